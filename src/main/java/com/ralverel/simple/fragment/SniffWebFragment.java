/*
 * Hosts an AgentWeb browser page inside the sniffing screen and holds the per-page lists of image,
 * video and audio entries. onInitView reads the URL from the fragment arguments, builds the web
 * view with the two clients declared below, and starts loading it. Each resource the page loads is
 * handed to a background ResourceProbeTask. When a new page starts, the lists, the three result
 * fragments and the tab badges at positions 1 to 3 are all reset. A download request opens a
 * dialog, and the static bridge methods at the end let outside listener classes reach the private
 * button handlers.
 */
package com.ralverel.simple.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.datepicker.ClickDispatcher;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.ralverel.simple.SniffActivity;
import com.ralverel.simple.activity.ClipboardClickListener;
import com.ralverel.simple.activity.DialogShowListener3;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.click.DialogClickListener;
import com.ralverel.simple.databinding.FragmentSniffWebBinding;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executors;

import colorutils.ColorCompat;
import probe.ResourceProbeTask;

public class SniffWebFragment extends BaseFragment<FragmentSniffWebBinding> {
    public AgentWeb mAgentWeb;
    private String url;
    /**
     * Entries are key/value maps. All three lists are emptied on every onPageStarted.
     */
    private ArrayList<HashMap<String, Object>> imageList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> videoList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> audioList = new ArrayList<>();
    /**
     * On each title report, the activity's search box gets the web view's current URL, not the
     * title, so the field follows redirects and link clicks.
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // requireActivity throws if the fragment is detached, and the cast assumes the host is
            // a SniffActivity.
            SniffActivity sniffActivity = (SniffActivity) requireActivity();
            Objects.requireNonNull(sniffActivity);
            sniffActivity.getBinding().searchEdit.setText(view.getUrl());
        }
    };
    /**
     * Built with this fragment so the client can reach its private lists and its host activity.
     */
    private final WebViewClient mWebViewClient = new SniffWebClient(this);

    /**
     * The class is static, so it reaches the fragment only through the explicit field.
     * SniffWebFragmentClosure1x1 also uses that field to get the context.
     */
    public static final class SniffWebClient extends WebViewClient {
        public static final int defaultIndex = 0x0;
        public final SniffWebFragment fragment;

        public SniffWebClient(SniffWebFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPageFinished(WebView view, String url) {}

        @Override
        public void onLoadResource(WebView view, final String url) {
            // Runs for every sub-resource the page requests, and the probe runs on a pool thread
            // so the web view callback returns at once.
            Executors.newCachedThreadPool().execute(new ResourceProbeTask(this, url));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Clearing at the start of each navigation keeps results from the previous page out of
            // the new one. The same steps repeat for images (tab 1), videos (tab 2) and audio (tab
            // 3).
            fragment.imageList.clear();
            ((SniffActivity) fragment.requireActivity()).sniffImageFragment.removeDataAll();
            TabLayout.Tab imageBadge = ((SniffActivity) fragment.requireActivity()).getBinding().tab.getTabAt(1);
            // getTabAt returns null if the tab layout has fewer tabs than this index, and
            // requireNonNull turns that into an immediate NullPointerException.
            BadgeDrawable imageBadgeNum = Objects.requireNonNull(imageBadge).getOrCreateBadge();
            // The badge is hidden and its number set to the size of the just-cleared list, 0,
            // until new results arrive.
            imageBadgeNum.setVisible(false);
            imageBadgeNum.clearNumber();
            imageBadgeNum.setNumber(fragment.imageList.size());
            fragment.videoList.clear();
            ((SniffActivity) fragment.requireActivity()).sniffVideoFragment.removeDataAll();
            TabLayout.Tab videoBadge = ((SniffActivity) fragment.requireActivity()).getBinding().tab.getTabAt(2);
            BadgeDrawable videoBadgeNum = Objects.requireNonNull(videoBadge).getOrCreateBadge();
            videoBadgeNum.setVisible(false);
            videoBadgeNum.clearNumber();
            videoBadgeNum.setNumber(fragment.videoList.size());
            fragment.audioList.clear();
            ((SniffActivity) fragment.requireActivity()).sniffAudioFragment.removeDataAll();
            TabLayout.Tab audioBadge = ((SniffActivity) fragment.requireActivity()).getBinding().tab.getTabAt(3);
            BadgeDrawable audioBadgeNum = Objects.requireNonNull(audioBadge).getOrCreateBadge();
            audioBadgeNum.setVisible(false);
            audioBadgeNum.clearNumber();
            audioBadgeNum.setNumber(fragment.audioList.size());
        }
    }

    /**
     * Used when the system recreates the fragment, and the URL then comes back from the saved
     * arguments.
     */
    public SniffWebFragment() {
    }

    /**
     * The URL also goes into the arguments because onInitView reads it only from there, so it
     * survives recreation.
     */
    public SniffWebFragment(String url) {
        this.url = url;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @Override
    public void lazyLoad() {}

    @Override
    @SuppressLint("ResourceAsColor")
    public void onInitView(Bundle savedInstanceState, FragmentSniffWebBinding binding, FragmentActivity requireActivity) {
        // requireArguments throws if no arguments were ever set.
        url = requireArguments().getString("url");
        Utils.applyInsetListener(binding.getRoot(), 0);
        // LayoutParams(-1, -1) means match parent in both directions. DISALLOW keeps links from
        // opening other apps, and go(url) starts loading immediately.
        mAgentWeb = AgentWeb.with(context).setAgentWebParent(binding.getRoot(), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ColorCompat.resolveColor(context, R.attr.colorPrimary, 2131035154)).setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient).setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW).interceptUnkownUrl()
                .setWebView(new AgentWebView(context)).createAgentWeb().ready().go(url);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        SniffWebFragment fragment = this;
        // This lambda's url parameter is the download link, which shadows the field. Nothing is
        // downloaded here; the user only sees a dialog with the guessed file name as title and the
        // link as message.
        mAgentWeb.getWebCreator().getWebView().setDownloadListener((url , userAgent , contentDisposition , mimeType , contentLength) -> {
            // The buttons get null listeners because their Button views exist only after show.
            // Handlers are attached to those views once the dialog is shown.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setNeutralButton("复制", null)
                    .setNegativeButton("取消", null).setPositiveButton("确定", null).create();
            try {
                // guessFileName derives a name from the link, the Content-Disposition header and
                // the MIME type. Decoding it turns percent escapes such as %20 into characters.
                dialog.setTitle(URLDecoder.decode(URLUtil.guessFileName(url, contentDisposition, mimeType), stringDecrypt("", 117)));
            } catch (UnsupportedEncodingException e) {
                // An unsupported charset name aborts the callback with an unchecked exception.
                throw new RuntimeException(e);
            }
            dialog.setMessage(url);
            // The listener must be set before show so it fires on the first display.
            dialog.setOnShowListener(new DialogShowListener3(fragment, dialog, url, 4));
            dialog.show();
            // The window is sized after show, once the dialog has been displayed.
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            WindowManager.LayoutParams attributes = window.getAttributes();
            // With integer math, a 1080 px wide screen gives 1080 / 10 = 108 and a width of 108 *
            // 9 = 972 px. A 1085 px screen also gives 972, because the remainder is dropped.
            int individualSize = context.getResources().getDisplayMetrics().widthPixels / 10;
            attributes.width = individualSize * 9;
            dialog.getWindow().setAttributes(attributes);
        });
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from index.
    public static String stringDecrypt(String encryptedData, int index) {
        try {
            // With index 117 the key is 0x75 ^ 0x63 = 0x16.
            byte keyIndex = (byte) (index ^ 0x63);
            // Two characters make one byte, and an odd trailing character is ignored.
            int len = encryptedData.length() / 2;
            char[] chars = encryptedData.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                // Each character's position in the lookup string gives 4 bits, and the first
                // character supplies the high nibble.
                int b = (("".indexOf(chars[pos])) << 4) | ("".indexOf(chars[pos + 1]));
                bytes[i] = (byte) b;
            }

            byte[] decryptedData = new byte[len];
            // The first byte passes through unchanged. Every later byte XORs the previous output
            // byte, its input byte and the key, so decoding must run left to right. With fewer
            // than two input characters len is 0 and this line throws.
            decryptedData[0] = bytes[0];
            for (int i = 1; i < len; i++) {
                decryptedData[i] = (byte) (decryptedData[i - 1] ^ bytes[i] ^ keyIndex);
            }
            return new String(decryptedData, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * These getters return the live lists, not copies, so changes made by a caller show up in the
     * fragment.
     */
    public static ArrayList getImageList(SniffWebFragment fragment) {
        return fragment.imageList;
    }

    public static ArrayList getVideoList(SniffWebFragment fragment) {
        return fragment.videoList;
    }

    public static ArrayList getAudioList(SniffWebFragment fragment) {
        return fragment.audioList;
    }

    /**
     * Static bridge from outside classes to the private onDialogShown.
     */
    public static void bindDialogButtons(SniffWebFragment fragment,
                                           AlertDialog dialog,
                                           String url,
                                           DialogInterface type) {
        fragment.onDialogShown(dialog, url, type);
    }

    private void onDialogShown(AlertDialog alertDialog, String url, DialogInterface type) {
        // getButton returns null until the dialog has been shown, so this must run after show.
        Button copyBtn = alertDialog.getButton(Dialog.BUTTON_NEUTRAL);
        Button cancelBtn = alertDialog.getButton(Dialog.BUTTON_NEGATIVE);
        Button okBtn = alertDialog.getButton(Dialog.BUTTON_POSITIVE);
        // Listeners set directly on the Button views replace the dialog's own click handling for
        // these buttons.
        copyBtn.setOnClickListener(new ClipboardClickListener(this, alertDialog, url, 1));
        cancelBtn.setOnClickListener(new ClickDispatcher(18, alertDialog));
        okBtn.setOnClickListener(new DialogClickListener(alertDialog, 2));
    }

    public static void copyToClipboard(SniffWebFragment fragment,
                                        AlertDialog dialog,
                                        String url,
                                        View callback) {
        fragment.onCopyClicked(dialog, url, callback);
    }

    /**
     * Dismisses the dialog first, then puts the link on the system clipboard as labelled plain
     * text and confirms with a short toast.
     */
    private void onCopyClicked(AlertDialog alertDialog, String url, View callback) {
        alertDialog.dismiss();
        // The string "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService("clipboard");
        ClipData clip = ClipData.newPlainText(stringDecrypt("", 117), url);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 117), Toast.LENGTH_SHORT).show();
    }

    /**
     * Static, so a listener holding only the dialog can close it without the fragment.
     */
    public static void dismissDialogOnClick(AlertDialog alertDialog, View callback) {
        onDismissClicked(alertDialog, callback);
    }

    private static void onDismissClicked(AlertDialog alertDialog, View callback) {
        alertDialog.dismiss();
    }

    /**
     * Same effect as dismissDialogOnClick, kept as a separate entry point for another button.
     */
    public static void cancelDialogOnClick(AlertDialog alertDialog, View callback) {
        onCancelClicked(alertDialog, callback);
    }

    private static void onCancelClicked(AlertDialog alertDialog, View callback) {
        alertDialog.dismiss();
    }
}

/*
 * Hosts an AgentWeb-backed WebView inside binding.linear, and turns the toolbar, FAB and WebView
 * events into search-by-picture actions. A GetContent launcher is registered in initActivity and
 * given to the FAB's click listener. uploadPickedFile posts a chosen file as multipart, then loads
 * a decoded prefix plus the server's reply into the same WebView. WebView downloads and
 * long-pressed images open dialogs whose buttons are wired only after the dialog shows; those
 * buttons lead to the copy and download methods. The public static methods at the end forward to
 * private instance methods, so code outside this class can reach them with the activity as first
 * argument.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.core.state.LoadMoreDispatcher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.ralverel.simple.SnackbarActionListener;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivitySearchPictureBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.media.events.ClickRouter;
import colors.ColorCompat;
import http.HttpRequest;
import ViewListeners.CloseClickListener;

public class SearchPictureActivity extends BaseActivity<ActivitySearchPictureBinding> {
    /**
     * Assigned once in initActivity. The title callback, the upload reply, the long-press handler,
     * onBackPressed and getAgentWeb all read it, so none of them may run before setup.
     */
    private AgentWeb mAgentWeb;
    /**
     * On each page title, the toolbar shows that title with the WebView's current URL as subtitle.
     */
    private final WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public final void onReceivedTitle(WebView webView, String newTitle) {
            super.onReceivedTitle(webView, newTitle);
            binding.toolbar.setTitle(newTitle);
            binding.toolbar.setSubtitle(mAgentWeb.getWebCreator().getWebView().getUrl());
        }
    };

    /**
     * Both overrides have empty bodies and do not call super, so the base handling for page start
     * and resource load is skipped.
     */
    private final WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        }

        @Override
        public final void onLoadResource(WebView webView, String str) {
        }
    };

    @Override
    @SuppressLint({"ResourceAsColor", "RestrictedApi"})
    public void initActivity(Bundle bundle) {
        final ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // uiMode is compared whole, not masked, so every value other than exactly 33 gets dark
        // status-bar font and dark navigation icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        // The calls above only configure the bar; init applies them, so further settings must come
        // before this line.
        immersionBar.init();
        binding.toolbar.setTitle(stringDecrypt("", 70));
        binding.toolbar.setSubtitle(stringDecrypt("", 70));
        // The toolbar must be installed before getSupportActionBar. requireNonNull throws instead
        // of failing later if no action bar exists.
        this.setSupportActionBar(binding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new CloseClickListener(10, this));
        Utils.applyInsetListener(binding.linear, 0);
        com.google.android.material.internal.ViewInsets.doOnApplyWindowInsets(binding.fab, new LoadMoreDispatcher(7, this));
        // The web view fills binding.linear with match_parent (-1, -1) sizes. go receives null as
        // the starting URL, and pages are later loaded by uploadPickedFile.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(binding.linear, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ColorCompat.getColor(context, R.attr.colorPrimary, 2131035154))
                .setWebChromeClient(this.mWebChromeClient)
                .setWebViewClient(this.mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(null);
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        // A WebView download is not fetched here; its URL is shown in a dialog instead. Dialog
        // buttons exist only after show, so they are wired by the OnShowListener, which receives
        // the dialog and URL.
        this.mAgentWeb.getWebCreator().getWebView().setDownloadListener(
                (url, userAgent, contentDisposition, mimeType, contentLength) -> {
                    AlertDialog alertDia = new MaterialAlertDialogBuilder(context)
                            .setPositiveButton("确定", null)
                            .setNegativeButton("复制", null)
                            .create();
                    alertDia.setTitle(stringDecrypt("", 70));
                    alertDia.setMessage(url);
                    alertDia.setOnShowListener(new DialogShowListenerThree(this, alertDia, url, 0));
                    alertDia.show();
                });
        // Only image and image-link hits are handled, and for those getExtra holds the image URL.
        // Returning true consumes the long press; returning false leaves the WebView's default
        // long-press behaviour in place.
        mAgentWeb.getWebCreator().getWebView().setOnLongClickListener(v -> {
            final WebView.HitTestResult hitTestResult = this.mAgentWeb.getWebCreator().getWebView().getHitTestResult();
            if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                    hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                final String extra = hitTestResult.getExtra();
                AlertDialog alertDia = new MaterialAlertDialogBuilder(this.context)
                        .setNegativeButton("复制", null)
                        .setPositiveButton("下载", null)
                        .create();
                alertDia.setTitle(stringDecrypt("", 70));
                alertDia.setMessage(extra);
                alertDia.setOnShowListener(new SearchDialogShowListener(this, alertDia, extra, 0));
                alertDia.show();
                return true;
            }
            return false;
        });
        // Activity result registration has to happen during setup, before the activity is started,
        // so the launcher is created here rather than on click.
        final ActivityResultLauncher<String> filePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ClickRouter(5, this));
        binding.fab.setOnClickListener(new com.google.android.material.search.ClickDispatcher(13, filePickerLauncher));
    }

    private void closeActivity(View view) {
        finish();
    }

    /**
     * A null uri, as from a cancelled picker, does nothing and shows no loading dialog. The picked
     * file's path is resolved from the uri, and its file name and File form one multipart part.
     */
    private void uploadPickedFile(Uri uri) {
        if (uri != null) {
            Utils.showLoadingDialog(context);
            final HttpRequest uri2 = new HttpRequest();
            uri2.url = stringDecrypt("", 70);
            uri2.parts.add(new HttpRequest.FilePart(stringDecrypt("", 70),
                    new File(FileUtils.getPathFromUri(context, uri)).getName(),
                    new File(FileUtils.getPathFromUri(context, uri))));
            uri2.request().send(new BodyReader(2) {
                @Override
                public final void onSuccess(int i, Object obj) {
                    // The reply is cast to String; any other type throws here, before the loading
                    // dialog is dismissed.
                    final String asString = (String) obj;
                    Utils.loadingDialog.dismiss();
                    WebView webView = mAgentWeb.getWebCreator().getWebView();
                    String prefix;
                    try {
                        // hex-decodes a fixed string and undoes its chained XOR
                        final char[] charArray = "".toCharArray();
                        // 78 bytes are built from the first 156 characters, with two characters
                        // per byte.
                        final byte[] array = new byte[78];
                        for (int i2 = 0; i2 < 78; ++i2) {
                            array[i2] = (byte) ("".indexOf(charArray[2 * i2]) << 4 | ""
                                    .indexOf(charArray[2 * i2 + 1]));
                        }
                        final byte b = (byte) 15;
                        array[0] ^= 0x79;
                        // Each byte j becomes raw j XOR the already-decoded byte j-1 XOR 15. Every
                        // byte therefore depends on all earlier ones, so one wrong raw byte spoils
                        // the rest.
                        for (int j = 1; j < 78; ++j) {
                            array[j] ^= array[j - 1];
                            array[j] ^= b;
                        }
                        prefix = new String(array, "");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        prefix = "";
                    }
                    webView.loadUrl(prefix + asString);
                }

                @Override
                public final void onError(Exception exc) {
                    // Errors only close the loading dialog; the user gets no message and the page
                    // is unchanged.
                    Utils.loadingDialog.dismiss();
                }
            });
        }
    }

    /**
     * Dismisses the dialog, then queues the URL with Aria, skipping its permission and
     * file-occupied checks. The file name comes from the current 24-hour time with a fixed .png
     * extension; at 14:05:09 it is Image-14-05-09.png. Two downloads started in the same second
     * get the same path.
     */
    private void startDownload(AlertDialog alertDialog, final String text, View view) {
        alertDialog.dismiss();
        Aria.download(context).load(text).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(text).setFilePath(FileUtils.getExternalStoragePath() + "/" + getString(2131886135) + "/图片/Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png").create();
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 70), Snackbar.LENGTH_LONG);
        // Anchoring to the FAB makes the snackbar appear above the button instead of covering it.
        snackbar.setAnchorView(binding.fab);
        snackbar.setAction(stringDecrypt("", 70), new SnackbarActionListener(8, this));
        snackbar.show();
    }

    /**
     * Runs after the download-URL dialog shows, because getButton returns null before that. A View
     * click listener set on a dialog button replaces the automatic dismiss, so the handlers must
     * dismiss it themselves.
     */
    private void setupThreeButtonDialog(AlertDialog alertDialog, final String str, DialogInterface dialogInterface) {
        final Button alertDialogButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        final Button alertDialogButton2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
        alertDialogButton.setOnClickListener(new DialogActionClickListener(2, str, this, alertDialog));
        alertDialogButton2.setOnClickListener(new DialogButtonClickListener2(this, alertDialog, str, 1));
    }

    /**
     * Same wiring for the image long-press dialog, with a different listener on each button.
     */
    private void setupTwoButtonDialog(AlertDialog alertDialog, final String str, DialogInterface dialogInterface) {
        final Button alertDialogButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        final Button alertDialogButton2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        alertDialogButton.setOnClickListener(new IndexedClickListener(1));
        alertDialogButton2.setOnClickListener(new ActionDialogClickListener(this, alertDialog, str, 2));
    }

    /**
     * The clip label and the confirmation toast text both come from stringDecrypt.
     */
    private void copyToClipboard(AlertDialog alertDialog, final String text, View view) {
        alertDialog.dismiss();
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService("clipboard");
        clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 70), text));
        Toast.makeText(context, stringDecrypt("", 70), Toast.LENGTH_SHORT).show();
    }

    private void openDownloadPage(View view) {
        startActivity(new Intent(context, DownloadActivity.class));
    }

    /**
     * Same as copyToClipboard, except that the clipboard service is looked up through context
     * instead of the activity.
     */
    private void copyUrlToClipboard(AlertDialog alertDialog, final String text, View view) {
        alertDialog.dismiss();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 70), text));
        Toast.makeText(context, stringDecrypt("", 70), Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets the FAB's left, top and right margins to 20dp. The bottom margin adds the system bottom
     * inset to 20dp, so with a 48px inset at 3x density it is 48 + 60 = 108px. The insets are
     * returned unconsumed so other views still receive them.
     */
    private WindowInsetsCompat applyFabInsets(View view, WindowInsetsCompat windowInsetsCompat, com.google.android.material.internal.ViewInsets.InitialPadding padding) {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        layoutParams.setMargins(com.google.android.material.internal.ViewInsets.dpToPx(20, context),
                com.google.android.material.internal.ViewInsets.dpToPx(20, context),
                com.google.android.material.internal.ViewInsets.dpToPx(20, context),
                windowInsetsCompat.getSystemWindowInsetBottom() + com.google.android.material.internal.ViewInsets.dpToPx(20, context));
        return windowInsetsCompat;
    }

    @Override
    public void onBackPressed() {
        // back() reports whether AgentWeb went back in its history; only when nothing is left does
        // the activity finish.
        if (!this.mAgentWeb.back()) {
            supportFinishAfterTransition();
        }
    }

    // hex-decodes the input and undoes the chained XOR keyed by i
    public static String stringDecrypt(final String str, final int i) {
        // n is half the length, so an odd trailing character is ignored. Each character pair gives
        // the lookup positions of a high and a low nibble. The first byte is XORed with 0x4B; each
        // later byte is XORed with the decoded byte before it and with b. For i = 70, b = 0x46 ^
        // 0x4B = 0x0D. Any exception is printed and an empty string is returned.
        try {
            final int n = str.length() / 2;
            final char[] charArray = str.toCharArray();
            final byte[] array = new byte[n];
            for (int i2 = 0; i2 < n; ++i2) {
                array[i2] = (byte) ("".indexOf(charArray[2 * i2]) << 4 | ""
                        .indexOf(charArray[2 * i2 + 1]));
            }
            final byte b = (byte)(i ^ 0x4B);
            array[0] ^= 0x4B;
            for (int j = 1; j < n; ++j) {
                // array2 and array3 refer to the same array, so these two steps apply both XORs to
                // array[j] in place.
                final byte[] array2 = array;
                final int n2 = j;
                array2[n2] ^= array[j - 1];
                final byte[] array3 = array;
                final int n3 = j;
                array3[n3] ^= b;
            }
            return new String(array, "");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Each static method from here on takes the activity as first argument and calls its private
     * instance method of the same name.
     */
    public static void setupTwoButtonDialog(SearchPictureActivity searchPictureActivity, AlertDialog alertDialog, String str, DialogInterface dialogInterface) {
        searchPictureActivity.setupTwoButtonDialog(alertDialog, str, dialogInterface);
    }

    /**
     * Does nothing and can serve as a click listener that ignores taps.
     */
    public static void ignoreClick(View view) {
    }

    public static void copyToClipboard(SearchPictureActivity searchPictureActivity, AlertDialog alertDialog, String str, View view) {
        searchPictureActivity.copyToClipboard(alertDialog, str, view);
    }

    public static void copyUrlToClipboard(SearchPictureActivity searchPictureActivity, AlertDialog alertDialog, String str, View view) {
        searchPictureActivity.copyUrlToClipboard(alertDialog, str, view);
    }

    public static void openDownloadPage(SearchPictureActivity searchPictureActivity, View view) {
        searchPictureActivity.openDownloadPage(view);
    }

    /**
     * GetContent takes a MIME type as input, so the decoded string sets which content the picker
     * offers.
     */
    public static void launchFilePicker(ActivityResultLauncher activityResultLauncher, View view) {
        activityResultLauncher.launch(stringDecrypt("", 70));
    }

    public static void uploadPickedFile(SearchPictureActivity searchPictureActivity, Uri uri) {
        searchPictureActivity.uploadPickedFile(uri);
    }

    public static WindowInsetsCompat applyFabInsets(SearchPictureActivity searchPictureActivity, View view, WindowInsetsCompat windowInsetsCompat, com.google.android.material.internal.ViewInsets.InitialPadding padding) {
        return searchPictureActivity.applyFabInsets(view, windowInsetsCompat, padding);
    }

    /**
     * Returns null until initActivity has assigned the field.
     */
    public static AgentWeb getAgentWeb(SearchPictureActivity searchPictureActivity) {
        return searchPictureActivity.mAgentWeb;
    }

    public static void setupThreeButtonDialog(SearchPictureActivity searchPictureActivity, AlertDialog alertDialog, String str, DialogInterface dialogInterface) {
        searchPictureActivity.setupThreeButtonDialog(alertDialog, str, dialogInterface);
    }

    public static void closeActivity(SearchPictureActivity searchPictureActivity, View view) {
        searchPictureActivity.closeActivity(view);
    }

    public static void startDownload(SearchPictureActivity searchPictureActivity, AlertDialog alertDialog, String str, View view) {
        searchPictureActivity.startDownload(alertDialog, str, view);
    }
}

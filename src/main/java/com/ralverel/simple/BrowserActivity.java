/*
 * Shows a web page in an AgentWeb-managed WebView, loading the URL from the launching intent's
 * "url" extra, with the toolbar showing the page title and current address. Long-pressing an image
 * opens a dialog whose buttons either download the image through Aria to a time-stamped PNG path
 * or copy its address to the clipboard. The options menu reloads, copies the link, shares it, or
 * hands it to another app. Every handler reads the shared mAgentWeb field, which initActivity
 * assigns. The public static dispatch methods only forward to the private handlers.
 */
package com.ralverel.simple;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebView;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.ralverel.music.adapter.ClickDispatcher;
import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityBrowserBinding;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import colors.ColorCompat;

public class BrowserActivity extends BaseActivity<ActivityBrowserBinding> {

    private AgentWeb mAgentWeb;
    /**
     * An empty anonymous subclass, so AgentWeb gets a client with default page-navigation
     * behaviour.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {};

    /**
     * Keeps the toolbar in sync with the page: the title becomes the toolbar title and the
     * WebView's current URL becomes the subtitle.
     */
    private final WebChromeClient mWebChromeClient =
            new WebChromeClient() {


                @Override
                public final void onReceivedTitle(WebView webView, String str) {
                    super.onReceivedTitle(webView, str);
                    binding.toolbar.setTitle(str);
                    // Reads mAgentWeb, so this callback depends on initActivity having already
                    // assigned that field.
                    binding.toolbar.setSubtitle(mAgentWeb.getWebCreator().getWebView().getUrl());
                }
            };

    private void closeActivity(View view) {
        finish();
    }

    private void openDownloads(View view) {
        startActivity(new Intent(context, DownloadActivity.class));
    }

    /**
     * Closes the dialog before queueing the download. The image URL serves as both the source and
     * Aria's extend field. The target is external storage / default_title / 图片 /
     * Image-HH-mm-ss.png, so a press at 14:05:09 writes Image-14-05-09.png.
     */
    private void startDownload(AlertDialog alertDialog, String str, View view) {
        alertDialog.dismiss();
        Aria.download(context)
                .load(str)
                .ignoreCheckPermissions()
                .ignoreFilePathOccupy()
                .setExtendField(str)
                .setFilePath(
                        FileUtils.getExternalStoragePath()
                                + "/"
                                + getString(R.string.default_title)
                                + "/图片/Image-"
                                + new SimpleDateFormat("HH-mm-ss")
                                .format(new Date())
                                + ".png")
                .create();
        // After the download is queued, a long snackbar with one action confirms it.
        Snackbar snackbar =
                Snackbar.make(
                        binding.getRoot(),
                        stringDecrypt("", 69),
                        Snackbar.LENGTH_LONG);
        snackbar.setAction(
                stringDecrypt("", 69),
                new SnackbarActionListener(
                        0,
                        this
                ));
        snackbar.show();
    }

    /**
     * Dismisses the dialog first, then puts the image URL on the clipboard as plain text and shows
     * a short toast.
     */
    private void copyToClipboard(AlertDialog alertDialog, String str, View view) {
        alertDialog.dismiss();
        ((ClipboardManager) context.getSystemService("clipboard"))
                .setPrimaryClip(
                        ClipData.newPlainText(
                                stringDecrypt("", 69),
                                str));
        Toast.makeText(context, stringDecrypt("", 69), Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs from the dialog's show listener because AlertDialog buttons exist only once the dialog
     * is shown. The buttons were built with null listeners. Setting click listeners on them
     * directly bypasses the dialog's automatic dismiss, so each handler calls dismiss itself.
     */
    private void setupDialogButtons(AlertDialog alertDialog, String str, DialogInterface dialogInterface) {
        View positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        positiveButton.setOnClickListener(new DialogItemClickListener(this, alertDialog, str, 0));
        negativeButton.setOnClickListener(new CopyClickListener(this, alertDialog, str, 0));
    }

    /**
     * Acts only on plain images and linked images. Returning true consumes the long press;
     * returning false for any other hit type leaves the WebView's default long-press handling in
     * place.
     */
    private boolean handleLongClick(View view) {
        WebView.HitTestResult hitTestResult = mAgentWeb.getWebCreator().getWebView().getHitTestResult();
        if (hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE
                || hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            // For both image hit types, getExtra holds the image's source URL, which the dialog
            // shows and both buttons use.
            String extra = hitTestResult.getExtra();
            AlertDialog cancelable =
                    new MaterialAlertDialogBuilder(context)
                            .setNegativeButton("复制", null)
                            .setPositiveButton("下载", null)
                            .create();
            cancelable.setTitle(stringDecrypt("", 69));
            cancelable.setMessage(extra);
            // Button listeners can only be attached after show, so that step is deferred to this
            // show listener.
            cancelable.setOnShowListener(
                    new DialogOwnerShowListener(this, cancelable, extra, 0));
            cancelable.show();
            return true;
        } else {
            return false;
        }
    }

    // Decodes a hex string, then undoes the chained XOR over its bytes.
    public static String stringDecrypt(String data, int num) {
        try {
            // Every two input characters form one output byte; a trailing odd character is
            // ignored.
            int byteArrayLength = data.length() / 2;
            char[] charArray = data.toCharArray();
            byte[] byteArray = new byte[byteArrayLength];
            for (int i = 0; i < byteArrayLength; i++) {
                // Each character's position in the lookup string supplies a nibble: the first
                // gives the high four bits, the second the low four.
                byteArray[i] = (byte) (("".indexOf(charArray[0 + i * 2]) << 4) | ("".indexOf(charArray[0 + i * 2 + 1])));
            }
            // Example: num 69 gives 0x45 ^ 0x5f = 0x1a as the key.
            byte key = (byte) (num ^ 0x5f);
            // The first byte is unmasked with a fixed value. Each later byte depends on the
            // already-decoded byte before it, so the bytes must be processed strictly left to
            // right.
            byteArray[0] = (byte) (byteArray[0] ^ 0x15);
            for (int i = 1; i < byteArrayLength; ++i) {
                byteArray[i] = (byte) (byteArray[i - 1] ^ byteArray[i] ^ key);
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the listener classes.
    public static void dispatchDialogShown(BrowserActivity activity, AlertDialog alertDialog, String str, DialogInterface dialogInterface) {
        activity.setupDialogButtons(alertDialog, str, dialogInterface);
    }

    public static void dispatchDownload(BrowserActivity activity, AlertDialog alertDialog, String str, View view) {
        activity.startDownload(alertDialog, str, view);
    }

    public static void dispatchCopy(BrowserActivity activity, AlertDialog alertDialog, String str, View view) {
        activity.copyToClipboard(alertDialog, str, view);
    }

    public static boolean dispatchLongClick(BrowserActivity activity, View view) {
        return activity.handleLongClick(view);
    }

    /**
     * Returns null if initActivity has not run yet.
     */
    public static AgentWeb getAgentWeb(BrowserActivity activity) {
        return activity.mAgentWeb;
    }

    public static void dispatchOpenDownloads(BrowserActivity activity, View view) {
        activity.openDownloads(view);
    }

    public static void dispatchClose(BrowserActivity activity, View view) {
        activity.closeActivity(view);
    }

    @SuppressLint({"ResourceAsColor", "SimpleDateFormat"})
    @Override
    public void initActivity(Bundle bundle) {
        // Makes the status bar transparent and pads the toolbar below it. uiMode 33 is
        // UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32); every other value, including night
        // mode with another UI type, gets dark status-bar text and dark navigation icons.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(
                getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(
                getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.toolbar.setTitle(R.string.default_title);
        setSupportActionBar(binding.toolbar);
        // setSupportActionBar must come first, otherwise getSupportActionBar would be null here.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new ClickDispatcher(1, this));
        // Installs an inset listener on the web container.
        Utils.applyInsetListener(
                binding.web,
                0);
        // Builds the WebView inside binding.web at MATCH_PARENT (-1) in both directions, with a
        // progress indicator in the theme's colorPrimary (falling back to R.color.colorPrimary).
        // Links may not open other apps, unknown URL schemes are intercepted, and the page named
        // by the "url" extra starts loading.
        mAgentWeb =
                AgentWeb.with((Activity) context)
                        .setAgentWebParent(
                                binding.web, new LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator(
                                ColorCompat.resolveThemeColor(
                                        context,
                                        com.ralverel.simple.R.attr.colorPrimary,
                                        R.color.colorPrimary))
                        .setWebChromeClient(mWebChromeClient)
                        .setWebViewClient(mWebViewClient)
                        .setOpenOtherPageWays(
                                DefaultWebClient.OpenOtherPageWays.DISALLOW)
                        .interceptUnkownUrl()
                        .setWebView(new AgentWebView(context))
                        .createAgentWeb()
                        .ready()
                        .go(getIntent().getStringExtra("url"));
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        mAgentWeb.getWebCreator().getWebView().getSettings().setBuiltInZoomControls(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setDisplayZoomControls(false);
        mAgentWeb
                .getWebCreator()
                .getWebView()
                .getSettings()
                .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        // Wide viewport, overview mode and the smallest initial scale together make the page open
        // zoomed out to fit the screen width.
        mAgentWeb.getWebCreator().getWebView().getSettings().setUseWideViewPort(true);
        mAgentWeb.getWebCreator().getWebView().getSettings().setLoadWithOverviewMode(true);
        mAgentWeb.getWebCreator().getWebView().setInitialScale(1);
        mAgentWeb
                .getWebCreator()
                .getWebView()
                .setOnLongClickListener(new androidx.core.view.LongClickDispatcher(1, this));
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        // Back steps through the page history first; only when there is no earlier page does the
        // activity finish, with its exit transition.
        if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
            mAgentWeb.getWebCreator().getWebView().goBack();
            return;
        }
        supportFinishAfterTransition();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.webvierw, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy so it releases its resources while the
        // activity is still being torn down.
        mAgentWeb.getWebCreator().getWebView().destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // These are separate ifs, but one item id matches at most one of them, and every path
        // still reaches super.
        if (itemId == R.id.refresh) {
            mAgentWeb.getWebCreator().getWebView().reload();
        }
        if (itemId == R.id.copy_link) {
            ((ClipboardManager) getSystemService("clipboard"))
                    .setPrimaryClip(
                            ClipData.newPlainText(
                                    stringDecrypt("", 69),
                                    mAgentWeb.getWebCreator().getWebView().getUrl()));
            Toast.makeText(context, stringDecrypt("", 69), Toast.LENGTH_SHORT).show();
        }
        // The action, extra key, MIME type and chooser title all come from stringDecrypt. The
        // shared value is the page's current URL.
        if (itemId == R.id.share) {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 69));
            intent.putExtra(
                    stringDecrypt("", 69),
                    mAgentWeb.getWebCreator().getWebView().getUrl());
            intent.setType(stringDecrypt("", 69));
            startActivity(Intent.createChooser(intent, stringDecrypt("", 69)));
        }
        if (itemId == R.id.browser) {
            // Starting another app can fail, for example when nothing handles the intent; the
            // exception is printed rather than crashing the activity.
            try {
                Intent intent2 = new Intent();
                intent2.setAction(stringDecrypt("", 69));
                intent2.setData(
                        Uri.parse(
                                mAgentWeb.getWebCreator().getWebView().getUrl()));
                startActivity(intent2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }
}

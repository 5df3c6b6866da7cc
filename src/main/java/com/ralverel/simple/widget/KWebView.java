package com.ralverel.simple.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralverel.simple.activity.GameSearchActivity;

import app.listener.ActionHandler;

public class KWebView extends WebView {
    public static final int INITIAL_VALUE = 0;
    public HtmlCallback htmlCallback;

    public KWebView(Context context) {
        super(context);
        initWebView();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public KWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public void setHtmlCallback(HtmlCallback htmlCallback) {
        this.htmlCallback = htmlCallback;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        addJavascriptInterface(new JsInterface(),decodeString("1d0f13133a34090c"));
        setWebViewClient(new WebViewClient() {
            // Hex string decoded with a chained XOR
            public String decode(String input) {
                try {
                    char[] array = input.toCharArray();
                    byte[] bytes = new byte[array.length / 2];
                    String digits = "0123456789abcdef";
                    for (int i = 0; i < bytes.length; i++) {
                        bytes[i] = (byte) (digits.indexOf(array[i * 2]) << 4 | digits.indexOf(array[i * 2 + 1]));
                    }
                    byte re = (byte) 10;
                    byte ep = (byte) (bytes[0] ^ 118);
                    bytes[0] = ep;
                    for (int i = 1; i < bytes.length; i++) {
                        ep = (byte) (ep ^ bytes[i] ^ re);
                        bytes[i] = ep;
                    }
                    return new String(bytes, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (TextUtils.equals(url, view.getUrl())) {
                    requestHtml(KWebView.this);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(decode("1e160a0e401f0a")) || url.startsWith(decode("1e160a0e09431f0a"))) {
                    view.loadUrl(url);
                    return true;
                }
                return true;
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

        });
    }

    public final class JsInterface {
        @JavascriptInterface
        public void getSource(String html) {
            if (!GameSearchActivity.startSearch((GameSearchActivity) ((ActionHandler) htmlCallback).target, html)) {
                requestHtml(KWebView.this);
                return;
            }
        }
    }

    public static void requestHtml(KWebView webView) {
        webView.getHtml();
    }

    // Requests the page source again after a 50 ms delay (on the main thread)
    private synchronized void getHtml() {
        postDelayed(() -> loadUrl("javascript:window." + decodeString("1d0f13133a34090c")
                + ".getSource(document.documentElement.outerHTML);"), 50L);
    }

    public interface HtmlCallback {

    }

    // Hex string decoded with a chained XOR
    public static String decodeString(String input) {
        try {
            char[] array = input.toCharArray();
            byte[] bytes = new byte[array.length / 2];
            String digits = "0123456789abcdef";
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (digits.indexOf(array[i * 2]) << 4 | digits.indexOf(array[i * 2 + 1]));
            }
            byte re = (byte) 4;
            byte ep = (byte) (bytes[0] ^ 119);
            bytes[0] = ep;
            for (int i = 1; i < bytes.length; i++) {
                ep = (byte) (ep ^ bytes[i] ^ re);
                bytes[i] = ep;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

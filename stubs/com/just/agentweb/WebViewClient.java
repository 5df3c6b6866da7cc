// Stand-in for AgentWeb (com.just.agentweb): a small replacement written for this app, not the original library.
package com.just.agentweb;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * The page client AgentWeb installs. http(s) links load in the same view; other schemes open the app
 * that handles them, unless the builder asked for DISALLOW or interceptUnkownUrl(), then they are ignored.
 */
public class WebViewClient extends android.webkit.WebViewClient {
    boolean interceptUnknownUrl;
    boolean disallowOtherApps;
    ProgressBar indicator;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handle(view, request.getUrl());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(view, Uri.parse(url));
    }

    private boolean handle(WebView view, Uri uri) {
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        switch (scheme) {
            case "http": case "https": case "about": case "data": case "javascript": case "file":
                return false;
            default:
                if (interceptUnknownUrl || disallowOtherApps) return true;
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException ignored) {
                    // nothing handles it: stay on the page
                }
                return true;
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (indicator != null) indicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (indicator != null) indicator.setVisibility(View.GONE);
    }

    @Override
    public void onLoadResource(WebView view, String url) {}
}

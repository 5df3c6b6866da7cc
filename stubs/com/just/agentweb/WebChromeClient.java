// Stand-in for AgentWeb (com.just.agentweb): a small replacement written for this app, not the original library.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

/** The chrome client AgentWeb installs; it drives the progress indicator. */
public class WebChromeClient extends android.webkit.WebChromeClient {
    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (indicator == null) return;
        indicator.setProgress(newProgress);
        indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {}
}

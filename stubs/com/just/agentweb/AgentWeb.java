// Stand-in for AgentWeb (com.just.agentweb): a small replacement written for this app, not the original library.
// It puts a real android.webkit.WebView (with a thin progress bar) into the given parent and loads the url.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * AgentWeb.with(activity).setAgentWebParent(parent, lp).useDefaultIndicator(color)
 *     .setWebChromeClient(c).setWebViewClient(c).setOpenOtherPageWays(DISALLOW).interceptUnkownUrl()
 *     .setWebView(view).createAgentWeb().ready().go(url)
 */
public class AgentWeb {
    private final WebCreator webCreator;

    private AgentWeb(WebCreator webCreator) { this.webCreator = webCreator; }

    public static AgentBuilder with(Activity activity) { return new AgentBuilder(activity); }

    public WebCreator getWebCreator() { return webCreator; }

    /** Goes one page back in the WebView's history; false when there is nothing to go back to. */
    public boolean back() {
        WebView v = webCreator.getWebView();
        if (v.canGoBack()) {
            v.goBack();
            return true;
        }
        return false;
    }

    /** Holds the WebView. */
    public static class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) { this.webView = webView; }

        public WebView getWebView() { return webView; }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private WebChromeClient chromeClient;
        private WebViewClient viewClient;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;
        private WebView webView;

        AgentBuilder(Activity activity) { this.activity = activity; }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return this;
        }

        /** A 3dp progress bar of this color over the top edge while a page loads. */
        public AgentBuilder useDefaultIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            chromeClient = client;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            viewClient = client;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        /** Links with schemes other than http/https/about/data/javascript are swallowed. */
        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public AgentBuilder setWebView(WebView webView) {
            this.webView = webView;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            if (parent == null) throw new IllegalStateException("setAgentWebParent() first");
            WebView view = webView != null ? webView : new AgentWebView(activity);
            WebSettings s = view.getSettings();
            s.setJavaScriptEnabled(true);
            s.setDomStorageEnabled(true);
            s.setLoadsImagesAutomatically(true);
            s.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            FrameLayout frame = new FrameLayout(activity);
            frame.addView(view, new FrameLayout.LayoutParams(-1, -1));
            ProgressBar bar = null;
            if (indicatorColor != null) {
                bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                bar.setProgressTintList(ColorStateList.valueOf(indicatorColor));
                bar.setProgressBackgroundTintList(ColorStateList.valueOf(0));
                int h = Math.round(3 * activity.getResources().getDisplayMetrics().density);
                frame.addView(bar, new FrameLayout.LayoutParams(-1, h, Gravity.TOP));
            }
            parent.addView(frame, layoutParams != null ? layoutParams : new ViewGroup.LayoutParams(-1, -1));

            WebViewClient vc = viewClient != null ? viewClient : new WebViewClient();
            vc.interceptUnknownUrl = interceptUnknownUrl;
            vc.disallowOtherApps = openOtherPageWays == DefaultWebClient.OpenOtherPageWays.DISALLOW;
            vc.indicator = bar;
            view.setWebViewClient(vc);
            WebChromeClient cc = chromeClient != null ? chromeClient : new WebChromeClient();
            cc.indicator = bar;
            view.setWebChromeClient(cc);
            return new PreAgentWeb(new AgentWeb(new WebCreator(view)));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) { this.agentWeb = agentWeb; }

        public PreAgentWeb ready() { return this; }

        /** Loads url (nothing is loaded for null or ""). */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.getWebCreator().getWebView().loadUrl(url);
            return agentWeb;
        }
    }
}

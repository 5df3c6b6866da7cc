package sniffer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlinx.coroutines.internal.VideoAddressMatcher;

/**
 * Loads a page in a hidden WebView and reports the first resource it loads that the matcher takes for a video.
 * Gives up after pageTimeout without the page finishing, or after totalTimeout in all.
 */
public class VideoSniffer {

    public static VideoSniffer instance;
    public static String userAgent;

    public DataListener2 listener;
    public VideoAddressMatcher matcher = new VideoAddressMatcher();
    public long pageTimeout = 15000L;
    public long totalTimeout = 50000L;
    public String url;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WebView webView;
    private boolean done;
    private boolean pageFinished;

    public VideoSniffer(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void start() {
        stop();
        done = false;
        pageFinished = false;
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (userAgent != null) {
            webView.getSettings().setUserAgentString(userAgent);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                check(request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onLoadResource(WebView view, String resource) {
                check(resource);
            }

            @Override
            public void onPageFinished(WebView view, String page) {
                pageFinished = true;
            }
        });
        final WebView current = webView;
        handler.postDelayed(() -> {
            if (webView == current && !pageFinished && !done) {
                stop();
            }
        }, pageTimeout);
        handler.postDelayed(() -> {
            if (webView == current && !done) {
                stop();
            }
        }, totalTimeout);
        webView.loadUrl(url);
    }

    private void check(String resource) {
        if (done || matcher == null || !matcher.matches(resource)) {
            return;
        }
        handler.post(() -> {
            if (done || webView == null) {
                return;
            }
            done = true;
            String title = webView.getTitle();
            stop();
            if (listener != null) {
                listener.onSniffed(resource, title, matcher.typeOf(resource));
            }
        });
    }

    public void stop() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
    }
}

// Stand-in for AgentWeb (com.just.agentweb): a small replacement written for this app, not the original library.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The WebView AgentWeb shows; a plain android.webkit.WebView. */
public class AgentWebView extends WebView {
    public AgentWebView(Context context) { super(context); }
    public AgentWebView(Context context, AttributeSet attrs) { super(context, attrs); }
}

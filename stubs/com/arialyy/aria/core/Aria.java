// Stand-in for Aria (com.arialyy.aria): a small replacement written for this app, not the original library.
package com.arialyy.aria.core;

import android.content.Context;
import android.view.View;

import com.arialyy.aria.core.download.DownloadReceiver;

/** Entry point: Aria.download(activityOrContextOrFragment) and Aria.get(context). */
public class Aria {
    private Aria() {}

    /** A receiver bound to obj: loads tasks, lists them, and register() wires obj's listener proxy. */
    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(AriaManager.get(contextOf(obj)), obj);
    }

    public static AriaManager get(Context context) {
        return AriaManager.get(context);
    }

    private static Context contextOf(Object obj) {
        if (obj instanceof Context) return (Context) obj;
        if (obj instanceof androidx.fragment.app.Fragment) return ((androidx.fragment.app.Fragment) obj).requireContext();
        if (obj instanceof View) return ((View) obj).getContext();
        AriaManager m = AriaManager.peek();
        if (m != null) return m.getContext();
        throw new IllegalArgumentException("Aria needs a Context, Fragment or View, got " + obj);
    }
}

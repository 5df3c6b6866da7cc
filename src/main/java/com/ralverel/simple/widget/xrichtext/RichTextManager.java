package com.ralverel.simple.widget.xrichtext;

import android.content.Context;

/** The rich-text (text with images) singleton that Application creates once. */
public class RichTextManager {

    public static RichTextManager instance;

    public final Context context;

    public RichTextManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}

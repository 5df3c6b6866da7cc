package com.ralverel.simple.widget.xrichtext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Rich text (HTML with pictures) in a text view: text(html) shows the text at once, then loads the
 * pictures through the image downloader off the main thread and shows them in place, as wide as the view.
 */
public class XRichText extends AppCompatTextView {

    /** The click callback the app hands over (the detail screen overrides nothing of it). */
    public static class Callback {
    }

    /** Loads one picture of the text; null when it cannot be had. */
    public interface ImageDownloader {
        Bitmap getBitmap(String url);
    }

    private Callback callback;
    private ImageDownloader downloader;

    public XRichText(Context context) {
        super(context);
    }

    public XRichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRichText callback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public XRichText imageDownloader(ImageDownloader downloader) {
        this.downloader = downloader;
        return this;
    }

    public void text(String html) {
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
        ImageDownloader loader = downloader;
        if (loader == null || !html.contains("<img")) {
            return;
        }
        new Thread(() -> {
            Spanned withPictures = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT, source -> picture(loader, source), null);
            post(() -> setText(withPictures));
        }).start();
    }

    private Drawable picture(ImageDownloader loader, String source) {
        Bitmap bitmap = loader.getBitmap(source);
        if (bitmap == null) {
            return null;
        }
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || bitmap.getWidth() <= 0) {
            drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        } else {
            drawable.setBounds(0, 0, width, bitmap.getHeight() * width / bitmap.getWidth());
        }
        return drawable;
    }
}

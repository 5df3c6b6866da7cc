package androidx.profileinstaller;

import com.ralverel.simple.activity.PictureSketchActivity;
import com.ralverel.simple.activity.ShortVideoActivity$1;
import com.ralverel.simple.activity.ShortVideoDownloadCallback;
import com.ralverel.simple.activity.ShortVideoTestActivity$2;
import com.ralverel.simple.activity.ShortVideoTestDownloadCallback;

import http.HttpRequest2;

/** The app's own runnable dispatcher that the shrinker placed in this package: {@code kind} selects the work. */
public final class TextTaskDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final String text;

    public TextTaskDispatcher(int kind, Object target, String text) {
        this.kind = kind;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                PictureSketchActivity.dispatchSavedToast((PictureSketchActivity) this.target, this.text);
                return;
            case 3: {
                // one address of a parsed short video: ask for its headers (type, length); the callback shows it
                ShortVideoActivity$1 host = (ShortVideoActivity$1) this.target;
                HttpRequest2 request = new HttpRequest2();
                request.url = this.text;
                request.build().enqueue(new ShortVideoDownloadCallback(host, this.text));
                return;
            }
            default: {
                // one address of the test parse: ask for its headers; the callback adds it to the list
                ShortVideoTestActivity$2 host = (ShortVideoTestActivity$2) this.target;
                HttpRequest2 request = new HttpRequest2();
                request.url = this.text;
                request.build().enqueue(new ShortVideoTestDownloadCallback(host, this.text));
                return;
            }
        }
    }
}

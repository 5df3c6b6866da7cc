package androidx.fragment.app;

import android.view.View;
import android.widget.Toast;

import com.ralverel.simple.activity.ExpressActivity;
import com.ralverel.simple.activity.ExpressResultCallback;

import app.clicklisteners.CopyClickListener;
import app.clicklisteners.MediaClickListener;
import app.pkgdata.StringHelper;

/** The app's own runnable that the shrinker placed in this package: shows an express result (a video link is played, with copy and download). */
public final class ExpressResultStep implements Runnable {

    public final ExpressResultCallback callback;
    public final String[] headers;
    public final String url;
    public final int kind;

    public ExpressResultStep(ExpressResultCallback callback, String[] headers, String url, int kind) {
        this.callback = callback;
        this.headers = headers;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                if (headers[0] != null && headers[0].contains("video")) {
                    ExpressActivity activity = callback.owner.this$0;
                    androidx.activity.result.LayoutChangeAnimator.animateNextChange(activity.binding.getRoot());
                    activity.binding.linear.setVisibility(View.VISIBLE);
                    Toast.makeText(activity.context, "解析成功", Toast.LENGTH_SHORT).show();
                    activity.binding.videoview.setUrl(StringHelper.convert("http" + url.replace("\\", "")));
                    activity.binding.videoview.start();
                    activity.binding.button1.setOnClickListener(new CopyClickListener(1, callback, url));
                    activity.binding.button2.setOnClickListener(new MediaClickListener(2, callback, url));
                }
            }
        }
    }
}

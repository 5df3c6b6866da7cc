package uitask;

import android.view.View;
import android.widget.Toast;

import com.ralverel.simple.activity.ShortVideoActivity;
import com.ralverel.simple.activity.ShortVideoParseCallback;
import com.ralverel.simple.ClipboardClickListener;

import app.clicklisteners.DownloadClickListener;
import app.pkgdata.StringHelper;

/** On the UI thread: a parsed short-video link whose content type is a video is played, with copy and download. */
public final class UiResultRunnable implements Runnable {

    public final int kind;
    public final String[] headers;
    public final ShortVideoParseCallback callback;
    public final String url;

    public UiResultRunnable(int kind, String[] headers, ShortVideoParseCallback callback, String url) {
        this.kind = kind;
        this.headers = headers;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                if (headers[0] != null && headers[0].contains("video")) {
                    ShortVideoActivity activity = callback.host.this$0;
                    androidx.activity.result.LayoutChangeAnimator.animateNextChange(activity.binding.getRoot());
                    activity.binding.linear.setVisibility(View.VISIBLE);
                    Toast.makeText(activity.context, "解析成功", Toast.LENGTH_SHORT).show();
                    activity.binding.videoview.setUrl(StringHelper.convert("http" + url.replace("\\", "")));
                    activity.binding.videoview.start();
                    activity.binding.button1.setOnClickListener(new ClipboardClickListener(3, callback, url));
                    activity.binding.button2.setOnClickListener(new DownloadClickListener(2, callback, url));
                }
            }
        }
    }
}

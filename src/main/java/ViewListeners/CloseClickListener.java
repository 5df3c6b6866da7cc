package ViewListeners;

import android.content.Intent;
import android.view.View;

import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.activity.IdCardActivity;
import com.ralverel.simple.activity.MusicKgActivity;
import com.ralverel.simple.activity.MusicKgDownloadCallback;
import com.ralverel.simple.activity.SearchPictureActivity;

/** The app's own click dispatcher (a shrinker-named package): {@code kind} selects the action. */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CloseClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                IdCardActivity.onCopyClick((IdCardActivity) this.target, view);
                return;
            case 8: {
                // the snackbar's action after a song download was queued: open the download list
                MusicKgActivity activity = ((MusicKgDownloadCallback) this.target).this$1.outer;
                activity.startActivity(new Intent(activity.context, DownloadActivity.class));
                return;
            }
            default:
                SearchPictureActivity.closeActivity((SearchPictureActivity) this.target, view);
                return;
        }
    }
}

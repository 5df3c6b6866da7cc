package viewlisteners;

import android.content.Intent;
import android.view.View;

import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.activity.WallpaperSearchActivity;
import com.ralverel.simple.activity.WallpaperSearchActivity$1;

/** Snackbar action of the wallpaper search download: opens the download manager. */
public final class ViewListeners implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewListeners(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        WallpaperSearchActivity$1 callback = (WallpaperSearchActivity$1) target;
        WallpaperSearchActivity activity = callback.this$0;
        activity.startActivity(new Intent(activity.context, DownloadActivity.class));
    }
}

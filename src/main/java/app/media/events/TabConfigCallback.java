package app.media.events;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverel.simple.activity.DialogShowListener;
import com.ralverel.simple.activity.PictureBingActivity$2;
import com.ralverel.simple.base.BaseAdapter;

import java.util.HashMap;

/** The app's own item-click dispatcher (a shrinker-named class): {@code kind} selects the action. */
public final class TabConfigCallback implements BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public TabConfigCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(View view, int position, Object data) {
        switch (this.kind) {
            case 3:
                // an icon of a refreshed result page: the same tap as on the first page
                new adapterlisteners.ItemClickListener(7, this.target).onItemClick(view, position, data);
                return;
            case 4: {
                // a Bing wallpaper: ask what to do with it (copy, download, open)
                PictureBingActivity$2 callback = (PictureBingActivity$2) this.target;
                HashMap map = (HashMap) data;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(callback.this$0.context);
                builder.setNeutralButton(PictureBingActivity$2.decrypt("cd771f5e5b08"), (DialogInterface.OnClickListener) null);
                builder.setNegativeButton(PictureBingActivity$2.decrypt("cc6a05556336"), (DialogInterface.OnClickListener) null);
                builder.setPositiveButton(PictureBingActivity$2.decrypt("ce592c406f0a"), (DialogInterface.OnClickListener) null);
                AlertDialog dialog = builder.create();
                dialog.setTitle(PictureBingActivity$2.decrypt("ce43285f6f174c46196a6f05"));
                dialog.setMessage(PictureBingActivity$2.decrypt("402a3632357f23366a6b7b3b767a3d313f7f763d27") + map.get(PictureBingActivity$2.decrypt("5d3128")));
                dialog.setOnShowListener(new DialogShowListener(callback, dialog, map, 4));
                dialog.show();
                return;
            }
            default:
                // a video of the list: the same tap as on the category's other list, it opens the player
                new androidx.core.view.inputmethod.CallbackDispatcher(0, this.target).onItemAction(view, position, data);
                return;
        }
    }
}

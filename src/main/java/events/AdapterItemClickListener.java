package events;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverel.simple.R;
import com.ralverel.simple.activity.LanzouDialogClickListener;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemAppListBinding;
import com.ralverel.simple.fragment.AppListRefreshCallback;

/** A tap on a file of a Lanzou folder: a dialog with the file's name, to download it or cancel. */
public final class AdapterItemClickListener implements BaseAdapter.OnItemClickListener {

    public final int kind;
    public final AppListRefreshCallback callback;

    public AdapterItemClickListener(int kind, AppListRefreshCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        AlertDialog dialog = new MaterialAlertDialogBuilder(view.getContext())
                .setTitle(ItemAppListBinding.bind(view).name.getText())
                .setPositiveButton(R.string.lanzou_download, null)
                .setNegativeButton(R.string.lanzou_cancel, null)
                .create();
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new LanzouDialogClickListener(dialog, 0));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new LanzouDialogClickListener(dialog, 1));
        });
        dialog.show();
    }
}

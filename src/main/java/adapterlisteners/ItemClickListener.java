package adapterlisteners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverel.simple.adapter.IconAdapter;
import com.ralverel.simple.base.BaseAdapter;

import java.util.HashMap;

/** Item taps of the icon grids: the icon's name, with a button that copies its SVG source. */
public final class ItemClickListener implements BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object owner;

    public ItemClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        Context context = view.getContext();
        HashMap map = (HashMap) data;
        String svg = String.valueOf(map.get(IconAdapter.stringDecrypt("", 32)));
        new MaterialAlertDialogBuilder(context)
                .setTitle(String.valueOf(map.get(IconAdapter.stringDecrypt("", 32))))
                .setMessage(svg)
                .setNegativeButton("取消", null)
                .setPositiveButton("复制SVG", (dialog, which) -> {
                    ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("svg", svg));
                    Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
                })
                .show();
    }
}

package listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverel.simple.activity.DialogButtonsShowListener;
import com.ralverel.simple.activity.SearchDialogShowListener;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.fragment.PanTwoFragment$2;
import com.ralverel.simple.fragment.StickerFragment;
import com.ralverel.simple.fragment.StickerFragment$2;
import com.ralverel.simple.hide.xiangjiao.XjOneFragment$1;
import com.ralverel.simple.hide.xiangjiao.XjPlayerActivity;
import com.ralverel.simple.utils.BodyReader;

import java.util.HashMap;

/** The app's own item-click dispatcher (a shrinker-named class): {@code kind} selects the action. */
public final class ItemClickListener implements BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onItemClick(View view, int position, Object data) {
        HashMap map = (HashMap) data;
        switch (this.kind) {
            case 10: {
                // a sticker: ask what to do with it (copy, download, open)
                StickerFragment$2 callback = (StickerFragment$2) this.target;
                String url = StickerFragment.StickerItemHandler.decodeText("364b5753541e425711535b51551c1d515744441b1a5b5515")
                        + map.get(StickerFragment.StickerItemHandler.decodeText("2e46424b"));
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(callback.this$0.context);
                builder.setNeutralButton(StickerFragment.StickerItemHandler.decodeText("bb167e3f3a69"), (DialogInterface.OnClickListener) null);
                builder.setNegativeButton(StickerFragment.StickerItemHandler.decodeText("ba0b64340257"), (DialogInterface.OnClickListener) null);
                builder.setPositiveButton(StickerFragment.StickerItemHandler.decodeText("b8384d210e6b"), (DialogInterface.OnClickListener) null);
                AlertDialog dialog = builder.create();
                dialog.setTitle(URLUtil.guessFileName(url, null, null));
                dialog.setMessage(url);
                dialog.setOnShowListener(new SearchDialogShowListener(callback, dialog, map, 1));
                dialog.show();
                return;
            }
            case 11: {
                // a shared-disk file: show its link, open it or close
                PanTwoFragment$2 callback = (PanTwoFragment$2) this.target;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(callback.this$0.context);
                builder.setPositiveButton(PanTwoFragment$2.decryptString("fd7a0f634c29"), (DialogInterface.OnClickListener) null);
                builder.setNeutralButton(PanTwoFragment$2.decryptString("fe7f0c65452b"), (DialogInterface.OnClickListener) null);
                AlertDialog dialog = builder.create();
                dialog.setTitle(PanTwoFragment$2.decryptString("fd7c0a62560b"));
                dialog.setMessage(String.valueOf(map.get(PanTwoFragment$2.decryptString("77101210"))));
                dialog.setOnShowListener(new DialogButtonsShowListener((BodyReader) this.target, dialog, map, 2));
                dialog.show();
                return;
            }
            default: {
                // a video of the list: open the player on it
                Intent intent = new Intent();
                intent.putExtra(XjOneFragment$1.decryptString("31425b"), String.valueOf(map.get(XjOneFragment$1.decryptString("3459485d636f425b"))));
                intent.putExtra(XjOneFragment$1.decryptString("3058585d4c"), String.valueOf(map.get(XjOneFragment$1.decryptString("3058585d4c"))));
                intent.putExtra(XjOneFragment$1.decryptString("2d5f5a405a56"), false);
                intent.setClass(view.getContext(), XjPlayerActivity.class);
                view.getContext().startActivity(intent);
                return;
            }
        }
    }
}

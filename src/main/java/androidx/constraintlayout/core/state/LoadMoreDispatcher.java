package androidx.constraintlayout.core.state;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewInsets;
import com.ralverel.simple.DialogOwnerShowListener;
import com.ralverel.simple.activity.SearchPictureActivity;
import com.ralverel.simple.activity.WallpaperSearchActivity$3;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.hide.xiangjiao.XjFourFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

/** The app's own listener dispatcher that the shrinker placed in this package: {@code kind} selects the action. */
public final class LoadMoreDispatcher implements OnLoadMoreListener, ViewInsets.InsetsCallback, BaseAdapter.OnItemClickListener {
    public final int kind;
    public final Object target;

    public LoadMoreDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        XjFourFragment.loadMore((XjFourFragment) this.target, refreshLayout);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewInsets.InitialPadding initialPadding) {
        return SearchPictureActivity.applyFabInsets((SearchPictureActivity) this.target, view, insets, initialPadding);
    }

    @Override
    public final void onItemClick(View view, int position, Object data) {
        // a wallpaper of the search result: ask what to do with it (copy, download, open)
        WallpaperSearchActivity$3 callback = (WallpaperSearchActivity$3) this.target;
        HashMap map = (HashMap) data;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(callback.this$0.context);
        builder.setNeutralButton(WallpaperSearchActivity$3.decryptString("9b167e3f3a69"), (DialogInterface.OnClickListener) null);
        builder.setNegativeButton(WallpaperSearchActivity$3.decryptString("98384d210e6b"), (DialogInterface.OnClickListener) null);
        builder.setPositiveButton(WallpaperSearchActivity$3.decryptString("9a0b64340257"), (DialogInterface.OnClickListener) null);
        AlertDialog dialog = builder.create();
        dialog.setTitle(WallpaperSearchActivity$3.decryptString("9822493e0e762d27780b0e64"));
        dialog.setMessage(String.valueOf(map.get(WallpaperSearchActivity$3.decryptString("17535d"))));
        dialog.setOnShowListener(new DialogOwnerShowListener(callback, dialog, map, 3));
        dialog.show();
    }
}

/*
 * Routes many framework and library callbacks to handlers elsewhere in the app through one class
 * that keeps an integer kind and an untyped target. Each interface method casts target to the one
 * type it serves, so the target must match the interface the object is registered for. Only
 * onItemAction also reads kind, which picks among several targets. Item taps either forward to a
 * static helper, update an image, open a three-button dialog or start a player screen. The other
 * callbacks forward unchanged to static helpers or to an outer activity.
 */
package com.ralverel.simple.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.internal.ViewUtils;
import com.ralverel.simple.adapter.MusicAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.hide.chiguawang.CgwOneListFragment;
import com.ralverel.simple.hide.wowoshequ.WwPlayerActivity;
import com.ralverel.simple.hide.wowoshequ.WwsqActivity;
import com.ralverel.simple.hide.wowoshequ.WwsqActivity$1;
import com.ralverel.simple.utils.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import appinfo.AppInfoItem;

public final class ActivityCallbackListener implements BaseAdapter.OnItemActionListener, TabLayoutMediator.TabConfigurationStrategy, MusicAdapter.OnMoreClickListener, OnLoadMoreListener, ViewUtils.OnApplyWindowInsetsListener, callback.OnResultListener {
    // selects which target handles the callback
    public final int kind;
    /**
     * Held as Object and cast at each use, so a target whose type does not match the callback
     * being invoked fails with ClassCastException when that callback fires.
     */
    public final Object target;

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Uses target as the list of tab titles, so position i must lie within the list and its
        // element must be a CharSequence; kind is ignored here.
        tab.setText((CharSequence) ((List) this.target).get(i));
    }

    public ActivityCallbackListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onItemAction(View view, int i, Object obj) {
        // Only kinds 0, 1, 4 and 6 have their own branches; every other value, including 2, 3 and
        // 5, reaches default, which needs a WwsqActivity$1 target.
        switch (this.kind) {
            case 0:
                AppManagerActivity.onSystemItemClick((AppManagerActivity) this.target, view, (AppInfoItem) obj, i);
                return;
            case 1: {
                AvatarMakeActivity.AvatarListCallback callback = (AvatarMakeActivity.AvatarListCallback) this.target;
                HashMap hashMap = (HashMap) obj;
                // Reads a file path from the tapped item map, decodes it as a sampled bitmap and
                // shows it in the outer activity's image2 view; a missing entry becomes the string
                // "null" through String.valueOf.
                callback.outer.binding.image2.setImageBitmap(FileUtils.decodeSampledBitmap(String.valueOf(hashMap.get(AvatarMakeActivity.AvatarListCallback.decryptString("")))));
                return;
            }
            case 4: {
                PictureBingActivity.PictureListCallback callback = (PictureBingActivity.PictureListCallback) this.target;
                HashMap hashMap = (HashMap) obj;
                // The three buttons are built without click listeners; the show listener attached
                // below receives the callback, the dialog and the item map, with variant 0 here
                // and variant 1 in case 6.
                AlertDialog dialog = new MaterialAlertDialogBuilder(callback.outer.context).setNeutralButton("复制", null).setNegativeButton("下载", null).setPositiveButton("打开", null).create();
                dialog.setTitle(PictureBingActivity.PictureListCallback.decryptString(""));
                // String concatenation appends the map value as "null" when the key is absent.
                dialog.setMessage(PictureBingActivity.PictureListCallback.decryptString("") + hashMap.get(PictureBingActivity.PictureListCallback.decryptString("")));
                // Registered before show() so it is in place when the dialog appears.
                dialog.setOnShowListener(new DialogShowListener(callback, dialog, hashMap, 0));
                dialog.show();
                return;
            }
            case 6: {
                SgameImageActivity.ImageListCallback callback = (SgameImageActivity.ImageListCallback) this.target;
                HashMap hashMap2 = (HashMap) obj;
                AlertDialog dialog = new MaterialAlertDialogBuilder(callback.outer.context).setNeutralButton("复制", null).setNegativeButton("下载", null).setPositiveButton("打开", null).create();
                dialog.setTitle(SgameImageActivity.ImageListCallback.stringDecrypt(""));
                dialog.setMessage(String.valueOf(hashMap2.get(SgameImageActivity.ImageListCallback.stringDecrypt(""))));
                // Same dialog shape as case 4, but the message is only the map value and the show
                // listener gets variant 1.
                dialog.setOnShowListener(new DialogShowListener(callback, dialog, hashMap2, 1));
                dialog.show();
                return;
            }
            default: {
                WwsqActivity$1 callback = (WwsqActivity$1) this.target;
                HashMap hashMap3 = (HashMap) obj;
                Intent intent = new Intent();
                // Two string extras are copied from the item map, and a third, boolean extra is
                // fixed to false.
                intent.putExtra(WwsqActivity$1.stringDecrypt(""), String.valueOf(hashMap3.get(WwsqActivity$1.stringDecrypt(""))));
                intent.putExtra(WwsqActivity$1.stringDecrypt(""), String.valueOf(hashMap3.get(WwsqActivity$1.stringDecrypt(""))));
                intent.putExtra(WwsqActivity$1.stringDecrypt(""), false);
                WwsqActivity wwsqActivity = callback.this$0;
                // The intent targets WwPlayerActivity through the outer WwsqActivity's context
                // field and is started from that activity, not from the callback object.
                intent.setClass(wwsqActivity.context, WwPlayerActivity.class);
                wwsqActivity.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public final void onMoreClick(HashMap hashMap) {
        MusicSearchActivity.MusicListCallback callback = (MusicSearchActivity.MusicListCallback) this.target;
        // Two values are read from the item map and passed to the outer activity's downMusic in
        // this order; absent keys arrive as the string "null".
        String first = String.valueOf(hashMap.get(MusicSearchActivity.MusicListCallback.decryptString("")));
        String second = String.valueOf(hashMap.get(MusicSearchActivity.MusicListCallback.decryptString("")));
        callback.outer.downMusic(first, second);
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Ignores kind and hands the fragment and the refresh layout to a static helper.
        CgwOneListFragment.loadMoreItems((CgwOneListFragment) this.target, refreshLayout);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        // Returns whatever ShortVideoActivity.onApplyInsets returns, so that method decides the
        // resulting insets.
        return ShortVideoActivity.onApplyInsets((ShortVideoActivity) this.target, view, windowInsetsCompat, relativePadding);
    }

    @Override
    public final void onListUpdate(ArrayList arrayList, boolean z) {
        // Forwards the list and the flag unchanged to ProtractorActivity.onPermissionResult; kind
        // is not read.
        ProtractorActivity.onPermissionResult((ProtractorActivity) this.target, arrayList, z);
    }
}

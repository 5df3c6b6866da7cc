/*
 * Routes callbacks from lists, refresh layouts, window insets and tab mediators to handlers on
 * many screens, each reached through the single target object. For item clicks and load-more, the
 * type value selects the screen and how target and the clicked item are cast. The insets, tab and
 * refresh callbacks ignore type and each assume one fixed target class. Every branch casts target,
 * so an instance registered for a callback whose branch expects a different class throws
 * ClassCastException when called.
 */
package app.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.music.activity.MusicActivity;
import com.ralverel.simple.activity.AppManagerActivity;
import com.ralverel.simple.activity.AppManagerActivity$2;
import com.ralverel.simple.activity.AvatarTwoActivity;
import com.ralverel.simple.activity.HistoryActivity;
import com.ralverel.simple.activity.IconSearchActivity;
import com.ralverel.simple.activity.MusicKgActivity;
import com.ralverel.simple.activity.MusicKgActivity$1;
import com.ralverel.simple.activity.MusicKgPlayTask;
import com.ralverel.simple.activity.WallpaperTwoActivity;
import com.ralverel.simple.adapter.HomeOne1Adapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.fragment.HotSearchFragment$1;
import com.ralverel.simple.hide.chiguawang.CgwSearchActivity;
import com.ralverel.simple.hide.wowoshequ.WwPlayerActivity;
import com.ralverel.simple.hide.wowoshequ.WwsqActivity;
import com.ralverel.simple.hide.wowoshequ.WwsqActivity$1;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

import appinfo.AppInfoItem;
import dispatch.ListenerGroup;
import http.HttpRequest;

public final class MultiTargetCallback implements ListenerGroup.Event, TabLayoutMediator.TabConfigurationStrategy, BaseAdapter.OnItemClickListener, OnRefreshListener, ViewUtils.OnApplyWindowInsetsListener, OnLoadMoreListener {
    // type selects which screen's handler the target is forwarded to
    public final int type;
    public final Object target;

    /**
     * Only the cast and getClass run; they throw if the listener is null or is not a DataSink.
     */
    @Override
    public final void invoke(Object n) {
        ((DataSink) n).getClass();
    }

    @Override
    public final void onItemClick(View view, int position, Object adapter) {
        // Types 2, 6, 8 and 9 have their own branches; every other type is handled as the
        // WwsqActivity$1 case.
        switch (this.type) {
            case 2:
                AppManagerActivity$2 appManagerActivity$2 = (AppManagerActivity$2) this.target;
                AppInfoItem appInfoItem = (AppInfoItem) adapter;
                // For type 2 the clicked item is an AppInfoItem, which is passed with its position
                // to AppManagerActivity.callChecked on the target's this$0 activity.
                AppManagerActivity.callChecked(appManagerActivity$2.this$0, appInfoItem, position);
                return;
            case 6:
                MusicKgActivity$1 musicKgActivity$1 = (MusicKgActivity$1) this.target;
                HashMap hashMap = (HashMap) adapter;
                MusicKgActivity musicKgActivity = musicKgActivity$1.this$0;
                // The loading dialog is shown before the asynchronous request starts, and the
                // response is handled by a MusicKgPlayTask built around the same target.
                Utils.showLoadingDialog(musicKgActivity.context);
                HttpRequest request = new HttpRequest();
                // The URL joins a fixed prefix, the source type at the selected index, the clicked
                // position plus one and the search box text. Position 0 gives 1, and position 4
                // gives 5. A selected index outside the source type array throws
                // ArrayIndexOutOfBoundsException.
                request.url = MusicKgActivity$1.decryptString("39203c383f75293c643c3c657a3c382124393f3d35212e216771317d722d257a773f0408222e34261a3e436224247377313529646b25203d746b38283139213178") + MusicKgActivity.getSourceTypes(musicKgActivity)[MusicKgActivity.getSelectedIndex(musicKgActivity)] + MusicKgActivity$1.decryptString("777427246c34392a746f") + (position + 1) + MusicKgActivity$1.decryptString("7777222866") + musicKgActivity.binding.textInputEditText1.getText();
                request.build().enqueue(new MusicKgPlayTask(musicKgActivity$1));
                return;
            case 8:
                HomeOne1Adapter.dispatchItemClick((HomeOne1Adapter) this.target, view, (HashMap) adapter, position);
                return;
            case 9:
                HotSearchFragment$1 hotSearchFragment$1 = (HotSearchFragment$1) this.target;
                HashMap hashMap2 = (HashMap) adapter;
                try {
                    // HashMap.get returns null for a missing key, and String.valueOf turns that
                    // into the text "null", which still parses into a Uri.
                    Uri parse = Uri.parse(String.valueOf(hashMap2.get(HotSearchFragment$1.decodeString("09272a3e"))));
                    Intent intent = new Intent();
                    intent.setAction(HotSearchFragment$1.decodeString("0032372b203b30777a3a272c362767723f2a203b3c7d4522312f"));
                    intent.setData(parse);
                    // Starting the activity is inside the try, so an exception, such as no app
                    // handling the intent, is printed and the click is dropped instead of
                    // crashing.
                    hotSearchFragment$1.this$0.context.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                WwsqActivity$1 wwsqActivity$1 = (WwsqActivity$1) this.target;
                HashMap hashMap3 = (HashMap) adapter;
                Intent intent2 = new Intent();
                // Both string extras come from map values through String.valueOf, so a missing key
                // is sent as the text "null".
                intent2.putExtra(WwsqActivity$1.stringDecrypt("166e77"), String.valueOf(hashMap3.get(WwsqActivity$1.stringDecrypt("1576646863534e77"))));
                intent2.putExtra(WwsqActivity$1.stringDecrypt("1774747160"), String.valueOf(hashMap3.get(WwsqActivity$1.stringDecrypt("157664686348466561"))));
                intent2.putExtra(WwsqActivity$1.stringDecrypt("0a73766c767a"), false);
                WwsqActivity wwsqActivity = wwsqActivity$1.this$0;
                // The explicit class targets WwPlayerActivity, which is started from the this$0
                // WwsqActivity with the boolean extra set to false.
                intent2.setClass(wwsqActivity.context, WwPlayerActivity.class);
                wwsqActivity.startActivity(intent2);
                return;
        }
    }

    public MultiTargetCallback(int i, Object objectAnimator) {
        this.type = i;
        this.target = objectAnimator;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Type 5 pages IconSearchActivity, type 7 pages WallpaperTwoActivity, and any other type
        // pages CgwSearchActivity.
        switch (this.type) {
            case 5:
                IconSearchActivity.loadMore((IconSearchActivity) this.target, refreshLayout);
                return;
            case 7:
                WallpaperTwoActivity.loadMore((WallpaperTwoActivity) this.target, refreshLayout);
                return;
            default:
                CgwSearchActivity.loadMore((CgwSearchActivity) this.target, refreshLayout);
                return;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding initialPadding) {
        return HistoryActivity.applyWindowInsets((HistoryActivity) this.target, view, windowInsetsCompat, initialPadding);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        MusicActivity.configureTab((MusicActivity) this.target, tab, i);
    }

    @Override
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        AvatarTwoActivity.refreshPage((AvatarTwoActivity) this.target, smartRefreshLayout);
    }
}

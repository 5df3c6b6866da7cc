/*
 * Routes callbacks from several library interfaces to screen-specific handlers, with kind choosing
 * the branch and owner holding the object the handler works on. In invoke, kind 0 forwards
 * playWhenReady and playbackState to a player listener, and any other kind passes owner as an item
 * to a DataSink. In onItemClick, some kinds delegate to static handlers on the owning screen.
 * Others open a dialog, start a player activity with extras taken from the tapped map, or send a
 * network request behind a loading dialog. The remaining interface methods ignore kind and always
 * cast owner to one fixed screen type.
 */
package app.media.events;

import com.google.android.exoplayer2.Player;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.SniffActivity;
import com.ralverel.simple.activity.AppManagerActivity;
import com.ralverel.simple.activity.DialogShowListener;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.activity.GameSearchActivity;
import com.ralverel.simple.activity.MusicSearchActivity;
import com.ralverel.simple.activity.PictureBingActivity;
import com.ralverel.simple.activity.PlayerActivity;
import com.ralverel.simple.activity.TextReplaceActivity;
import com.ralverel.simple.activity.WallpaperTwoActivity$1;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.fragment.HlxAppFragment$2;
import com.ralverel.simple.fragment.RalverelVideoFragment;
import com.ralverel.simple.fragment.RalverelVideoFragment$2;
import com.ralverel.simple.hide.chiguawang.CgwItemCallback;
import com.ralverel.simple.hide.chiguawang.CgwOneList1Fragment;
import com.ralverel.simple.hide.chiguawang.CgwOneList1Fragment$2;
import com.ralverel.simple.hide.xiangjiao.XjListFragment;
import com.ralverel.simple.hide.xiangjiao.XjListFragment$2;
import com.ralverel.simple.hide.xiangjiao.XjPlayerActivity;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

import app.http.RequestBuilder;
import app.pkgdata.StringHelper;
import app.listener.DataSink;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.slider.LabelFormatter;
import appinfo.AppInfoItem;

public final class ListenerAdapter implements ListenerSet.Event, TabLayoutMediator.TabConfigurationStrategy, BaseAdapter.OnItemClickListener, OnRefreshListener, LabelFormatter, ViewUtils.OnApplyWindowInsetsListener {
   /**
    * One instance implements all six interfaces, so it should be registered only for the callback
    * its kind is meant for, and owner must have the type that callback casts to.
    */
   public final int kind; public final Object owner; @Override public final void invoke(Object listener) { switch (this.kind) { case 0:
   ((Player.Listener)listener).onPlayerStateChanged(((PlayerState)this.owner).playWhenReady, ((PlayerState)this.owner).playbackState);
   break;
default:
   ((DataSink)listener).accept((DataSink.Item)this.owner);
} } @Override public final void onItemClick(View view, int position, Object item) { switch (this.kind) { case 3:
   AppManagerActivity.onAppItemClick((AppManagerActivity)this.owner, view, (AppInfoItem)item, position);
   break;
case 4:
   GameSearchActivity.onGameItemClick((GameSearchActivity)this.owner, view, (HashMap)item, position);
   break;
case 8: {
   WallpaperTwoActivity$1 listener = (WallpaperTwoActivity$1)this.owner;
   HashMap map = (HashMap)item;
   // The three buttons get no click handlers here; DialogShowListener receives the dialog and the
   // tapped map when the dialog is shown.
   AlertDialog dialog = new MaterialAlertDialogBuilder(listener.this$0.context)
         .setNeutralButton(WallpaperTwoActivity$1.decode("b6244c0d085b"), null)
         .setNegativeButton(WallpaperTwoActivity$1.decode("b73956063065"), null)
         .setPositiveButton(WallpaperTwoActivity$1.decode("b50a7f133c59"), null).create();
   dialog.setTitle(WallpaperTwoActivity$1.decode("b5107b0c3c441f154a393c56"));
   // String.valueOf turns a missing key into the text null instead of failing.
   dialog.setMessage(String.valueOf(map.get(WallpaperTwoActivity$1.decode("2462"))));
   dialog.setOnShowListener(new DialogShowListener(listener, dialog, map));
   dialog.show();
   break;
}
case 9:
   HlxAppFragment$2.onAppItemClick((HlxAppFragment$2)this.owner, (HashMap)item);
   break;
case 10: {
   RalverelVideoFragment$2 listener = (RalverelVideoFragment$2)this.owner;
   HashMap map = (HashMap)item;
   Intent intent = new Intent();
   // The first value goes through resolveUrl before being stored, the second is copied as text,
   // and the boolean extra is fixed to false.
   intent.putExtra(RalverelVideoFragment$2.decode("170118"),
         StringHelper.resolveUrl(String.valueOf(map.get(RalverelVideoFragment$2.decode("141f0d3d291a0b1e202c0118")))));
   intent.putExtra(RalverelVideoFragment$2.decode("161b1b1e0f"),
         String.valueOf(map.get(RalverelVideoFragment$2.decode("141f0d3d37090a0e"))));
   intent.putExtra(RalverelVideoFragment$2.decode("0b1c19031915"), false);
   // The activity is started from the fragment that owns the listener, using that fragment's
   // context.
   RalverelVideoFragment fragment = listener.this$0;
   intent.setClass(fragment.context, PlayerActivity.class);
   fragment.startActivity(intent);
   break;
}
case 11: {
   CgwOneList1Fragment$2 listener = (CgwOneList1Fragment$2)this.owner;
   CgwOneList1Fragment fragment = listener.owner;
   // The loading dialog appears before the request is built and enqueued.
   Utils.showLoadingDialog(fragment.context);
   RequestBuilder request = new RequestBuilder();
   // The URL is a base read from the shared config map, then a fixed decoded path, then an id. The
   // id comes from the fragment's own list at the tapped position rather than from item. It is
   // parsed as a double and rounded, so a stored 42.0 becomes 42, while a non-numeric value throws
   // NumberFormatException.
   request.url = FirstActivity.config.get(CgwOneList1Fragment$2.decodeText("905e384f5f245071075f512b515e36"))
         + CgwOneList1Fragment$2.decodeText("133f362a3170653a326d726c357434372c2c777234273973")
         + (int) Math.round(Double.parseDouble(String.valueOf(((HashMap) CgwOneList1Fragment.getListmap(fragment)
         .get(position)).get(CgwOneList1Fragment$2.decodeText("1c26")))));
   request.build().enqueue(new CgwItemCallback(listener));
   break;
}
// Covers every kind not listed above, including the ones used only by invoke.
default: {
   XjListFragment$2 listener = (XjListFragment$2)this.owner;
   HashMap map = (HashMap)item;
   Intent intent = new Intent();
   // Unlike kind 10, this value is stored as is, without resolveUrl, and the second extra is read
   // and written under the same decoded key.
   intent.putExtra(XjListFragment$2.decode("24465f"),
         String.valueOf(map.get(XjListFragment$2.decode("215d4c59676b465f"))));
   intent.putExtra(XjListFragment$2.decode("255c5c5948"),
         String.valueOf(map.get(XjListFragment$2.decode("255c5c5948"))));
   intent.putExtra(XjListFragment$2.decode("385b5e445e52"), false);
   XjListFragment fragment = listener.this$0;
   intent.setClass(fragment.context, XjPlayerActivity.class);
   // The player is launched from the fragment that owns the listener, with its context as the
   // source.
   fragment.startActivity(intent);
}
} } public ListenerAdapter(int kind, Object owner) { this.kind = kind; this.owner = owner; } @Override public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) { return TextReplaceActivity.applyWindowInsets((TextReplaceActivity)this.owner, view, insets, padding); } @Override public final String getFormattedValue(float value) { return MusicSearchActivity.formatSeekBarValue((MusicSearchActivity)this.owner, value); } @Override public final void onConfigureTab(TabLayout.Tab tab, int position) { SniffActivity.configureTab((SniffActivity)this.owner, tab, position); } @Override public final void onRefresh(RefreshLayout layout) { PictureBingActivity.reloadPictures((PictureBingActivity)this.owner, (SmartRefreshLayout) layout); } }

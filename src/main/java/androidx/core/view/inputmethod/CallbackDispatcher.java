/*
 * Routes many unrelated UI, player and input callbacks through one class: each instance holds an
 * integer kind and a target object, and every interface method casts the target to the type it
 * needs and forwards work to it. Methods with more than one behaviour switch on kind, while the
 * rest ignore it, so an instance only works for the callback its kind and target were built for.
 * Both fields are final, so nothing changes after construction, and invoking a method whose cast
 * does not match the target throws ClassCastException.
 */
package androidx.core.view.inputmethod;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.DialogOwnerShowListener;
import com.ralverel.simple.MainActivity;
import com.ralverel.simple.activity.AppSearchActivity;
import com.ralverel.simple.activity.AtlasParseActivity$1;
import com.ralverel.simple.activity.EditDialogShowListener;
import com.ralverel.simple.activity.ExtractAudioActivity;
import com.ralverel.simple.activity.MusicSearchActivity;
import com.ralverel.simple.activity.MusicSearchActivity$5;
import com.ralverel.simple.activity.PictureHideActivity;
import com.ralverel.simple.activity.PictureNineActivity;
import com.ralverel.simple.activity.PictureNineActivity$1;
import com.ralverel.simple.activity.SgameQueryActivity$1;
import com.ralverel.simple.activity.SgameQueryChoiceListener;
import com.ralverel.simple.activity.StickerSearchActivity$1;
import com.ralverel.simple.adapter.MusicAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.hide.wowoshequ.WwListFragment;
import com.ralverel.simple.hide.xiangjiao.XjCategoryActivity;
import com.ralverel.simple.hide.xiangjiao.XjCategoryActivity$1;
import com.ralverel.simple.hide.xiangjiao.XjOneFragment;
import com.ralverel.simple.hide.xiangjiao.XjOneFragment$1;
import com.ralverel.simple.hide.xiangjiao.XjPlayerActivity;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.utils.BitmapFilter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.core.util.Consumer;

import media.PlayerCore;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import media.PlaybackSnapshot;

public final class CallbackDispatcher implements InputConnectionCompat.OnCommitContentListener, ListenerSet.Event, NavigationView.OnNavigationItemSelectedListener, OnRefreshListener, BaseAdapter.OnItemActionListener, ActivityResultCallback, MusicAdapter.OnMoreClickListener, OnLoadMoreListener, TabLayoutMediator.TabConfigurationStrategy, Consumer {
    /**
     * Selects the branch in invoke (1 or any other), onItemAction (5, 9, 10 or any other) and
     * onActivityResult (6 or any other); the remaining callbacks never read it.
     */
    public final int kind;
    /**
     * Receiver for every callback; its runtime type must match the cast in whichever method is
     * actually invoked.
     */
    public final Object target;

    @Override
    public final void accept(Object obj) {
        BitmapFilter bitmapFilter = (BitmapFilter) this.target;
        List list = (List) obj;
        BitmapFilter.PixelCallback pixelCallback = bitmapFilter.callback;
        if (pixelCallback != null) {
            if (list != null) {
                Bitmap bitmap = bitmapFilter.bitmap;
                PictureNineActivity pictureNineActivity = ((PictureNineActivity$1) pixelCallback).outer;
                // The source bitmap is recycled once the pieces exist, and the preview's result
                // reference is cleared alongside it.
                bitmap.recycle();
                PictureNineActivity.getPreview(pictureNineActivity).result = null;
                // Every view from getImageViews is emptied and hidden before the new pieces are
                // shown.
                Iterator it = PictureNineActivity.getImageViews(pictureNineActivity).iterator();
                while (it.hasNext()) {
                    ImageView imageView = (ImageView) it.next();
                    imageView.setImageBitmap((Bitmap) null);
                    imageView.setVisibility(View.GONE);
                }
                // Previously held pieces are recycled and the field set to null before the new
                // list is stored, so the activity never keeps a list of recycled bitmaps.
                if (PictureNineActivity.getBitmaps(pictureNineActivity) != null) {
                    Iterator it2 = PictureNineActivity.getBitmaps(pictureNineActivity).iterator();
                    while (it2.hasNext()) {
                        ((Bitmap) it2.next()).recycle();
                    }
                }
                PictureNineActivity.setBitmaps(pictureNineActivity, (List) null);
                // The list must hold at least one bitmap per display view; for example, with nine
                // display views, list.get(0) through list.get(8) go to views 0 to 8 in order and
                // each is made visible.
                for (int i = 0; i < PictureNineActivity.getDisplayViews(pictureNineActivity).size(); i++) {
                    PictureNineActivity.getDisplayViews(pictureNineActivity).get(i).setImageBitmap((Bitmap) list.get(i));
                    PictureNineActivity.getDisplayViews(pictureNineActivity).get(i).setVisibility(View.VISIBLE);
                }
                PictureNineActivity.setBitmaps(pictureNineActivity, list);
                // Progress is hidden and the result panel shown only after every display view is
                // filled.
                pictureNineActivity.binding.layoutProgress.setVisibility(View.GONE);
                pictureNineActivity.binding.layoutResult.setVisibility(View.VISIBLE);
                return;
            }
            PictureNineActivity pictureNineActivity2 = ((PictureNineActivity$1) pixelCallback).outer;
            pictureNineActivity2.binding.layoutProgress.setVisibility(View.GONE);
            pictureNineActivity2.binding.layoutResult.setVisibility(View.GONE);
        }
    }

    @Override // ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 1 reports the playing state computed from the snapshot; every other kind treats
        // target as a DeviceInfo, so pairing kind 1 with a DeviceInfo, or the reverse, fails at
        // the cast.
        switch (this.kind) {
            case 1:
                ((Player.Listener) obj).onIsPlayingChanged(PlayerCore.isPlaying((PlaybackSnapshot) this.target));
                return;
            default:
                ((Player.Listener) obj).onDeviceInfoChanged((DeviceInfo) this.target);
                return;
        }
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The boolean from MainActivity is returned unchanged; NavigationView uses it to decide
        // whether to show the item as selected.
        return MainActivity.onMenuItemSelected((MainActivity) this.target, menuItem);
    }

    @Override // OnRefreshListener
    public final void onRefresh(RefreshLayout smartRefreshLayout) {
        // Forwards the layout together with the fragment; this listener itself does not finish the
        // refresh.
        WwListFragment.triggerRefresh((WwListFragment) this.target, smartRefreshLayout);
    }

    @Override // com.ralverel.simple.base.BaseAdapter.OnItemActionListener
    public final void onItemAction(View view, int i, Object obj) {
        // In every branch obj is the clicked item as a HashMap; view and position are not used.
        switch (this.kind) {
            case 5:
                AtlasParseActivity$1 anonymousClass1 = (AtlasParseActivity$1) this.target;
                HashMap hashMap = (HashMap) obj;
                // Buttons given null listeners simply dismiss the dialog when pressed; the show
                // listener receives the dialog and the item map once it appears.
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(anonymousClass1.outer.context);
                materialAlertDialogBuilder.setNeutralButton(AtlasParseActivity$1.decryptString("f74a22636635"), (DialogInterface.OnClickListener) null);
                materialAlertDialogBuilder.setNegativeButton(AtlasParseActivity$1.decryptString("f65738685e0b"), (DialogInterface.OnClickListener) null);
                materialAlertDialogBuilder.setPositiveButton(AtlasParseActivity$1.decryptString("f464117d5237"), (DialogInterface.OnClickListener) null);
                AlertDialog create = materialAlertDialogBuilder.create();
                create.setTitle(AtlasParseActivity$1.decryptString("f47e1562522a717b24575238"));
                // String.valueOf turns a missing key into the text "null" rather than throwing.
                create.setMessage(String.valueOf(hashMap.get(AtlasParseActivity$1.decryptString("7b0f01"))));
                create.setOnShowListener(new DialogOwnerShowListener(anonymousClass1, create, hashMap, 1));
                create.show();
                return;
            case 9:
                SgameQueryActivity$1 anonymousClass12 = (SgameQueryActivity$1) this.target;
                HashMap hashMap2 = (HashMap) obj;
                // Two fixed labels are shown as a single-choice list with the first preselected;
                // only the positive button has a listener, built with the item map.
                CharSequence[] charSequenceArr = {SgameQueryActivity$1.decryptString("8b1a763d394f9351e53867"), SgameQueryActivity$1.decryptString("8b1a763d394f270a411b0a4f153867")};
                MaterialAlertDialogBuilder materialAlertDialogBuilder2 = new MaterialAlertDialogBuilder(anonymousClass12.activity.context);
                materialAlertDialogBuilder2.setPositiveButton(SgameQueryActivity$1.decryptString("88286b1c165c"), (DialogInterface.OnClickListener) new SgameQueryChoiceListener(anonymousClass12, hashMap2));
                materialAlertDialogBuilder2.setNegativeButton(SgameQueryActivity$1.decryptString("8b3b4821016f"), (DialogInterface.OnClickListener) null);
                materialAlertDialogBuilder2.setSingleChoiceItems(charSequenceArr, 0, (DialogInterface.OnClickListener) null);
                AlertDialog create2 = materialAlertDialogBuilder2.create();
                create2.setTitle(SgameQueryActivity$1.decryptString("8738583e3c731d3c5f323867"));
                create2.show();
                return;
            case 10:
                StickerSearchActivity$1 anonymousClass13 = (StickerSearchActivity$1) this.target;
                HashMap hashMap3 = (HashMap) obj;
                MaterialAlertDialogBuilder materialAlertDialogBuilder3 = new MaterialAlertDialogBuilder(anonymousClass13.outer.context);
                materialAlertDialogBuilder3.setNeutralButton(StickerSearchActivity$1.decodeText("910068292c7f"), (DialogInterface.OnClickListener) null);
                materialAlertDialogBuilder3.setNegativeButton(StickerSearchActivity$1.decodeText("901d72221441"), (DialogInterface.OnClickListener) null);
                materialAlertDialogBuilder3.setPositiveButton(StickerSearchActivity$1.decodeText("922e5b37187d"), (DialogInterface.OnClickListener) null);
                AlertDialog create3 = materialAlertDialogBuilder3.create();
                // The title is a file name guessed from a fixed prefix joined with one item value,
                // and the message shows the whole joined string; a missing value makes the suffix
                // "null".
                create3.setTitle(URLUtil.guessFileName(StickerSearchActivity$1.decodeText("1c5d41454208544107454d47430a0b474152520d0c4d4303") + hashMap3.get(StickerSearchActivity$1.decodeText("0450545d")), (String) null, (String) null));
                create3.setMessage(StickerSearchActivity$1.decodeText("1c5d41454208544107454d47430a0b474152520d0c4d4303") + hashMap3.get(StickerSearchActivity$1.decodeText("0450545d")));
                create3.setOnShowListener(new EditDialogShowListener(anonymousClass13, create3, hashMap3, 0));
                create3.show();
                return;
            default:
                // Any kind other than 5, 9 or 10 opens the player: two item values are copied as
                // string extras, a boolean extra is set to false, and the activity is started from
                // the callback's outer fragment.
                XjOneFragment$1 anonymousClass14 = (XjOneFragment$1) this.target;
                HashMap hashMap4 = (HashMap) obj;
                Intent intent = new Intent();
                intent.putExtra(XjOneFragment$1.decryptString("31425b"), String.valueOf(hashMap4.get(XjOneFragment$1.decryptString("3459485d636f425b"))));
                intent.putExtra(XjOneFragment$1.decryptString("3058585d4c"), String.valueOf(hashMap4.get(XjOneFragment$1.decryptString("3058585d4c"))));
                intent.putExtra(XjOneFragment$1.decryptString("2d5f5a405a56"), false);
                XjOneFragment xjOneFragment = anonymousClass14.outer;
                intent.setClass(xjOneFragment.context, XjPlayerActivity.class);
                xjOneFragment.startActivity(intent);
                return;
        }
    }

    @Override // OnLoadMoreListener
    public final void onLoadMore(RefreshLayout refreshLayout) {
        AppSearchActivity.handleLoadMore((AppSearchActivity) this.target, refreshLayout);
    }

    @Override // com.ralverel.simple.adapter.MusicAdapter.OnMoreClickListener
    public final void onMoreClick(HashMap hashMap) {
        MusicSearchActivity$5 anonymousClass5 = (MusicSearchActivity$5) this.target;
        // Two values are read from the item: the first goes to downMusic as is, the second first
        // passes through Utils.substringBetween with a fixed start marker and an empty end marker.
        String decryptString = MusicSearchActivity$5.decryptString("6c27242b2a");
        String valueOf = String.valueOf(hashMap.get(decryptString));
        MusicSearchActivity musicSearchActivity = anonymousClass5.outer;
        Context context = musicSearchActivity.context;
        musicSearchActivity.downMusic(valueOf, Utils.substringBetween(String.valueOf(hashMap.get(MusicSearchActivity$5.decryptString("6c3b25392932382e"))), MusicSearchActivity$5.decryptString("6c3b2539293f"), ""));
    }

    /**
     * No checks are made: any kind and target pair is accepted, and a mismatch appears only when a
     * callback fires.
     */
    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Kind 6 hands the returned Uri to ExtractAudioActivity.showPath; any other kind passes it
        // to PictureHideActivity.loadImage.
        switch (this.kind) {
            case 6:
                ExtractAudioActivity.showPath((ExtractAudioActivity) this.target, (Uri) obj);
                return;
            default:
                PictureHideActivity.loadImage((PictureHideActivity) this.target, (Uri) obj);
                return;
        }
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        Bundle extras = bundle;
        // Read permission is requested only on API 25 and above when the input method set the
        // grant flag; if the request throws, false is returned before anything is delivered.
        if (android.os.Build.VERSION.SDK_INT >= 25 && (i & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception e) {
                return false;
            }
            // The caller's bundle is copied rather than changed, and the unwrapped content info is
            // stored under the extras key so the receiver can reach it.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (android.os.Parcelable) inputContentInfoCompat.unwrap());
        }
        android.content.ClipData clip = new android.content.ClipData(inputContentInfoCompat.getDescription(), new android.content.ClipData.Item(inputContentInfoCompat.getContentUri()));
        androidx.core.view.ContentInfoCompat payload = new androidx.core.view.ContentInfoCompat.Builder(clip, androidx.core.view.ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(inputContentInfoCompat.getLinkUri()).setExtras(extras).build();
        // performReceiveContent returns the part that was not consumed; null means all of it was
        // taken, which maps to true.
        return androidx.core.view.ViewCompat.performReceiveContent((View) this.target, payload) == null;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Tab i gets the i-th string from the category activity, so the list needs an entry for
        // every position the mediator configures.
        tab.setText((CharSequence) XjCategoryActivity.getStrings(((XjCategoryActivity$1) this.target).outer).get(i));
    }
}

/*
 * Dispatches clicks from dialogs, list items and chips by a case index fixed at construction,
 * casting the untyped owner, payload and extra fields to the types each case expects. Cases 0 and
 * 4 open BrowserActivity with a value from a HashMap, and case 1 starts PlayerActivity for an
 * episode. Case 3 queues an Aria download and shows a Snackbar. Cases 2 and 5 and the default
 * forward to static handlers on their owners.
 */
package com.ralverel.simple.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.chip.Chip;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.R;
import com.ralverel.simple.adapter.HomeTwoAdapter;
import com.ralverel.simple.databinding.DialogEditBinding;
import com.ralverel.simple.databinding.ItemHomeTwoBinding;
import com.ralverel.simple.fragment.HomeOneFragment;
import com.ralverel.simple.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class DialogActionClickListener3 implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 to 5 falls to the HomeOneFragment
     * default.
     */
    public final int caseIndex;

    public final Object owner;
    public final Object payload;
    public final Object extra;

    /**
     * Overload for callers whose third object is a KeyEvent.Callback, such as an AlertDialog or a
     * Chip; it lands in extra while the second argument becomes payload.
     */
    public DialogActionClickListener3(Object owner, Object payload, KeyEvent.Callback callback, int i) {
        this.caseIndex = i;
        this.owner = owner;
        this.payload = payload;
        this.extra = callback;
    }

    /**
     * Here the second argument goes to extra and the HashMap to payload, the reverse of the other
     * constructor. A bare null third argument matches both overloads and does not compile without
     * a cast.
     */
    public DialogActionClickListener3(Object owner, Object extra, HashMap hashMap, int i) {
        this.caseIndex = i;
        this.owner = owner;
        this.extra = extra;
        this.payload = hashMap;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                AtlasParseActivity$1 atlasListener = (AtlasParseActivity$1) owner;
                AlertDialog browserDialog = (AlertDialog) extra;
                HashMap browserInfo = (HashMap) payload;

                // Each dialog-backed case except case 2 dismisses its dialog first, before
                // starting the next screen or task.
                browserDialog.dismiss();
                AtlasParseActivity atlasActivity = atlasListener.outer;

                // Both the extra key and the map key come from decryptString; a missing map entry
                // is sent as the text "null".
                Intent browserIntent = new Intent(atlasActivity.context, BrowserActivity.class)
                        .putExtra(AtlasParseActivity$1.decryptString("670c15"),
                                String.valueOf(browserInfo.get(AtlasParseActivity$1.decryptString("7b0f01"))));
                atlasActivity.startActivity(browserIntent);
                break;
            case 1:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) owner;
                AlertDialog multipleDialog = (AlertDialog) extra;
                HashMap episodeMap = (HashMap) payload;

                multipleDialog.dismiss();
                Intent playIntent = new Intent();
                // Uses literal keys: the episode's "name" entry becomes the title extra, and
                // islive is always false in this path.
                playIntent.putExtra("url", String.valueOf(episodeMap.get("url")));
                playIntent.putExtra("title", String.valueOf(episodeMap.get("name")));
                playIntent.putExtra("islive", false);
                playIntent.setClass(movieDetailsActivity.context, PlayerActivity.class);
                movieDetailsActivity.startActivity(playIntent);

                break;
            case 2:
                MusicSearchActivity musicSearchActivity = (MusicSearchActivity) owner;
                DialogEditBinding dialogBinding = (DialogEditBinding) payload;
                AlertDialog musicDialog = (AlertDialog) extra;

                // Unlike the other dialog cases, this one hands the dialog to onEditConfirmClick
                // without dismissing it here.
                MusicSearchActivity.onEditConfirmClick(musicSearchActivity, dialogBinding, musicDialog, view);
                break;
            case 3:
                ShortVideoTestActivity$1 shortVideoListener = (ShortVideoTestActivity$1) owner;
                AlertDialog shortDialog = (AlertDialog) extra;
                HashMap downloadMap = (HashMap) payload;

                shortDialog.dismiss();
                // The same map entry serves as both the download URL and the extend field. The
                // file name embeds the current time formatted by SimpleDateFormat in the default
                // locale.
                ShortVideoTestActivity shortVideoActivity = shortVideoListener.outer;
                // 下载视频，文件名带当前时间
                Aria.download(shortVideoActivity.context)
                        .load(String.valueOf(downloadMap.get(ShortVideoTestActivity$1.decryptString("440907"))))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(downloadMap.get(ShortVideoTestActivity$1.decryptString("440907"))))
                        .setFilePath(FileUtils.getExternalStoragePath() + ShortVideoTestActivity$1.decryptString("02") + shortVideoActivity.getString(R.string.app_name) +
                                ShortVideoTestActivity$1.decryptString("02c77328546303a56b29010b0f45") +
                                new SimpleDateFormat(ShortVideoTestActivity$1.decryptString("650d684d0d4d530d")).format(new Date()) +
                                ShortVideoTestActivity$1.decryptString("03531304"))
                        .create();

                // Anchoring to the floating action button shows the Snackbar above it, and its
                // action returns control to the owning listener through ClickDispatcher case 15.
                Snackbar snackbar = Snackbar.make(shortVideoActivity.binding.getRoot(),
                        ShortVideoTestActivity$1.decryptString("c85f08595c0153622748603559513e6e580d556012724404"), Snackbar.LENGTH_LONG);
                snackbar.setAnchorView(shortVideoActivity.binding.fab);

                snackbar.setAction(ShortVideoTestActivity$1.decryptString("c86109655633"), new com.google.android.material.search.ClickDispatcher(15, shortVideoListener));

                snackbar.show();
                break;
            case 4:
                WallpaperSearchActivity$3 searchListener = (WallpaperSearchActivity$3) owner;
                AlertDialog searchDialog = (AlertDialog) extra;
                HashMap searchInfo = (HashMap) payload;

                searchDialog.dismiss();
                WallpaperSearchActivity searchActivity = searchListener.outer;

                Intent searchIntent = new Intent(searchActivity.context, BrowserActivity.class)
                        .putExtra(WallpaperSearchActivity$3.decryptString("0b5049"),
                                String.valueOf(searchInfo.get(WallpaperSearchActivity$3.decryptString("0950"))));
                searchActivity.startActivity(searchIntent);
                break;
            case 5:
                HomeTwoAdapter adapter = (HomeTwoAdapter) owner;
                HashMap homeMap = (HashMap) payload;
                ItemHomeTwoBinding homeBinding = (ItemHomeTwoBinding) extra;

                // Passes the item binding and its data map to the adapter's static handler, which
                // receives the clicked view as well.
                HomeTwoAdapter.onItemCardToggle(adapter, homeBinding, homeMap, view);
                break;
            default:
                HomeOneFragment oneFragment = (HomeOneFragment) owner;
                HashMap oneMap = (HashMap) payload;
                Chip chip = (Chip) extra;

                HomeOneFragment.onChipClick(oneFragment, oneMap, chip, view);
                break;
        }
    }
}

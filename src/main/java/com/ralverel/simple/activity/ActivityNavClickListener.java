/*
 * Routes a View click to one of several screens' handlers, chosen by the action code fixed at
 * construction. The target object must be of the type that code expects, because onClick casts it
 * without a check. Codes 0 and 7 open DownloadActivity from an enclosing activity. Codes 1 and 6
 * go back, and code 2 re-triggers a button click. The remaining codes hand the click and the view
 * to a static handler on the target's class.
 */
package com.ralverel.simple.activity;

import android.content.Intent;
import android.view.View;

import com.ralverel.simple.hide.xiangjiao.XjCategoryActivity;

public final class ActivityNavClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch: 0 to 10 pick a listed case, and any other value, including
     * negatives, falls through to default.
     */
    public final int action;
    /**
     * Holds the activity or inner-class instance that the chosen branch casts to; a mismatch with
     * action throws ClassCastException on click.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The target is the inner-class instance, so the intent is built from its outer
                // activity's context rather than the view's.
                AtlasParseActivity$4 this$1 = (AtlasParseActivity$4) obj;
                AtlasParseActivity atlasParseActivity = this$1.outer;
                atlasParseActivity.startActivity(new Intent(atlasParseActivity.context, DownloadActivity.class));
                return;
            case 1:
                ((ExtractAudioActivity) obj).onBackPressed();
                return;
            case 2:
                ((FolderCleanActivity) obj).binding.button1.performClick();
                return;
            case 3:
                IdCardActivity.onClearClick((IdCardActivity) obj, view);
                return;
            case 4:
                MorseActivity.handleClick((MorseActivity) obj, view);
                return;
            case 5:
                RandomActivity.handleClick((RandomActivity) obj, view);
                return;
            case 6:
                ((SgameQueryActivity) obj).onBackPressed();
                return;
            case 7:
                StickerSearchActivity$2 this$12 = (StickerSearchActivity$2) obj;
                StickerSearchActivity stickerSearchActivity = this$12.outer;
                stickerSearchActivity.startActivity(new Intent(stickerSearchActivity.context, DownloadActivity.class));
                return;
            case 8:
                TranslationActivity.handleClick((TranslationActivity) obj, view);
                return;
            case 9:
                WallpaperSearchActivity.handleClick((WallpaperSearchActivity) obj, view);
                return;
            case 10:
                WechatCoverActivity.onSaveClick((WechatCoverActivity) obj, view);
                return;
            // Every unmatched action code lands here, so an unexpected code still casts target to
            // XjCategoryActivity.
            default:
                XjCategoryActivity.goBack((XjCategoryActivity) obj, view);
                return;
        }
    }

    public ActivityNavClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }
}

/*
 * Routes clicks from a single listener class to many screens: each instance pairs an integer
 * action code with a target object, and onClick picks the handler by that code. The target is cast
 * to whatever type the chosen branch expects, so the code and the target must be created together.
 * A mismatched pair fails with ClassCastException when the view is clicked, not when the listener
 * is built. Most branches pass the target and the clicked view to a static method on the target's
 * class, while a few act on the target directly.
 */
package com.ralverel.music.adapter;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.activity.AppDetailsActivity;
import com.ralverel.simple.activity.AppSearchActivity;
import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.activity.ExpressActivity$1;
import com.ralverel.simple.activity.ExpressDownloadCallback;
import com.ralverel.simple.activity.FolderCleanActivity;
import com.ralverel.simple.activity.IdCardActivity;
import com.ralverel.simple.activity.MorseActivity;
import com.ralverel.simple.activity.PictureNineActivity;
import com.ralverel.simple.activity.PictureWaterActivity;
import com.ralverel.simple.activity.PlayerActivity;
import com.ralverel.simple.activity.ShortVideoActivity;
import com.ralverel.simple.activity.ShortVideoActivity$4;
import com.ralverel.simple.activity.ShortVideoParseCallback;
import com.ralverel.simple.activity.ShortVideoTestActivity;
import com.ralverel.simple.activity.TranslationActivity;
import com.ralverel.simple.activity.WechatCoverActivity;
import com.ralverel.simple.hide.chiguawang.Cgw1Activity;
import com.ralverel.simple.hide.wowoshequ.WwCategoryActivity;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Codes 0 to 15 have their own case, and any other value,
     * including a negative one, falls to the default.
     */
    public final int actionId;
    /**
     * Object the chosen handler acts on. Its runtime type has to match the class named in the
     * branch for actionId.
     */
    public final Object target;

    public ClickDispatcher(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case returns at once, so exactly one handler runs per click.
        switch (actionId) {
            case 0:
                MusicPlayListAdapter.dispatchHeaderClick((MusicPlayListAdapter) target, view);
                return;
            case 1:
                BrowserActivity.dispatchClose((BrowserActivity) target, view);
                return;
            case 2:
                AppDetailsActivity.onCopyClickListener((AppDetailsActivity) target, view);
                return;
            case 3:
                AppSearchActivity.handleBackClick((AppSearchActivity) target, view);
                return;
            case 4: {
                // The callback is unwrapped through owner and that listener's this$0 to reach the
                // enclosing screen. That screen both starts the activity and supplies the context
                // stored in its context field.
                ExpressActivity$1 listener = ((ExpressDownloadCallback) target).owner;
                Context context = listener.this$0;
                Context launchContext = listener.this$0.context;
                context.startActivity(new Intent(launchContext, DownloadActivity.class));
                return;
            }
            case 5:
                ((FolderCleanActivity) target).onBackPressed();
                return;
            case 6:
                IdCardActivity.onBackClick((IdCardActivity) target, view);
                return;
            case 7:
                MorseActivity.handleClick((MorseActivity) target, view);
                return;
            case 8:
                PictureNineActivity.handleClick((PictureNineActivity) target, view);
                return;
            case 9:
                PictureWaterActivity.onNavigationClick((PictureWaterActivity) target, view);
                return;
            case 10:
                PlayerActivity.handleClick((PlayerActivity) target, view);
                return;
            case 11: {
                ShortVideoActivity$4 listener = ((ShortVideoParseCallback) target).owner;
                ActivityOptions.makeSceneTransitionAnimation((Activity) listener.this$0.context, view,
                        ShortVideoParseCallback.decodeString(""));
                // As in case 4, the download screen is launched from the enclosing
                // ShortVideoActivity, reached through the callback's owner.
                ShortVideoActivity activity = listener.this$0;
                Context context = activity.context;
                activity.startActivity(new Intent(context, DownloadActivity.class));
                return;
            }
            case 12:
                ((ShortVideoTestActivity) target).binding.fab.performClick();
                return;
            case 13:
                TranslationActivity.handleClick((TranslationActivity) target, view);
                return;
            case 14:
                WechatCoverActivity.onSubmitClick((WechatCoverActivity) target, view);
                return;
            case 15:
                Cgw1Activity.handleClick((Cgw1Activity) target, view);
                return;
            // Catches every code not listed above, so an unexpected code is handled as a back
            // action on a WwCategoryActivity target.
            default:
                ((WwCategoryActivity) target).onBackPressed();
                return;
        }
    }
}

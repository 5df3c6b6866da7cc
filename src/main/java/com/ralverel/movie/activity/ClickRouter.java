/*
 * Routes click events from many screens through one listener class: each instance stores a case
 * number and a target object, and onClick casts the target to the type that case expects before
 * calling into it. The pairing is checked only at click time, so a target of the wrong type for
 * its case throws ClassCastException when the view is tapped, not when the listener is built. Any
 * number outside 0 to 13, negative ones included, falls to the default branch, which treats the
 * target as an XjListActivity.
 */
package com.ralverel.movie.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralverel.music.activity.MusicActivity;
import com.ralverel.simple.MainActivity$2;
import com.ralverel.simple.activity.BuyerWelfareActivity;
import com.ralverel.simple.activity.ExpressActivity;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.activity.LuckyWheelActivity;
import com.ralverel.simple.activity.MovieSearchActivity;
import com.ralverel.simple.activity.PhoneAttributionActivity;
import com.ralverel.simple.activity.PictureClarityActivity;
import com.ralverel.simple.activity.PictureSketchActivity;
import com.ralverel.simple.activity.Rc4Activity;
import com.ralverel.simple.activity.TaskActivity;
import com.ralverel.simple.activity.WordBoardActivity;
import com.ralverel.simple.hide.chiguawang.CgwDetailActivity;
import com.ralverel.simple.hide.wowoshequ.WwCategoryActivity;
import com.ralverel.simple.hide.wowoshequ.WwsqActivity;
import com.ralverel.simple.hide.xiangjiao.XjListActivity;

// Shared click listener that dispatches to a handler chosen by caseIndex.
public final class ClickRouter implements View.OnClickListener {
    /**
     * Set once in the constructor and final, so a given listener instance always runs the same
     * branch.
     */
    public final int caseIndex;
    /**
     * Held as Object because its type differs per case; the case number alone decides which cast
     * onClick applies.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int index = this.caseIndex;
        Object obj = this.target;
        // Every branch returns right after its single action, so no case falls through into the
        // next one.
        switch (index) {
            case 0:
                ((MovieSearchActivity) obj).onBackPressed();
                return;
            case 1:
                MusicActivity.onSheetViewClick((BottomSheetDialog) obj, view);
                return;
            case 2:
                // Both the intent action and the key looked up in FirstActivity.config come from
                // decryptConfigString; String.valueOf turns a missing config entry into the text
                // null rather than throwing, and that text is parsed as the data Uri.
                MainActivity$2 callback = (MainActivity$2) obj;
                try {
                    Intent intent = new Intent();
                    intent.setAction(MainActivity$2.decryptConfigString(""));
                    intent.setData(Uri.parse(String.valueOf(FirstActivity.config.get(MainActivity$2.decryptConfigString("")))));
                    // Starts the intent from the activity held in the callback's this$0 field; any
                    // exception, including no activity able to handle the intent, is caught and
                    // only printed.
                    callback.this$0.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                return;
            case 3:
                BuyerWelfareActivity.handleViewClick((BuyerWelfareActivity) obj, view);
                return;
            case 4:
                ExpressActivity.handleBackClick((ExpressActivity) obj, view);
                return;
            case 5:
                ((LuckyWheelActivity) obj).finish();
                return;
            case 6:
                PhoneAttributionActivity.goBack$$Proxy((PhoneAttributionActivity) obj, view);
                return;
            case 7:
                PictureClarityActivity.launchOnClick((ActivityResultLauncher) obj, view);
                return;
            case 8:
                PictureSketchActivity.dispatchSaveClick((PictureSketchActivity) obj, view);
                return;
            case 9:
                Rc4Activity.onNavigationClick((Rc4Activity) obj, view);
                return;
            case 10:
                TaskActivity.onBackClick((TaskActivity) obj, view);
                return;
            case 11:
                ((WordBoardActivity) obj).binding.selectColor1.performClick();
                return;
            case 12:
                ((CgwDetailActivity) obj).onBackPressed();
                return;
            case 13:
                WwsqActivity wwsqActivity = (WwsqActivity) obj;
                // Uses the activity's context field as the package context for the explicit Intent
                // to WwCategoryActivity.
                wwsqActivity.startActivity(new Intent(wwsqActivity.context, WwCategoryActivity.class));
                return;
            default:
                ((XjListActivity) obj).onBackPressed();
                return;
        }
    }

    /**
     * Stores the pair without checking that the target's type fits the case.
     */
    public ClickRouter(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }
}

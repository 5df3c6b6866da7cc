/*
 * Routes clicks from many screens through one listener: codes 0 to 11 each cast target to one
 * specific activity or inner class and call its handler, and every other code opens
 * WwCategoryActivity from a WwsqActivity. Adding a screen means adding a case whose cast matches
 * the target passed to the constructor.
 */
package com.ralverel.simple.activity;

import android.content.Intent;
import android.view.View;

import com.ralverel.simple.hide.wowoshequ.WwCategoryActivity;
import com.ralverel.simple.hide.wowoshequ.WwsqActivity;

public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Picks the case in onClick; it must agree with the runtime type of target or the cast fails
     * on click.
     */
    public final int action;
    public final Object target;

    public NavigationClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            // Several cases forward the clicked view to a static handler on the activity instead
            // of acting here.
            case 0:
                AtlasParseActivity.parseAtlas((AtlasParseActivity) target, v);
                break;
            case 1:
                AtlasParseActivity$1 fn = (AtlasParseActivity$1) target;
                fn.this$0.startActivity(new Intent(fn.this$0.context, DownloadActivity.class));
                break;
            case 2:
                ExpressActivity.handleSubmitClick((ExpressActivity) target, v);
                break;
            // performClick runs whatever listener that button already has, so codes 3 and 4 reuse
            // the button's existing action.
            case 3:
                ((FontSizeActivity) target).binding.button2.performClick();
                break;
            case 4:
                ((JsonFormatActivity) target).binding.button1.performClick();
                break;
            case 5:
                LedActivity.showLed((LedActivity) target, v);
                break;
            case 6:
                PhoneAttributionActivity.queryAttribution$$Proxy((PhoneAttributionActivity) target, v);
                break;
            case 7:
                Rc4Activity.onHexRc4Click((Rc4Activity) target, v);
                break;
            case 8:
                SearchToolActivity.onSearchClick((SearchToolActivity) target, v);
                break;
            case 9:
                ((SpecialTextActivity) target).onBackPressed();
                break;
            case 10:
                VideoParseActivity.showSpeedDrawer((VideoParseActivity) target, v);
                break;
            case 11:
                // Codes 1 and 11 both open DownloadActivity, each from a different owner's
                // context.
                WallpaperSearchActivity$3 owner = (WallpaperSearchActivity$3) target;
                owner.this$0.startActivity(new Intent(owner.this$0.context, DownloadActivity.class));
                break;
            // Any code not matched above, so a wrong code on another screen falls here and fails
            // the WwsqActivity cast.
            default:
                WwsqActivity wwsqActivity = (WwsqActivity) target;
                wwsqActivity.startActivity(new Intent(wwsqActivity.context, WwCategoryActivity.class));
                break;
        }
    }
}

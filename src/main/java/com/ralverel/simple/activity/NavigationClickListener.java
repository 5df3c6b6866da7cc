package com.ralverel.simple.activity;

import android.content.Intent;
import android.view.View;

import com.ralverel.simple.hide.wowoshequ.WwsqActivity;

public final class NavigationClickListener implements View.OnClickListener {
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
            case 0:
                AtlasParseActivity.parseAtlas((AtlasParseActivity) target, v);
                break;
            case 1:
                AtlasParseActivity$1 fn = (AtlasParseActivity$1) target;
                fn.getClass();
                fn.this$0.startActivity(new Intent(fn.this$0.context, DownloadActivity.class));
                break;
            case 2:
                ExpressActivity.handleSubmitClick((ExpressActivity) target, v);
                break;
            case 3:
                FontSizeActivity.onApplyClick((FontSizeActivity) target, v);
                break;
            case 4:
                JsonFormatActivity.formatJson((JsonFormatActivity) target, v);
                break;
            case 5:
                LedActivity.showLed((LedActivity) target, v);
                break;
            case 6:
                PhoneAttributionActivity.onQueryClick((PhoneAttributionActivity) target, v);
                break;
            case 7:
                Rc4Activity.onHexRc4Click((Rc4Activity) target, v);
                break;
            case 8:
                SearchToolActivity.onSearchClick((SearchToolActivity) target, v);
                break;
            case 9:
                SpecialTextActivity.invokeBackClick((SpecialTextActivity) target, v);
                break;
            case 10:
                VideoParseActivity.showSpeedDrawer((VideoParseActivity) target, v);
                break;
            case 11:
                WallpaperSearchActivity$3 owner = (WallpaperSearchActivity$3) target;
                owner.getClass();
                owner.this$0.startActivity(new Intent(owner.this$0.context, DownloadActivity.class));
                break;
            default:
                WwsqActivity.onCategory3Click((WwsqActivity) target, v);
                break;
        }
    }
}

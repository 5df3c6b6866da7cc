package com.ralverel.simple.activity;

import android.view.View;

import com.ralverel.simple.hide.xiangjiao.XjOneFragment;

public final class ActivityClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public ActivityClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                AtlasParseActivity.handleClick((AtlasParseActivity) this.target, view);
                return;
            case 1:
                Base64Activity.handleClick((Base64Activity) this.target, view);
                return;
            case 2:
                GameSearchActivity.onNavigationClick((GameSearchActivity) this.target, view);
                return;
            case 3:
                HotSearchActivity.onBackClicked((HotSearchActivity) this.target, view);
                return;
            case 4:
                MovieSearchActivity.search((MovieSearchActivity) this.target, view);
                return;
            case 5:
                PictureTextActivity.handleClick((PictureTextActivity) this.target, view);
                return;
            case 6:
                ShortVideoActivity.onNavigateUpClick((ShortVideoActivity) this.target, view);
                return;
            case 7:
                StickerSearchActivity.onNavigationClick((StickerSearchActivity) this.target, view);
                return;
            case 8:
                TextReplaceActivity.handleClick((TextReplaceActivity) this.target, view);
                return;
            default:
                XjOneFragment.categoryClick0((XjOneFragment) this.target, view);
                return;
        }
    }
}

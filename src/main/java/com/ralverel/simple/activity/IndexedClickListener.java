/*
 * Sends a click to a static handler picked by index: 0 calls AvatarMakeActivity.onButtonClick, and
 * any other value calls SearchPictureActivity.ignoreClick.
 */
package com.ralverel.simple.activity;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public IndexedClickListener(int i) { this.index = i; }
    @Override public final void onClick(View view) { switch (index) { case 0: AvatarMakeActivity.onButtonClick(view); break; default: SearchPictureActivity.ignoreClick(view); break; } }
}

package androidx.core.view;

import android.view.View;

import com.ralverel.simple.BrowserActivity;

/** The app's long-press dispatcher: kind 1 is the long press on the in-app browser's page. */
public final class LongClickDispatcher implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public LongClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (kind) {
            default:
                return BrowserActivity.dispatchLongClick((BrowserActivity) target, view);
        }
    }
}

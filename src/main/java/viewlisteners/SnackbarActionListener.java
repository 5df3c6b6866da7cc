package viewlisteners;

import android.view.View;

import com.ralverel.simple.hide.xiangjiao.XjOneFragment;

/** The "more" card of the Xiangjiao home section "xh": its category screen. */
public final class SnackbarActionListener implements View.OnClickListener {

    public final int kind;
    public final XjOneFragment owner;

    public SnackbarActionListener(int kind, XjOneFragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        XjOneFragment.categoryClick2(owner, view);
    }
}

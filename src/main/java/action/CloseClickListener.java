package action;

import android.view.View;

import com.ralverel.simple.fragment.SniffImageFragment;

/** The snackbar action after a download was queued from the image tab: open the download list. */
public final class CloseClickListener implements View.OnClickListener {

    public final int kind;
    public final SniffImageFragment fragment;

    public CloseClickListener(int kind, SniffImageFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        SniffImageFragment.handleOpenDownloads(fragment, view);
    }
}

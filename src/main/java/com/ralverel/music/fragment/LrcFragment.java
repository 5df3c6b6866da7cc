/*
 * Wraps a lyric display view and keeps a reference to it in a public field after the view is
 * initialised. Lazy loading does nothing.
 */
package com.ralverel.music.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentLrcBinding;

import me.wcy.lrcview.LrcView;

public class LrcFragment extends BaseFragment<FragmentLrcBinding> {

    /**
     * Null until onInitView runs, so other code reaching the view through this field must wait
     * until then.
     */
    public LrcView lrcView;

    @Override
    public void onInitView(final Bundle savedInstanceState, final FragmentLrcBinding viewBinding, final FragmentActivity activity) {
        lrcView = viewBinding.lrcview;

    }

    @Override
    public void lazyLoad() {

    }

    public void setLrcView(final String lyric) {

    }
}

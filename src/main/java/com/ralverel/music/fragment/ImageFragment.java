/*
 * Shows a single bitmap pushed in from outside. Nothing is set up on creation or on lazy load, so
 * the view stays empty until setImage is called.
 */
package com.ralverel.music.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentImageBinding;

public class ImageFragment extends BaseFragment<FragmentImageBinding> {

    @Override
    public void onInitView(final Bundle savedInstanceState, final FragmentImageBinding viewBinding, final FragmentActivity activity) {

    }

    @Override
    public void lazyLoad() {

    }

    public void setImage(final Bitmap bitmap) {
        // Writes through the inherited binding, so it can only be used once the fragment's view is
        // bound.
        binding.image.setImageBitmap(bitmap);
    }
}

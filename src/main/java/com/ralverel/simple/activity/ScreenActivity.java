/*
 * Shows a full-screen view with the system bars hidden and steps its background through three
 * opaque colors, one per tap, closing on the fourth tap.
 */
package com.ralverel.simple.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityScreenBinding;

public class ScreenActivity extends BaseActivity<ActivityScreenBinding> {

  /**
   * Number of colors shown so far, from 0 to 3.
   */
  private int position = 0;

  @Override
  public void initActivity(Bundle savedInstanceState) {
    ImmersionBar bar = ImmersionBar.with(this);
    bar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
    bar.fullScreen(true);
    bar.init();
    binding.getRoot().setOnClickListener(v -> onRootClick(v));
  }

  // Each tap shows the next test color; the tap after the last one closes the screen.
  private void onRootClick(View v) {
    // The checks run from 3 down to 0, so a value just incremented is not matched again in the
    // same tap; at 3 every later tap calls finish again.
    if (position == 3) {
      supportFinishAfterTransition();
    }
    if (position == 2) {
      binding.getRoot().setBackgroundColor(Color.WHITE);
      position++;
    }
    if (position == 1) {
      binding.getRoot().setBackgroundColor(0xFF0000FE);
      position++;
    }
    if (position == 0) {
      binding.getRoot().setBackgroundColor(0xFF00FF01);
      position++;
    }
  }

  /**
   * Static entry point that forwards a tap to the given activity.
   */
  public static void onRootClick(ScreenActivity activity, View v) {
    activity.onRootClick(v);
  }
}

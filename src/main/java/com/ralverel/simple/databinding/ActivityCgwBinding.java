/*
 * Binds the activity_cgw layout. inflate loads it, optionally adds it to a parent, and then bind
 * resolves the app bar, bottom navigation view, toolbar and ViewPager2 by id. All four views are
 * required. bind stops at the first missing one and throws NullPointerException whose message ends
 * with that id's resource name, after a prefix from stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralverel.simple.R;

public final class ActivityCgwBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCgwBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomNavigationView = bottomNavigationView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCgwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCgwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; adding to it is done below. It must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cgw, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ActivityCgwBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Every failed lookup breaks to the single throw below. Because id
    // was set just before that lookup, the message names the view that was missing. Only a
    // complete set of four views reaches the return.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout.
      return new ActivityCgwBinding((CoordinatorLayout) rootView, appbar, bottomNavigationView,
          toolbar, viewPager);
    }
    throw new NullPointerException(stringDecrypt("",36).concat(rootView.getResources().getResourceName(id)));
  }

  // Decodes a hex string with a chained XOR; returns "" on any failure.
  public static String stringDecrypt(String hexString, int keyString) {
    // Any exception inside the try is printed and turned into an empty result.
    try {
      int length = hexString.length() / 2; char[] hexcs = hexString.toCharArray(); byte[] bytes = new byte[length];
      for(int i = 0; i < length; i++) { bytes[i] = (byte)("".indexOf(hexcs[i * 2]) <<4 | "".indexOf(hexcs[i * 2 + 1])); }
      // For the key 36 passed by bind, ks = 0x24 ^ 0x77 = 0x53. The first byte is unmasked with
      // 0x60 alone; each later byte goes through the chained XOR below.
      byte ks = (byte)(keyString ^ 0x77); byte last = bytes[0]; last ^= 0x60; bytes[0] = last;
      // Each output depends on the previous output, so bytes can only be decoded strictly left to
      // right.
      for(int i = 1; i < length; i++) { last = (byte)(last ^ bytes[i] ^ ks); bytes[i] = last; }
      return new String(bytes, ""); }
    catch (Exception e) { e.printStackTrace(); return ""; }
  }
}

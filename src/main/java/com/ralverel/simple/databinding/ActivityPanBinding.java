/*
 * Binds the five child views of the activity_pan layout, such as the tab strip, the pager and the
 * search field, to typed fields under a CoordinatorLayout root. The inflate overloads inflate
 * without attaching, attach by hand when asked, and hand the root to bind. bind checks each id in
 * order and throws with the name of the first one missing. stringDecrypt decodes that exception's
 * message prefix.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.ralverel.simple.R;

/**
 * All fields are final and set only by the private constructor, which bind calls after every
 * lookup has succeeded.
 */
public final class ActivityPanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Stores the views as given; null checks happen in bind.
   */
  private ActivityPanBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatEditText searchEdit, @NonNull TabLayout tab,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.searchEdit = searchEdit;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is always the layout
    // root; a true flag with a null parent throws NullPointerException on the next line.
    View root = inflater.inflate(R.layout.activity_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPanBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing id in place; a missing
      // R.id.tab, for example, stops the checks before toolbar and viewpager.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.search_edit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityPanBinding((CoordinatorLayout) rootView, appbar, searchEdit, tab, toolbar,
          viewpager);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            117).concat(missingId));
  }
  /**
   * Turns each character pair into one byte by their positions in a lookup string, XORs the first
   * byte with seed 50, and XORs each later byte with the previous decoded byte and a key from i;
   * any exception is printed and gives an empty result.
   */
  public static String stringDecrypt(String s, int i) {
    try {
      byte[] encoded = new byte[s.length() / 2];
      char[] chars = s.toCharArray();
      String str = "";

      for(int i2 = 0; i2 < encoded.length; ++i2) {
        encoded[i2] = (byte)(str.indexOf(chars[i2 * 2]) << 4 | str.indexOf(chars[i2 * 2 + 1]));
      }
      byte b = (byte)50;
      b = (byte)(encoded[0] ^ b);
      encoded[0] = b;
      // For the call in bind, i = 117 gives a key of 44 ^ 117 = 89.
      byte b2 = (byte)(44 ^ i);
      for(int i3 = 1; i3 < encoded.length; ++i3){
        b = (byte)(encoded[i3] ^ b ^ b2);
        encoded[i3] = b;
      }
      return new String(encoded, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}

/*
 * Holds the app bar, bottom navigation, toolbar and ViewPager2 of the xj layout under a
 * CoordinatorLayout root. Both inflate methods inflate unattached and pass the root to bind. bind
 * requires all four children by id and throws NullPointerException naming the first missing one,
 * after a prefix from stringDecrypt.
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

public final class ActivityXjBinding implements ViewBinding {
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

  private ActivityXjBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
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
  public static ActivityXjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only added to parent when attachToParent is true. A null
    // parent in that case throws before bind runs.
    View root = inflater.inflate(R.layout.activity_xj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXjBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order and break out at the first null, leaving that view's id
    // in id for the message.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a CoordinatorLayout throws ClassCastException
      // rather than the missing-view exception.
      return new ActivityXjBinding((CoordinatorLayout) rootView, appbar, bottomNavigationView,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into its package:type/entry form, and the prefix uses key 0.
    throw new NullPointerException(stringDecrypt("",0).concat(missingId));
  }

  // Decodes two characters per byte, then undoes a chained XOR with the key.
  public static String stringDecrypt(String string, int key) {
    try {
      int strLen = string.length() / 2;
        char[] charArray = string.toCharArray();
        byte[] bArray = new byte[strLen];
        for (int i = 0; i < strLen; i++) {
            int high = (("").indexOf(charArray[i * 2])) << 4;
            int low = ("").indexOf(charArray[i * 2 + 1]);
            bArray[i] = (byte) (high | low);
        }
        // With key 0 the mask is 21 ^ 0 = 21, so later bytes are XORed with the previous decoded
        // byte and 21. The first byte uses 57 instead.
        byte k = (byte) (21 ^ key);
        bArray[0] ^= 57;
        for (int i = 1; i < strLen; i++) {
            bArray[i] ^= bArray[i - 1] ^ k;
        }
      return new String(bArray, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }

  }
}

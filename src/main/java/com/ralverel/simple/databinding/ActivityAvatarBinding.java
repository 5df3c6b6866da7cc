/*
 * Binds the views of the activity_avatar layout: an app bar, a collapsing toolbar, a TabLayout, a
 * toolbar and a ViewPager2. The inflate overloads inflate the layout without attaching it and pass
 * the root to bind. bind finds the five children by id in declaration order and builds the binding
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing
 * resource, with a message prefix produced by stringDecrypt.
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
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralverel.simple.R;

public final class ActivityAvatarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityAvatarBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull TabLayout tab,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the returned View is the layout root, and
    // attachToParent is then handled by addView.
    View root = inflater.inflate(R.layout.activity_avatar, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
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

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only here, after all five lookups succeed, so a
      // non-CoordinatorLayout root gets past the id checks and then fails with ClassCastException.
      return new ActivityAvatarBinding((CoordinatorLayout) rootView, appbar, ctl, tab, toolbar,
          viewPager);
    }
    // id is the value set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        26).concat(missingId));
  }
  
  // Decodes a hex string and undoes a chained XOR over its bytes.
  public static String stringDecrypt(String str, int key) {
    try {
        final String table = "";
        final String charsetName = "";
        // Every pair of characters decodes to one byte, and a trailing odd character is ignored.
        final int length = str.length() / 2;
        final char[] charArray = str.toCharArray();
        final byte[] array = new byte[length];
        for (int index=0; index<length; index++) {
            final int n = index * 2;
            array[index] = (byte)(table.indexOf(charArray[n]) << 4 | table.indexOf(charArray[n+1]));
        }
        // This file's constant differs from the one the other bindings use, so the same input
        // decodes differently here.
        final byte b = (byte)(key^0x2e);
        array[0] = (byte)(array[0]^0x6c);
        for (int j=1; j<length; j++) {
            final byte b2 = array[j];
            // The previous byte is already decoded, so each output depends on all bytes before it;
            // for example, 0x01, 0x07 and b 0x02 give 0x04.
            array[j] = (byte)(array[j - 1]^b2^b);
        }
        return new String(array, charsetName);
    }
    catch (Exception ex) {
        // The error goes to standard error only; callers cannot tell a failure from an empty
        // result.
        ex.printStackTrace();
        return "";
    }
}
}

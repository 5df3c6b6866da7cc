/*
 * Wraps the inflated home layout, whose root is a drawer, in an object whose fields point at its
 * views. inflate creates the views and passes the root to bind. bind fetches the bottom
 * navigation, drawer content and pager by id and fails on the first one missing. stringDecrypt
 * builds the start of that failure's message.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ralverel.simple.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final NavigationView drawerRoot;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull DrawerLayout drawer,
      @NonNull NavigationView drawerRoot, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.drawer = drawer;
    this.drawerRoot = drawerRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes the layout params, and attaching happens below. With attach
    // set to true, inflate would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom navigation, drawer content, pager. The first null breaks to
    // the throw, with id still holding that view's id.
    missingId: {
      id = R.id.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // A root that is not a DrawerLayout throws ClassCastException here, before drawer_root or
      // view_pager are checked.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawer_root;
      NavigationView drawerRoot = ViewBindings.findChildViewById(rootView, id);
      if (drawerRoot == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityHomeBinding((DrawerLayout) rootView, bottomNavigationView, drawer,
          drawerRoot, viewPager);
    }
    // The resource name makes the missing view readable in the message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        57).concat(missingId));
  }

  // Decodes a hex-encoded string with a rolling XOR derived from the key.
  public static String stringDecrypt(String encoded, int key) {
    try {
      // Length in bytes is half the character count, rounded down.
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        // The index of each character in the lookup string gives four bits. The first of each pair
        // becomes the high half of the byte.
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // With key 57 (0x39) the mask works out to 0x39 ^ 0x28 = 0x11.
      byte mask = (byte) (key ^ 0x28);
      byte first = bytes[0];
      int index = 1;
      // Unlike the later bytes, the first byte only has its lowest bit flipped. With no input
      // bytes, the read of bytes[0] above throws and the catch returns "".
      byte current = (byte) (first ^ 1);
      bytes[0] = current;
      for (; index < length; index++) {
        // Each result feeds the next, so the bytes must be processed from first to last.
        current = (byte) (current ^ bytes[index] ^ mask);
        bytes[index] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Decoding never throws to the caller; a failure prints the stack trace and gives "".
      e.printStackTrace();
      return "";
    }
  }

}

/*
 * Wraps the activity_screen layout, whose only bound view is its CoordinatorLayout root. No child
 * views are looked up, so bind just checks and casts the root it receives. inflate builds the tree
 * from the layout and passes the root to bind.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.R;

public final class ActivityScreenBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  private ActivityScreenBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent. A true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenBinding bind(@NonNull View rootView) {
    // An explicit null check, since no child lookup would otherwise reject a null root before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 0x23));
    }

    // A root that is not a CoordinatorLayout throws ClassCastException.
    return new ActivityScreenBinding((CoordinatorLayout) rootView);
  }

  public static String stringDecrypt(String src, int key) {
    try {
      int length = src.length() / 2;
      char[] chars = src.toCharArray();
      byte[] bytes = new byte[length];
      // each pair of characters encodes one byte
      for (int i = 0; i < length; i++) {
        int pos = i * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // Key 0x23 makes the mask 0x23 ^ 0x05 = 0x26.
      byte mask = (byte) (key ^ 5);
      byte prev = (byte) (bytes[0] ^ 0x7d);
      bytes[0] = prev;
      // chained XOR over the remaining bytes
      for (int i = 1; i < length; i++) {
        prev = (byte) (prev ^ bytes[i] ^ mask);
        bytes[i] = prev;
      }
      return new String(bytes, "");
    } catch (Exception err) {
      err.printStackTrace();
      return "";
    }
  }

}

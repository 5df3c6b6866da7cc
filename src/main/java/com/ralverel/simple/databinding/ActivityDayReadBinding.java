/*
 * Binds the activity_day_read layout: a CoordinatorLayout with an app bar, a collapsing toolbar
 * layout, a toolbar, a NestedScrollView and a text view stored in the field linear. inflate loads
 * the layout and hands the root to bind. bind checks each of the five views in turn and throws
 * NullPointerException at the first missing one. The message is a stringDecrypt prefix joined with
 * that id's resource name.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.ralverel.simple.R;

public final class ActivityDayReadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  /**
   * The view with id linear is held as an AppCompatTextView. findChildViewById returns a generic
   * type, so a view of another type at that id fails with ClassCastException when assigned in
   * bind.
   */
  @NonNull
  public final AppCompatTextView linear;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDayReadBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull AppCompatTextView linear,
      @NonNull NestedScrollView nsv, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.linear = linear;
    this.nsv = nsv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDayReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_day_read, parent, false);

    // When this flag is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ActivityDayReadBinding bind(@NonNull View rootView) {
    int id;
    // Each check throws directly instead of breaking to a shared throw. All five use the same key,
    // 76, so messages differ only in the resource name that follows the prefix.
    id = R.id.appbar;
    AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
    if (appbar == null) {
      throw new NullPointerException(stringDecrypt("",76).concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.ctl;
    SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
    if (ctl == null) {
      throw new NullPointerException(stringDecrypt("",76).concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.linear;
    AppCompatTextView linear = ViewBindings.findChildViewById(rootView, id);
    if (linear == null) {
      throw new NullPointerException(stringDecrypt("",76).concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.nsv;
    NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
    if (nsv == null) {
      throw new NullPointerException(stringDecrypt("",76).concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      throw new NullPointerException(stringDecrypt("",76).concat(rootView.getResources().getResourceName(id)));
    }

    // Reached only when all five lookups succeed. The cast requires the root to be a
    // CoordinatorLayout.
    return new ActivityDayReadBinding((CoordinatorLayout) rootView, appbar, ctl, linear, nsv,
        toolbar);
  }

  // Decodes a hex string with a chained XOR; returns "" on any failure.
  public static String stringDecrypt(String hexString, int keyString) {
    // Any exception, such as input under two characters leaving bytes empty, is printed and turned
    // into an empty result.
    try {
      int length = hexString.length() / 2; char[] hexcs = hexString.toCharArray(); byte[] bytes = new byte[length];
      for(int i = 0; i < length; i++) { bytes[i] = (byte)("".indexOf(hexcs[i * 2]) <<4 | "".indexOf(hexcs[i * 2 + 1])); }
      // For the key 76 passed by bind, ks = 0x4c ^ 0x4d = 0x01. The first byte is unmasked with
      // 0x0a alone.
      byte ks = (byte)(keyString ^ 0x4d); byte last = bytes[0]; last ^= 0xa; bytes[0] = last;
      // Each output is the previous output XOR the current input XOR ks. With ks 0x01, a first
      // output of 0x20 and a next input of 0x30, the next output is 0x20 ^ 0x30 ^ 0x01 = 0x11.
      for(int i = 1; i < length; i++) { last = (byte)(last ^ bytes[i] ^ ks); bytes[i] = last; }
      return new String(bytes, ""); }
    catch (Exception e) { e.printStackTrace(); return ""; }
  }
}

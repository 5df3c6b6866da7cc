/*
 * Binds the drawing screen's layout to typed fields so callers reach its views without repeated id
 * lookups. Either inflate overload builds the layout and passes the root to bind. bind finds each
 * child by id in a fixed order, stops at the first one absent, and throws with that id's resource
 * name. When every view is found it returns one binding whose final fields hold the views, and
 * stringDecrypt supplies the text placed before the name in the exception message.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.widget.PaletteView;
import com.ralverel.simple.R;

/**
 * Holds the root and its children for one inflated layout; every field is final and set once by
 * the private constructor, so a binding never changes after bind returns.
 */
public final class ActivityDrawBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final MaterialCardView card5;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child for it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final PaletteView paletteView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityDrawBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayoutCompat bottom, @NonNull MaterialCardView card1,
      @NonNull MaterialCardView card2, @NonNull MaterialCardView card3,
      @NonNull MaterialCardView card4, @NonNull MaterialCardView card5,
      @NonNull CoordinatorLayout coordinator, @NonNull LinearLayoutCompat linear,
      @NonNull PaletteView paletteView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.coordinator = coordinator;
    this.linear = linear;
    this.paletteView = paletteView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards still lets the parent supply layout params
    // while keeping the add step under this method's control.
    View root = inflater.inflate(R.layout.activity_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw below with id still holding the missing view's id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card4;
      MaterialCardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.card5;
      MaterialCardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a CoordinatorLayout fails here with
      // ClassCastException rather than the missing-view exception.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      // This id constant comes from the androidx.constraintlayout R class rather than the app's R,
      // so the lookup matches whichever view carries that id value.
      id = androidx.constraintlayout.widget.R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.paletteView;
      PaletteView paletteView = ViewBindings.findChildViewById(rootView, id);
      if (paletteView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityDrawBinding((CoordinatorLayout) rootView, appbar, bottom, card1, card2,
          card3, card4, card5, coordinator, linear, paletteView, toolbar);
    }
    // Turns the numeric id of the first missing view into its full package:type/entry name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 48).concat(missingId));
  }

  // Decodes character pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String str, int key) {
    // Two input characters make one byte, and the first byte is decoded on its own before the
    // chain over the rest begins.
    try {
      // An odd trailing character is dropped by the integer division; a 7-character input yields 3
      // bytes.
      int length = str.length() / 2;
      char[] chars = str.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        // A character's position in the alphabet string gives one nibble: positions 3 and 10 give
        // (3 << 4) | 10 = 0x3A, while a character not found gives -1, and OR-ing that makes the
        // byte 0xFF.
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // With key 48 this is 0x30 ^ 0x15 = 0x25, applied to every byte after the first.
      byte mask = (byte) (key ^ 0x15);
      byte previous = (byte) (bytes[0] ^ 0x42);
      bytes[0] = previous;
      for (int index = 1; index < length; index++) {
        // Each output depends on the previous output, so bytes must be decoded in order: mask
        // 0x25, previous 0x10 and input 0x05 give 0x10 ^ 0x05 ^ 0x25 = 0x30.
        previous = (byte) (previous ^ bytes[index] ^ mask);
        bytes[index] = previous;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}

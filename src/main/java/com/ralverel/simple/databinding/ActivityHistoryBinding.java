/*
 * Wraps the inflated history layout in an object whose fields point at its views. inflate creates
 * the views from the layout resource, optionally adds them to a parent, then calls bind. bind
 * checks the appbar, ctl, fab, rv and toolbar ids in that order, and stops at the first one that
 * is missing. stringDecrypt supplies the opening text of the error raised in that case.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ralverel.simple.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull ExtendedFloatingActionButton fab, @NonNull RecyclerView rv,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.fab = fab;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Makes a detached binding; the caller decides where the returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // requires. The parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup jumps past the return to the throw. The id variable still
    // holds the value that failed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // If the root is some other ViewGroup, bind fails here with ClassCastException before ctl,
      // fab, rv or toolbar are checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      // fab is checked before rv, so a layout missing both reports fab.
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHistoryBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl, fab,
          rv, toolbar);
    }
    // Turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        70).concat(missingId));
  }

  // Decodes a hex-encoded string with a rolling XOR derived from the key.
  public static String stringDecrypt(String encoded, int key) {
    try {
      // Each byte needs two characters, so odd input loses its last character.
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        // The lookup-string position of the first character is shifted into the high nibble and
        // OR'd with the second character's position.
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // With key 70 (0x46) the mask becomes 0x46 ^ 0x5d = 0x1b.
      byte mask = (byte) (key ^ 0x5d);
      // Only the first byte uses this fixed constant instead of the mask. For empty input this
      // access throws, and the catch returns "".
      byte current = (byte) (bytes[0] ^ 0x3e);
      bytes[0] = current;
      for (int index = 1; index < length; index++) {
        // Chained: each byte depends on every byte before it, so the order of decoding cannot
        // change.
        current = (byte) (current ^ bytes[index] ^ mask);
        bytes[index] = current;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Any exception is printed, and an empty string is returned in its place.
      e.printStackTrace();
      return "";
    }
  }

}

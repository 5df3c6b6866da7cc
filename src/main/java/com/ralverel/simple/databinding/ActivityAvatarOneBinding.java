/*
 * Binds the views of the activity_avatar_one layout, which are an app bar, a collapsing toolbar, a
 * RecyclerView and a toolbar, and also exposes the root as the coordinator field. inflate inflates
 * the layout detached and passes the root to bind. bind checks each child id in order and builds
 * the binding only when all four are found. When one is missing, it throws a NullPointerException
 * ending with that resource name, with a prefix decoded by stringDecrypt.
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
import com.ralverel.simple.R;

public final class ActivityAvatarOneBinding implements ViewBinding {
  /**
   * Holds the same object as coordinator, because bind passes the root cast to CoordinatorLayout
   * for both arguments.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Set to the root view, not found by id, so a layout must use a CoordinatorLayout as its root.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityAvatarOneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.rv = rv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back detached whatever parent is given; parent only affects layout params
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_avatar_one, parent, false);
    // A true flag with a null parent is not allowed, because addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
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

      // Reached only after all four lookups return non-null views.
      return new ActivityAvatarOneBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl,
          rv, toolbar);
    }
    // Resources.getResourceName gives the full package:type/name form of the id whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        121).concat(missingId));
  }
  
  // Decodes a hex string and undoes a chained XOR over its bytes.
  public static String stringDecrypt(String str, int key) {
    try {
        final String table = "";
        final String charsetName = "";
        // The decoded length is half the input length, rounded down.
        final int length = str.length() / 2;
        final char[] charArray = str.toCharArray();
        final byte[] array = new byte[length];
        for (int index=0; index<length; index++) {
            final int n = index * 2;
            // For example, table positions 0 and 15 for a pair of characters give the byte 0x0F.
            array[index] = (byte)(table.indexOf(charArray[n]) << 4 | table.indexOf(charArray[n+1]));
        }
        // The mask b depends on both the caller's key and a constant in this file.
        final byte b = (byte)(key^0x7d);
        array[0] = (byte)(array[0]^3);
        for (int j=1; j<length; j++) {
            final byte b2 = array[j];
            // Because array[j - 1] has already been decoded, each byte undoes the XOR chain in
            // order; for example, 0x22, 0x20 and b 0x04 give 0x06.
            array[j] = (byte)(array[j - 1]^b2^b);
        }
        return new String(array, charsetName);
    }
    catch (Exception ex) {
        // On any exception, the trace is printed and an empty string is returned, so bind never
        // fails because of this call.
        ex.printStackTrace();
        return "";
    }
}
}

/*
 * Holds the views of the activity_sgame_query layout: an app bar, collapsing toolbar layout, list
 * and toolbar, plus the root kept a second time as the coordinator. inflate builds the tree and
 * passes its root to bind. bind finds the children by id in a fixed order and stops at the first
 * missing one with a NullPointerException naming it.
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

public final class ActivitySgameQueryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Same instance as rootView and getRoot(), since bind assigns the root here.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private; bind is the only caller, after every lookup has found a view.
   */
  private ActivitySgameQueryBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivitySgameQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySgameQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sgame_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySgameQueryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // If only ctl is missing, id is R.id.ctl on exit, and neither rv nor toolbar is looked up.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Needs no lookup, but the cast fails with ClassCastException if the root is another view
      // type.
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

      return new ActivitySgameQueryBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl,
          rv, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the kept id is appended after the stringDecrypt result.
    throw new NullPointerException(stringDecrypt("", 94).concat(missingId));
  }

  public static String stringDecrypt(String str, int seed) {
      try {
          byte[] result = new byte[str.length() / 2];
          char[] enc = str.toCharArray();
          for(int i=0;i<result.length;i++) {
              // One byte per character pair: the first character's lookup position is the high
              // nibble, the second's the low nibble.
              result[i] = (byte)("".indexOf(enc[i << 1]) << 4 | "".indexOf(enc[(i << 1) + 1]));
          }
          byte x = (byte)(seed ^ 89);
          byte y = (byte)(result[0] ^ 102);
          result[0] = y;
          for(int i=1;i<result.length;i++) {
              // x is 94 ^ 89 = 7 here. A raw byte 7 after a previous result of 7 gives 7 ^ 7 ^ 7 =
              // 7, and each result feeds the next.
              y = (byte)(result[i] ^ y ^ x);
              result[i] = y;
          }
          return new String(result, "");
      }
      catch (Exception e) {
          // Errors are printed, and the method returns an empty string instead of throwing.
          e.printStackTrace();
      }
      return "";
  }


}

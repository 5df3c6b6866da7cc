/*
 * Holds references to the four required views of the app manager layout. The inflate overloads
 * create that layout and pass its root to bind. bind finds each child by id, stops at the first
 * one missing, and throws with its resource name. The fields are set once, in the private
 * constructor, and only after all lookups succeed.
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

public final class ActivityAppManagerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance comes from bind with each argument already checked non-null.
   */
  private ActivityAppManagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull RecyclerView rv, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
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
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; attachment happens below and only when
    // requested.
    View root = inflater.inflate(R.layout.activity_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppManagerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and skips the return, leaving id set to the view that
    // was missing.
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

      // The cast works only if the layout's root element is a CoordinatorLayout.
      return new ActivityAppManagerBinding((CoordinatorLayout) rootView, appbar, ctl, rv, toolbar);
    }
    // getResourceName turns the numeric id into a readable "package:id/name" string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",110).concat(missingId));
  }
  /**
   * Decodes s the same way as the other bindings: character pairs become bytes through a lookup
   * string, then a chained XOR is undone. Only the two constants differ. On failure it returns "".
   */
  public static String stringDecrypt(String s, int sourceId) {
    try {
      int len = s.length() / 2;
      char[] str = s.toCharArray();
      byte[] bb = new byte[len];
      byte t;
      String xorStr = "";
      for (int i = 0; i < len; i++) {
        bb[i] = (byte) (("".indexOf(str[2 * i]) << 4 | "".indexOf(str[2 * i + 1])));
      }
      // t mixes sourceId with this class's own constant and is applied to every byte after the
      // first.
      t = (byte) (sourceId ^ 0x3d);
      bb[0] = (byte) (bb[0] ^ 0x43);
      for (int i = 1; i < len; i++) {
        bb[i] = (byte) (bb[i] ^ t ^ bb[i - 1]);
      }
      return new String(bb, xorStr);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}

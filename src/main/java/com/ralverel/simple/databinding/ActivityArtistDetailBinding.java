/*
 * Holds references to the views of the artist detail layout, including a nested binding for an
 * included sheet. inflate creates the layout and passes its root to bind. bind looks up seven
 * children by id, stops at the first one missing, and throws with its resource name. The sheet
 * child is found first as a plain View and then handed to SheetMainBinding.bind, which wraps its
 * subtree. Every field is set once, in the private constructor.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.R;

public final class ActivityArtistDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView rv;

  /**
   * A binding for the included sheet's own subtree, not a view; its widgets are reached through
   * this object.
   */
  @NonNull
  public final SheetMainBinding sheet;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded and the sheet has
   * been bound.
   */
  private ActivityArtistDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull AppCompatImageView image, @NonNull RecyclerView rv, @NonNull SheetMainBinding sheet,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.image = image;
    this.rv = rv;
    this.sheet = sheet;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; the view is added to it below only when
    // requested.
    View root = inflater.inflate(R.layout.activity_artist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the return and leaving id set to the view
    // that was missing.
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

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sheet;
      // Looked up as a plain View because the sheet is wrapped by its own binding class, not
      // stored directly.
      View sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }
      // Runs before srl and toolbar are checked, so SheetMainBinding.bind runs even when one of
      // those later views is missing; any exception it throws for its own children propagates from
      // here.
      SheetMainBinding binding_sheet = SheetMainBinding.bind(sheet);

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a CoordinatorLayout.
      return new ActivityArtistDetailBinding((CoordinatorLayout) rootView, appbar, ctl, image, rv,
          binding_sheet, srl, toolbar);
    }
    // getResourceName gives the "package:id/name" form of whichever id the failed lookup left in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",43).concat(missingId));
  }
  /**
   * Same decoding steps as the other bindings: character pairs become bytes through a lookup
   * string, a chained XOR is undone, and the bytes are decoded with a named charset. On any
   * exception it returns "".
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
      // t combines the caller's sourceId with this class's constant and is applied to every byte
      // from index 1 onward.
      t = (byte) (sourceId ^ 0x27);
      bb[0] = (byte) (bb[0] ^ 0x3e);
      for (int i = 1; i < len; i++) {
        // Uses the previous byte after it has been transformed, so the result depends on
        // processing the bytes front to back.
        bb[i] = (byte) (bb[i] ^ t ^ bb[i - 1]);
      }
      return new String(bb, xorStr);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}

/*
 * Holds the views of the activity_download layout: a CoordinatorLayout root with an app bar,
 * collapsing toolbar, toolbar and a RecyclerView. inflate builds the tree and passes its root to
 * bind. bind finds the four child views by id in a fixed order and throws a NullPointerException
 * naming the first missing id. The root is kept twice, as rootView and as the public coordinator
 * field.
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

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDownloadBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull RecyclerView rv, @NonNull MaterialToolbar toolbar) {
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
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned view is the layout root that bind expects,
    // never the parent.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message below.
    int id;
    // Each id is assigned before its lookup. A break leaves id naming the first missing view and
    // skips the rest.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout. This happens after
      // appbar is found but before ctl is looked up.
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

      // Reached only when appbar, ctl, rv and toolbar were all found.
      return new ActivityDownloadBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl, rv,
          toolbar);
    }
    // Converts the failing id into its resource name. An id without a resource throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the missing view's resource name.
    throw new NullPointerException(stringDecrypt("", 23).concat(missingId));
  }

  public static String stringDecrypt(String txt, int key1) {
    try {
      final byte[] txtbytes = new byte[txt.length() / 2];
      final char[] chars = txt.toCharArray();
      for (int i = 0; i < txtbytes.length; ++i) {
        final int pos = i * 2;
        txtbytes[i] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])));
      }
      final byte key2 = (byte)(key1 ^ 0x6f);
      txtbytes[0] = (byte) (txtbytes[0] ^ 0x50);
      for (int i = 1; i < txtbytes.length; ++i) {
        txtbytes[i] = (byte) (txtbytes[i] ^ txtbytes[i - 1] ^ key2);
      }
      return new String(txtbytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}

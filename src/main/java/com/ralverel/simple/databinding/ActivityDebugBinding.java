/*
 * Holds the views of the activity_debug layout, whose root is a CoordinatorLayout. inflate builds
 * the view tree from that layout and hands its root to bind. bind looks up the app bar, collapsing
 * toolbar, floating button, linear container, text view and toolbar by id, in a fixed order, and
 * stores them in final fields. The first id it cannot find stops the search and is reported by
 * resource name in a NullPointerException, so an instance exists only when every view was found.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityDebugBinding implements ViewBinding {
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
  public final LinearLayoutCompat linear;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called only from bind, after every lookup has returned a view.
   */
  private ActivityDebugBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull ExtendedFloatingActionButton fab, @NonNull LinearLayoutCompat linear,
      @NonNull AppCompatTextView text, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.fab = fab;
    this.linear = linear;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent's layout parameters are still
    // applied to root, and bind receives the layout's own root instead of the parent that inflate
    // would return when attaching.
    View root = inflater.inflate(com.ralverel.simple.R.layout.activity_debug, parent, false);
    if (attachToParent) {
      // parent must be non-null here despite @Nullable: attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message below.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // first missing view and skips all later lookups.
    missingId: {
      id = com.ralverel.simple.R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. Any other root type throws ClassCastException here,
      // after appbar has been found but before ctl is searched.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = com.ralverel.simple.R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = androidx.media.R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ActivityDebugBinding((CoordinatorLayout) rootView, appbar, coordinator, ctl, fab,
          linear, text, toolbar);
    }
    // Turns the numeric id into its package:type/name form for the message. getResourceName throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message ends with the resource name of the missing view.
    throw new NullPointerException(stringDecrypt("", 46).concat(missingId));
  }

  public static String stringDecrypt(String txt, int key1) {
    try {
      final byte[] txtbytes = new byte[txt.length() / 2];
      final char[] chars = txt.toCharArray();
      for (int i = 0; i < txtbytes.length; ++i) {
        final int pos = i * 2;
        txtbytes[i] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])));
      }
      final byte key2 = (byte)(key1 ^ 0x70);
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

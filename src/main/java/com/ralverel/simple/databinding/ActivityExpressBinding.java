/*
 * Binds the express screen's layout, which has an app bar, a collapsing toolbar, two text inputs,
 * two buttons, a video player, a card and a floating button. An inflate overload builds the layout
 * and calls bind. bind looks up each of thirteen children in a fixed order and returns a binding
 * only if all are present. Otherwise it throws with the resource name of the first id it could not
 * find. stringDecrypt builds the prefix of that exception's message.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Each public field is final and non-null once bind succeeds, so callers can use the views without
 * null checks for as long as they keep the binding.
 */
public final class ActivityExpressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one member required by ViewBinding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * Typed as the Material subtitle-capable collapsing toolbar, so the layout must declare that
   * class at this id or the assignment in bind fails.
   */
  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText textInputEditText;

  /**
   * Despite the field name, this is an auto-complete text view, not an edit text, and the layout
   * element must match that type.
   */
  @NonNull
  public final MaterialAutoCompleteTextView textInputEditText2;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The video player comes from the xyz.doikki library rather than the platform, so its lifecycle
   * calls are up to the code that holds this binding.
   */
  @NonNull
  public final VideoView videoview;

  @NonNull
  public final MaterialCardView web;

  private ActivityExpressBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull ExtendedFloatingActionButton fab, @NonNull LinearLayoutCompat linear,
      @NonNull TextInputEditText textInputEditText,
      @NonNull MaterialAutoCompleteTextView textInputEditText2,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2,
      @NonNull MaterialToolbar toolbar, @NonNull VideoView videoview,
      @NonNull MaterialCardView web) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.ctl = ctl;
    this.fab = fab;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputEditText2 = textInputEditText2;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.toolbar = toolbar;
    this.videoview = videoview;
    this.web = web;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form passes a null parent and false, so the result is a detached view tree
   * with default layout params.
   */
  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the imported R in this file is the constraintlayout
    // library's R, not the app's.
    View root = inflater.inflate(com.ralverel.simple.R.layout.activity_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all of the checking, so a view missing from this layout fails here with the same
    // exception that bind gives on its own.
    return bind(root);
  }

  @NonNull
  public static ActivityExpressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the construction and goes straight to building the
    // error, with id left at the lookup that failed.
    missingId: {
      id = com.ralverel.simple.R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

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

      // The unqualified R here is androidx.constraintlayout.widget.R, so this lookup uses that
      // library's linear id, not an app-defined one.
      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.textInputEditText2;
      MaterialAutoCompleteTextView textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.web;
      MaterialCardView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // Only the root is cast here, so a root of another type throws ClassCastException after
      // every child lookup has already succeeded.
      return new ActivityExpressBinding((CoordinatorLayout) rootView, appbar, button1, button2, ctl,
          fab, linear, textInputEditText, textInputEditText2, textInputLayout, textInputLayout2,
          toolbar, videoview, web);
    }
    // getResourceName maps the failing id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching a missing-view failure must
    // catch that type.
    throw new NullPointerException(stringDecrypt("", 110).concat(missingId));
  }

  // Decodes character pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String str, int key) {
    try {
      // Half the input length in bytes; an odd final character contributes nothing.
      int length = str.length() / 2;
      char[] chars = str.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        // The alphabet position of the first character in each pair becomes the high nibble;
        // position 2 shifted left by four is 0x20.
        int high = "".indexOf(chars[pos]) << 4;
        // The second character's position fills the low nibble, so positions 2 and 15 give 0x2F.
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // With key 110 the mask is 0x6E ^ 0x4E = 0x20, XOR-ed into every byte after the first.
      byte mask = (byte) (key ^ 0x4e);
      // The first byte uses its own constant rather than the mask, seeding the chain that follows.
      byte previous = (byte) (bytes[0] ^ 0x28);
      bytes[0] = previous;
      for (int index = 1; index < length; index++) {
        // Uses the already decoded previous byte, so a single wrong input byte disturbs every byte
        // after it: previous 0x41, input 0x01, mask 0x20 gives 0x41 ^ 0x01 ^ 0x20 = 0x60.
        previous = (byte) (previous ^ bytes[index] ^ mask);
        bytes[index] = previous;
      }
      // The charset is named by the string argument, so an unsupported name throws and falls into
      // the catch below.
      return new String(bytes, "");
    } catch (Exception e) {
      // The failure is only printed; the caller gets the fallback literal and carries on.
      e.printStackTrace();
      return "";
    }
  }
}

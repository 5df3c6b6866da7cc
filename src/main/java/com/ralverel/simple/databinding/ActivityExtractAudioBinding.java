/*
 * Binds the audio-extraction screen's layout, which has an app bar, a collapsing toolbar, a card,
 * a path text view and two buttons. inflate builds the view tree and passes its root to bind. bind
 * verifies each child in a fixed order before building one binding, and if a lookup fails it
 * throws with that view's resource name. The root is also exposed as coordinator, and
 * stringDecrypt builds the message prefix.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances are created only through bind, so holding one means every listed view was found under
 * this root.
 */
public final class ActivityExtractAudioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView card;

  /**
   * Holds the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final AppCompatTextView path;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Receives the root twice, once as rootView and once as coordinator, both from the same cast in
   * bind.
   */
  private ActivityExtractAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialCardView card,
      @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull LinearLayoutCompat linear, @NonNull AppCompatTextView path,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.linear = linear;
    this.path = path;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree; the caller attaches it, for example by passing getRoot to
   * setContentView.
   */
  @NonNull
  public static ActivityExtractAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the short R name in this file refers to the
    // constraintlayout library's R.
    View root = inflater.inflate(com.ralverel.simple.R.layout.activity_extract_audio, parent, false);
    // A true flag with a null parent fails at addView, so the flag and the parent must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Ids are assigned before each lookup so the failing id is still in place when control leaves
    // the block.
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

      id = com.ralverel.simple.R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // A cast with no lookup: a root of another type throws ClassCastException here, partway
      // through the checks.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = com.ralverel.simple.R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      // Both this id and the path id below come from the constraintlayout R class, not the app's
      // R.
      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.path;
      AppCompatTextView path = ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root a second time; both casts refer to the same object.
      return new ActivityExtractAudioBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          card, coordinator, ctl, linear, path, toolbar);
    }
    // Turns the unmatched id into a readable package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from stringDecrypt and the view name is appended after it.
    throw new NullPointerException(stringDecrypt("", 93).concat(missingId));
  }

  // Decodes character pairs into bytes, then undoes a chained XOR.
  public static String stringDecrypt(String str, int key) {
    try {
      // Two characters per byte; a 9-character input gives 4 bytes.
      int length = str.length() / 2;
      char[] chars = str.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        // A character missing from the alphabet gives -1, and after the OR below the byte becomes
        // 0xFF whatever the high nibble was.
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // With key 93 the mask is 0x5D ^ 0x39 = 0x64.
      byte mask = (byte) (key ^ 0x39);
      byte previous = (byte) (bytes[0] ^ 0x67);
      bytes[0] = previous;
      for (int index = 1; index < length; index++) {
        // Chains on the previous output: previous 0x64, input 0x00, mask 0x64 gives 0x64 ^ 0x00 ^
        // 0x64 = 0x00.
        previous = (byte) (previous ^ bytes[index] ^ mask);
        bytes[index] = previous;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Errors are printed rather than thrown, so the caller always gets a string back.
      e.printStackTrace();
      return "";
    }
  }
}

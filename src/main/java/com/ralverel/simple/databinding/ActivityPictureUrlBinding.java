/*
 * Binds the ten views of the activity_picture_url layout to typed final fields. The inflate
 * overloads inflate the layout and delegate to bind. bind finds each view by id in field order and
 * builds the binding only once all of them are found. The first missing id becomes a
 * NullPointerException naming that resource, prefixed by the result of this file's stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.ralverel.simple.R;

/**
 * Every field is final and assigned once, so the binding always refers to the view tree it was
 * created from.
 */
public final class ActivityPictureUrlBinding implements ViewBinding {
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

  @NonNull
  public final MaterialCardView copy;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final AppCompatTextView path;

  @NonNull
  public final MaterialAutoCompleteTextView textview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded; the arguments
   * are stored without further checks.
   */
  private ActivityPictureUrlBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialCardView card,
      @NonNull MaterialCardView copy, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull LinearLayoutCompat linear, @NonNull AppCompatTextView path,
      @NonNull MaterialAutoCompleteTextView textview, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.copy = copy;
    this.ctl = ctl;
    this.linear = linear;
    this.path = path;
    this.textview = textview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the layout root, not parent, comes back. Attaching then happens by
    // hand, and it needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_picture_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on an already inflated view. The root must be a CoordinatorLayout, or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static ActivityPictureUrlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id records the current lookup, so a break leaves it holding the first absent id. With copy
    // missing, for example, the lookups for ctl through toolbar are skipped and id is R.id.copy.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.copy;
      MaterialCardView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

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

      id = R.id.textview;
      MaterialAutoCompleteTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached once all ten views are non-null, which keeps the fields' @NonNull promise.
      return new ActivityPictureUrlBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          card, copy, ctl, linear, path, textview, toolbar);
    }
    // Converts the id to its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 95).concat(missingId));
  }
  /**
   * Same scheme as the other bindings. Character pairs map through a lookup string to high and low
   * nibbles, giving str.length()/2 bytes. The first byte is XORed with 0, which leaves it
   * unchanged. Each later byte is XORed with its already transformed predecessor and mask, so the
   * order of the loop matters. mask is key XOR 113; for key 95, 0x5F ^ 0x71 = 0x2E = 46. Any
   * exception is printed and the method returns the empty string.
   */
  public static String stringDecrypt(String str, int key){ try { int length = str.length() / 2; char[] charArray = str.toCharArray(); byte[] bytes = new byte[length]; for (int i = 0; i < length; i++) { int high = "".indexOf(charArray[i * 2]) << 4; bytes[i] = (byte) (high | "".indexOf(charArray[(i * 2) + 1])); } byte mask = (byte) (key ^ 113); bytes[0] = (byte) (bytes[0] ^ 0); for(int i = 1; i < length; i++){bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ mask);} return new String(bytes, ""); } catch (Exception e) { e.printStackTrace(); } return ""; }
}

/*
 * Binds the views of the activity_picture_text layout to typed final fields, so callers reach each
 * one without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds all thirteen child views by id, in field order, and only then calls the private
 * constructor. The first view it cannot find ends binding with a NullPointerException whose
 * message carries that view's resource name after the string stringDecrypt returns. getRoot hands
 * back the CoordinatorLayout root that bind received.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;

/**
 * Instances are immutable: every field is final and set once by the constructor, so a binding
 * stays tied to the one view tree it was built from.
 */
public final class ActivityPictureTextBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the view passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat backColor;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final MaterialCardView selectColor;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that instances come only from bind, after every view has been found; the arguments
   * are stored as given, with no checks here.
   */
  private ActivityPictureTextBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayoutCompat backColor,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCardView card, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull AppCompatImageView img, @NonNull LinearLayoutCompat linear,
      @NonNull Slider seekbar1, @NonNull MaterialCardView selectColor,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backColor = backColor;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.ctl = ctl;
    this.img = img;
    this.linear = linear;
    this.seekbar1 = seekbar1;
    this.selectColor = selectColor;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller must place it in a window or hierarchy itself.
   */
  @NonNull
  public static ActivityPictureTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_picture_text, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException, so parent
    // is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but the root must be a CoordinatorLayout or the cast
   * before construction throws ClassCastException. Each id is searched among the root's
   * descendants.
   */
  @NonNull
  public static ActivityPictureTextBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // id is set before each lookup, so after a break it holds the first id not found. If appbar
    // through button2 exist but card does not, id ends as R.id.card and the lookups after it never
    // run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backColor;
      LinearLayoutCompat backColor = ViewBindings.findChildViewById(rootView, id);
      if (backColor == null) {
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

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.selectColor;
      MaterialCardView selectColor = ViewBindings.findChildViewById(rootView, id);
      if (selectColor == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed, so every public field is non-null, as its
      // annotation states.
      return new ActivityPictureTextBinding((CoordinatorLayout) rootView, appbar, backColor,
          button1, button2, card, ctl, img, linear, seekbar1, selectColor, textInputEditText,
          textInputLayout, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 85).concat(missingId));
  }
  /**
   * Reads str two characters at a time; each character becomes a 4-bit value from its position in
   * a lookup string, high nibble first, giving str.length()/2 bytes, so an odd last character is
   * ignored. The first byte is XORed with 1. Each later byte is XORed with the byte before it,
   * already transformed, and with mask, so the bytes must be processed in order. mask is key XOR
   * 46: for key 85, 0x55 ^ 0x2E = 0x7B = 123. Any exception prints its stack trace and ends in the
   * empty string.
   */
  public static String stringDecrypt(String str, int key){ try { int length = str.length() / 2; char[] charArray = str.toCharArray(); byte[] bytes = new byte[length]; for (int i = 0; i < length; i++) { int high = "".indexOf(charArray[i * 2]) << 4; bytes[i] = (byte) (high | "".indexOf(charArray[(i * 2) + 1])); } byte mask = (byte) (key ^ 46); bytes[0] = (byte) (bytes[0] ^ 1); for(int i = 1; i < length; i++){bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ mask);} return new String(bytes, ""); } catch (Exception e) { e.printStackTrace(); } return ""; }
}

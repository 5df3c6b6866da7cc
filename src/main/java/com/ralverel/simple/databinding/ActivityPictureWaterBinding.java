/*
 * Binds the nineteen views of the activity_picture_water layout, among them three sliders and a
 * button toggle group, to typed final fields. inflate inflates the layout and hands its root to
 * bind. bind looks up every view by id in declaration order before calling the private
 * constructor, so a binding exists only when all views were found. A missing view causes a
 * NullPointerException whose message is this file's stringDecrypt result followed by the view's
 * resource name.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;

/**
 * Immutable after construction: all fields are final, and getRoot returns the same
 * CoordinatorLayout for the binding's lifetime.
 */
public final class ActivityPictureWaterBinding implements ViewBinding {
  /**
   * Exposed only via getRoot; it is the bound view, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final MaterialButton b3;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final LinearLayoutCompat color;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final Slider seekbar2;

  @NonNull
  public final Slider seekbar3;

  @NonNull
  public final MaterialCardView selectColor;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so every instance goes through bind's lookups; the nineteen views and the root are
   * stored exactly as passed.
   */
  private ActivityPictureWaterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton b1,
      @NonNull MaterialButton b2, @NonNull MaterialButton b3,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull LinearLayoutCompat color, @NonNull ConstraintLayout constraint,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull AppCompatImageView img,
      @NonNull LinearLayoutCompat linear, @NonNull Slider seekbar1, @NonNull Slider seekbar2,
      @NonNull Slider seekbar3, @NonNull MaterialCardView selectColor,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialButtonToggleGroup toggle, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.button1 = button1;
    this.button2 = button2;
    this.color = color;
    this.constraint = constraint;
    this.ctl = ctl;
    this.img = img;
    this.linear = linear;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.selectColor = selectColor;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toggle = toggle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityPictureWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root. parent, when given,
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_picture_water, parent, false);
    // Attaching with a null parent throws NullPointerException from addView; attachToParent true
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * The given view must be a CoordinatorLayout or the cast at construction throws
   * ClassCastException. Child views are matched by id anywhere beneath it.
   */
  @NonNull
  public static ActivityPictureWaterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block.
    int id;
    // Each step writes id before its lookup, so after a break id names the first view not found.
    // If seekbar2 is absent, for instance, id is R.id.seekbar2 and seekbar3 through toolbar are
    // never searched for.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.b1;
      MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      MaterialButton b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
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

      id = R.id.color;
      LinearLayoutCompat color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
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

      id = R.id.seekbar2;
      Slider seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.seekbar3;
      Slider seekbar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar3 == null) {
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

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups return non-null, so no public field can be null.
      return new ActivityPictureWaterBinding((CoordinatorLayout) rootView, appbar, b1, b2, b3,
          button1, button2, color, constraint, ctl, img, linear, seekbar1, seekbar2,
          seekbar3, selectColor, textInputEditText, textInputLayout, toggle, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string stringDecrypt returns with the missing resource name appended.
    throw new NullPointerException(stringDecrypt("", 35).concat(missingId));
  }
  /**
   * Builds str.length()/2 bytes from pairs of characters, each mapped to a nibble by its index in
   * a lookup string, high first, so a trailing odd character is dropped. The first byte is XORed
   * with 101. Each following byte is XORed with the previous byte, already transformed, and with
   * mask, so the bytes must be handled left to right. mask is key XOR 59; for key 35, 0x23 ^ 0x3B
   * = 0x18 = 24. Any exception prints its stack trace and returns the empty string.
   */
  public static String stringDecrypt(String str, int key){ try { int length = str.length() / 2; char[] charArray = str.toCharArray(); byte[] bytes = new byte[length]; for (int i = 0; i < length; i++) { int high = "".indexOf(charArray[i * 2]) << 4; bytes[i] = (byte) (high | "".indexOf(charArray[(i * 2) + 1])); } byte mask = (byte) (key ^ 59); bytes[0] = (byte) (bytes[0] ^ 101); for(int i = 1; i < length; i++){bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ mask);} return new String(bytes, ""); } catch (Exception e) { e.printStackTrace(); } return ""; }
}

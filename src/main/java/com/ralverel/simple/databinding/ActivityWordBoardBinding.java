/*
 * Holds direct references to the views of the word-board layout, so callers reach each view
 * without searching the hierarchy again. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up every required child by id and stops at the first one that is absent, throwing
 * NullPointerException with that view's resource name. Otherwise it builds an instance whose final
 * fields keep those views. stringDecrypt supplies the prefix of that exception message from an
 * encoded string and a key.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;

public final class ActivityWordBoardBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. bind casts the view it receives to
   * CoordinatorLayout, so this is the same object as the coordinator field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat backColor;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final MaterialCardView selectColor1;

  @NonNull
  public final MaterialCardView selectColor2;

  @NonNull
  public final LinearLayoutCompat textColor;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityWordBoardBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayoutCompat backColor, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull ExtendedFloatingActionButton fab,
      @NonNull LinearLayoutCompat linear, @NonNull Slider seekbar1,
      @NonNull MaterialCardView selectColor1, @NonNull MaterialCardView selectColor2,
      @NonNull LinearLayoutCompat textColor, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backColor = backColor;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.fab = fab;
    this.linear = linear;
    this.seekbar1 = seekbar1;
    this.selectColor1 = selectColor1;
    this.selectColor2 = selectColor2;
    this.textColor = textColor;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterward means bind always sees the same
    // root view whether or not it is attached. Passing parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.activity_word_board, parent, false);
    // With attachToParent true, a null parent throws here; the one-argument inflate passes false
    // and never reaches this line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordBoardBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it identifies the view that was not found.
    int id;
    // A null lookup breaks out of this labelled block and skips construction. Lookups run in field
    // order, so when several views are missing the first one checked is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_color;
      LinearLayoutCompat backColor = ViewBindings.findChildViewById(rootView, id);
      if (backColor == null) {
        break missingId;
      }

      // The coordinator is the root itself, not a child lookup. A root of another type fails with
      // ClassCastException rather than the missing-view exception.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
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

      id = R.id.select_color1;
      MaterialCardView selectColor1 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor1 == null) {
        break missingId;
      }

      id = R.id.select_color2;
      MaterialCardView selectColor2 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor2 == null) {
        break missingId;
      }

      id = R.id.text_color;
      LinearLayoutCompat textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWordBoardBinding((CoordinatorLayout) rootView, appbar, backColor,
          coordinator, ctl, fab, linear, seekbar1, selectColor1, selectColor2, textColor,
          textInputEditText, textInputLayout, toolbar);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, and throws Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from stringDecrypt with key 4, and the missing view's name is appended
    // after it.
    throw new NullPointerException(stringDecrypt("",4).concat(missingId));
  }

  // Decodes two characters per byte, then undoes a chained XOR with the key.
  public static String stringDecrypt(String string, int key) {
    try {
      // Each byte needs a pair of characters, so an odd trailing character is dropped.
      int strLen = string.length() / 2;
        char[] charArray = string.toCharArray();
        byte[] bArray = new byte[strLen];
        for (int i = 0; i < strLen; i++) {
            // A character's position in the lookup string gives one nibble, and the first of each
            // pair is the high one; for example, positions 3 and 10 give (3 << 4) | 10 = 0x3A.
            int high = (("").indexOf(charArray[i * 2])) << 4;
            int low = ("").indexOf(charArray[i * 2 + 1]);
            bArray[i] = (byte) (high | low);
        }
        // With key 4 the chained mask is 89 ^ 4 = 93, while the first byte is XORed only with 89.
        byte k = (byte) (89 ^ key);
        bArray[0] ^= 89;
        for (int i = 1; i < strLen; i++) {
            // bArray[i - 1] has already been decoded, so decoding must run left to right for each
            // byte to combine with the plain byte before it.
            bArray[i] ^= bArray[i - 1] ^ k;
        }
      return new String(bArray, "");
    } catch (Exception e) {
      // Any exception during decoding or charset lookup is printed and turned into an empty result
      // instead of propagating to bind.
      e.printStackTrace();
      return "";
    }

  }
}

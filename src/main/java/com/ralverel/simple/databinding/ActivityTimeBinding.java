/*
 * Inflates the activity_time layout and collects ten of its descendant views, under a
 * ConstraintLayout root, into final fields of one binding object. The path is inflate, then bind,
 * then the private constructor; bind can also be called on a tree that was already inflated.
 * Lookups run in a fixed order and stop at the first missing id, which is reported as a
 * NullPointerException. The message is the output of stringDecrypt with the missing view's
 * resource name appended.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;
import com.ralverel.simple.R;

public final class ActivityTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView add;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final MaterialCardView color;

  @NonNull
  public final AppCompatImageView colorImg;

  /**
   * Found by id among the root's children, so this is a nested ConstraintLayout and not the root
   * held in rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialCardView minus;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  /**
   * Reached only from bind, after each of the ten lookups has returned a view.
   */
  private ActivityTimeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView add,
      @NonNull MaterialButton b1, @NonNull MaterialButton b2,
      @NonNull MaterialCardView color, @NonNull AppCompatImageView colorImg,
      @NonNull ConstraintLayout layout, @NonNull MaterialCardView minus,
      @NonNull AppCompatTextView textView, @NonNull TickerView tickerView,
      @NonNull MaterialButtonToggleGroup toggle) {
    this.rootView = rootView;
    this.add = add;
    this.b1 = b1;
    this.b2 = b2;
    this.color = color;
    this.colorImg = colorImg;
    this.layout = layout;
    this.minus = minus;
    this.textView = textView;
    this.tickerView = tickerView;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; when attachToParent is true the view is added by hand, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the code after the labeled block can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.add;
      // Returns null when no child of rootView carries this id; that null triggers the break.
      MaterialCardView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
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

      id = R.id.color;
      MaterialCardView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colorImg;
      AppCompatImageView colorImg = ViewBindings.findChildViewById(rootView, id);
      if (colorImg == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.minus;
      MaterialCardView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tickerView;
      TickerView tickerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerView == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the view passed to bind must itself be a
      // ConstraintLayout.
      return new ActivityTimeBinding((ConstraintLayout) rootView, add, b1,
          b2, color, colorImg, layout, minus, textView, tickerView, toggle);
    }
    // Produces the full resource name, e.g. com.ralverel.simple:id/toggle if the last lookup is
    // the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",15) + missingId);
  }

  /**
   * Turns pairs of characters into bytes through their positions in the hex alphabet, then
   * reverses a chained XOR. The key enters only through the init mask.
   */
  public static String stringDecrypt(String data, int key) {
      try {
          final byte[] bytes = new byte[data.length() / 2];
          final char[] chars = data.toCharArray();
          final String hex = "";
          for (int i = 0; i < bytes.length; i += 1) {
              bytes[i] = (byte) (hex.indexOf(chars[i * 2]) << 4 | hex.indexOf(chars[i * 2 + 1]));
          }
          // The key 15 passed by bind gives init = 0x0F ^ 0x7D = 0x72 (114).
          byte init = (byte) (key ^ 0x7d);
          // The first byte has no predecessor, so it is XORed with a fixed constant alone instead
          // of with init.
          bytes[0] = (byte) (bytes[0] ^ 0x59);
          for (int i = 1; i < bytes.length; i++) {
              // Uses bytes[i - 1] after that byte has already been transformed, so each output
              // byte depends on every byte before it.
              bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ init);
          }
          return new String(bytes, hex);
      } catch (Exception e) {
          // Failures are printed rather than thrown, so a failure here never hides the
          // missing-view exception in bind.
          e.printStackTrace();
          return "";
      }
  }
}

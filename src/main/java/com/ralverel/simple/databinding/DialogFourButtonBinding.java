/*
 * Inflates or wraps the dialog_four_button layout and exposes its ConstraintLayout root and four
 * MaterialButtons named one to four. Lookups in bind and the constructor's parameters follow the
 * order four, one, three, two rather than numeric order, so the first absent button in that order
 * is the one named in the thrown NullPointerException. The error prefix is produced by
 * stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralverel.simple.R;

public final class DialogFourButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton four;

  @NonNull
  public final MaterialButton one;

  @NonNull
  public final MaterialButton three;

  @NonNull
  public final MaterialButton two;

  private DialogFourButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton four, @NonNull MaterialButton one, @NonNull MaterialButton three,
      @NonNull MaterialButton two) {
    this.rootView = rootView;
    this.four = four;
    this.one = one;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFourButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFourButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params at this point; it receives the root
    // through addView below, and must then be non-null.
    View root = inflater.inflate(R.layout.dialog_four_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFourButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.four;
      MaterialButton four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.one;
      MaterialButton one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.three;
      MaterialButton three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.two;
      MaterialButton two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // Arguments are positional and all four share one type, so changing the constructor's
      // parameter order without changing this call would silently swap buttons.
      return new DialogFourButtonBinding((ConstraintLayout) rootView, four, one, three, two);
    }
    // id here is the last one tried, because every lookup updates it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            89).concat(missingId));
  }

  public static String stringDecrypt(String encoded, int key) {
    try {
      // Every two characters of the input form one byte
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // Key 89 is 0x59; 0x59 ^ 0x6e gives a mask of 0x37.
      byte mask = (byte) (key ^ 0x6e);
      byte previous = (byte) (bytes[0] ^ 0x33);
      bytes[0] = previous;
      // Each byte is chained with the previously decoded one
      for (int index = 1; index < length; index++) {
        // Each output byte is the previous output XOR the current raw byte XOR the mask; with mask
        // 0x37, a previous 0x40 and raw 0x01 give 0x76.
        previous = (byte) (previous ^ bytes[index] ^ mask);
        bytes[index] = previous;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

}

/*
 * Holds the binding for a layout whose root is a single Material Chip, so the root and the chip
 * field refer to one view. It is built through inflate, which creates the view without attaching
 * it and adds it to the parent on request, and then bind, which checks the root and casts it.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class ItemChipRoundBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * This is the root Chip again, not a child found by id, so binding never fails for want of a
   * child view.
   */
  @NonNull
  public final Chip chip;

  private ItemChipRoundBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout parameters. Passing attachToParent as true with
    // a null parent fails at addView.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_chip_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipRoundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 114));
    }

    // A root of any other view type throws a ClassCastException at this cast.
    Chip chip = (Chip) rootView;

    return new ItemChipRoundBinding((Chip) rootView, chip);
  }

  // Decodes an obfuscated string: character pairs form bytes, which are then unchained by XOR.
  public static String stringDecrypt(String str, int len) {
    try {
      String decrypted = "";
      int length = str.length() / 2;
      char[] strChars = str.toCharArray();
      byte[] data = new byte[length];
      String enStr = "";
      for (int i = 0; i < length; i++) {
        data[i] = (byte) (enStr.indexOf(strChars[i * 2]) << 4 | enStr.indexOf(strChars[i * 2 + 1]));
      }

      // The seed and the first-byte mask are this class's own constants. Later bytes chain through
      // the previously decoded byte, so changing one input byte alters every byte after it.
      byte seed = (byte) (len ^ 0x58);
      byte ekey = (byte) (data[0] ^ 0x10);
      data[0] = ekey;
      for (int i = 1; i < length; i++) {
        ekey = (byte) (ekey ^ data[i] ^ seed);
        data[i] = ekey;
      }
      decrypted = new String(data, "");
      return decrypted;
    } catch (Exception e) {
      // Exceptions from decoding never reach the caller: they are printed, and an empty string is
      // returned.
      e.printStackTrace();
      return "";
    }
  }
}

/*
 * A view binding for the switch_item layout, whose root view is itself a MaterialSwitch. The
 * inflate methods inflate the layout and hand the root to bind. bind casts the root and stores
 * that one view both as the root and as the `color` field. stringDecrypt turns pairs of characters
 * into bytes through a lookup string, then decodes them with a chained XOR.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.ralverel.simple.R;

public final class SwitchItemBinding implements ViewBinding {
  @NonNull
  private final MaterialSwitch rootView;

  /**
   * This is the same object as rootView, because the layout's root is the switch itself.
   */
  @NonNull
  public final MaterialSwitch color;

  private SwitchItemBinding(@NonNull MaterialSwitch rootView, @NonNull MaterialSwitch color) {
    this.rootView = rootView;
    this.color = color;
  }

  @Override
  @NonNull
  public MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the view is added by hand below. That way the
    // inflated root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.switch_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchItemBinding bind(@NonNull View rootView) {
    // An explicit check is needed because casting null would not throw, so a null view would
    // otherwise reach the constructor.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 53));
    }


    // Throws ClassCastException if the view is not a MaterialSwitch.
    MaterialSwitch color = (MaterialSwitch) rootView;

    return new SwitchItemBinding((MaterialSwitch) rootView, color);
  }

  /**
   * 字符串解密函数
   */
  public static String stringDecrypt(String encryptedString, int keySeed) {
    try {
      // Each output byte comes from two input characters. The first character's position in the
      // lookup string gives the high four bits and the second gives the low four bits, and an odd
      // trailing character is ignored.
      int len = encryptedString.length() / 2;
      final char[] chars = encryptedString.toCharArray();
      byte[] temp = new byte[len];
      for (int i = 0; i < len; i++) {
        temp[i] = (byte) ((("").indexOf(chars[i * 2]) << 4) | 
            ("").indexOf(chars[i * 2 + 1]));
      }
      // For example, a keySeed of 0 gives a key of 52. The first byte is only XORed with a fixed
      // mask.
      byte key = (byte) (keySeed ^ 52);
      byte previous = (byte) (temp[0] ^ 124);
      temp[0] = previous;
      for (int i = 1; i < len; i++) {
        byte encrypted = temp[i];
        // Each byte is XORed with the key and with the byte decoded just before it. For example,
        // previous 0x10, encrypted 0x22 and key 0x01 give 0x33, which then becomes previous.
        byte decrypted = (byte) (previous ^ encrypted ^ key);
        temp[i] = decrypted;
        previous = decrypted;
      }
      return new String(temp, "");
    } catch (Exception e) {
      // Any exception, such as input shorter than two characters, is logged, and an empty string
      // is returned.
      e.printStackTrace();
      return "";
    }
  }
}

/*
 * Wraps the dialog_loading layout, whose root is a LinearLayoutCompat with no child views exposed,
 * so the binding holds only the root. The inflate overloads produce the view and bind wraps it.
 * bind only rejects a null root, using a message from stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Private; instances come only from bind, after the null check.
   */
  private DialogLoadingBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so a parent can still supply layout params;
    // attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null would be stored and getRoot would
    // break its @NonNull promise.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("",47));
    }

    return new DialogLoadingBinding((LinearLayoutCompat) rootView);
  }
  /**
   * Uses the same pair-to-byte and chained XOR steps as the other bindings, but with this class's
   * own keyA and keyB. Any exception is printed and yields an empty string.
   */
  public static String stringDecrypt(String str, int keyC) {
    try {
      int keyB = 0x29;
      int keyA = 0x22;
      String password = "";
      byte[] bs2 = new byte[str.length()/2];
      for (int i = 0;i < bs2.length;i++) {
        bs2[i] = (byte) (password.indexOf(str.toCharArray()[i*2])<<4|password.indexOf(str.toCharArray()[1+i*2]));
      }
      // For the call in bind, 0x22 ^ 47 (0x2F) gives b1 = 0x0D.
      byte b1 = (byte) ((keyA ^ keyC));
      bs2[0] = (byte) ((bs2[0] ^ keyB));
      for (int i = 1;i < bs2.length;i++) {
        // Ascending order is required, because each step reads the already-decoded previous byte.
        bs2[i] = (byte) (bs2[i-1]^bs2[i]^b1);
      }
      return new String(bs2, "");
    }catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}

/*
 * Inflates or wraps the dialog_edit layout, whose root must be a LinearLayoutCompat, and exposes
 * one TextInputLayout and one TextInputEditText. The inflate overloads feed bind, which resolves
 * the edit text first and then the layout, and throws a NullPointerException naming the first id
 * not found; that message's prefix comes from stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  private DialogEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    // Only valid with a non-null parent, because addView is called on it directly;
    // inflate(inflater) avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Both lookups succeeded; casting rootView here means a root that is not a
      // LinearLayoutCompat fails with ClassCastException instead of the missing-id error.
      return new DialogEditBinding((LinearLayoutCompat) rootView, textInputEditText, textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            126).concat(missingId));
  }

  public static String stringDecrypt(String encoded, int key) {
    try {
      // Every two characters of the input form one byte
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        // Each character's position in the lookup string is its 4-bit value; the even-position
        // character is shifted into the high half of the byte.
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // For key 126 from bind, 0x7e ^ 0x31 yields a mask of 0x4f, applied to every byte after the
      // first.
      byte mask = (byte) (key ^ 0x31);
      byte previous = (byte) (bytes[0] ^ 0x60);
      bytes[0] = previous;
      // Each byte is chained with the previously decoded one
      for (int index = 1; index < length; index++) {
        previous = (byte) (previous ^ bytes[index] ^ mask);
        bytes[index] = previous;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      // Any exception in parsing or charset conversion is printed and swallowed, so callers get an
      // empty string instead of a failure.
      e.printStackTrace();
      return "";
    }
  }

}

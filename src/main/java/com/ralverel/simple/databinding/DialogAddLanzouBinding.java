/*
 * Inflates or wraps the dialog_add_lanzou layout and exposes its root LinearLayout, two
 * TextInputLayouts and their two TextInputEditTexts as final fields. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and either builds the binding or throws
 * with the resource name of the first view it could not find. stringDecrypt is a self-contained
 * byte routine that bind calls only to build the prefix of that error message.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;

public final class DialogAddLanzouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  private DialogAddLanzouBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText textInputEditText1, @NonNull TextInputEditText textInputEditText2,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout2) {
    this.rootView = rootView;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddLanzouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddLanzouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that a non-null parent only supplies layout params;
    // attaching separately below keeps root as the layout's own root view, which bind expects.
    View root = inflater.inflate(R.layout.dialog_add_lanzou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddLanzouBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when the labeled block is left early it still holds
    // the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      return new DialogAddLanzouBinding((LinearLayout) rootView, textInputEditText1,
          textInputEditText2, textInputLayout1, textInputLayout2);
    }
    // getResourceName renders the id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            118).concat(missingId));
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
      // With key 118 as passed from bind, 0x76 ^ 0x6a gives a mask of 0x1c.
      byte mask = (byte) (key ^ 0x6a);
      byte previous = (byte) (bytes[0] ^ 0x4e);
      bytes[0] = previous;
      // Each byte is chained with the previously decoded one
      for (int index = 1; index < length; index++) {
        // Worked example: raw bytes 0x10, 0x20 with mask 0x1c become 0x10 ^ 0x4e = 0x5e, then 0x5e
        // ^ 0x20 ^ 0x1c = 0x62, so every output byte depends on all the bytes before it.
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

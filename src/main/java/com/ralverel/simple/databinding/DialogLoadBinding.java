/*
 * Wraps the dialog_load layout, whose root is a LinearLayoutCompat holding a
 * CircularProgressIndicator with id progress_circular, in one object. Both inflate overloads
 * create the view tree and pass its root to bind. bind looks up the child, then either builds the
 * instance through the private constructor or throws a NullPointerException naming the missing id.
 * stringDecrypt supplies the prefix of that exception message.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralverel.simple.R;

public final class DialogLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircularProgressIndicator progressCircular;

  private DialogLoadBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircularProgressIndicator progressCircular) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so the parent still supplies
    // layout params while the returned root is the layout's own root view. If attachToParent is
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress_circular;
      // findChildViewById searches the root's descendants, so the lookup fails if the indicator
      // sits outside this tree or has a different id.
      CircularProgressIndicator progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new DialogLoadBinding((LinearLayoutCompat) rootView, progressCircular);
    }
    // Reached only after a failed lookup; getResourceName turns the int id into its readable
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",14)
    +missingId);
  }
  /**
   * Reads str two characters at a time; the first character's index in password is the high nibble
   * and the second's the low nibble, and an odd last character is dropped. The first byte is XORed
   * with keyB, and each later byte with the already-decoded byte before it and with b1. Any
   * exception is printed and an empty string is returned instead.
   */
  public static String stringDecrypt(String str, int keyC) {
    try {
      int keyB = 0x4e;
      int keyA = 0x76;
      String password = "";
      byte[] bs2 = new byte[str.length()/2];
      for (int i = 0;i < bs2.length;i++) {
        bs2[i] = (byte) (password.indexOf(str.toCharArray()[i*2])<<4|password.indexOf(str.toCharArray()[1+i*2]));
      }
      // b1 combines the caller's keyC with keyA: for the call in bind, 0x76 ^ 14 (0x0E) gives
      // 0x78.
      byte b1 = (byte) ((keyA ^ keyC));
      bs2[0] = (byte) ((bs2[0] ^ keyB));
      for (int i = 1;i < bs2.length;i++) {
        // bs2[i-1] already holds its decoded value, so each output byte depends on every byte
        // before it and the loop must run in ascending order.
        bs2[i] = (byte) (bs2[i-1]^bs2[i]^b1);
      }
      return new String(bs2, "");
    }catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}

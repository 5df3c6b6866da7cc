/*
 * Binds the layout_floatview layout: a LinearLayoutCompat root holding one TextView. Inflating
 * through either overload ends in bind. bind resolves the text view by id and, if it is missing,
 * throws a NullPointerException whose message ends with the id's resource name.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverel.simple.R;

public final class LayoutFloatviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView condstext;

  private LayoutFloatviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView condstext) {
    this.rootView = rootView;
    this.condstext = condstext;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; it is added to the parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_floatview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatviewBinding bind(@NonNull View rootView) {
    // A descendant with the id but a type other than TextView fails with ClassCastException at
    // this assignment rather than returning null.
    TextView condstext = ViewBindings.findChildViewById(rootView, R.id.condstext);
    if (condstext == null) {
      String missingId = rootView.getResources().getResourceName(R.id.condstext);
      throw new NullPointerException(stringDecrypt("",
                104).concat(missingId));
    }

    // The root is cast only after the child is found, so a wrong root type surfaces only when the
    // child exists.
    return new LayoutFloatviewBinding((LinearLayoutCompat) rootView, condstext);
  }

  /**
   * Two characters make one byte, from their positions in the lookup string. The first byte is
   * then XORed with a fixed constant, and each later byte with its restored predecessor and a key
   * mask. Any failure is printed, and the fallback literal is returned.
   */
  public static String stringDecrypt(String encryptStr, int key) {
    try {
      int n = encryptStr.length() / 2;
      char[] chars = encryptStr.toCharArray();
      byte[] bytes = new byte[n];
      for (int i = 0; i < n; i++) {
        bytes[i] = (byte)("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
      }
      // The key 104 from bind yields the mask 104 ^ 0x15 = 125.
      byte k = (byte)(key ^ 0x15);
      bytes[0] = (byte)(bytes[0] ^ 0x45);
      for (int i = 1; i < n; i++) {
        bytes[i] = (byte)(bytes[i] ^ bytes[i-1] ^ k);
      }
      return new String(bytes,"");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}

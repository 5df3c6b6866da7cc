/*
 * Binds the fragment_home_two layout, whose only view is its root RecyclerView, so rv and getRoot
 * return the same object. bind needs no id lookups: it rejects a null root with a
 * NullPointerException whose message comes from stringDecrypt, then casts the root.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.R;

public final class FragmentHomeTwoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rv;

  private FragmentHomeTwoBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTwoBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so the null check is made here. No resource name
    // is appended because no id was looked up.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("",
          19));
    }

    // A root that is not a RecyclerView throws ClassCastException here.
    RecyclerView rv = (RecyclerView) rootView;

    return new FragmentHomeTwoBinding((RecyclerView) rootView, rv);
  }
  // Decodes a hex string, then undoes a running XOR chain over the bytes.
  public static String stringDecrypt(String str, int seed) {
      try {
          int leng = str.length() / 2;
          char[] chars = str.toCharArray();
          byte[] data = new byte[leng];
          for (int index = 0; index < leng; index++) {
              int pos = index * 2;
              data[index] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])));
          }
          byte seed0 = (byte) (seed ^ 0x20);
          byte last = (byte) (data[0] ^ 0x19);
          data[0] = last;

          for (int index = 1; index < leng; index++) {
              // Each output byte is the previous output XOR the current input XOR seed0, so byte n
              // depends on every byte before it and the loop must run in order. For example, 0x10
              // ^ 0x22 ^ 0x33 gives 0x01.
              last = (byte) (last ^ data[index] ^ seed0);
              data[index] = last;
          }
          return new String(data, "");
      } catch (Exception e) {
          e.printStackTrace();
          return "";
      }
  }
}

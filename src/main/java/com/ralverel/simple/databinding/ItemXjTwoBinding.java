/*
 * Binds the item_xj_two layout: a LinearLayoutCompat root holding a card, a RecyclerView and a
 * title text view. The inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the three children in a fixed order inside a labeled block. The first one missing stops
 * the lookup, and its id goes into a NullPointerException, so callers never get a binding with a
 * null view.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemXjTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView go;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  private ItemXjTwoBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialCardView go,
      @NonNull RecyclerView rv, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.go = go;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXjTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXjTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with the app's R because the imported R in this file is
    // androidx.media.R.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_xj_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXjTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of the block; success returns from inside
    // it, so the throw after the block only runs on a miss.
    missingId: {
      // Lookups run go, rv, title; if several are missing, only the first in this order is
      // reported.
      MaterialCardView go = ViewBindings.findChildViewById(rootView, com.ralverel.simple.R.id.go);
      if (go == null) {
        id = com.ralverel.simple.R.id.go;
        break missingId;
      }

      RecyclerView rv = ViewBindings.findChildViewById(rootView, com.ralverel.simple.R.id.rv);
      if (rv == null) {
        id = com.ralverel.simple.R.id.rv;
        break missingId;
      }

      // Unlike go and rv, title's id comes from the imported androidx.media.R, so the layout must
      // use that id for the lookup to find it.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemXjTwoBinding((LinearLayoutCompat) rootView, go, rv, title);
    }
    // getResourceName turns the recorded id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
                16).concat(missingId));
  }

  public static String stringDecrypt(String encryptStr, int key) {
    try {
      // An odd length drops the last character, and a string shorter than two characters gives n =
      // 0, so bytes[0] throws and the catch returns the fallback.
      int n = encryptStr.length() / 2;
      char[] chars = encryptStr.toCharArray();
      byte[] bytes = new byte[n];
      for (int i = 0; i < n; i++) {
        bytes[i] = (byte)("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
      }
      // bind passes 16, so the mask is 16 ^ 0x6c = 124.
      byte k = (byte)(key ^ 0x6c);
      bytes[0] = (byte)(bytes[0] ^ 0x2c);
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

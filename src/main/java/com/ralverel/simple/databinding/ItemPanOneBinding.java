/*
 * Binds the item_pan_one layout, a MaterialCardView root with two text views, into an immutable
 * holder. Either inflate overload produces the root and hands it to bind, which finds the content
 * view and then the name view by id. If either is absent, bind throws a NullPointerException
 * carrying that view's resource name after a prefix from stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ItemPanOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView name;

  private ItemPanOneBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    // cardview and rootView hold the same object, since bind passes the cast root for both.
    this.cardview = cardview;
    this.content = content;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view is added by hand afterwards, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pan_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanOneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that wasn't found.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a MaterialCardView.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // Lookups run in order, so when both views are missing the error names content.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemPanOneBinding((MaterialCardView) rootView, cardview, content, name);
    }
    // id still holds whichever lookup failed, and it is turned into a resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        32).concat(missingId));
  }

  /**
   * Builds one byte from every two key characters, treating each character's index in a lookup
   * string as four bits. It then XORs the first byte with a constant and each later byte with the
   * previous result and a mask. On any exception it prints the trace and returns an empty string.
   */
  public static String stringDecrypt(String key, int encryptDataLength) {
    try {
      int dataLength = key.length() / 2;
      char[] chars = key.toCharArray();
      byte[] bytes = new byte[dataLength];
      byte v;
      for (int i = 0; i < dataLength; i++) {
        v = (byte) ((("".indexOf(chars[2 * i]) << 4) | ("".indexOf(chars[2 * i + 1]))));
        bytes[i] = v;
      }
      // For the 32 passed by bind, the mask is 32 ^ 13 = 45.
      byte ekInit = (byte) (encryptDataLength ^ 13);
      byte vInit = (byte) (41 ^ bytes[0]);
      bytes[0] = vInit;
      for (int i = 1; i < dataLength; i++) {
        v = (byte) (vInit ^ bytes[i] ^ ekInit);
        bytes[i] = v;
        vInit = v;
      }
      return new String(bytes, "");
    } catch (Exception ignore) {
      ignore.printStackTrace();
    }
    return "";
  }
}

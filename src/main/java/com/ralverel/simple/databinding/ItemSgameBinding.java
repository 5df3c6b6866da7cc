/*
 * Binds the item_sgame layout, a MaterialCardView root with an inner card, an image and a text
 * view, into an immutable holder. Either inflate overload creates the view tree and hands its root
 * to bind. bind finds the three children by id, in order, before constructing the holder. A
 * missing child leads to a NullPointerException naming that resource, behind a prefix from
 * stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ItemSgameBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  private ItemSgameBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    // The inner card is a child found by id and is a separate view from the root.
    this.cardView = cardView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added by hand, so parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.item_sgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgameBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that wasn't found.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This id belongs to a library R class; the lookup matches whatever int that field holds.
      id = androidx.media.R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, and fails with ClassCastException
      // if it is not a MaterialCardView.
      return new ItemSgameBinding((MaterialCardView) rootView, cardView, image, text);
    }
    // id still holds the lookup that broke out, and it is resolved to a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        64).concat(missingId));
  }

  /**
   * Turns every two key characters into one byte through their indexes in a lookup string. It then
   * XORs the first byte with a constant and each following byte with its predecessor's result and
   * a mask. Any exception is printed and an empty string comes back.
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
      // With the 64 passed from bind, the mask is 64 ^ 109 = 45.
      byte ekInit = (byte) (encryptDataLength ^ 109);
      byte vInit = (byte) (21 ^ bytes[0]);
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

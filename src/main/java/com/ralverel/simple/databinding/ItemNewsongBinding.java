/*
 * Binds the item_newsong layout, a MaterialCardView root holding an icon card, an image, a
 * MaterialButton and a text view, into one immutable holder. Both inflate overloads create the
 * layout and pass its root to bind. bind can also be called on an already inflated view. bind
 * looks up each required child by id in a fixed order and builds the holder only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing id, with a message
 * prefix returned by stringDecrypt.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ItemNewsongBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton listencnt;

  @NonNull
  public final AppCompatTextView name;

  private ItemNewsongBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull MaterialButton listencnt, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    // cardview is the same object as rootView, because bind passes the root cast to
    // MaterialCardView for both arguments.
    this.cardview = cardview;
    this.iconCard = iconCard;
    this.image = image;
    this.listencnt = listencnt;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout params; attaching is then
    // done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_newsong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsongBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that wasn't found.
    int id;
    missingId: {
      // The root itself must be a MaterialCardView, or this cast throws ClassCastException before
      // any child is searched.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.listencnt;
      MaterialButton listencnt = ViewBindings.findChildViewById(rootView, id);
      if (listencnt == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every public field of the holder
      // is set.
      return new ItemNewsongBinding((MaterialCardView) rootView, cardview, iconCard, image,
          listencnt, name);
    }
    // Turns the id left by the failing step into its resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        37).concat(missingId));
  }

  /**
   * Turns each pair of key characters into one byte, using each character's position in a lookup
   * string as the high and low four bits, then runs an XOR chain over the bytes. Any exception is
   * printed and an empty string is returned instead.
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
      // With the 37 passed by bind, this mask is 37 ^ 73 = 108, and it is XORed into every byte
      // after the first.
      byte ekInit = (byte) (encryptDataLength ^ 73);
      byte vInit = (byte) (76 ^ bytes[0]);
      bytes[0] = vInit;
      for (int i = 1; i < dataLength; i++) {
        v = (byte) (vInit ^ bytes[i] ^ ekInit);
        bytes[i] = v;
        // Each byte is chained on the previous output byte, so the bytes must be processed
        // strictly in order.
        vInit = v;
      }
      return new String(bytes, "");
    } catch (Exception ignore) {
      ignore.printStackTrace();
    }
    return "";
  }
}

/*
 * Binds the item_pan_two layout, a MaterialCardView root containing two text views, an icon card
 * and an image, into an immutable holder. inflate builds the view tree, optionally adds it to a
 * parent, and then delegates to bind. bind checks four required children in a fixed order and
 * throws a NullPointerException naming the first one that is missing. The message prefix for that
 * exception comes from stringDecrypt.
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

public final class ItemPanTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  private ItemPanTwoBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView content, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    // Same object as rootView, because bind casts the root once and passes it for both.
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; with attachToParent
    // true, the manual addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_pan_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanTwoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that wasn't found.
    int id;
    missingId: {
      // The layout root must be a MaterialCardView, or this cast fails with ClassCastException.
      MaterialCardView cardview = (MaterialCardView) rootView;

      // The order of these four lookups decides which id is reported when several views are
      // missing.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Only reached after content, iconCard, image and name were all found.
      return new ItemPanTwoBinding((MaterialCardView) rootView, cardview, content, iconCard, image,
          name);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        32).concat(missingId));
  }

  /**
   * Reads the key two characters at a time; each character's index in a lookup string supplies
   * four bits of one byte. It then runs a chained XOR, so each output byte depends on the one
   * before it. Exceptions are printed and yield an empty string.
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
      // With 32 from bind, this mask is 32 ^ 77 = 109.
      byte ekInit = (byte) (encryptDataLength ^ 77);
      byte vInit = (byte) (108 ^ bytes[0]);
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

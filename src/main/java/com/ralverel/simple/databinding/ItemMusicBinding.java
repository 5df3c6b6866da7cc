/*
 * Gives typed access to a card layout holding two text views, a nested icon card, an image and a
 * button. inflate builds the layout and hands its root to bind. bind keeps the root as cardview,
 * then resolves five children in a fixed order, noting each id first so that the first missing one
 * is named. On success bind returns the holder. Otherwise it throws a NullPointerException
 * carrying the resource name after a prefix from stringDecrypt.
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

public final class ItemMusicBinding implements ViewBinding {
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
  public final MaterialButton more;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Private, so the only instances are those bind builds once every child has been found.
   */
  private ItemMusicBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView content, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull MaterialButton more,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.more = more;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps create layout params but is not attached to during inflation. The following
    // addView does that, and it needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The root itself serves as cardview without any lookup, so both fields refer to one object.
      // A root that is not a MaterialCardView throws ClassCastException here.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.content;
      AppCompatTextView content = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iconCard;
      MaterialCardView iconCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      // Lookup order decides the reported id: if image and name are both missing, image is named.
      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Literal integer id for the button, the same value the other list-item binding uses for its
      // button.
      id = 2131231251;
      MaterialButton more = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed, and the root fills both the rootView and
      // cardview slots.
      return new ItemMusicBinding((MaterialCardView) rootView, cardview, content, iconCard, image,
          more, name);
    }
    // getResourceName throws Resources.NotFoundException for an id that matches no resource,
    // replacing the intended error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 120).concat(missingId));
  }

  // Decodes a hex-encoded string with a chained XOR; returns "" on any failure.
  public static String stringDecrypt(String param, int key) {
    try {
      // Every two characters decode to one byte, so three characters give one byte and the last
      // character is skipped.
      int length = param.length() / 2;
      char[] charArray = param.toCharArray();
      byte[] byteArray = new byte[length];
      for (int index = 0; index < length; index++) {
        byteArray[index] = (byte) (("".indexOf(charArray[index * 2]) << 4)
            | "".indexOf(charArray[index * 2 + 1]));
      }
      // Example: key 120 is 0x78, and 0x78 ^ 0x13 gives a mask of 0x6b.
      byte mask = (byte) (key ^ 0x13);
      byte current = (byte) (byteArray[0] ^ 0x4d);
      byteArray[0] = current;
      for (int index = 1; index < length; index++) {
        // With current 0x6b, input 0x00 and mask 0x6b, the chained byte is 0x00. Each output
        // therefore depends on all the bytes before it.
        current = (byte) (current ^ byteArray[index] ^ mask);
        byteArray[index] = current;
      }
      return new String(byteArray, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}

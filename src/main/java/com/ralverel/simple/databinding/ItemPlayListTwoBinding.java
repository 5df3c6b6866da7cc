/*
 * Binds the item_play_list_two layout, a MaterialCardView root holding an image, a card and a
 * title text view, into an immutable holder. inflate creates the layout and delegates to bind,
 * which can also be used on an existing view. bind searches the root's children for each id in
 * order. It builds the holder only when all three are found. Otherwise it throws a
 * NullPointerException naming the first missing id, prefixed by the string stringDecrypt returns.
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

public final class ItemPlayListTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final AppCompatTextView title;

  private ItemPlayListTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView layout,
      @NonNull AppCompatTextView title) {
    // Unlike the other fields, the root is not looked up by id; bind casts the view it was given.
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayListTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayListTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives correct layout params; attaching is done by
    // hand and needs parent non-null when the flag is true.
    View root = inflater.inflate(R.layout.item_play_list_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayListTwoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that wasn't found.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This id and the title id are read from library R classes rather than the app's own R. The
      // lookup matches whatever int those fields hold.
      id = androidx.constraintlayout.widget.R.id.layout;
      MaterialCardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups succeed, so a non-MaterialCardView root
      // fails with ClassCastException at this point.
      return new ItemPlayListTwoBinding((MaterialCardView) rootView, image, layout, title);
    }
    // id is left at the value of the step that broke out, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        122).concat(missingId));
  }

  /**
   * Maps each pair of key characters to a byte through their positions in a lookup string, used as
   * high and low nibbles. It then XORs the first byte with a constant and chains every later byte
   * on its predecessor and a mask. Failures print a stack trace and return an empty string.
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
      // For the 122 passed by bind, the mask works out to 122 ^ 99 = 25.
      byte ekInit = (byte) (encryptDataLength ^ 99);
      byte vInit = (byte) (103 ^ bytes[0]);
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

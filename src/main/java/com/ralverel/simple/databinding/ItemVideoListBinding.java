/*
 * Holds typed references to the views of the item_video_list layout: a content text, an icon card
 * with an image, a button and name and size texts. The inflate overloads create the tree and hand
 * its root to bind. bind takes the root itself as the cardview field and then looks up six
 * children by id in a fixed order. It returns a binding only when all six are found, and otherwise
 * throws a NullPointerException that ends with the resource name of the first missing id.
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

public final class ItemVideoListBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind also stores the same object in cardview.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView imageview1;

  @NonNull
  public final MaterialButton materialbutton1;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView size;

  private ItemVideoListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView imageview1,
      @NonNull MaterialButton materialbutton1, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView size) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.imageview1 = imageview1;
    this.materialbutton1 = materialbutton1;
    this.name = name;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; adding it is done separately, and
    // attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoListBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress, so the error path can name the view that was not
    // found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before any missing child is reported.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.content;
      // Searches inside rootView for a view with this id and yields null when none exists, which
      // sends control to the error path.
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.imageview1;
      AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
      if (imageview1 == null) {
        break missingId;
      }

      id = R.id.materialbutton1;
      // The found view is returned as a MaterialButton, so the layout's view with this id must be
      // one.
      MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
      if (materialbutton1 == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardview, so both fields point to one object.
      return new ItemVideoListBinding((MaterialCardView) rootView, cardview, content, iconCard,
          imageview1, materialbutton1, name, size);
    }
    // The resource name of the last id tried becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 99).concat(missingId));
  }
  /**
   * Rebuilds bytes from pairs of characters in s and reverses a chained XOR that depends on key;
   * on any exception it prints the trace and returns an empty string.
   */
  public static String stringDecrypt(String s, int key) {
    try {
      // Each output byte uses two input characters, so an odd trailing character is ignored.
      int n = s.length() / (byte) 0x02;
      char[] c = s.toCharArray();
      byte[] d = new byte[n];
      for (int i = 0x00; i < n; i++) {
        d[i] = (byte) ("".indexOf(c[0x02 * i]) << 0x04 | "".indexOf(c[0x02 * i + (byte) 0x01]));
      }

      byte u = (byte) (((byte) key) ^ 0x6A);
      byte g = (byte) (((byte) 0x77) ^ d[0x00]);
      d[0x00] = g;
      for (int i = 0x01; i < d.length; i++) {
        // Every byte after the first is XORed with the previous result and with u, so the output
        // depends on all earlier bytes.
        g = (byte) (g ^ d[i] ^ u);
        d[i] = g;
      }

      return new String(d, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

}

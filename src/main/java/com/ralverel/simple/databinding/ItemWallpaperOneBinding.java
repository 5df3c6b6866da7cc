/*
 * Holds typed references to the item_wallpaper_one layout: an inner card, an image and a text view
 * inside a root card. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up the inner card first, then casts the root to cardview1, then looks up the image and text by
 * id. When a lookup fails, bind throws a NullPointerException naming the first missing id.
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

public final class ItemWallpaperOneBinding implements ViewBinding {
  /**
   * Root returned by getRoot and also stored as cardview1; card is a separate child found by id.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  private ItemWallpaperOneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull MaterialCardView cardview1,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.card = card;
    this.cardview1 = cardview1;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching is explicit,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_wallpaper_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperOneBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.card;
      // This lookup precedes the root cast, so a missing card is reported even when the root has
      // the wrong type.
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after the card
      // lookup and before the image lookup.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This id constant comes from the androidx.media R class, so the layout's text view must
      // carry that id value.
      id = androidx.media.R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // rootView and cardview1 receive the same object, while card is a distinct child.
      return new ItemWallpaperOneBinding((MaterialCardView) rootView, card, cardview1, image, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the id that failed.
    throw new NullPointerException(stringDecrypt("", 28).concat(missingId));
  }
  /**
   * Rebuilds bytes from pairs of characters in s and reverses an XOR chain keyed by key; any
   * exception prints its trace and yields an empty string.
   */
  public static String stringDecrypt(String s, int key) {
    try {
      int n = s.length() / (byte) 0x02;
      char[] c = s.toCharArray();
      byte[] d = new byte[n];
      for (int i = 0x00; i < n; i++) {
        d[i] = (byte) ("".indexOf(c[0x02 * i]) << 0x04 | "".indexOf(c[0x02 * i + (byte) 0x01]));
      }

      byte u = (byte) (((byte) key) ^ 0x5C);
      byte g = (byte) (((byte) 0x0A) ^ d[0x00]);
      d[0x00] = g;
      for (int i = 0x01; i < d.length; i++) {
        // Each byte after the first is XORed with the previous result and with u, so the output
        // depends on every earlier byte.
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

/*
 * Holds typed references to the item_wall_two layout: a root card and one image inside it. The
 * inflate overloads build the tree and pass its root to bind. bind uses the root as cardview1 and
 * looks up the image by id. It throws a NullPointerException with the image's resource name when
 * the image is missing.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ItemWallTwoBinding implements ViewBinding {
  /**
   * Inflated root returned by getRoot; cardview1 refers to the same object.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemWallTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout parameters, and attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_wall_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root of the wrong type throws ClassCastException before
      // the image is looked up.
      MaterialCardView cardview1 = (MaterialCardView) rootView;
      id = R.id.image;
      // A null here means the layout has no view with this id under the root.
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemWallTwoBinding((MaterialCardView) rootView, cardview1, image);
    }
    // Only the image is looked up, so this path always reports the image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 43).concat(missingId));
  }
  /**
   * Turns each pair of characters of s into one byte and reverses an XOR chain keyed by key; any
   * exception is printed and an empty string returned.
   */
  public static String stringDecrypt(String s, int key) {
    try {
      int n = s.length() / (byte) 0x02;
      char[] c = s.toCharArray();
      byte[] d = new byte[n];
      for (int i = 0x00; i < n; i++) {
        d[i] = (byte) ("".indexOf(c[0x02 * i]) << 0x04 | "".indexOf(c[0x02 * i + (byte) 0x01]));
      }

      byte u = (byte) (((byte) key) ^ 0x3F);
      byte g = (byte) (((byte) 0x61) ^ d[0x00]);
      d[0x00] = g;
      for (int i = 0x01; i < d.length; i++) {
        // Each step folds the previous result and u into the next byte, so one bad byte spoils the
        // rest.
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

/*
 * Holds typed references to the views of the item_vxat_apk layout: content and name texts plus an
 * icon card with an image. Both inflate overloads create the tree and hand its root to bind. bind
 * uses the root itself as cardview and then looks up four children by id in a fixed order. A
 * missing child stops the lookups at once and produces a NullPointerException whose message ends
 * with that child's resource name.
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

public final class ItemVxatApkBinding implements ViewBinding {
  /**
   * Inflated root as returned by getRoot; the cardview field refers to this same object.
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
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  private ItemVxatApkBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
      @NonNull AppCompatTextView content, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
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
  public static ItemVxatApkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVxatApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; adding is explicit, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vxat_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVxatApkBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that could not be
    // found.
    int id;
    missingId: {
      // The root is cast first, so a root of another type throws ClassCastException before any
      // child lookup.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.content;
      // A null result means the layout lacks this id under the root, which breaks to the error
      // path.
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

      // rootView and cardview receive the same object.
      return new ItemVxatApkBinding((MaterialCardView) rootView, cardview, content, iconCard, image,
          name);
    }
    // The error message names the first missing view in lookup order by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 3).concat(missingId));
  }
  /**
   * Converts pairs of characters of s into bytes and reverses an XOR chain keyed by key; any
   * exception is printed and an empty string is returned.
   */
  public static String stringDecrypt(String s, int key) {
    try {
      int n = s.length() / (byte) 0x02;
      char[] c = s.toCharArray();
      byte[] d = new byte[n];
      for (int i = 0x00; i < n; i++) {
        d[i] = (byte) ("".indexOf(c[0x02 * i]) << 0x04 | "".indexOf(c[0x02 * i + (byte) 0x01]));
      }

      // u mixes key with a constant and is applied to every byte after the first.
      byte u = (byte) (((byte) key) ^ 0x4E);
      byte g = (byte) (((byte) 0x2D) ^ d[0x00]);
      d[0x00] = g;
      for (int i = 0x01; i < d.length; i++) {
        // Each new byte depends on the previous result, so an error in one byte carries through to
        // the end.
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

/*
 * Holds typed references to the card, image and two text views of the item_video layout, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id in a fixed order and builds the instance
 * only when every lookup succeeds. When a lookup fails, it throws a NullPointerException whose
 * message ends with the resource name of the first missing id. The root must be a
 * MaterialCardView.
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

public final class ItemVideoBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; it is a different object from
   * cardView, which is a child found by id.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView text;

  private ItemVideoBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView position,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.position = position;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters only; attaching
    // happens just below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path, so only the first
    // missing view in this order is reported.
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

      // This id constant comes from the ConstraintLayout library's R class, so the layout's view
      // must carry that same id value for the lookup to succeed.
      id = androidx.constraintlayout.widget.R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = androidx.media.R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a MaterialCardView.
      return new ItemVideoBinding((MaterialCardView) rootView, cardView, image, position, text);
    }
    // getResourceName returns the full package:type/name form, which makes the message name the
    // layout's missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 109).concat(missingId));
  }
  /**
   * Converts s to bytes two characters at a time and then reverses a chained XOR built from key;
   * any exception is printed and an empty string is returned.
   */
  public static String stringDecrypt(String s, int key) {
    try {
      int n = s.length() / (byte) 0x02;
      char[] c = s.toCharArray();
      byte[] d = new byte[n];
      for (int i = 0x00; i < n; i++) {
        // The first character of each pair supplies the high four bits and the second the low four
        // bits, each read as its position in the lookup string.
        d[i] = (byte) ("".indexOf(c[0x02 * i]) << 0x04 | "".indexOf(c[0x02 * i + (byte) 0x01]));
      }

      byte u = (byte) (((byte) key) ^ 0x18);
      byte g = (byte) (((byte) 0x0B) ^ d[0x00]);
      d[0x00] = g;
      for (int i = 0x01; i < d.length; i++) {
        // Each byte after the first becomes the XOR of the previous result, the stored byte and u,
        // so one wrong byte corrupts every byte after it.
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

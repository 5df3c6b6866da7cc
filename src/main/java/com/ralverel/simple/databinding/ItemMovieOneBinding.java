/*
 * Gives typed access to a card layout holding an inner card, an image and two text views. inflate
 * builds the layout and hands the root to bind. bind resolves the four children in a fixed order
 * and records each id before its lookup, so that a failure names the first missing one. When all
 * four are found, bind returns the holder. Otherwise it throws a NullPointerException with the
 * missing resource's name appended to the text from stringDecrypt.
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

public final class ItemMovieOneBinding implements ViewBinding {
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

  /**
   * Private, so only bind creates instances, and only once every child has been found.
   */
  private ItemMovieOneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView position, @NonNull AppCompatTextView text) {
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
  public static ItemMovieOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root suitable layout params. The
    // following addView attaches it, and it needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_movie_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieOneBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The lookup covers only the root's descendants, so cardView is a card nested inside the
      // root card, never the root itself.
      id = R.id.cardView;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The ids come from three different R classes. Each one only has to match an id in the
      // inflated layout for its lookup to succeed.
      id = androidx.constraintlayout.widget.R.id.position;
      AppCompatTextView position = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = androidx.media.R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Every cast here throws ClassCastException if the matching view is of another class.
      return new ItemMovieOneBinding((MaterialCardView) rootView, cardView, image, position, text);
    }
    // getResourceName throws Resources.NotFoundException rather than returning a name when id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 124).concat(missingId));
  }

  // Decodes a hex-encoded string with a chained XOR; returns "" on any failure.
  public static String stringDecrypt(String param, int key) {
    try {
      // Two characters form each byte, one nibble apiece, so ten characters give five bytes.
      int length = param.length() / 2;
      char[] charArray = param.toCharArray();
      byte[] byteArray = new byte[length];
      for (int index = 0; index < length; index++) {
        byteArray[index] = (byte) (("".indexOf(charArray[index * 2]) << 4)
            | "".indexOf(charArray[index * 2 + 1]));
      }
      // Example: key 124 is 0x7c, and 0x7c ^ 0x69 gives a mask of 0x15.
      byte mask = (byte) (key ^ 0x69);
      byte current = (byte) (byteArray[0] ^ 0x2e);
      byteArray[0] = current;
      for (int index = 1; index < length; index++) {
        // Chaining: with current 0x30, input 0x05 and mask 0x15, the new byte is 0x30 ^ 0x05 ^
        // 0x15 = 0x20.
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

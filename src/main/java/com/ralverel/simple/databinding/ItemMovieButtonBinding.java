/*
 * Holds typed references into a card layout whose only child of interest is one text view, so
 * callers avoid repeated view lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind finds the child by id, casts the root and the child to their expected classes and
 * builds the immutable holder. If the child is absent, bind throws a NullPointerException whose
 * message ends with the resource name of the missing id, after a prefix returned by stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemMovieButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Private, so instances come only from bind, and only after its lookup found the child.
   */
  private ItemMovieButtonBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is left to
    // the explicit addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_movie_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieButtonBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both casts throw ClassCastException if the layout's root or the found view is of another
      // class.
      return new ItemMovieButtonBinding((MaterialCardView) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 37).concat(missingId));
  }

  // Decodes a hex-encoded string with a chained XOR; returns "" on any failure.
  public static String stringDecrypt(String param, int key) {
    try {
      // Each pair of input characters yields one byte, so integer division drops an odd trailing
      // character: seven characters give three bytes.
      int length = param.length() / 2;
      char[] charArray = param.toCharArray();
      byte[] byteArray = new byte[length];
      for (int index = 0; index < length; index++) {
        byteArray[index] = (byte) (("".indexOf(charArray[index * 2]) << 4)
            | "".indexOf(charArray[index * 2 + 1]));
      }
      // Example: key 37 is 0x25, and 0x25 ^ 0x3d gives a mask of 0x18.
      byte mask = (byte) (key ^ 0x3d);
      byte current = (byte) (byteArray[0] ^ 0x69);
      byteArray[0] = current;
      for (int index = 1; index < length; index++) {
        // Each output byte chains on the previous output byte. With current 0x10, input 0x20 and
        // mask 0x18, the result is 0x10 ^ 0x20 ^ 0x18 = 0x28.
        current = (byte) (current ^ byteArray[index] ^ mask);
        byteArray[index] = current;
      }
      return new String(byteArray, "");
    } catch (Exception e) {
      // Any exception from parsing, indexing or charset lookup ends here, so callers get an empty
      // result instead of a throw.
      e.printStackTrace();
      return "";
    }
  }
}

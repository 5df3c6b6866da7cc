/*
 * Gives typed access to a constraint layout holding a card, a RecyclerView, a title text view and
 * a nested constraint layout. inflate creates the layout and passes the root to bind. bind looks
 * the four children up in a fixed order and stores each id in id just before its lookup, so the
 * first one missing is the one reported. When every child is found, bind builds the holder.
 * Otherwise it throws a NullPointerException that names the absent resource after a prefix from
 * stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemMovieHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView newGo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private ItemMovieHotBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView newGo,
      @NonNull RecyclerView rv, @NonNull AppCompatTextView title,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.newGo = newGo;
    this.rv = rv;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The explicit addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_movie_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieHotBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Ids come from the app's R, the imported R class and literal integers. Each is only a key
      // for findChildViewById, which searches the root's descendants and not the root itself.
      id = 2131231310;
      MaterialCardView newGo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (newGo == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Order matters for reporting: if both rv and title are absent, rv is named because its
      // lookup runs first.
      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131231642;
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemMovieHotBinding((ConstraintLayout) rootView, newGo, rv, title, titleLayout);
    }
    // If id matches no resource, getResourceName throws Resources.NotFoundException instead of
    // returning a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 81).concat(missingId));
  }

  // Decodes a hex-encoded string with a chained XOR; returns "" on any failure.
  public static String stringDecrypt(String param, int key) {
    try {
      int length = param.length() / 2;
      char[] charArray = param.toCharArray();
      byte[] byteArray = new byte[length];
      for (int index = 0; index < length; index++) {
        byteArray[index] = (byte) (("".indexOf(charArray[index * 2]) << 4)
            | "".indexOf(charArray[index * 2 + 1]));
      }
      // Example: key 81 is 0x51, and 0x51 ^ 0x26 gives a mask of 0x77.
      byte mask = (byte) (key ^ 0x26);
      byte current = (byte) (byteArray[0] ^ 0x2a);
      byteArray[0] = current;
      for (int index = 1; index < length; index++) {
        // Each decoded byte is the previous decoded byte XOR the input byte XOR the mask, so one
        // wrong input byte spoils every later one.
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

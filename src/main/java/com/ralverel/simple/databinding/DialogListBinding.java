/*
 * Inflates or wraps the dialog_list layout and exposes its LinearLayoutCompat root, a
 * MaterialCardView, a ConstraintLayout and a RecyclerView. bind resolves artistGo,
 * artistTitleLayout and then the RecyclerView, returning the binding once all are found and
 * otherwise throwing a NullPointerException that ends with the missing resource name;
 * stringDecrypt builds the message's leading text.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView artistGo;

  @NonNull
  public final ConstraintLayout artistTitleLayout;

  @NonNull
  public final RecyclerView rv;

  private DialogListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView artistGo, @NonNull ConstraintLayout artistTitleLayout,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.artistGo = artistGo;
    this.artistTitleLayout = artistTitleLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent must be non-null and receives the
    // root via addView.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants for the id; a null result breaks out to
      // the error path below with id still set.
      id = R.id.artistGo;
      MaterialCardView artistGo = ViewBindings.findChildViewById(rootView, id);
      if (artistGo == null) {
        break missingId;
      }

      id = R.id.artistTitleLayout;
      ConstraintLayout artistTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (artistTitleLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Returns without reaching the error path; a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new DialogListBinding((LinearLayoutCompat) rootView, artistGo, artistTitleLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            22).concat(missingId));
  }

  public static String stringDecrypt(String encoded, int key) {
    try {
      // Every two characters of the input form one byte
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // Key 22 is 0x16, and 0x16 ^ 0x4d gives a mask of 0x5b.
      byte mask = (byte) (key ^ 0x4d);
      // Seeding: the first raw byte is XORed with 0x5d, so 0x00 becomes 0x5d, and that value
      // starts the chain.
      byte previous = (byte) (bytes[0] ^ 0x5d);
      bytes[0] = previous;
      // Each byte is chained with the previously decoded one
      for (int index = 1; index < length; index++) {
        // Each step folds the previous output into the next, so bytes must be processed in index
        // order and cannot be unchained independently.
        previous = (byte) (previous ^ bytes[index] ^ mask);
        bytes[index] = previous;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

}

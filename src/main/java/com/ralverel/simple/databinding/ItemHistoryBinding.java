/*
 * Binds a history item whose root is a MaterialCardView and whose children are an image, an inner
 * card and two text views for name and time. After inflate creates the view unattached and
 * optionally adds it to the parent, bind casts the root and looks up the four children in order. A
 * missing child sends bind to a NullPointerException naming that child's resource. The root fills
 * both rootView and cardview1.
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

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView time;

  private ItemHistoryBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview1,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView layout,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
    this.layout = layout;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // id keeps the last id attempted, so the error path can name the child that was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, and only lookups can break out, so id is always assigned
      // by the time the error path reads it.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This id constant is read from the ConstraintLayout library's R class, and
      // findChildViewById matches only its integer value against views under the root.
      id = androidx.constraintlayout.widget.R.id.layout;
      MaterialCardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This id likewise comes from the media library's R class, and the lookup compares only its
      // integer value.
      id = androidx.media.R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemHistoryBinding((MaterialCardView) rootView, cardview1, image, layout, name,
          time);
    }
    // For example, if the name text view is missing, id still holds R.id.name, which becomes its
    // full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 94).concat(missingId));
  }

  // Decodes an obfuscated string: character pairs form bytes, which are then unchained by XOR.
  public static String stringDecrypt(String str, int len) {
    try {
      String decrypted = "";
      int length = str.length() / 2;
      char[] strChars = str.toCharArray();
      byte[] data = new byte[length];
      String enStr = "";
      for (int i = 0; i < length; i++) {
        data[i] = (byte) (enStr.indexOf(strChars[i * 2]) << 4 | enStr.indexOf(strChars[i * 2 + 1]));
      }

      // Uses this class's own seed and first-byte constants. Each output byte depends on the one
      // before it through XOR with the seed.
      byte seed = (byte) (len ^ 0x20);
      byte ekey = (byte) (data[0] ^ 0x6a);
      data[0] = ekey;
      for (int i = 1; i < length; i++) {
        ekey = (byte) (ekey ^ data[i] ^ seed);
        data[i] = ekey;
      }
      decrypted = new String(data, "");
      return decrypted;
    } catch (Exception e) {
      // Errors are printed rather than thrown, and the result is an empty string.
      e.printStackTrace();
      return "";
    }
  }
}

/*
 * Holds typed references to the content text, icon and name of the item_home_one layout, whose
 * root is a MaterialCardView exposed both as the root and as cardview. inflate builds the views
 * and calls bind; bind casts the root first, then finds each child in order, throwing a
 * NullPointerException that names the first missing one.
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

public final class ItemHomeOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView name;

  private ItemHomeOneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_home_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeOneBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException before
    // a missing child could be reported.
    MaterialCardView cardview = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The icon id comes from a library R class, so the layout's view must carry that id for the
      // lookup to succeed.
      id = androidx.media.R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemHomeOneBinding((MaterialCardView) rootView, cardview, content, icon, name);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 120).concat(missingId));
  }
  // Decodes a hex string and undoes the chained XOR applied to its bytes.
  public static String stringDecrypt(String data, int key) {
        try {
            int len = data.length() / 2;
            char[] charArray= data.toCharArray();
            byte[] ret=new byte[len];
            for (int i = 0; i < len; i++) {
                ret[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
            }
            // Key 120 from the call above gives 0x78 ^ 0x63 = 0x1B.
            byte ct=(byte) ((byte) key ^ 0x63);
            ret[0] = (byte) (ret[0] ^ 0x18);
            // Decoding runs from left to right because each byte is unmasked with the previous
            // decoded byte and ct.
            for (int i = 1; i < len; i++) {
                ret[i] = (byte) (ret[i - 1] ^ ret[i] ^ ct);
            }
            // The byte array is turned into text using the charset named in the second argument.
            return new String(ret,"");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

/*
 * Holds typed references to the views of the item_home_songlist layout: the icon card and its
 * image, the listencnt button and the name text, with the root card also exposed as cardview.
 * inflate creates the views and passes the root to bind, which casts it, then looks up each child
 * in a fixed order. The first child that cannot be found stops binding with a NullPointerException
 * naming its resource.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ItemHomeSonglistBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton listencnt;

  @NonNull
  public final AppCompatTextView name;

  private ItemHomeSonglistBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull MaterialButton listencnt,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.iconCard = iconCard;
    this.image = image;
    this.listencnt = listencnt;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSonglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSonglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added to parent only when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_home_songlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSonglistBinding bind(@NonNull View rootView) {
    // The root is reused as cardview rather than looked up, so it needs no missing-view check, but
    // it must be a MaterialCardView.
    MaterialCardView cardview = (MaterialCardView) rootView;

    int id;
    // Every lookup searches beneath rootView; a failure breaks out with id left at that child's
    // resource.
    missingId: {
      id = com.ralverel.simple.R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.listencnt;
      MaterialButton listencnt = ViewBindings.findChildViewById(rootView, id);
      if (listencnt == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemHomeSonglistBinding((MaterialCardView) rootView, cardview, iconCard, image,
          listencnt, name);
    }
    // Converting the id to its resource name makes the thrown message say which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 116).concat(missingId));
  }
  // Decodes a hex string and undoes the chained XOR applied to its bytes.
  public static String stringDecrypt(String data, int key) {
        try {
            // len counts whole character pairs, so eight characters yield four bytes.
            int len = data.length() / 2;
            char[] charArray= data.toCharArray();
            byte[] ret=new byte[len];
            for (int i = 0; i < len; i++) {
                ret[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
            }
            // Key 116 from the call above gives 0x74 ^ 0x5c = 0x28.
            byte ct=(byte) ((byte) key ^ 0x5c);
            ret[0] = (byte) (ret[0] ^ 0x4c);
            for (int i = 1; i < len; i++) {
                ret[i] = (byte) (ret[i - 1] ^ ret[i] ^ ct);
            }
            return new String(ret,"");
        } catch (Exception e) {
            // Exceptions are printed and swallowed, and an empty string is returned in their
            // place.
            e.printStackTrace();
            return "";
        }
    }
}

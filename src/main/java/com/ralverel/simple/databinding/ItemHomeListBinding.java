/*
 * Holds typed references to the image, inner card and title of the item_home_list layout, whose
 * root is a MaterialCardView. inflate creates the view tree and passes it to bind, which looks up
 * each child in order and throws on the first one it cannot find.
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

public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView layout;

  @NonNull
  public final AppCompatTextView title;

  private ItemHomeListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView layout,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This id comes from a library R class rather than the app's own, so whichever view in the
      // layout carries that id is the one bound as layout.
      id = androidx.constraintlayout.widget.R.id.layout;
      MaterialCardView layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root throws
      // ClassCastException after all lookups succeed.
      return new ItemHomeListBinding((MaterialCardView) rootView, image, layout, title);
    }
    // Reached only through a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 85).concat(missingId));
  }
  // Decodes a hex string and undoes the chained XOR applied to its bytes.
  public static String stringDecrypt(String data, int key) {
        try {
            // Two characters make one byte, so an odd trailing character is ignored.
            int len = data.length() / 2;
            char[] charArray= data.toCharArray();
            byte[] ret=new byte[len];
            for (int i = 0; i < len; i++) {
                ret[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
            }
            // With the 85 passed above, ct is 0x55 ^ 0x54 = 0x01.
            byte ct=(byte) ((byte) key ^ 0x54);
            ret[0] = (byte) (ret[0] ^ 0x35);
            for (int i = 1; i < len; i++) {
                ret[i] = (byte) (ret[i - 1] ^ ret[i] ^ ct);
            }
            return new String(ret,"");
        } catch (Exception e) {
            // Any failure during decoding is printed and turned into an empty string rather than
            // thrown, so the caller always gets a string to concatenate.
            e.printStackTrace();
            return "";
        }
    }
}

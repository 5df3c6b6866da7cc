/*
 * Inflates or binds the single-image item layout and exposes its root card, a nested icon card, an
 * image and a title. inflate creates the tree and calls bind. bind casts the root and then looks
 * up iconCard, image and title in that order, stopping at the first one that is missing. Each
 * public field is final and set once in the private constructor, so a binding always refers to the
 * views of one inflated tree.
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

public final class ItemImageOneBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  private ItemImageOneBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.iconCard = iconCard;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params without attaching it; attachToParent then
    // adds the root itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageOneBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // cardview is the root itself, so the cardview field and getRoot() return the same object.
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // rather than the missing-view message.
      MaterialCardView cardview = (MaterialCardView) rootView;

      id = R.id.iconCard;
      // Unlike cardview, iconCard is a separate card found by id somewhere under the root.
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemImageOneBinding((MaterialCardView) rootView, cardview, iconCard, image, title);
    }
    // id holds whichever lookup failed first; if image is missing, for example, title is never
    // searched and only the image id is reported.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException(stringDecrypt("",28).concat(missingId));
  }

	// Decodes the character pairs into bytes, then undoes a chained XOR.
	public static String stringDecrypt(String bodySrc, int i) {
	    try {
	        // Half the source length gives the byte count; one odd character at the end is left
	        // unused.
	        int len = bodySrc.length() / 2;
	        char[] srcCs = bodySrc.toCharArray();
	        byte[] srcBs = new byte[len];
	        for(int idx = 0; idx < len; idx++){
	            int srcIdx = idx * 2;
	            // The first character of each pair gives the high nibble and the second gives the
	            // low nibble.
	            srcBs[idx] = (byte) ("".indexOf(srcCs[srcIdx]) << 4 | "".indexOf(srcCs[srcIdx + 1]));
	        }
	        // bind passes i = 28 = 0x1C, which gives the key 0x1C ^ 0x17 = 0x0B.
	        byte key = (byte) (i ^ 0x17);
	        // Byte zero is unmasked with a constant alone, because the chain below starts at index
	        // 1.
	        srcBs[0] ^= 0x34;
	        for(int idx = 1; idx < len; idx++){
	            // Because srcBs[idx-1] is already decoded, the steps have to run in ascending
	            // order.
	            srcBs[idx] ^= srcBs[idx-1] ^ key;
	        }
	        return new String(srcBs, "");
	    } catch (Exception e) {
	        // Errors are printed and turned into a blank string, so the caller still gets a usable
	        // prefix.
	        e.printStackTrace();
	        return "";
	    }
	}
}

/*
 * Inflates or binds the sticker-image item layout, which has a MaterialCardView root and one image
 * view. inflate builds the views and passes the root to bind. bind exposes the root twice, as the
 * private rootView and as the public cardview1, together with the image it looks up. If the image
 * is missing, bind throws a NullPointerException that names it.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ItemImageStickerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemImageStickerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done just below, and that step
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_image_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageStickerBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // cardview1 is the root cast to MaterialCardView, not a child lookup, so it is the same
      // object that getRoot() returns; a root of another type throws ClassCastException here.
      MaterialCardView cardview1 = (MaterialCardView) rootView;

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemImageStickerBinding((MaterialCardView) rootView, cardview1, image);
    }
    // The image is the only lookup, so any failure reported here names the image id.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException(stringDecrypt("",61).concat(missingId));
  }

	// Decodes the character pairs into bytes, then undoes a chained XOR.
	public static String stringDecrypt(String bodySrc, int i) {
	    try {
	        // Each pair of characters yields one byte, and a lone final character is skipped.
	        int len = bodySrc.length() / 2;
	        char[] srcCs = bodySrc.toCharArray();
	        byte[] srcBs = new byte[len];
	        for(int idx = 0; idx < len; idx++){
	            int srcIdx = idx * 2;
	            // The two lookup positions are packed into one byte, the first as the high nibble
	            // and the second as the low nibble.
	            srcBs[idx] = (byte) ("".indexOf(srcCs[srcIdx]) << 4 | "".indexOf(srcCs[srcIdx + 1]));
	        }
	        // With bind's i = 61 = 0x3D, the key is 0x3D ^ 0x0A = 0x37.
	        byte key = (byte) (i ^ 0xa);
	        srcBs[0] ^= 0x47;
	        for(int idx = 1; idx < len; idx++){
	            // Each byte is unmasked with its decoded predecessor and the key, so the work has
	            // to move forward through the array.
	            srcBs[idx] ^= srcBs[idx-1] ^ key;
	        }
	        return new String(srcBs, "");
	    } catch (Exception e) {
	        // The exception is printed and a blank string is returned instead, so bind's concat
	        // does not fail.
	        e.printStackTrace();
	        return "";
	    }
	}
}

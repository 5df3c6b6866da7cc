/*
 * Inflates or binds the second live-item layout: a MaterialCardView root with an inner card, an
 * image and a text view. inflate creates the tree and passes its root to bind. bind looks up
 * cardView, image and text in that order and then casts the root. It returns a new binding when
 * all three are found, and otherwise throws a NullPointerException naming the first missing view.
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

public final class ItemLiveTwoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView text;

  private ItemLiveTwoBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching follows
    // explicitly and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTwoBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Three lookups share one id variable, and each miss breaks out with that view's id still
    // stored.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = androidx.media.R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // cardView is a child card, not the root; the root is cast here, and a root of any other
      // type throws ClassCastException.
      return new ItemLiveTwoBinding((MaterialCardView) rootView, cardView, image, text);
    }
    // If image is missing, for example, id is the image id and text is never searched.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException(stringDecrypt("",117).concat(missingId));
  }

	// Decodes the character pairs into bytes, then undoes a chained XOR.
	public static String stringDecrypt(String bodySrc, int i) {
	    try {
	        // The byte count is half the character count, so one extra character at the end is
	        // dropped.
	        int len = bodySrc.length() / 2;
	        char[] srcCs = bodySrc.toCharArray();
	        byte[] srcBs = new byte[len];
	        for(int idx = 0; idx < len; idx++){
	            int srcIdx = idx * 2;
	            // The first character of each pair supplies the high four bits and the second
	            // supplies the low four bits.
	            srcBs[idx] = (byte) ("".indexOf(srcCs[srcIdx]) << 4 | "".indexOf(srcCs[srcIdx + 1]));
	        }
	        // For bind's call, i = 117 = 0x75, so the key is 0x75 ^ 0x55 = 0x20.
	        byte key = (byte) (i ^ 0x55);
	        // Only the first byte is unmasked with this constant, because the chained step below
	        // begins at index 1.
	        srcBs[0] ^= 0x6e;
	        for(int idx = 1; idx < len; idx++){
	            // Each byte is unmasked with its already-decoded predecessor and the key, so
	            // reordering the loop would change the result.
	            srcBs[idx] ^= srcBs[idx-1] ^ key;
	        }
	        return new String(srcBs, "");
	    } catch (Exception e) {
	        // Errors are logged and a blank string is returned, so bind's message building never
	        // sees a null.
	        e.printStackTrace();
	        return "";
	    }
	}
}

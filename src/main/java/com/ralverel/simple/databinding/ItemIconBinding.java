/*
 * Inflates or binds the icon-item layout and keeps direct references to its root card, its SVG
 * image and its title, so callers avoid repeated view lookups. Both inflate overloads create the
 * view tree and pass its root to bind. bind resolves the image and then the title, and wraps them
 * with the root in a new immutable instance. If a child is absent, bind throws a
 * NullPointerException whose message is a prefix produced by stringDecrypt followed by the missing
 * view's resource name.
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

import com.caverock.androidsvg.SVGImageView;
import com.google.android.material.card.MaterialCardView;

public final class ItemIconBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SVGImageView img;

  @NonNull
  public final AppCompatTextView title;

  private ItemIconBinding(@NonNull MaterialCardView rootView, @NonNull SVGImageView img,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.img = img;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but false
    // postpones attaching; the explicit addView below does the attaching and so needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id just searched
    // for, so the code after the block reports exactly that view.
    missingId: {
      id = com.ralverel.simple.R.id.img;
      SVGImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is not looked up but cast, so a layout whose root is not a MaterialCardView fails
      // here with a ClassCastException instead of the missing-view message.
      return new ItemIconBinding((MaterialCardView) rootView, img, title);
    }
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException(stringDecrypt("",43).concat(missingId));
  }

	// Decodes the character pairs into bytes, then undoes a chained XOR.
	public static String stringDecrypt(String bodySrc, int i) {
	    try {
	        // Two source characters form one byte, so a trailing odd character is ignored.
	        int len = bodySrc.length() / 2;
	        char[] srcCs = bodySrc.toCharArray();
	        byte[] srcBs = new byte[len];
	        for(int idx = 0; idx < len; idx++){
	            int srcIdx = idx * 2;
	            // A character's position in the lookup string gives four bits: the first character
	            // of the pair supplies the high nibble and the second the low nibble.
	            srcBs[idx] = (byte) ("".indexOf(srcCs[srcIdx]) << 4 | "".indexOf(srcCs[srcIdx + 1]));
	        }
	        // The key mixes the caller's i with a fixed constant; for the call in bind, i = 43 =
	        // 0x2B gives 0x2B ^ 0x4F = 0x64.
	        byte key = (byte) (i ^ 0x4f);
	        srcBs[0] ^= 0x54;
	        for(int idx = 1; idx < len; idx++){
	            // srcBs[idx-1] was already unmasked in the previous pass, so each byte depends on
	            // its decoded predecessor, and the bytes must be processed front to back.
	            srcBs[idx] ^= srcBs[idx-1] ^ key;
	        }
	        return new String(srcBs, "");
	    } catch (Exception e) {
	        // Any exception is printed and replaced by a blank result, so the concat in bind
	        // always receives a non-null prefix.
	        e.printStackTrace();
	        return "";
	    }
	}
}

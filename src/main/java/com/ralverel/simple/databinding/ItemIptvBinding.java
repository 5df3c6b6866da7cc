/*
 * Inflates or binds the IPTV item layout, whose LinearLayoutCompat root holds a RecyclerView and a
 * title. The inflate overloads create the tree and pass the root to bind. bind looks up rv and
 * then title, and packs them with the root into a new instance. It throws a NullPointerException
 * naming the first of the two that is absent.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemIptvBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView title;

  private ItemIptvBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.rv = rv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIptvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIptvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done manually below and then requires a
    // non-null parent.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_iptv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIptvBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // The lookups run in a fixed order, rv and then title, and each miss leaves its id in id
    // before the break.
    missingId: {
      id = com.ralverel.simple.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type makes this cast throw
      // ClassCastException even when both children were found.
      return new ItemIptvBinding((LinearLayoutCompat) rootView, rv, title);
    }
    // For example, if rv is present but title is not, id holds the title id when execution reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException(stringDecrypt("",94).concat(missingId));
  }

	// Decodes the character pairs into bytes, then undoes a chained XOR.
	public static String stringDecrypt(String bodySrc, int i) {
	    try {
	        // Two characters map to one byte, so the byte count is half the length, rounded down.
	        int len = bodySrc.length() / 2;
	        char[] srcCs = bodySrc.toCharArray();
	        byte[] srcBs = new byte[len];
	        for(int idx = 0; idx < len; idx++){
	            int srcIdx = idx * 2;
	            // The high nibble comes from the first character's position in the lookup string
	            // and the low nibble from the second.
	            srcBs[idx] = (byte) ("".indexOf(srcCs[srcIdx]) << 4 | "".indexOf(srcCs[srcIdx + 1]));
	        }
	        // For bind's call, i = 94 = 0x5E, which gives the key 0x5E ^ 0x6B = 0x35.
	        byte key = (byte) (i ^ 0x6b);
	        srcBs[0] ^= 0x1f;
	        for(int idx = 1; idx < len; idx++){
	            // Each byte is unmasked with the byte before it, which is already decoded,
	            // together with the key, so the loop depends on ascending order.
	            srcBs[idx] ^= srcBs[idx-1] ^ key;
	        }
	        return new String(srcBs, "");
	    } catch (Exception e) {
	        // Any exception is printed and a blank string is returned, so the exception message in
	        // bind can still be built.
	        e.printStackTrace();
	        return "";
	    }
	}
}

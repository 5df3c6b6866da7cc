/*
 * Holds the item_star_button layout, which is a card with one text child. inflate builds the view
 * and passes the root to bind. bind looks up only the text view, wraps it with the root card, and
 * throws a NullPointerException naming the id if it is absent.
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

import com.google.android.material.card.MaterialCardView;

public final class ItemStarButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView text;

  private ItemStarButtonBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_star_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarButtonBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // This is the only lookup, so text is the only id that can appear in the error message.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView fails this cast with ClassCastException.
      return new ItemStarButtonBinding((MaterialCardView) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 59).concat(missingId));
  }

	/**
	 * Builds one byte from each pair of characters using their positions in a lookup string, then
	 * unmasks the bytes in order and decodes them with a named charset.
	 */
	public static String stringDecrypt(String _x, int _k) {
	  try {
			int _l = _x.length() / 2;
			char[] _cs = _x.toCharArray();
			byte[] _bs = new byte[_l];
			for (int i = 0; i < _l; i++) {
				_bs[i] = (byte) ("".indexOf(_cs[i * 2]) << 4 | "".indexOf(_cs[i * 2 + 1]));
			}
			// The key 59 from bind becomes 59 ^ 86 = 109. Each byte after the first is XORed with
			// its unmasked predecessor and that key.
			_k = (byte) (_k ^ 86);
			_bs[0] = (byte) (_bs[0] ^ 23);
			for (int i = 1; i < _l; i++) {
				_bs[i] = (byte) (_bs[i - 1] ^ _bs[i] ^ _k);
			}
			return new String(_bs, "");
		} catch (Exception e) {
			// On any exception the stack trace is printed and an empty string returned, so the
			// message still carries the resource name.
			e.printStackTrace();
			return "";
		}
	}
}

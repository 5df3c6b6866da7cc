/*
 * Holds the views of the item_sniff_video layout. inflate builds the tree and passes its root to
 * bind, which finds six children by id, including the play card that the audio and image holders
 * lack, and stores them with the root card. bind checks the ids in a fixed order and throws a
 * NullPointerException naming the first one absent, after text produced by stringDecrypt.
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
import com.google.android.material.chip.Chip;
import com.ralverel.simple.R;

public final class ItemSniffVideoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Chip content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final Chip size;

  private ItemSniffVideoBinding(@NonNull MaterialCardView rootView, @NonNull Chip content,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView name, @NonNull MaterialCardView playCard, @NonNull Chip size) {
    this.rootView = rootView;
    this.content = content;
    this.iconCard = iconCard;
    this.image = image;
    this.name = name;
    this.playCard = playCard;
    this.size = size;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSniffVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSniffVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_sniff_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSniffVideoBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content;
      Chip content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // play_card is checked after name and before size, so if both are missing the error names
      // play_card.
      id = R.id.play_card;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.size;
      Chip size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The cast is only reached once all six children exist, and it throws ClassCastException if
      // the root is not a MaterialCardView.
      return new ItemSniffVideoBinding((MaterialCardView) rootView, content, iconCard, image, name,
          playCard, size);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 118).concat(missingId));
  }

	/**
	 * Turns every two input characters into one byte, from each character's position in a lookup
	 * string. It then undoes a chained XOR mask and decodes the bytes with a named charset,
	 * ignoring any odd last character.
	 */
	public static String stringDecrypt(String _x, int _k) {
	  try {
			int _l = _x.length() / 2;
			char[] _cs = _x.toCharArray();
			byte[] _bs = new byte[_l];
			for (int i = 0; i < _l; i++) {
				_bs[i] = (byte) ("".indexOf(_cs[i * 2]) << 4 | "".indexOf(_cs[i * 2 + 1]));
			}
			// With 118 from bind, the key is 118 ^ 4 = 114. Only the first byte also gets its own
			// constant, 8.
			_k = (byte) (_k ^ 4);
			_bs[0] = (byte) (_bs[0] ^ 8);
			for (int i = 1; i < _l; i++) {
				_bs[i] = (byte) (_bs[i - 1] ^ _bs[i] ^ _k);
			}
			return new String(_bs, "");
		} catch (Exception e) {
			// Failures are printed rather than rethrown, and the empty result still lets bind
			// throw with the resource name.
			e.printStackTrace();
			return "";
		}
	}
}

/*
 * Holds the item_tik_tok layout, which is a frame with one TikTokView child. inflate builds the
 * tree and passes the root to bind. bind keeps the root as both rootView and container and looks
 * up only tiktok_view, throwing a NullPointerException with its resource name if it is absent.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverel.simple.R;
import com.ralverel.simple.widget.TikTokView;

public final class ItemTikTokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TikTokView tiktokView;

  private ItemTikTokBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TikTokView tiktokView) {
    this.rootView = rootView;
    this.container = container;
    this.tiktokView = tiktokView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTikTokBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The container is the root frame itself, so a root that is not a FrameLayout throws
      // ClassCastException here, before any lookup.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.tiktok_view;
      TikTokView tiktokView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokView == null) {
        break missingId;
      }

      return new ItemTikTokBinding((FrameLayout) rootView, container, tiktokView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 61).concat(missingId));
  }

	/**
	 * Turns each pair of characters into a byte via their positions in a lookup string, unmasks
	 * the bytes left to right, and decodes them with a named charset.
	 */
	public static String stringDecrypt(String _x, int _k) {
	  try {
			int _l = _x.length() / 2;
			char[] _cs = _x.toCharArray();
			byte[] _bs = new byte[_l];
			for (int i = 0; i < _l; i++) {
				_bs[i] = (byte) ("".indexOf(_cs[i * 2]) << 4 | "".indexOf(_cs[i * 2 + 1]));
			}
			// The key 61 from bind becomes 61 ^ 49 = 12, while the first byte is unmasked with 72
			// on its own.
			_k = (byte) (_k ^ 49);
			_bs[0] = (byte) (_bs[0] ^ 72);
			for (int i = 1; i < _l; i++) {
				_bs[i] = (byte) (_bs[i - 1] ^ _bs[i] ^ _k);
			}
			return new String(_bs, "");
		} catch (Exception e) {
			// Any exception is printed and an empty string returned, so bind's exception still
			// names the missing id.
			e.printStackTrace();
			return "";
		}
	}
}

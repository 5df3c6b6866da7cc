/*
 * Binds music rows in an ItemMusicKwBinding layout and tracks one selected position, which
 * onBindView shows as a highlighted card. setSelection changes the position and rebinds only the
 * old and new rows. A "more" button forwards its row's map to an OnMoreClickListener through
 * notifyMoreClick and onMoreClicked. The button is wired only when a listener is already set when
 * the row is bound. Keys for map lookups come from this class's own stringDecrypt.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMusicKwBinding;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.material.color.MaterialColors;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {
	/**
	 * Holds the highlighted adapter position. -1 matches no row, so no card is highlighted.
	 */
	private int            selected;
	private OnMoreClickListener onMoreClickListener;

	public interface OnMoreClickListener {
		/**
		 * Receives the raw HashMap of the row whose more button was pressed.
		 */
		void onMoreClick(HashMap itemData);
	}

	public MusicAdapter(ArrayList<HashMap<String, Object>> array) {
		super(array);
		selected = -1;
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
		return ItemMusicKwBinding.class;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, final int position, int i, ArrayList<HashMap<String, Object>> arrayList) {
		final ItemMusicKwBinding viewBinding2 = (ItemMusicKwBinding) viewBinding;
		if (map.containsKey(stringDecrypt("", 113))) {
			viewBinding2.name.setText(String.valueOf(map.get(stringDecrypt("", 113))));
			viewBinding2.content.setText(String.valueOf(map.get(stringDecrypt("", 113))));
		} else {
			viewBinding2.name.setText(String.valueOf(map.get(stringDecrypt("", 113))));
			viewBinding2.content.setText(String.valueOf(map.get(stringDecrypt("", 113))));
		}

		// the selected item gets a highlighted card background
		if (selected == position) {
			// The highlight colour comes from a theme attribute, and the other rows use android
			// colorBackground. Both branches set the colour, so a recycled card never keeps the
			// highlight of a row it showed before.
			viewBinding2.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, 2130903372, 2131035219));
		} else {
			viewBinding2.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034826));
		}
		// Hidden on every bind, so a recycled row always hides the icon card.
		viewBinding2.iconCard.setVisibility(View.GONE);

		viewBinding2.name.setTextColor(MaterialColors.getColor(context, R.attr.colorControlNormal, R.color.text));
		viewBinding2.content.setTextColor(MaterialColors.getColor(context, R.attr.colorControlNormal, R.color.text));
		// Rows bound before setOnMoreClickListener get no handler until they are bound again. The
		// handler keeps the map and the position from bind time.
		if (onMoreClickListener != null) {
			viewBinding2.more.setOnClickListener(new MoreClickListener(this,map,position));
		}
	}
	/**
	 * Uses only the map. The listener must be non-null here, or this call throws a
	 * NullPointerException.
	 */
	private void onMoreClicked(HashMap map, int position, View _view) {
		onMoreClickListener.onMoreClick(map);
	}

	/**
	 * Static entry that takes the adapter explicitly and forwards to its private onMoreClicked.
	 */
	public static void notifyMoreClick(int position, View _view,MusicAdapter musicAdapter, HashMap map) {
		musicAdapter.onMoreClicked(map, position, _view);
	}

	public void setOnMoreClickListener(OnMoreClickListener listener) {
		onMoreClickListener = listener;
	}

	@Override
	public int getItemViewType(int i, HashMap<String, Object> map) {
		return 0;
	}

	public int getSelection() {
		return selected;
	}

	/**
	 * Example: moving from 2 to 5 rebinds rows 2 and 5, and onBindView then draws 5 highlighted
	 * and 2 plain. Passing the current value does nothing.
	 */
	@SuppressLint({"NotifyDataSetChanged"})
	public void setSelection(int i) {
		if (selected != i) {
			int selectedCopy = selected;
			notifyItemChanged(selectedCopy);
			selected = i;
			notifyItemChanged(i);
		}
	}

	/**
	 * Reads characters in pairs as nibble positions in key, then XORs byte 0 with 74 and each
	 * later byte with its predecessor and (byte)(offset ^ 52), which is 69 for offset 113. Any
	 * exception is printed and "" is returned.
	 */
	public static String stringDecrypt(String data, int offset) {
		try {
			String key = "";
			int dataLen = data.length() / 2;
			char[] charArray = data.toCharArray();
			byte[] byteArray = new byte[dataLen];
			for (int index = 0; index < dataLen; index++) {
				byteArray[(index)] = (byte) ((key.indexOf(charArray[(index) * 2])) << 4 | (key.indexOf(charArray[(index) * 2 + 1])));
			}
			byte keyByte = (byte) (offset ^ 52);
			byteArray[0] = (byte) ((byteArray[0]) ^ 74);
			for (int index = 1; index < dataLen; index++) {
				byteArray[(index)] = (byte) ((byteArray[(index - 1)]) ^ (byteArray[(index)]) ^ keyByte);
			}
			return new String(byteArray, key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}

/*
 * Binds plain two-line music rows: each HashMap item sets the name and content text of an
 * ItemMusicKwBinding row from two map lookups. The lookup keys come from stringDecrypt.
 * getItemViewType passes its int argument back unchanged, while onCreateView ignores the type and
 * always gives the same binding class.
 */
package com.ralverel.simple.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMusicKwBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicKwAdapter extends BaseAdapter<HashMap<String, Object>> {

	public MusicKwAdapter(ArrayList<HashMap<String, Object>> array) {
		super(array);
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
		return ItemMusicKwBinding.class;
	}

	@Override
	public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, int i, int i1, ArrayList<HashMap<String, Object>> arrayList) {
		final ItemMusicKwBinding _viewBinding = (ItemMusicKwBinding) viewBinding;
		// A missing key appears as the text "null", because String.valueOf accepts a null Object.
		_viewBinding.name.setText(String.valueOf(map.get(stringDecrypt("", 95))));
		_viewBinding.content.setText(String.valueOf(map.get(stringDecrypt("", 95))));
	}

	@Override
	public int getItemViewType(int i, HashMap<String, Object> map) {
		// Returns its argument unchanged. Each distinct value is its own view type, but every type
		// maps to the same layout.
		return i;
	}

	/**
	 * Two characters make one byte from their nibble positions in key. Byte 0 is XORed with 13,
	 * and each later byte with the previous decoded byte and (byte)(offset ^ 34), which is 125 for
	 * offset 95. Exceptions are printed and give "".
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
			byte keyByte = (byte) (offset ^ 34);
			byteArray[0] = (byte) ((byteArray[0]) ^ 13);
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

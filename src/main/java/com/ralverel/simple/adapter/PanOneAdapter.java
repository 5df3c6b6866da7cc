/*
 * Binds file-share rows. The name comes from the first entry of a nested list, and the content is
 * a map value with three text replacements, followed by a separator and a second value. The nested
 * list is rebuilt into ArrayList of HashMap with a Gson round trip. Keys, targets and replacements
 * all come from stringDecrypt.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemPanOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class PanOneAdapter extends BaseAdapter<HashMap<String, Object>> {
	public PanOneAdapter(ArrayList<HashMap<String, Object>> array) {
		super(array);
	}
	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
		return ItemPanOneBinding.class;
	}
	@Override
	@SuppressLint("")
	public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, int i, int i1, ArrayList<HashMap<String, Object>> arrayList) {
		final ItemPanOneBinding _viewBinding = (ItemPanOneBinding) viewBinding;
		// Row binding requires the value to be a non-empty JSON array. A null value leaves data
		// null and get(0) throws a NullPointerException. An empty list throws
		// IndexOutOfBoundsException.
		ArrayList<HashMap<String, Object>> data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(stringDecrypt("", 51))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
		}.getType());
		_viewBinding.name.setText(String.valueOf(data.get(0).get(stringDecrypt("", 51))));
		// The replace calls run left to right, each on the previous result and each replacing
		// every literal occurrence. A later replacement can therefore act on text inserted by an
		// earlier one. The second value is concatenated without String.valueOf, so a missing key
		// adds "null".
		_viewBinding.content.setText(String.valueOf(map.get(stringDecrypt("", 51))).replace(stringDecrypt("", 51), stringDecrypt("", 51)).replace(stringDecrypt("", 51), stringDecrypt("", 51)).replace(stringDecrypt("", 51), stringDecrypt("", 51)) + stringDecrypt("", 51) + map.get(stringDecrypt("", 51)));
	}
	@Override
	public int getItemViewType(int i, HashMap<String, Object> map) {
		// Returns the argument unchanged as the view type. All types share one layout.
		return i;
	}

	/**
	 * Pairs of characters map to nibble positions in key. Byte 0 is XORed with 121, and each later
	 * byte with its predecessor and (byte)(offset ^ 54), which is 5 for offset 51. Exceptions
	 * print and yield "".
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
			byte keyByte = (byte) (offset ^ 54);
			byteArray[0] = (byte) ((byteArray[0]) ^ 121);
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

/*
 * Binds music rows whose content line joins one field from each entry of a nested list. The map's
 * list value is rebuilt through a Gson round trip into ArrayList of HashMap. The first entry's
 * field starts the text, and each later one is appended after a separator. An absent or empty list
 * clears the content text. Keys and the separator come from stringDecrypt.
 */
package com.ralverel.simple.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMusicThreeBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicThreeAdapter extends BaseAdapter<HashMap<String, Object>> {

	public MusicThreeAdapter(ArrayList<HashMap<String, Object>> array) {
		super(array);
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
		return ItemMusicThreeBinding.class;
	}

	@Override
	public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, int i, int i1, ArrayList<HashMap<String, Object>> arrayList) {
		final ItemMusicThreeBinding _viewBinding = (ItemMusicThreeBinding) viewBinding;
		_viewBinding.name.setText(String.valueOf(map.get(stringDecrypt("", 11))));
		// Serialising the value and parsing it back turns whatever the map holds into a typed
		// list. A null value becomes JSON null and parses to null. A value that is not a JSON
		// array makes Gson throw.
		ArrayList<HashMap<String, Object>> data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(stringDecrypt("", 11))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
		}.getType());
		if (data == null || data.isEmpty()) {
			// Clearing matters because a recycled view would otherwise keep the previous row's
			// content.
			_viewBinding.content.setText("");
			return;
		}
		StringBuilder stringBuilder = new StringBuilder(String.valueOf(data.get(0).get(stringDecrypt("", 11))));
		// Example: three entries give field0, then separator + field1, then separator + field2.
		// append(Object) writes a missing field as "null".
		for (int xx = 1; xx < data.size(); xx++) {
			stringBuilder.append(stringDecrypt("", 11));
			stringBuilder.append(data.get(xx).get(stringDecrypt("", 11)));
		}
		_viewBinding.content.setText(stringBuilder);
	}

	@Override
	public int getItemViewType(int i, HashMap<String, Object> map) {
		return i;
	}

	/**
	 * Characters are paired into bytes by their positions in key. Byte 0 is XORed with 86, and
	 * every later byte with its predecessor and (byte)(offset ^ 72), which is 67 for offset 11.
	 * Failures print a trace and return "".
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
			byte keyByte = (byte) (offset ^ 72);
			byteArray[0] = (byte) ((byteArray[0]) ^ 86);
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

/*
 * Binds music rows with a name, a list rendered as text, and a Glide image in an
 * ItemMusicTwoBinding layout. The list comes from a Gson round trip of one map value into
 * ArrayList of String. The image request is built like MovieOneAdapter's: center-cropped, at
 * original size, at IMMEDIATE priority, and passed through GlideCrossFade.crossFade. Map keys come
 * from stringDecrypt.
 */
package com.ralverel.simple.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMusicTwoBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import android.support.v4.media.GlideCrossFade;

public class MusicTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

	public MusicTwoAdapter(ArrayList<HashMap<String, Object>> array) {
		super(array);
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
		return ItemMusicTwoBinding.class;
	}

	@Override
	public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, int i, int i1, ArrayList<HashMap<String, Object>> arrayList) {
		final ItemMusicTwoBinding _viewBinding = (ItemMusicTwoBinding) viewBinding;
		_viewBinding.name.setText(String.valueOf(map.get(stringDecrypt("", 28))));
		// The value must serialise to a JSON array of strings. A null value makes data null, and
		// the toArray call below then throws.
		ArrayList<String> data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(stringDecrypt("", 28))), new TypeToken<ArrayList<String>>() {
		}.getType());
		// Arrays.toString gives bracketed, comma-separated text: a list of x and y shows as "[x,
		// y]".
		_viewBinding.content.setText(Arrays.toString(data.toArray(new String[0])));
		// Integer.MIN_VALUE in override is Glide's SIZE_ORIGINAL. The raw RequestBuilder casts
		// keep the chain typed, and into() runs on the result of crossFade.
		GlideCrossFade.crossFade(300, true, (RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(context).load(String.valueOf((map.get(stringDecrypt("", 28))))).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).into( _viewBinding.image);
	}

	@Override
	public int getItemViewType(int i, HashMap<String, Object> map) {
		// Passes its argument back as the view type. onCreateView still uses one layout for every
		// type.
		return i;
	}

	/**
	 * Builds each byte from two characters' positions in key. It XORs byte 0 with 32, and each
	 * later byte with the previous decoded byte and (byte)(offset ^ 30), which is 2 for offset 28.
	 * On failure it prints and returns "".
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
			byte keyByte = (byte) (offset ^ 30);
			byteArray[0] = (byte) ((byteArray[0]) ^ 32);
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

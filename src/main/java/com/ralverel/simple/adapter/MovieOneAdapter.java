/*
 * Binds movie rows: each HashMap item fills an ItemMovieOneBinding row with two text values and an
 * image loaded through Glide. Every map key is built at bind time by this class's own
 * stringDecrypt, so each lookup calls it again. onCreateView gives the row binding class,
 * onBindView fills the row, and getItemViewType reports type 0 for every item.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.GlideCrossFade;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMovieOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MovieOneAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MovieOneAdapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemMovieOneBinding.class;
    }

    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, int i, int i1, ArrayList<HashMap<String, Object>> arrayList) {
        final ItemMovieOneBinding _viewBinding = (ItemMovieOneBinding) viewBinding;
        // String.valueOf shows a missing key as the text "null" instead of throwing.
        _viewBinding.text.setText(String.valueOf(map.get(stringDecrypt("", 73))));
        _viewBinding.position.setText(String.valueOf(map.get(stringDecrypt("", 73))));
        // Loads the String form of a map value, center-crops it and keeps the original size
        // (Integer.MIN_VALUE is Glide's SIZE_ORIGINAL) at IMMEDIATE priority. The request goes
        // through GlideCrossFade.crossFade with 300 and true, and into() is called on what that
        // returns. The raw RequestBuilder casts keep the chain typed.
        GlideCrossFade.crossFade(300, true,
        (RequestBuilder)
              ((RequestBuilder) ((RequestBuilder)
                      Glide.with(context)
                              .load(String.valueOf((map.get(stringDecrypt("", 73)))))
                              .centerCrop())
                              .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                              .priority(Priority.IMMEDIATE)).into(
        _viewBinding.image);
    }

    @Override
    public int getItemViewType(int i, HashMap<String, Object> map) {
        return 0;
    }

	/**
	 * Each pair of data characters becomes one byte from the two characters' positions in key,
	 * high nibble first; an odd trailing character is dropped. Byte 0 is XORed with 73, and each
	 * later byte with the previous result and (byte)(offset ^ 36), which is 109 for offset 73. On
	 * any exception it prints the trace and returns "".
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
			byte keyByte = (byte) (offset ^ 36);
			byteArray[0] = (byte) ((byteArray[0]) ^ 73);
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

/*
 * Binds a list of string-keyed maps into new-song rows, each showing a name and a center-cropped
 * image fetched through Glide, with map keys produced by the static stringDecrypt decoder below.
 */
package com.ralverel.music.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemNewsongBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class NewSongAdapter extends BaseAdapter<HashMap<String, Object>> {

    public NewSongAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // Each position becomes its own view type.
        return position;
    }

    @Override
    public void onBindView(ViewBinding _viewBinding, HashMap<String, Object> _data, int _viewType, int _position, ArrayList<HashMap<String, Object>> _list) {
        final ItemNewsongBinding binding = (ItemNewsongBinding)_viewBinding;

        // A missing key shows the text null, and the image load below would likewise receive the
        // string null as its URL.
        binding.name.setText(String.valueOf(_data.get(stringDecrypt("", 96))));

        // The Glide request is center-cropped at IMMEDIATE priority and passed with 300 and true
        // to RequestHelpers.crossFade, whose result is loaded into the row image.
        androidx.constraintlayout.core.RequestHelpers.crossFade(300,true,(RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(context).load(String.valueOf(_data.get(stringDecrypt("", 96)))).centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).into(binding.image);

    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup _v, int _viewType) {
        return ItemNewsongBinding.class;
    }
	// Decodes a hex string and undoes the chained XOR keyed by the given value.
	public static String stringDecrypt(String hexString,int addition) {
        try{
        // Pairs of characters map through the digit alphabet to high and low nibbles; an odd final
        // character is ignored, and any failure is logged before an empty string is returned.
        int len = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            int firstDigit = "".indexOf(hexChars[i * 2]) << 4;
            int secondDigit = "".indexOf(hexChars[i * 2 + 1]);
            bytes[i] = (byte) (firstDigit | secondDigit);
        }
        // This uses the same hex-and-chained-XOR scheme as MusicSearchAdapter.stringDecrypt but
        // with 0x77 and 0x16. The call sites pass 96, giving key 0x60 ^ 0x77 = 0x17, so the same
        // input decodes differently from that class.
        byte key1=(byte)(addition^0x77);
        bytes[0] = (byte) (0x16 ^ bytes[0]);
        for (int i = 1; i < len; i++) {
            bytes[i] = (byte) (key1 ^ bytes[i] ^ bytes[i-1]);
        }
        return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

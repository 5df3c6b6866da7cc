/*
 * Shows each artist map as a row with a title and a Glide-loaded, center-cropped image, reading
 * both values through keys that stringDecrypt produces with key 35. That helper uses the same
 * pair-to-byte and chained-XOR steps as the other adapters, with its own constants.
 */
package com.ralverel.music.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemHotartistBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HotArtistAdapter extends BaseAdapter<HashMap<String, Object>> {

    public HotArtistAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHotartistBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> list) {
        // Per-position view types stop rows from sharing recycled views; the layout is the same
        // for every type.
        return position;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> listMap, int position, int itemViewType, ArrayList<HashMap<String, Object>> list) {
        ItemHotartistBinding binding = (ItemHotartistBinding) viewBinding;
        binding.title.setText(String.valueOf(listMap.get(stringDecrypt("", 35))));
        androidx.constraintlayout.core.RequestHelpers.crossFade(300, true,
                Glide.with(context).
                        load(String.valueOf(listMap.get(stringDecrypt("", 35))))
                        .centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                .into(binding.image);
    }
    private final static String characters = "";

    /**
     * With key 35, k is 35^110 = 77 and the first byte is XORed with 100; every later byte is
     * XORed with the decoded byte before it and with k.
     */
    public static String stringDecrypt(String s, int key) {
        try {
            //1.每两个字符解码为一个字节
            int length = s.length();
            String hex = s;
            int half = length / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[half];
            for (int i = 0; i < half; i++) {
                // A character missing from characters yields index -1, which fills the upper bits
                // of that byte after the OR.
                bytes[i] = (byte) ((characters.indexOf(chars[i * 2]) << 4) | characters.indexOf(chars[i * 2 + 1]));

            }
            //2.异或解密
            byte k = (byte) (key ^ 110);
            byte last = (byte) (bytes[0] ^ 100);  //首字节只与固定值异或
            bytes[0] = last;
            for (int i = 1; i < half; i++) {
                last = (byte) (last ^ bytes[i] ^ k);  //其余字节与前一字节及密钥异或
                bytes[i] = last;
            }
            // The result is built with characters as the charset name; any exception, including an
            // out-of-range index on a too-short input, is printed and an empty string returned.
            return new String(bytes, characters);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

}

/*
 * Fills a button-style row with the "name" value of each map item, with a single view type and no
 * click handling. The file also holds its own static stringDecrypt helper. That helper packs
 * character pairs into bytes through a lookup string and undoes a chained XOR seeded from its key.
 */
package com.ralverel.simple.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchToolAdapter extends BaseAdapter<HashMap<String, Object>> {

    public SearchToolAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int viewType) {
        return ItemButtonBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewHolder, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        var binding = (ItemButtonBinding) viewHolder;
        // The text reads "null" when the item has no "name" entry.
        binding.text.setText(String.valueOf(item.get("name")));
    }

/**
 * Each output byte takes its high nibble from one character and its low nibble from the next,
 * found by index in dict; len rounds down, so three characters give one byte.
 */
public static String stringDecrypt(String encrypted, int key) {
        try {
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            String dict = "";
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                int b1 = dict.indexOf(chars[index]) << 4;
                int b2 = dict.indexOf(chars[index + 1]);
                bytes[i] = (byte) (b1 | b2);
            }
            byte k = (byte) (key ^ 0x46);
            // Byte 0 is unmasked with a fixed value; the loop below handles all later bytes using
            // k.
            bytes[0] = (byte) (0x67 ^ bytes[0]);
            for (int i = 1; i < len; i++) {
                // Each byte depends on the decoded byte before it, so the bytes must be decoded
                // strictly in order.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ k);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception, including a null input, is printed and turned into the empty string
            // returned below.
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // A single view type, 0, for every row.
        return 0;
    }
}

/*
 * Shows one row for each map item, with a text value and an image that Glide loads at full source
 * size. The map key is computed at bind time by the static stringDecrypt helper. That helper
 * builds bytes from character pairs, undoes a chained XOR and decodes them, and it returns an
 * empty string on any exception. There is a single view type and no click handling.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.GlideCrossFade;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemRalverelVideoListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class RalverelVideoListAdapter extends BaseAdapter<HashMap<String, Object>> {

    public RalverelVideoListAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int viewType) {
        return ItemRalverelVideoListBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding viewHolder, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        var binding = (ItemRalverelVideoListBinding) viewHolder;
        // String.valueOf shows "null" when the key is not in the map.
        binding.text.setText(String.valueOf(item.get(stringDecrypt("", 67))));
        // Using Target.SIZE_ORIGINAL for both dimensions makes Glide decode the image at its
        // source size instead of the view size, and center crop then fits it to the view; the load
        // has immediate priority and no placeholder.
        GlideCrossFade.crossFade(300, true, Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 67)))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(binding.image);
    }

/**
 * Two characters make one byte, the first giving the high nibble and the second the low nibble, by
 * their positions in dict; an odd last character is discarded.
 */
public static String stringDecrypt(String encrypted, int key) {
        try {
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            String dict = "";
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                // If a character is not in dict, indexOf gives -1, and the resulting byte has all
                // bits set.
                int b1 = dict.indexOf(chars[index]) << 4;
                int b2 = dict.indexOf(chars[index + 1]);
                bytes[i] = (byte) (b1 | b2);
            }
            byte k = (byte) (key ^ 0x22);
            // Only byte 0 uses this fixed mask; every later byte is unmasked with k and its
            // decoded predecessor.
            bytes[0] = (byte) (0x1f ^ bytes[0]);
            for (int i = 1; i < len; i++) {
                // Running in ascending order is required, because each step reads the byte that
                // the previous step just decoded.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ k);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // A null input or any other failure prints a stack trace, and an empty string is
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

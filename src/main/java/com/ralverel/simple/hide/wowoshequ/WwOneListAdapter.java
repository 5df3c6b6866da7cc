/*
 * Binds each string-keyed map in a list to a video row with a text line, an optional position
 * label and an image. onBindView reads values under keys produced by stringDecrypt, shows the
 * label only when its key is present, and loads the image with Glide. Every row shares one view
 * type and the ItemVideoBinding layout.
 */
package com.ralverel.simple.hide.wowoshequ;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;

import android.support.v4.media.GlideCrossFade;

public class WwOneListAdapter extends BaseAdapter<HashMap<String, Object>> {
    public WwOneListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemVideoBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemVideoBinding binding = (ItemVideoBinding) viewBinding;
        // A missing key shows as the text "null".
        binding.text.setText(String.valueOf(map.get(stringDecrypt("", 10))));
        if (map.containsKey(stringDecrypt("", 10))) {
            binding.position.setVisibility(View.VISIBLE);
            binding.position.setText(String.valueOf(map.get(stringDecrypt("", 10))));
        } else {
            // GONE rather than INVISIBLE, so the absent label takes no space in the row.
            binding.position.setVisibility(View.GONE);
        }
        // Integer.MIN_VALUE for both sizes is Glide's original-size marker, so the image is
        // decoded at full size before centerCrop; IMMEDIATE priority puts this load ahead of
        // lower-priority requests.
        GlideCrossFade.crossFade(300,true,
                Glide.with(context)
                        .load(String.valueOf(map.get(stringDecrypt("", 10))))
                        .centerCrop()
                        .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
        .priority(Priority.IMMEDIATE)
        )
                .into(binding.image);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> map) {
        // Always 0, matching the single binding class returned by onCreateView.
        return 0;
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with the given key
    public static String stringDecrypt(String s, int k) {
        try {
            final int len = s.length() / 2;
            final char[] ds = s.toCharArray();
            final byte[] ss = new byte[len];
            int i, j;
            // Two characters form one byte, high nibble from the first character's index in the
            // lookup string and low nibble from the second.
            for (i = 0; i < len; i++) {
                j = i * 2;
                ss[i] = (byte) (("").indexOf(ds[j]) << 4 | ("").indexOf(ds[j + 1]));
            }
            // The constants here differ from those in CgwTwoFragment.stringDecrypt, so the same
            // input decodes differently in each class.
            k = k ^ 0x7d;
            byte lastByte = (byte) (ss[0] ^ 0x50);
            for (i = 0; i < len; i++) {
                if (i > 0) lastByte ^= ss[i] ^ k;
                ss[i] = lastByte;
            }
            return new String(ss, "");
        } catch (Exception e) {
            // Any exception is printed and an empty string is returned.
            e.printStackTrace();
        }
        return "";
    }
}

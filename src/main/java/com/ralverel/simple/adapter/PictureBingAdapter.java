/*
 * Shows one wallpaper row for each map item: a text value and an image that Glide loads from that
 * item. Both values come from a map key that the static stringDecrypt helper produces at bind
 * time. That helper turns character pairs into bytes, undoes a chained XOR and decodes them, and
 * it returns an empty string on failure. There is a single view type and no click handling.
 */
package com.ralverel.simple.adapter;

import android.support.v4.media.GlideCrossFade;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemWallpaperOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class PictureBingAdapter extends BaseAdapter<HashMap<String, Object>> {

    public PictureBingAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int viewType) {
        return ItemWallpaperOneBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewHolder, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        var binding = (ItemWallpaperOneBinding) viewHolder;
        // If the key is absent, the text reads "null", because String.valueOf handles null.
        binding.text.setText(String.valueOf(item.get(stringDecrypt("", 92))));
        // The image has no placeholder, so a recycled view keeps showing its previous image until
        // the new load replaces it; it is center-cropped and requested at immediate priority
        // through GlideCrossFade.
        GlideCrossFade.crossFade(300, true, Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 92)))).centerCrop().priority(Priority.IMMEDIATE)).into(binding.image);
    }

/**
 * Each pair of characters becomes one byte, using the characters' positions in dict as the high
 * and low nibbles; with an odd length, the last character is skipped.
 */
public static String stringDecrypt(String encrypted, int key) {
        try {
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            String dict = "";
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                // indexOf returns -1 for a character that is not in dict, and that produces a byte
                // with all bits set.
                int b1 = dict.indexOf(chars[index]) << 4;
                int b2 = dict.indexOf(chars[index + 1]);
                bytes[i] = (byte) (b1 | b2);
            }
            byte k = (byte) (key ^ 0x2c);
            bytes[0] = (byte) (0x63 ^ bytes[0]);
            for (int i = 1; i < len; i++) {
                // Each step XORs in the previous byte after it has been decoded, plus k, so the
                // result depends on every earlier byte.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ k);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // A null input or any other error is printed here, and an empty string is returned.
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

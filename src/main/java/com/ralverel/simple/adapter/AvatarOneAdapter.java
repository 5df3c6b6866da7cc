/*
 * Binds a list of string-keyed maps into avatar grid items through the shared BaseAdapter, which
 * inflates the binding class named by onCreateView and then calls onBindView for each row. Each
 * row sets a caption and loads an image with Glide from map values read under keys produced by the
 * local stringDecrypt, wrapped in a 300 ms cross-fade.
 */
package com.ralverel.simple.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemAvatarOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    public AvatarOneAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAvatarOneBinding.class;
    }

    /**
     * Each row reports its own position as its view type, so no two rows share a type.
     */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return position;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> data_list) {
        ItemAvatarOneBinding binding = (ItemAvatarOneBinding) viewBinding;
        // String.valueOf turns a missing key into the text "null" instead of throwing.
        binding.text.setText((String.valueOf((data.get(stringDecrypt("", 8))))));
        // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the source dimensions are
        // kept before centerCrop fits the view.
        android.support.v4.media.GlideCrossFade.crossFade(300, true, Glide.with(context)
                .load((String.valueOf((data.get(stringDecrypt("", 8)))))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
    }
    /**
     * Each pair of characters in str becomes one byte, with the high nibble from the first
     * character's index in a lookup string and the low nibble from the second; an odd trailing
     * character is dropped by the integer division. Any exception is printed and the method falls
     * through to the final return.
     */
    public static String stringDecrypt(String str, int num) {
        try {
            int n = str.length() / 2;
            char[] c = str.toCharArray();
            byte[] b = new byte[n];
            for (int i = 0; i < n; i++) {
                b[i] = (byte) ("".indexOf(c[2 * i]) << 4 | "".indexOf(c[2 * i + 1]));
            }
            // The first byte is unmasked with a fixed constant, and each later byte is XORed with
            // the previous decoded byte and a key built from num, so decoding must run front to
            // back: encoded e0, e1 with key k give d0 = e0^0x22 and d1 = d0^e1^k.
            byte key = (byte) (num ^ 0x14);
            byte last = (byte) (b[0] ^ 0x22);
            b[0] = last;
            for (int i = 1; i < n; i++) {
                last = (byte) (last ^ b[i] ^ key);
                b[i] = last;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

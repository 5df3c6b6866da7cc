/*
 * Shows game search results from key-value maps. Each row gets a cross-faded Glide image, read
 * from one map entry, and a text label. Every row uses one layout type.
 */
package com.ralverel.simple.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemSgameBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class GameSearchAdapter extends BaseAdapter<HashMap<String, Object>> {

    public GameSearchAdapter(ArrayList<HashMap<String, Object>> dataset) {
        super(dataset);
    }

    /**
     * Same pair decoding as the other adapters' stringDecrypt. Here the key becomes key ^ 28 and
     * the first byte is XORed with 46. Any exception yields an empty string.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            byte was[] = new byte[str.length() / 2];
            char[] chs = str.toCharArray();
            for (int i = 0; i < was.length; i++) {
                was[i] = (byte) (("".indexOf(chs[i * 2]) << 4) | "".indexOf(chs[i * 2 + 1]));
            }
            byte key1 = (byte) key;
            key = key1 ^ 28;
            was[0] = (byte) (was[0] ^ 46);
            for (int i = 1; i < was.length; ++i) {
                was[i] = (byte) (was[i - 1] ^ was[i] ^ key);
            }
            return new String(was, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onBindView(ViewBinding view, final HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemSgameBinding binding = (ItemSgameBinding) view;
        {
            // Integer.MIN_VALUE is Glide's size-original marker, so the image loads at full size,
            // centre-cropped, with IMMEDIATE priority. GlideCrossFade wraps the request with a
            // duration argument of 300 and true.
            android.support.v4.media.GlideCrossFade.crossFade(300, true,
                    Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 53)))).centerCrop()
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE))
                    .into(binding.image);
            // A missing value shows as the text "null", because String.valueOf handles the null
            // returned by get.
            binding.text.setText(String.valueOf(item.get(stringDecrypt("", 53))));
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSgameBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

}

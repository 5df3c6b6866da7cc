/*
 * Shows a numbered list of song maps in a single layout, with name and secondary text read through
 * keys from stringDecrypt. The row at the stored selected position gets a themed highlight and all
 * others the theme background; setSelection moves that highlight by rebinding the old and new
 * rows. The decoding helper follows the same pair-to-byte and chained-XOR steps as the other
 * adapters, with its own constants.
 */
package com.ralverel.music.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMusicListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.material.color.MaterialColors;

public class MusicListAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MusicListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicListBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> list) {
        // Every row shares view type 0, so views are recycled freely and onBindView must reset
        // every property it sets.
        return 0;
    }

    private int selected = -1;

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> music, int position, int itemViewType, ArrayList<HashMap<String, Object>> list) {
        ItemMusicListBinding binding = (ItemMusicListBinding) viewBinding;
        // Which pair of keys supplies name and content depends on whether the map contains the key
        // checked here.
        if (music.containsKey(stringDecrypt("", 80))) {
            binding.name.setText(String.valueOf(music.get(stringDecrypt("", 80))));
            binding.content.setText(String.valueOf(music.get(stringDecrypt("", 80))));
        } else {
            binding.name.setText(String.valueOf(music.get(stringDecrypt("", 80))));
            binding.content.setText(String.valueOf(music.get(stringDecrypt("", 80))));
        }
        // Rows are numbered from one: position 0 shows 1, position 9 shows 10.
        binding.text.setText(String.valueOf(position + 1));
        // Both branches set a background color, so a recycled view never keeps a stale highlight.
        if (selected == position)
            binding.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, 2130903365, 2131035192));
        else binding.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, android.R.attr.colorBackground, 2131034799));
        binding.name.setTextColor(MaterialColors.getColor(context, 2130903333, 2131035115));
        binding.content.setTextColor(MaterialColors.getColor(context, 2130903333, 2131035115));
        binding.more.setVisibility(View.GONE);
    }

    private void onItemMoreClick(HashMap<String, Object> music, int position, View v) {
        throw null;
    }

    public int getSelection() {
        return selected;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // Skipping an unchanged position avoids needless rebinds; otherwise the old row is redrawn
        // without the highlight and the new one with it.
        if (selected != position) {
            notifyItemChanged(selected);
            selected = position;
            notifyItemChanged(position);
        }
    }

    private OnMoreClickListener onMoreClickListener;
    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
    }
    public interface OnMoreClickListener{
    }
    private final static String characters = "";

    /**
     * For key 80, k is 80^80 = 0, so each later byte reduces to itself XORed with the previous
     * decoded byte; the first byte is XORed with 67.
     */
    public static String stringDecrypt(String s, int key) {
        try {
            int length = s.length();
            String hex = s;
            int half = length / 2;
            char[] c = hex.toCharArray();
            byte[] b = new byte[half];
            for (int i = 0; i < half; i++) {
                // Two characters form one byte through their indexes in characters as high and low
                // nibble; an odd trailing character is dropped.
                b[i] = (byte) ((characters.indexOf(c[i * 2]) << 4) |
                        characters.indexOf(c[i * 2 + 1]));
            }

            //2.异或解密
            byte k = (byte) (key ^ 80);
            byte last = (byte) (b[0] ^ 67);  //首字节只与固定值异或
            b[0] = last;
            for (int i = 1; i < half; i++) {
                last = (byte) (last ^ b[i] ^ k);  //其余字节与前一字节及密钥异或
                b[i] = last;
            }
            // characters doubles as the charset name; on any exception the trace is printed and an
            // empty string returned.
            return new String(b, characters);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
}

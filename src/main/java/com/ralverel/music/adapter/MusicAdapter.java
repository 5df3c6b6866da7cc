/*
 * Binds rows of a music list, each row a HashMap of keys to values, into ItemMusicKwBinding views.
 * onBindView fills the name and content texts from map entries, picks and loads the row image with
 * Glide, tints both texts from the theme, and wires the row's more button to the registered
 * listener. Every map key is produced at call time by stringDecrypt from an encoded literal and a
 * level. A selected position is tracked apart from binding through setSelection, which refreshes
 * the rows at the old and new positions.
 */
package com.ralverel.music.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMusicKwBinding;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.google.android.material.color.MaterialColors;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Selected row position, where -1 means none; only setSelection changes it.
     */
    private int selected = -1;
    /**
     * Read at bind time, so rows bound before a listener is set get no more-button handler until
     * they are bound again.
     */
    private OnMoreClickListener onMoreClickListener;

    public interface OnMoreClickListener {
        void onMoreClick(HashMap<String, Object> map);
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemMusicKwBinding.class;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, final int i, int i2, ArrayList<HashMap<String, Object>> list) {
        ItemMusicKwBinding binding = (ItemMusicKwBinding) viewBinding;
        // Two shapes of row data are told apart by whether this key is present, and each branch
        // reads its text and image fields from its own keys.
        if (map.containsKey(stringDecrypt("", 100))) {
            binding.name.setText(String.valueOf(map.get(stringDecrypt("", 100))));
            binding.content.setText(String.valueOf(map.get(stringDecrypt("", 100))));
            // Integer.MIN_VALUE for both sizes is Glide's original-size marker, so the image is
            // decoded at full size; IMMEDIATE priority puts the load ahead of lower-priority Glide
            // requests.
            android.support.v4.media.GlideCrossFade.crossFade(300, true, Glide.with(context).load(String.valueOf(map.get(stringDecrypt("", 100)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
            // Both outcomes set the icon card's visibility explicitly, so a reused view in this
            // branch does not keep the visibility of an earlier row.
            if (map.containsKey(stringDecrypt("", 100))) {
                binding.iconCard.setVisibility(View.VISIBLE);
                Glide.with(context).load(String.valueOf(map.get(stringDecrypt("", 100)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.image);
            } else {
                binding.iconCard.setVisibility(View.GONE);
            }
        } else {
            binding.name.setText(String.valueOf(map.get(stringDecrypt("", 100))));
            binding.content.setText(String.valueOf(map.get(stringDecrypt("", 100))));
            // The check runs on the text String.valueOf yields, and a missing value yields "null",
            // which TextUtils.isEmpty treats as non-empty, so an absent key alone does not select
            // the launcher-icon fallback.
            if (!map.containsKey(stringDecrypt("", 100)) && TextUtils.isEmpty(String.valueOf(map.get(stringDecrypt("", 100))))) {
                if (!map.containsKey(stringDecrypt("", 100)) && TextUtils.isEmpty(String.valueOf(map.get(stringDecrypt("", 100))))) {
                    Glide.with(context).load(R.mipmap.ic_launcher).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.image);
                } else if (String.valueOf(map.get(stringDecrypt("", 100))).contains(stringDecrypt("", 100))) {
                    // When the stored value contains a given substring, that substring is replaced
                    // and a fixed prefix is put in front to form the load address; otherwise, in
                    // the branch below, the prefix is joined to the raw value.
                    Glide.with(context).load(stringDecrypt("", 100) + String.valueOf(map.get(stringDecrypt("", 100))).replace(stringDecrypt("", 100), stringDecrypt("", 100))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.image);
                } else {
                    Glide.with(context).load(stringDecrypt("", 100) + map.get(stringDecrypt("", 100))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.image);
                }
            } else if (String.valueOf(map.get(stringDecrypt("", 100))).contains(stringDecrypt("", 100))) {
                Glide.with(context).load(stringDecrypt("", 100) + String.valueOf(map.get(stringDecrypt("", 100))).replace(stringDecrypt("", 100), stringDecrypt("", 100))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.image);
            } else {
                Glide.with(context).load(stringDecrypt("", 100) + map.get(stringDecrypt("", 100))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.image);
            }
        }
        // MaterialColors.getColor resolves the first number as a theme attribute and returns the
        // second as the color when the theme lacks it; both texts get this color on every bind.
        binding.name.setTextColor(MaterialColors.getColor(this.context, 2130903340, 2131035142));
        binding.content.setTextColor(MaterialColors.getColor(this.context, 2130903340, 2131035142));
        if (onMoreClickListener != null) {
            // The lambda captures this row's map, so a tap passes the data of the row whose button
            // was pressed.
            binding.more.setOnClickListener(v -> {
                onMoreClickListener.onMoreClick(map);
            });
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selected) {
        // Equal positions are ignored; otherwise both old and new positions are notified so the
        // previously selected row rebinds too, e.g. moving from 2 to 5 refreshes rows 2 and 5.
        if (this.selected != selected) {
            this.notifyItemChanged(this.selected);
            this.selected = selected;
            this.notifyItemChanged(this.selected);
        }
    }

    public int getSelection() {
        return selected;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> map) {
        // One view type for every row, matching the single binding class from onCreateView.
        return 0;
    }

    public MusicAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

    /**
     * Turns a string of character pairs into text: each pair gives one byte, the two characters'
     * indexes in an alphabet string forming its high and low four bits. The first byte is XORed
     * with a fixed constant, and each later byte with the already decoded byte before it and with
     * key. The bytes are then read in a named charset. Any exception is printed and gives an empty
     * result.
     */
    public static String stringDecrypt(String src, int level) {
        try {
            int i = src.length() / 2;
            char[] rawChars = src.toCharArray();
            byte[] decryptedChars = new byte[i];
            for (int j = 0; j < i; j++) {
                int k = j * 2;
                int high = "".indexOf(rawChars[k]) << 4;
                int low = "".indexOf(rawChars[k + 1]);
                decryptedChars[j] = (byte) (high | low);
            }
            // key depends only on level; for the level 100 used in this class it is 100 ^ 64 = 36.
            byte key = (byte) (level ^ 64);
            decryptedChars[0] = (byte) (decryptedChars[0] ^ 10);
            // Decoding runs in place from left to right, so byte j is combined with byte j-1 after
            // that byte has been decoded.
            for (int j = 1; j < i; j++)
                decryptedChars[j] = (byte) (decryptedChars[j] ^ decryptedChars[j - 1] ^ key);
            return new String(decryptedChars, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

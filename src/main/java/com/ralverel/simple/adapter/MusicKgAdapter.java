/*
 * Lists ranked song entries, showing two text fields from each map item, a 1-based rank number and
 * themed text colors. When a listener has been set, the row's more button starts a download
 * lookup. That lookup shows a loading dialog, builds a request URL from the activity's chosen
 * quality, the row rank and the search text, and hands the response to MusicKgDownloadCallback. A
 * selected position is tracked, and setSelection notifies only the old and new rows.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.activity.MusicKgActivity;
import com.ralverel.simple.activity.MusicKgActivity$1;
import com.ralverel.simple.activity.MusicKgDownloadCallback;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMusicBangListBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.material.color.MaterialColors;
import http.HttpRequest2;

import handlers.MoreClickHandler;

public class MusicKgAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * This field is read only while a row is being bound, so setting it changes click behavior
     * only for rows bound afterwards.
     */
    private OnMoreClickListener onMoreClickListener;

    /**
     * The interface declares no methods, and the click handler casts the stored object to
     * MoreClickHandler to reach its callback; any other implementation throws ClassCastException
     * when the button is tapped.
     */
    public interface OnMoreClickListener {

    }

    /**
     * Starts at -1 to mean that no row is selected; onBindView never reads it, so changing it only
     * causes the affected rows to be rebound.
     */
    private int selected = -1;

    public MusicKgAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int viewType) {
        return ItemMusicBangListBinding.class;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewHolder, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        var binding = (ItemMusicBangListBinding) viewHolder;
        binding.name.setText(String.valueOf(item.get(MusicKgDownloadCallback.decodeString8("5679797c6d"))));
        binding.content.setText(String.valueOf(item.get(MusicKgDownloadCallback.decodeString8("517e636d6673"))));
        // Rank numbers are 1-based: position 0 shows "1".
        binding.text.setText(String.valueOf(position + 1));
        // Both colors are resolved through MaterialColors with the same attribute and default on
        // each bind, so recycled rows always get reset.
        binding.name.setTextColor(MaterialColors.getColor(context, 2130903340, 2131035142));
        binding.content.setTextColor(MaterialColors.getColor(context, 2130903340, 2131035142));
        if (onMoreClickListener != null) {
            // The lambda captures the item and position of this bind, so the request uses them
            // until the row is rebound.
            binding.more.setOnClickListener(view -> {
                MusicKgActivity$1 callback = ((MoreClickHandler) onMoreClickListener).callback;
                MusicKgActivity activity = callback.activity;
                Utils.showLoadingDialog(activity.context);
                var req = new HttpRequest2();
                // The URL joins decoded fixed parts with the quality name picked by the activity's
                // quality index, the 1-based rank and the current search field text. The quality
                // index must lie inside the array that getQualities returns.
                req.url = MusicKgActivity$1.decryptString("") + MusicKgActivity.getQualities(activity)[MusicKgActivity.getQualityIndex(activity)] + MusicKgActivity$1.decryptString("") + (position + 1) + MusicKgActivity$1.decryptString("") + activity.binding.textInputEditText1.getText();
                // The request runs asynchronously, and its result goes to MusicKgDownloadCallback
                // together with the activity callback and this row's item.
                req.send().enqueue(new MusicKgDownloadCallback(callback, item));
            });
        }
    }

/**
 * Converts character pairs to bytes by their positions in dict, with the high nibble first; an odd
 * last character is dropped.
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
            byte k = (byte) (key ^ 0x3b);
            // Byte 0 is unmasked with a fixed value alone, while later bytes also use k, which is
            // derived from the key.
            bytes[0] = (byte) (0x33 ^ bytes[0]);
            for (int i = 1; i < len; i++) {
                // The chain uses the already decoded previous byte, so the bytes must be processed
                // in order.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ k);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Failures, including a null input, are printed, and an empty string is returned
            // below.
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // Selecting the current position again sends no notifications.
        if (selected != position) {
            // The old row is notified before selected changes, so both the previous and the new
            // positions are rebound.
            notifyItemChanged(selected);
            selected = position;
            notifyItemChanged(selected);
        }
    }

    public int getSelection() {
        return selected;
    }

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        onMoreClickListener = listener;
    }
}

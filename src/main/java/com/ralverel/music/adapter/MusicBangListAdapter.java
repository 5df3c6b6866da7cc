/*
 * Binds ranked list rows, each a HashMap, into ItemMusicBangListBinding views: two text fields
 * from map entries, the 1-based rank, theme text colors and a more button. The more button calls
 * no listener method; it uses the listener only to reach a fragment and then opens
 * Utils.showWebDialog with a value taken from the row. Keys come from stringDecrypt at call time,
 * and a selected position is kept through setSelection.
 */
package com.ralverel.music.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.music.activity.MusicActivity;
import com.ralverel.music.fragment.MusicListFragment;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMusicBangListBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import app.media.events.ListenerWrapper;
import com.google.android.material.color.MaterialColors;

public class MusicBangListAdapter extends BaseAdapter<HashMap<String, Object>> {

    private OnMoreClickListener onMoreClickListener;
    private int selected = -1;

    /**
     * Declares no methods; an instance is kept only so the click handler can cast it to
     * ListenerWrapper.
     */
    public interface OnMoreClickListener {
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemMusicBangListBinding.class;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, final int i, int i2, ArrayList<HashMap<String, Object>> list) {
        ItemMusicBangListBinding binding = (ItemMusicBangListBinding) viewBinding;
        // Both branches fill the same two text views; the branch only decides which keys they
        // read.
        if (map.containsKey(stringDecrypt("", 79))) {
            binding.name.setText(String.valueOf(map.get(stringDecrypt("", 79))));
            binding.content.setText(String.valueOf(map.get(stringDecrypt("", 79))));
        } else {
            binding.name.setText(String.valueOf(map.get(stringDecrypt("", 79))));
            binding.content.setText(String.valueOf(map.get(stringDecrypt("", 79))));
        }
        // Rank text is the position plus one, so position 0 shows "1".
        binding.text.setText(String.valueOf(i + 1));
        binding.name.setTextColor(MaterialColors.getColor(this.context, 2130903340, 2131035142));
        binding.content.setTextColor(MaterialColors.getColor(this.context, 2130903340, 2131035142));
        if (onMoreClickListener != null) {
            binding.more.setOnClickListener(v -> {
                // The listener must be a ListenerWrapper whose target holds the fragment, or the
                // cast throws ClassCastException on tap; requireActivity throws if the fragment is
                // no longer attached, and the activity must be a MusicActivity, whose root view is
                // passed to the dialog.
                MusicListFragment musicListFragment = ((ListenerWrapper) onMoreClickListener).target.fragment;
                Utils.showWebDialog(musicListFragment.context, String.valueOf(map.get(MusicListFragment.MoreClickHandler.stringDecrypt(""))), ((MusicActivity) musicListFragment.requireActivity()).getBinding().getRoot());
            });
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selected) {
        // Old and new positions are notified only when the selection actually changes.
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
        return 0;
    }

    public MusicBangListAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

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
            // For the level 79 used in this class, key is 79 ^ 8 = 71; the pair-to-byte and
            // chained XOR steps are the same as in the sibling adapters.
            byte key = (byte) (level ^ 8);
            decryptedChars[0] = (byte) (decryptedChars[0] ^ 82);
            for (int j = 1; j < i; j++)
                decryptedChars[j] = (byte) (decryptedChars[j] ^ decryptedChars[j - 1] ^ key);
            return new String(decryptedChars, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

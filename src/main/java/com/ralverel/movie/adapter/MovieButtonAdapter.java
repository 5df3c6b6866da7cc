/*
 * Binds a row of selectable tab buttons from a list of maps, highlighting at most one of them. The
 * highlighted index lives in the selected field: setSelection updates it and asks for only the old
 * and new rows to be rebound, and onBindView reads it to choose each card's colour. The label key
 * is decoded at bind time with the class's stringDecrypt.
 */
package com.ralverel.movie.adapter;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMovieButtonFlBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import colorutils.ColorCompat;

//电影地址页签适配器
public class MovieButtonAdapter extends BaseAdapter<HashMap<String, Object>> {
    /**
     * -1 means no tab is highlighted, since no bound position can equal it.
     */
    private int selected = -1;

    public MovieButtonAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Every item shares one layout, so a single view type is enough.
        return 0;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemMovieButtonFlBinding itemBinding = (ItemMovieButtonFlBinding) binding;

        itemBinding.text.setText(String.valueOf(item.get(stringDecrypt("",75))));
        itemBinding.text.setGravity(Gravity.CENTER);
        Utils.setCardCorners(context, itemBinding.getRoot(), 0, 22, 22);
        // One resource and value pair is used for the row whose position equals selected, and
        // another pair, led by android.R.attr.colorBackground, for every other row.
        itemBinding.getRoot().setCardBackgroundColor(ColorCompat.resolveColor(context, position == selected ? 2130903372 : android.R.attr.colorBackground, position == selected ? 2131035219 : 2131034826));
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int itemType) {
        return ItemMovieButtonFlBinding.class;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        // Repeating the current selection does nothing, so no rows are rebound needlessly.
        if (this.selected != position) {
            int previousSelected = this.selected;
            this.selected = position;
            // Rebinding the old row clears its highlight and rebinding the new one applies it;
            // both read the field already updated above, so their order does not matter.
            notifyItemChanged(previousSelected);
            notifyItemChanged(position);
        }
    }

    // Decodes a hex string and undoes a chained XOR keyed by the seed.
    public static String stringDecrypt(String hexCiphertext, int seed) {
        try {
            // Each pair of characters becomes one byte; with an odd length the last character is
            // dropped by the integer division.
            int len = hexCiphertext.length() / 2;
            char[] hexChars = hexCiphertext.toCharArray();
            byte[] modified = new byte[len];
            for (int i = 0; i < len; i++) {
                // A character's index in the lookup string gives its nibble value, and the first
                // character of each pair is shifted four bits up to form the high half.
                int high = ("").indexOf(hexChars[i * 2]) << 4;
                int low = ("").indexOf(hexChars[i * 2 + 1]);
                modified[i] = (byte) (high | low);
            }
            // The running key comes from the seed; for the seed 75 used above, 75 ^ 0x32 is 121.
            byte currentByte = (byte) (seed ^ 0x32);
            byte decryptedByte = (byte) (modified[0] ^ 0x5b);
            modified[0] = decryptedByte;
            // Each byte is XORed with the previously decoded byte as well as the key, so decoding
            // must go left to right and one wrong byte spoils every byte after it.
            for (int i = 1; i < len; i++) {
                decryptedByte = (byte) (modified[i] ^ decryptedByte ^ currentByte);
                modified[i] = decryptedByte;
            }
            return new String(modified, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

/*
 * Shows a list of key-value maps, putting two of each map's values into the name and content text
 * fields of a single row layout. stringDecrypt produces the keys used to read the maps.
 */
package com.ralverel.simple.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMusicThreeBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpressAdapter extends BaseAdapter<HashMap<String, Object>> {

    public ExpressAdapter(ArrayList<HashMap<String, Object>> dataset) {
        super(dataset);
    }

    /**
     * Same pair decoding as the other adapters' stringDecrypt, but with its own constants. The key
     * becomes key ^ 109 and the first byte is XORed with 50. It returns an empty string on any
     * exception.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            byte was[] = new byte[str.length() / 2];
            char[] chs = str.toCharArray();
            for (int i = 0; i < was.length; i++) {
                was[i] = (byte) (("".indexOf(chs[i * 2]) << 4) | "".indexOf(chs[i * 2 + 1]));
            }
            byte key1 = (byte) key;
            key = key1 ^ 109;
            was[0] = (byte) (was[0] ^ 50);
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
        ItemMusicThreeBinding binding = (ItemMusicThreeBinding) view;
        {
            // String.valueOf turns a missing key into the text "null" instead of throwing.
            binding.name.setText(String.valueOf(item.get(stringDecrypt("", 25))));
            binding.content.setText(String.valueOf(item.get(stringDecrypt("", 25))));
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicThreeBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

}

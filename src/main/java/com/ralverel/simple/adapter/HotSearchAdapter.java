/*
 * Shows every row of a list of maps in the single hot-search layout. getItemViewType always
 * returns 0, and onCreateView always returns the same binding class. Binding fills the two text
 * views from map entries whose keys come from this class's own stringDecrypt.
 */
package com.ralverel.simple.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemHotSearchBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HotSearchAdapter extends BaseAdapter<HashMap<String, Object>> {
    public HotSearchAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> list) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int i, int position, ArrayList<HashMap<String, Object>> arrayList) {
        ItemHotSearchBinding binding = (ItemHotSearchBinding) viewBinding;
        // String.valueOf turns a missing key into the text "null" instead of throwing.
        binding.text.setText(String.valueOf(item.get(stringDecrypt("", 73))));
        binding.hot.setText(String.valueOf(item.get(stringDecrypt("", 73))));
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHotSearchBinding.class;
    }

    /**
     * Same hex-pair and chained-XOR routine as HomeTwoAdapter.stringDecrypt, but with its own two
     * constants. A string encoded for another adapter does not rebuild the same way here.
     */
    public static String stringDecrypt(String string, int n) {
        try {
            final int length = string.length() / 2;
            final char[] charArray = string.toCharArray();
            final byte[] array = new byte[length];
            for (int i = 0; i < length; ++i) {
                array[i] = (byte)(("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[i * 2 + 1]));
            }
            final byte b = (byte)(n ^ 0x58);
            array[0] = (byte)(array[0] ^ 0x3B);
            for (int j = 1; j < length; ++j) {
                array[j] = (byte)(array[j] ^ array[j - 1] ^ b);
            }
            return new String(array, "");
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}

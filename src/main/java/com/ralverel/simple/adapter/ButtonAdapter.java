/*
 * Binds string-keyed maps into button items through BaseAdapter, setting each button's text to a
 * slice of one map value. The slice is cut between an opening and a closing delimiter, the closing
 * one and the map key both decoded by the local stringDecrypt.
 */
package com.ralverel.simple.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemButtonBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class ButtonAdapter extends BaseAdapter<HashMap<String, Object>> {
    public ButtonAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemButtonBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        // A constant type lets every row share one holder kind and be recycled, unlike the
        // adapters that return the position.
        return 0;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> data, int position, int viewType, ArrayList<HashMap<String, Object>> data_list) {
        ItemButtonBinding binding = (ItemButtonBinding) viewBinding;
        // Utils.substringBetween keeps the value's text between the open and close markers; a
        // missing key gives the text "null" before slicing.
        binding.text.setText(Utils.substringBetween(String.valueOf(data.get(stringDecrypt("", 60))), "", stringDecrypt("", 60)));
    }
    /**
     * Key num ^ 0x32 and first-byte mask 0x1c; character pairs become bytes, and each byte after
     * the first is XORed with the previous decoded byte and the key.
     */
    public static String stringDecrypt(String str, int num) {
        try {
            int n = str.length() / 2;
            char[] c = str.toCharArray();
            byte[] b = new byte[n];
            for (int i = 0; i < n; i++) {
                b[i] = (byte) ("".indexOf(c[2 * i]) << 4 | "".indexOf(c[2 * i + 1]));
            }
            byte key = (byte) (num ^ 0x32);
            byte last = (byte) (b[0] ^ 0x1c);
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

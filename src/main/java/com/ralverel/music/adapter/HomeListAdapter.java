/*
 * Binds a list of string-keyed maps to rows of one layout, each showing a title text and an image
 * loaded through Glide with center crop and immediate priority. Both values are read from the
 * row's map with keys produced by stringDecrypt, the static helper at the bottom, so the rows show
 * data only when that helper returns the keys the maps actually use.
 */
package com.ralverel.music.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemHomeListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeListAdapter extends BaseAdapter<HashMap<String, Object>> {

    public HomeListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemHomeListBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> list) {
        // Returning the position gives every row its own view type, so a row's view is never
        // recycled for another position; onCreateView ignores the type and always uses one layout.
        return position;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> listMap, int position, int itemViewType, ArrayList<HashMap<String, Object>> list) {
        ItemHomeListBinding binding = (ItemHomeListBinding) viewBinding;
        binding.title.setText(String.valueOf(listMap.get(stringDecrypt("", 92))));
        androidx.constraintlayout.core.RequestHelpers.crossFade(300, true,
                Glide.with(context).
                        load(String.valueOf(listMap.get(stringDecrypt("", 92)))).
                        centerCrop().
                        override(Integer.MIN_VALUE, Integer.MIN_VALUE).
                        priority(Priority.IMMEDIATE))
                .into(binding.image);
    }

    /**
     * Turns pairs of characters into bytes and then undoes a chained XOR; any exception is printed
     * and an empty string returned instead.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            int length = str.length();
            String strHex = str;
            int half = length / 2;
            char[] c = strHex.toCharArray();
            byte[] b = new byte[half];
            for (int i = 0; i < half; i++) {
                // The first character's index in characters is the high nibble and the second's
                // the low one; a character not found gives -1, which sets the byte's high bits.
                b[i] = (byte) ((characters.indexOf(c[i * 2]) << 4) | characters.indexOf(c[i * 2 + 1]));
            }
            // 首字节只与固定值异或，其余字节与前一字节及密钥异或
            byte k = (byte) (key ^ 73);
            byte last = (byte) (b[0] ^ 14);
            b[0] = last;
            // Worked example with key 92: k is 92^73 = 21; if the first two bytes are 32 and 48,
            // b[0] becomes 32^14 = 46 and b[1] becomes 46^48^21 = 11, so each output byte depends
            // on every byte before it.
            for (int i = 1; i < half; i++) {
                last = (byte) (last ^ b[i] ^ k);
                b[i] = last;
            }
            // characters is also passed as the charset name for building the result.
            return new String(b, characters);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    private final static String characters = "";
}

/*
 * Binds file-share rows whose name and content are HTML strings from the item map. Each value is
 * parsed with HtmlCompat into styled text for an ItemPanTwoBinding row. Keys come from
 * stringDecrypt, and getItemViewType returns its argument unchanged.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemPanTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class PanTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    public PanTwoAdapter(ArrayList<HashMap<String, Object>> array) {
        super(array);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemPanTwoBinding.class;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, int i, int i1, ArrayList<HashMap<String, Object>> arrayList) {
        final ItemPanTwoBinding _viewBinding = (ItemPanTwoBinding) viewBinding;
        // fromHtml turns markup into a styled Spanned. COMPACT mode separates block elements with
        // one line break rather than two. A missing key is parsed as the plain text "null".
        _viewBinding.name.setText(HtmlCompat.fromHtml(String.valueOf(map.get(stringDecrypt("", 117))), HtmlCompat.FROM_HTML_MODE_COMPACT));
        _viewBinding.content.setText(HtmlCompat.fromHtml(String.valueOf(map.get(stringDecrypt("", 117))), HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public int getItemViewType(int i, HashMap<String, Object> map) {
        // The argument becomes the view type unchanged, while every type uses the same row layout.
        return i;
    }

    /**
     * Each two characters become one byte from their positions in key. Byte 0 is XORed with 119,
     * and each later byte with the previous result and (byte)(offset ^ 75), which is 62 for offset
     * 117. Any exception prints its trace and the method returns "".
     */
    public static String stringDecrypt(String data, int offset) {
        try {
            String key = "";
            int dataLen = data.length() / 2;
            char[] charArray = data.toCharArray();
            byte[] byteArray = new byte[dataLen];
            for (int index = 0; index < dataLen; index++) {
                byteArray[(index)] = (byte) ((key.indexOf(charArray[(index) * 2])) << 4 | (key.indexOf(charArray[(index) * 2 + 1])));
            }
            byte keyByte = (byte) (offset ^ 75);
            byteArray[0] = (byte) ((byteArray[0]) ^ 119);
            for (int index = 1; index < dataLen; index++) {
                byteArray[(index)] = (byte) ((byteArray[(index - 1)]) ^ (byteArray[(index)]) ^ keyByte);
            }
            return new String(byteArray, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

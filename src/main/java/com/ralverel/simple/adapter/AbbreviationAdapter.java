/*
 * List adapter that binds each row map to an ItemButtonBinding and sets the button text from one
 * map entry whose key stringDecrypt produces at bind time. Every row reports view type 0, so one
 * layout serves the whole list.
 */
package com.ralverel.simple.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AbbreviationAdapter extends BaseAdapter<HashMap<String, Object>> {
    public AbbreviationAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

    /**
     * Turns character pairs into bytes, then undoes a chained XOR: the first byte is XORed with
     * 126, and each later byte with the previous result and with i ^ 62. For the bind call, i = 16
     * gives the key 46, so bytes 63 and 46 become 63 ^ 126 = 65 and then 65 ^ 46 ^ 46 = 65. Any
     * exception is printed and yields an empty string.
     */
    public static String stringDecrypt(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                // The first character's position in the lookup string supplies the high four bits
                // and the second's the low four; the halved length drops an odd trailing
                // character.
                bArr[i2] = (byte) (("".indexOf(charArray[i3 + 1]) | ("".indexOf(charArray[i3]) << 4)) & 255);
            }
            byte b = (byte) ((i ^ 62) & 255);
            byte b2 = (byte) ((bArr[0] ^ 126) & 255);
            bArr[0] = b2;
            for (int i4 = 1; i4 < length; i4++) {
                byte b3 = (byte) ((b2 ^ bArr[i4]) ^ b);
                bArr[i4] = b3;
                b2 = b3;
            }
            return new String(bArr, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override // com.ralverel.simple.base.BaseAdapter
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        return ItemButtonBinding.class;
    }

    /**
     * String.valueOf shows a missing entry as the text "null".
     */
    @Override // com.ralverel.simple.base.BaseAdapter
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> hashMap, int i, int i2, ArrayList<HashMap<String, Object>> arrayList) {
        ((ItemButtonBinding) viewBinding).text.setText(String.valueOf(hashMap.get(stringDecrypt("", 16))));
    }

    @Override // com.ralverel.simple.base.BaseAdapter
    public int getItemViewType(int i, HashMap<String, Object> hashMap) {
        return 0;
    }
}

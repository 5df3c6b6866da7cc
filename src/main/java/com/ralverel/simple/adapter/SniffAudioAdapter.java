/*
 * Fills audio rows from string-keyed maps with a name, a fixed label and a formatted file size; no
 * image is loaded. All rows share one binding class, and the field keys and label come from
 * stringDecrypt.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemSniffAudioBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class SniffAudioAdapter extends BaseAdapter<HashMap<String, Object>> {
    public SniffAudioAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }
    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> _data, int _position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        final ItemSniffAudioBinding binding = (ItemSniffAudioBinding) viewBinding;

        binding.name.setText(String.valueOf(_data.get(stringDecrypt("", 100))));

        binding.content.setText(stringDecrypt("", 100));

        // One substring is replaced before parseDouble, and Math.round turns the double into a
        // long, so 1536.6 becomes 1537 before formatting. A value that is not numeric after the
        // replace throws NumberFormatException.
        binding.size.setText(Utils.formatFileSize(
                Math.round(
                        Double.parseDouble(
                                String.valueOf(_data.get(stringDecrypt("", 100))).replace(stringDecrypt("", 100), stringDecrypt("", 100))
                        )
                )
        ));
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        // Returns the row index, so each row reports its own type. Because onCreateView ignores
        // the type, all rows still share one layout.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSniffAudioBinding.class;
    }

    public static String stringDecrypt(String str, int simpleKey) {
        try {
            // 将十六进制字符串解码为字节数组
            int length = str.length() / 2;
            char[] hexChars = str.toCharArray();
            byte[] encryptedBytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int hexIndex = i * 2;
                int hexValue = "".indexOf(hexChars[hexIndex]) << 4;
                hexValue |= "".indexOf(hexChars[hexIndex + 1]);
                encryptedBytes[i] = (byte) hexValue;
            }

            // 对字节数组进行简单异或解密
            byte prev = (byte) (simpleKey ^ 0x64);
            // With simpleKey 100, prev is 100 ^ 0x64 = 0, so after this first byte each byte is
            // XORed only with the restored byte before it.
            encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x4B);
            for (int i = 1; i < length; i++) {
                encryptedBytes[i] = (byte) (encryptedBytes[i]^prev ^ encryptedBytes[i - 1]);
            }

            // 将解密后的字节数组转换为字符串
            return new String(encryptedBytes, "");
        } catch (Exception e) {
            // Failures in lookup, indexing or charset conversion are printed, and an empty string
            // is returned instead of null.
            e.printStackTrace();
            return "";
        }
    }
}

/*
 * Fills video rows from string-keyed maps. A background task pulls a frame from the video address
 * and posts it to the UI thread as the thumbnail, while the name, a fixed label and a formatted
 * size are set at once. The callback writes into the binding captured at bind time. One binding
 * class serves all rows, and keys and the label come from stringDecrypt.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemSniffVideoBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class SniffVideoAdapter extends BaseAdapter<HashMap<String, Object>> {
    public SniffVideoAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }
    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> _data, int _position, int viewType, ArrayList<HashMap<String, Object>> dataList) {
        final ItemSniffVideoBinding binding = (ItemSniffVideoBinding) viewBinding;

        // Frame extraction runs off the UI thread, and the bitmap is applied through
        // runOnUiThread. This needs the inherited context to be an Activity, or the cast throws
        // ClassCastException.
        Runnable setThumbnailView = () -> {
            Bitmap bitmap = Utils.extractVideoFrame(String.valueOf(_data.get(stringDecrypt("", 17))));
            ((Activity)context).runOnUiThread(() -> setVideoThumbnail(binding, bitmap));
        };
        // A new cached pool is created on each bind, so each thumbnail task gets its own pool.
        Executors.newCachedThreadPool().execute(setThumbnailView);

        binding.name.setText(String.valueOf(_data.get(stringDecrypt("", 17))));

        binding.content.setText(stringDecrypt("", 17));

        // The text views are filled before the thumbnail arrives. A size that is non-numeric after
        // the replace throws NumberFormatException.
        binding.size.setText(Utils.formatFileSize(
                Math.round(
                        Double.parseDouble(
                                String.valueOf(_data.get(stringDecrypt("", 17))).replace(stringDecrypt("", 17), stringDecrypt("", 17))
                        )
                )
        ));
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemSniffVideoBinding.class;
    }

    public static String stringDecrypt(String str, int simpleKey){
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
            byte prev = (byte) (simpleKey ^ 0x69);
            // prev is 17 ^ 0x69 = 120 (0x78), and the first byte is XORed with 0x31. Later bytes
            // also take the restored byte before them.
            encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x31);
            for (int i = 1; i < length; i++) {
                encryptedBytes[i] = (byte) (encryptedBytes[i]^prev ^ encryptedBytes[i - 1]);
            }

            // 将解密后的字节数组转换为字符串
            return new String(encryptedBytes, "");
        } catch (Exception e) {
            // Any failure is printed, and an empty string is returned so callers never receive
            // null.
            e.printStackTrace();
            return "";
        }
    }
    private static void applyBitmap(ItemSniffVideoBinding binding, Bitmap bitmap) {
        // Called on the UI thread from the posted callback. A null bitmap clears the image view.
        binding.image.setImageBitmap(bitmap);
    }
    public static void setVideoThumbnail(ItemSniffVideoBinding binding, Bitmap bitmap) {
        applyBitmap(binding, bitmap);
    }
}

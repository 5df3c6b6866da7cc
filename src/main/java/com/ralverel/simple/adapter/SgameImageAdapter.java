/*
 * Shows images from string-keyed maps in a single layout: getItemViewType always returns 0 and
 * onCreateView always gives the same binding class. onBindView reads one address field, whose key
 * comes from stringDecrypt, and hands it to Glide.
 */
package com.ralverel.simple.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemWallpaperThreeBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class SgameImageAdapter extends BaseAdapter<HashMap<String, Object>> {
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<java.lang.String,Object> _data, int _position,int viewType, ArrayList<HashMap<String, Object>> dataList) {
        final ItemWallpaperThreeBinding binding = (ItemWallpaperThreeBinding) viewBinding;

        // Without asBitmap, Glide loads a Drawable, so the cross-fade must use
        // DrawableTransitionOptions. SIZE_ORIGINAL requests the source's full dimensions. A
        // missing key makes valueOf produce "null", which becomes the load text.
        Glide.with(context)
                .load(String.valueOf(_data.get(stringDecrypt("", 112))))
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(binding.image);
    }

    public SgameImageAdapter(ArrayList<HashMap<String, Object>> _arr) {
        super(_arr);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> _data) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallpaperThreeBinding.class;
    }

    /**
     * Uses the same pair-to-byte scheme as the other adapters with its own constants: prev is 112
     * ^ 0x40 = 48 (0x30), and the first byte is XORed with 0x6E. Exceptions print a stack trace
     * and yield an empty string.
     */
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
            byte prev = (byte) (simpleKey ^ 0x40);
            encryptedBytes[0] = (byte) (encryptedBytes[0] ^ 0x6E);
            for (int i = 1; i < length; i++) {
                // Each byte depends on the restored byte before it, so the loop must run from
                // front to back.
                encryptedBytes[i] = (byte) (encryptedBytes[i]^prev ^ encryptedBytes[i - 1]);
            }

            // 将解密后的字节数组转换为字符串
            return new String(encryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}

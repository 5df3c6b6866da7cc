/*
 * Binds app-list rows: each row map supplies the name, size and content texts, a value that
 * toggles one view's visibility, and an image path that Glide loads. Every map key and comparison
 * string is built at bind time by stringDecrypt with argument 38, so each bind repeats the
 * decoding.
 */
package com.ralverel.simple.adapter;

import android.support.v4.media.GlideCrossFade;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemAppListBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AppListAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * 构造方法
     * @param _data 数据
     */
    public AppListAdapter(ArrayList<HashMap<String, Object>> _data) {
        super(_data);
    }


    /**
     * Same pair-to-byte decoding as the other adapters, with its own constants: the first byte is
     * XORed with 58, and each later byte with the previous result and with i ^ 117. For i = 38 the
     * chained key is 38 ^ 117 = 83, so a byte 83 after a decoded 10 gives 10 ^ 83 ^ 83 = 10.
     */
    public static String stringDecrypt(String str, int i) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i2 = 0; i2 < length; i2++) {
                int i3 = i2 * 2;
                bArr[i2] = (byte) (("".indexOf(charArray[i3 + 1]) | ("".indexOf(charArray[i3]) << 4)) & 255);
            }
            byte b = (byte) ((i ^ 117) & 255);
            byte b2 = (byte) ((bArr[0] ^ 58) & 255);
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

    /**
     * 需要重写父类的方法
     * 创建方法
     * @param parent 父级
     * @param viewType 类型
     */
    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAppListBinding.class;
    }

    /**
     * 需要重写父类的方法
     * 绑定方法
     * @param viewBinding ViewBinding实例
     * @param itemData 数据
     * @param position 位置
     * @param all 全部数据
     */
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> itemData, int holder, int position, ArrayList<HashMap<String, Object>> all) {
        // 这里是类型转换
        ItemAppListBinding binding = (ItemAppListBinding) viewBinding;
        // The shown name is the map value with every occurrence of one decoded substring removed,
        // because replace swaps each match for an empty string.
        binding.name.setText(String.valueOf(itemData.get(stringDecrypt("", 38))).replace(stringDecrypt("", 38), ""));
        // Cast instead of String.valueOf, so the value must be a CharSequence or null; any other
        // type throws ClassCastException during binding.
        binding.size.setText((CharSequence) itemData.get(stringDecrypt("", 38)));
        // Content is written only when the value differs from one decoded string; otherwise the
        // view keeps whatever text it already held.
        if (!String.valueOf(itemData.get(stringDecrypt("", 38))).equals(stringDecrypt("", 38))) {
            binding.content.setText(String.valueOf(itemData.get(stringDecrypt("", 38))));
        }
        // The view is visible only when the value contains a decoded substring, and GONE, taking
        // no layout space, otherwise.
        binding.st.setVisibility(String.valueOf(itemData.get(stringDecrypt("", 38))).contains(stringDecrypt("", 38)) ? View.VISIBLE : View.GONE);
        // The source is a decoded prefix joined with the map value; Glide loads it at original
        // size, center-crops it and gives it immediate priority, and GlideCrossFade wraps the
        // request with 300 and true before it goes into imageview1.
        GlideCrossFade.crossFade(300, true, Glide.with(context).load(stringDecrypt("", 38) + itemData.get(stringDecrypt("", 38)))
                .centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .priority(Priority.IMMEDIATE))
                .into(binding.imageview1);
    }


    /**
     * 需要重写父类的方法
     * 多布局时，视图的类型
     * @param position 位置
     * @param itemData 数据
     */
    @Override
    public int getItemViewType(int position, HashMap<String, Object> itemData) {
        // One view type for every row.
        return 0;
    }
}

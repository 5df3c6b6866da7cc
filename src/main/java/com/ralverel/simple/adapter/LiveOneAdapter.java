/*
 * Binds each map in a list to one live item layout: a text line, a position label and an image
 * loaded with Glide. Every row uses view type 0 and the same binding class. The map keys and the
 * label suffix come from this class's own stringDecrypt.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemLiveOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

import android.support.v4.media.GlideCrossFade;

public class LiveOneAdapter extends BaseAdapter<HashMap<String, Object>> {
    public LiveOneAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> list) {
        return 0;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int i, int position, ArrayList<HashMap<String, Object>> arrayList) {
        ItemLiveOneBinding binding = (ItemLiveOneBinding) viewBinding;
        binding.text.setText(String.valueOf(item.get(stringDecrypt("", 47))));
        // StringBuilder.append(Object) writes "null" for a missing value, so the label never
        // throws on an absent key.
        binding.position.setText(new StringBuilder().append(item.get(stringDecrypt("", 47))).append(stringDecrypt("", 47)).toString());
        // Glide loads the address held in the map. It applies centerCrop, shows the launcher icon
        // while loading and runs at IMMEDIATE priority. override(Integer.MIN_VALUE,
        // Integer.MIN_VALUE) matches Glide's Target.SIZE_ORIGINAL, so the image is requested at
        // its original size, not the view's size. The request is passed to
        // GlideCrossFade.crossFade with 300 and true before into() binds it to the image view.
        GlideCrossFade.crossFade(300, true , Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 47)))).centerCrop().placeholder(R.mipmap.ic_launcher).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemLiveOneBinding.class;
    }
    /**
     * Same hex-pair and chained-XOR routine as the other adapters, with this class's own
     * constants. Any failure prints the trace and returns an empty string.
     */
    public static String stringDecrypt(String string, int n) {
        try {
            final int length = string.length() / 2;
            final char[] charArray = string.toCharArray();
            final byte[] array = new byte[length];
            for (int i = 0; i < length; ++i) {
                array[i] = (byte)(("".indexOf(charArray[i * 2]) << 4) | "".indexOf(charArray[i * 2 + 1]));
            }
            final byte b = (byte)(n ^ 0x55);
            array[0] = (byte)(array[0] ^ 0x6A);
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

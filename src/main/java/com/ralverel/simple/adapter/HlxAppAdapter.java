/*
 * Shows one list row per map: a cross-faded image loaded by Glide, a name and a combined content
 * line. The map keys and the text pieces all come from stringDecrypt with key 53.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.support.v4.media.GlideCrossFade;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemVxatApkBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HlxAppAdapter extends BaseAdapter<HashMap<String,Object>> {

    public HlxAppAdapter(ArrayList<HashMap<String,Object>> data) {
        super(data);
    }

    /**
     * Using the position as the view type gives every row its own type. The RecyclerView then
     * never reuses a holder from one position for another.
     */
    @Override
    public int getItemViewType(int position ,HashMap<String,Object> data) {
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent ,int type) {
        return ItemVxatApkBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String,Object> data, int position, int type, ArrayList<HashMap<String,Object>> datas) {
        ItemVxatApkBinding b = (ItemVxatApkBinding) viewBinding;
        // The 300 ms cross-fade wraps the request. Integer.MIN_VALUE is Glide's original-size
        // marker, so the image is not downscaled before centerCrop, and IMMEDIATE puts it ahead of
        // other pending loads.
        GlideCrossFade.crossFade(300,true,Glide.with(context).load(String.valueOf(data.get(stringDecrypt("",53)))).centerCrop().override(Integer.MIN_VALUE,Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(b.image);
        b.name.setText(String.valueOf(data.get(stringDecrypt("",53))));
        // Concatenates two map values, each followed by a decoded suffix. A missing value appears
        // as the text "null".
        b.content.setText(data.get(stringDecrypt("",53)) + stringDecrypt("",53) + data.get(stringDecrypt("",53)) + stringDecrypt("",53));
    }


  

    

    
     public static String stringDecrypt(String originalString, int normalKey) {
        try {
            int v1 = originalString.length()/2;//转成字节后的长度
            char[] v = originalString.toCharArray();
            byte[] encBytes = new byte[v1];

            for(int i = 0; i < v1; i++) {
                encBytes[i] = (byte)("".indexOf(v[2*i]) << 4 | "".indexOf(v[2*i + 1]));
            }
            // For key 53, lastKey is 53 ^ 117 = 64. XOR with 0 leaves the first byte unchanged.
            byte lastKey = (byte)(normalKey ^ 117);
            byte base = encBytes[0];
            base = (byte)(base ^ 0);
            encBytes[0] = base;
            for(int i = 1; i < v1; i++) {
                base = (byte)(base ^ encBytes[i] ^ lastKey);
                encBytes[i] = base;
            }
            String original = new String(encBytes, "");
            return original;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

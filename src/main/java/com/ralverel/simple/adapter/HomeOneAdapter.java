/*
 * Renders one shortcut cell per map. The name, content text and icon drawable are read under the
 * fixed keys "name", "content" and "icon", as HomeOne1Adapter fills them for its grid row.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemHomeOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeOneAdapter extends BaseAdapter<HashMap<String,Object>> {

    public HomeOneAdapter(ArrayList<HashMap<String,Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position ,HashMap<String,Object> data) {
        // The position is the view type, so each cell keeps its own holder.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent ,int type) {
        return ItemHomeOneBinding.class;
    }

    @SuppressLint("")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String,Object> data, int position, int type, ArrayList<HashMap<String,Object>> datas) {
        ItemHomeOneBinding b = (ItemHomeOneBinding) viewBinding;
        b.name.setText(String.valueOf(data.get("name")));
        b.content.setText(String.valueOf(data.get("content")));
        // The icon value must be a Drawable or the cast throws ClassCastException. A missing icon
        // passes null, which clears the image.
        b.icon.setImageDrawable((Drawable) data.get("icon"));

    }

  

    

    
     /**
      * Uses the same pair-to-byte and chained-XOR steps as the other adapters. Here the first byte
      * is XORed with 15 and later bytes with normalKey ^ 63.
      */
     public static String stringDecrypt(String originalString, int normalKey) {
        try {
            int v1 = originalString.length()/2;//转成字节后的长度
            char[] v = originalString.toCharArray();
            byte[] encBytes = new byte[v1];

            for(int i = 0; i < v1; i++) {
                encBytes[i] = (byte)("".indexOf(v[2*i]) << 4 | "".indexOf(v[2*i + 1]));
            }
            byte lastKey = (byte)(normalKey ^ 63);
            byte base = encBytes[0];
            base = (byte)(base ^ 15);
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

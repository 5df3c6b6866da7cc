/*
 * Lists maps as rows of a name and a formatted date. The date comes from a numeric map value read
 * as epoch milliseconds and printed with a pattern from stringDecrypt.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMusicKwBinding;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class HlxSqAppAdapter extends BaseAdapter<HashMap<String,Object>> {

    public HlxSqAppAdapter(ArrayList<HashMap<String,Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position ,HashMap<String,Object> data) {
        // The position is the view type, so each row gets its own holder pool.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent ,int type) {
        return ItemMusicKwBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String,Object> data, int position, int type, ArrayList<HashMap<String,Object>> datas) {
        ItemMusicKwBinding b = (ItemMusicKwBinding) viewBinding;
        b.name.setText(String.valueOf(data.get(stringDecrypt("",4))));
        // The value is parsed as a double and rounded to a long, so "1.7E12" becomes 1700000000000
        // ms. A missing or non-numeric value turns into the text "null" or similar and makes
        // parseDouble throw NumberFormatException.
        Date date = new Date(Math.round(Double.parseDouble(String.valueOf(data.get(stringDecrypt("",4))))));
        // SimpleDateFormat uses the default locale and time zone. A new one is built per bind
        // because the class is not thread-safe.
        DateFormat format = new SimpleDateFormat(stringDecrypt("",4));
        b.content.setText(format.format(date));
    }


  

    

    
     public static String stringDecrypt(String originalString, int normalKey) {
        try {
            int v1 = originalString.length()/2;//转成字节后的长度
            char[] v = originalString.toCharArray();
            byte[] encBytes = new byte[v1];

            for(int i = 0; i < v1; i++) {
                encBytes[i] = (byte)("".indexOf(v[2*i]) << 4 | "".indexOf(v[2*i + 1]));
            }
            // For key 4, lastKey is 4 ^ 86 = 82, and the first byte is XORed with 96.
            byte lastKey = (byte)(normalKey ^ 86);
            byte base = encBytes[0];
            base = (byte)(base ^ 96);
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

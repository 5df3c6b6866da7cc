/*
 * Binds each history entry, a string-keyed map, into one item layout. Glide loads a bitmap from a
 * map value into the image view and hands it to Palette. Two text views show further map values,
 * and every key is computed at bind time by stringDecrypt.
 */
package com.ralverel.simple.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.activity.result.RefreshPaletteDispatcher;
import androidx.palette.graphics.Palette;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemHistoryBinding;

import java.util.ArrayList;
import java.util.HashMap;

import target.BitmapViewTarget;

public class HistoryAdapter extends BaseAdapter<HashMap<String,Object>> {

    public HistoryAdapter(ArrayList<HashMap<String,Object>> data) {
        super(data);
    }

    /**
     * Returns 0 for every row, so all rows share one view type and one binding class.
     */
    @Override
    public int getItemViewType(int position ,HashMap<String,Object> data) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent ,int type) {
        return ItemHistoryBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String,Object> data, int position, int type, ArrayList<HashMap<String,Object>> datas) {
        ItemHistoryBinding b = (ItemHistoryBinding) viewBinding;
        // Loading asBitmap makes the target receive a Bitmap, which is what Palette.from needs.
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(String.valueOf(data.get(stringDecrypt("",19))));
        request.into(new BitmapViewTarget(b.image) {
            @Override
            public void onBitmapReady(Bitmap s) {
                b.image.setImageBitmap(s);
                // Palette generates off the main thread and reports to the dispatcher afterwards,
                // so the image is already shown when that result arrives.
                Palette.from(s).generate(new RefreshPaletteDispatcher(8, b));
            }
        });
        b.time.setText(String.valueOf(data.get(stringDecrypt("",19))));
        b.name.setText(String.valueOf(data.get(stringDecrypt("",19))));
    }


  

    

    
     /**
      * Reads the input two characters per byte, and length/2 rounds down so an odd last character
      * is dropped. It then undoes a chained XOR: the first byte is XORed with 94, and each later
      * byte with the previous result and with normalKey ^ 12. With key 19 that is 31. Any
      * exception is printed and yields "".
      */
     public static String stringDecrypt(String originalString, int normalKey) {
        try {
            int v1 = originalString.length()/2;//转成字节后的长度
            char[] v = originalString.toCharArray();
            byte[] encBytes = new byte[v1];

            for(int i = 0; i < v1; i++) {
                // The position of the even character in the lookup string gives the high four
                // bits, and the odd character gives the low four.
                encBytes[i] = (byte)("".indexOf(v[2*i]) << 4 | "".indexOf(v[2*i + 1]));
            }
            byte lastKey = (byte)(normalKey ^ 12);
            byte base = encBytes[0];
            base = (byte)(base ^ 94);
            encBytes[0] = base;
            for(int i = 1; i < v1; i++) {
                // base carries the previously decoded byte, so each output depends on all earlier
                // ones and decoding must go left to right.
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

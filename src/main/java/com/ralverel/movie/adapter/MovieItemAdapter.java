/*
 * Binds each map in its list to a movie card: a text label, an optional position badge and an
 * image that Glide loads from a URL stored in the map. All map keys are decoded with the class's
 * stringDecrypt using seed 27, so changing a key means changing its hex string. Every item uses
 * the same layout, hence the constant view type.
 */
package com.ralverel.movie.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMovieOneBinding;

import java.util.ArrayList;
import java.util.HashMap;

//电影列表
public class MovieItemAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MovieItemAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int itemType) {
        return ItemMovieOneBinding.class;
    }

    @Override
    @SuppressLint("")
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemMovieOneBinding itemBinding = (ItemMovieOneBinding) binding;

        itemBinding.text.setText(String.valueOf(item.get(stringDecrypt("", 27))));

        // The badge shows only when its field converts to non-empty text; a missing key converts
        // to the text null, which counts as non-empty and is shown.
        if (!TextUtils.isEmpty(String.valueOf(item.get(stringDecrypt("", 27))))) {
            itemBinding.position.setVisibility(View.VISIBLE);
            itemBinding.position.setText(String.valueOf(item.get(stringDecrypt("", 27))));
        } else if (TextUtils.isEmpty(String.valueOf(item.get(stringDecrypt("", 27))))) {
            // GONE rather than INVISIBLE, so a hidden badge takes no space in the layout.
            itemBinding.position.setVisibility(View.GONE);
        } else {
            itemBinding.position.setVisibility(View.VISIBLE);
            itemBinding.position.setText(item.get(stringDecrypt("", 27)) + stringDecrypt("", 27));
        }

        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is decoded at its full
        // source size instead of the view's size; IMMEDIATE asks Glide to start it ahead of
        // lower-priority requests.
        android.support.v4.media.GlideCrossFade.crossFade(300, true, Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 27))))
                .centerCrop()
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .priority(Priority.IMMEDIATE)).into(itemBinding.image);
    }

    // Decodes a hex string and undoes a chained XOR keyed by the seed.
    public static String stringDecrypt(String hexCiphertext, int seed) {
        try {
            // Each pair of characters becomes one byte; an odd trailing character is dropped by
            // the integer division.
            int len = hexCiphertext.length() / 2;
            char[] hexChars = hexCiphertext.toCharArray();
            byte[] modified = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = ("").indexOf(hexChars[i * 2]) << 4;
                int low = ("").indexOf(hexChars[i * 2 + 1]);
                modified[i] = (byte) (high | low);
            }
            // With seed 27 the key is 27 ^ 0x21, which is 58; the first byte is unmasked with
            // 0x49.
            byte currentByte = (byte) (seed ^ 0x21);
            byte decryptedByte = (byte) (modified[0] ^ 0x49);
            modified[0] = decryptedByte;
            for (int i = 1; i < len; i++) {
                // Each byte is XORed with the previously decoded byte and the key, so one wrong
                // byte spoils every byte after it.
                decryptedByte = (byte) (modified[i] ^ decryptedByte ^ currentByte);
                modified[i] = decryptedByte;
            }
            return new String(modified, "");
        } catch (Exception e) {
            // Any failure while decoding yields an empty string, which the caller then uses as the
            // map key.
            e.printStackTrace();
            return "";
        }
    }
}

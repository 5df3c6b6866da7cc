/*
 * Binds play-list rows held as key/value maps into item views, setting a title text and loading an
 * image with Glide behind a 300 ms cross-fade applied through a helper. Map keys are produced at
 * bind time by stringDecrypt rather than written as plain literals. BaseAdapter supplies the list
 * and context, and this class only says which binding to inflate and how to fill it.
 */
package com.ralverel.music.adapter;

import android.support.v4.media.GlideCrossFade;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemPlayListTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class MusicPlayListTwoAdapter
        extends BaseAdapter<HashMap<String, Object>> {
    @Override
    public void onBindView(final ViewBinding binding,
                           final HashMap<String, Object> item,
                           final int position,
                           final int viewType,
                           final ArrayList<HashMap<String, Object>> list) {
        ItemPlayListTwoBinding playListTwoBinding = (ItemPlayListTwoBinding) binding;
        // String.valueOf turns a missing key into the text "null" instead of throwing.
        playListTwoBinding.title.setText(String.valueOf(item.get(stringDecrypt("", 71))));
        int duration = 300;
        boolean sharedElementEnterTransition = true;
        // Integer.MIN_VALUE is Glide's original-size marker, so the image keeps its source
        // dimensions before centerCrop fits it. IMMEDIATE priority asks Glide to load it ahead of
        // other queued requests.
        GlideCrossFade.crossFade(duration, sharedElementEnterTransition, (RequestBuilder) ((RequestBuilder)
                ((RequestBuilder) Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 71))))
                        .centerCrop()).override(Integer.MIN_VALUE, Integer.MIN_VALUE)).priority(Priority.IMMEDIATE)).into(playListTwoBinding.image);
    }

    public MusicPlayListTwoAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);

    }

    // Decodes a string stored as character pairs with a chained XOR
    public static String stringDecrypt(String input, int seed) {
        try {
            // Two input characters make one byte, so an odd trailing character is ignored. Each
            // character's index in the lookup alphabet supplies a 4-bit half, high half first.
            int len = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ("".indexOf(chars[pos]) << 4 | "".indexOf(chars[pos + 1]));
            }
            // Each byte after the first is XORed with the byte decoded just before it and with a
            // key derived from the seed, so one wrong byte corrupts every byte after it.
            byte key = (byte) (seed ^ 87);
            byte prev = (byte) (bytes[0] ^ 103);
            bytes[0] = prev;
            for (int i = 1; i < len; i++) {
                byte cur = bytes[i];
                prev = (byte) (cur ^ prev ^ key);
                bytes[i] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemViewType(final int position,
                               final HashMap<String, Object> item) {
        // Every row reports a different view type, equal to its index.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(final ViewGroup parent,
                                                     final int viewType) {
        // Same binding class for every row, whatever the viewType.
        return ItemPlayListTwoBinding.class;
    }
}

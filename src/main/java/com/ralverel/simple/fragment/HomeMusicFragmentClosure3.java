/*
 * Handles the reply to a music request by parsing the JSON body into a map and taking one decoded
 * entry as a list of maps. It shows that list in a HomeMusicSearchAdapter on the binding passed at
 * construction, animating the change. Unlike the handler that reads the fragment's binding, this
 * one writes only to the binding it was given. A failed request is ignored and a parse error
 * prints a trace, so the old rows stay.
 */
package com.ralverel.simple.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.HomeMusicSearchAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.FragmentHomeMusicBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

import app.listener.MusicItemCallback;

public final class HomeMusicFragmentClosure3 extends HomeMusicFragment$3 {
    public final HomeMusicFragment fragment;

    /**
     * The binding is stored at construction so the adapter goes to exactly the view passed in, not
     * one looked up on the fragment later.
     */
    public final FragmentHomeMusicBinding binding;

    @Override
    public final void onFailure(Exception ignored) {}

    @Override
    public final void onSuccess(int code, Object body) {
        String response = (String)body;
        try {
            HashMap listmapw = GsonFactory.getSingletonGson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
            // The entry is written back to JSON and parsed again to get a typed list of maps.
            ArrayList rmlistmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(listmapw.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
            // Starts the transition before the adapter swap, so the change of rows is animated.
            TransitionManager.beginDelayedTransition(this.binding.rv, new AutoTransition());
            BaseAdapter adapter = new HomeMusicSearchAdapter(rmlistmap);
            // The item callback receives this handler and the new adapter.
            adapter.setOnItemClickListener(new MusicItemCallback(this, adapter));
            this.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException err) {
            // A malformed body or missing entry only prints a trace; no adapter is set.
            err.printStackTrace();
        }
    }

    // Decodes an obfuscated string literal.
    public static String decryptString(String encrypted) {
        try {
            // Each character pair becomes one byte through a nibble lookup string. The chained XOR
            // starts by XORing the first byte with 0x6f and uses key 116 with the previous decoded
            // byte for each later one. Any exception yields an empty string.
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; ++i) {
                int first = "".indexOf(chars[i * 2]) << 4;
                int second = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (first | second);
            }
            byte key = (byte) 116;
            byte last = (byte) (bytes[0] ^ 0x6f);
            bytes[0] = last;
            for (int i = 1; i < len; ++i) {
                last = (byte) (last ^ bytes[i] ^ key);
                bytes[i] = last;
            }
            return new String(bytes, "");
        } catch (Exception exp) {
            exp.printStackTrace();
            return "";
        }
    }

    /**
     * Keeps both the fragment and the binding; only the binding is used to show results.
     */
    public HomeMusicFragmentClosure3(HomeMusicFragment _viewpager_fragment, FragmentHomeMusicBinding binding) {
        super(_viewpager_fragment);
        this.fragment = _viewpager_fragment;
        this.binding = binding;
    }
}

/*
 * Shows one section per data map; binding a section fetches its contents over HTTP and fills the
 * section's inner RecyclerView with a MovieItemAdapter. onBindView picks a URL fragment and title
 * from fields of the item, builds the request URL and hands the response to an anonymous
 * BodyReader, whose onSuccess parses the JSON, pulls out a list under one key and installs the new
 * adapter. Keys, URL pieces and comparison values are all decoded at run time, by stringDecrypt
 * with seed 11 in the adapter and by decryptKey inside the callback.
 */
package com.ralverel.movie.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMovieHotBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

import app.media.events.ItemClickListener2;
import http.HttpRequest2;

public class MovieHotAdapter extends BaseAdapter<HashMap<String, Object>> {

    public MovieHotAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        // Returns the position itself, so each row reports a distinct view type even though
        // onCreateView gives every type the same layout.
        return position;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int itemType) {
        return ItemMovieHotBinding.class;
    }

    @Override
    @SuppressLint({"RestrictedApi", ""})
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        final ItemMovieHotBinding itemBinding = (ItemMovieHotBinding) binding;
        // Lets the nested list keep up to 99 off-screen item views before handing them to the
        // recycled pool.
        itemBinding.rv.setItemViewCacheSize(99);
        // An empty listener makes newGo clickable while doing nothing when tapped.
        itemBinding.newGo.setOnClickListener(v -> {
        });

        // urlString starts from a default fragment, which is kept when neither branch below
        // matches.
        String urlString = stringDecrypt("",11);
        // Both branches test the same item field against different decoded values; the first
        // builds the title by joining two fields, the second uses one field.
        if (String.valueOf(item.get(stringDecrypt("",11))).equals(stringDecrypt("",11))) {
            urlString = stringDecrypt("",11);
            itemBinding.title.setText("" + item.get(stringDecrypt("",11)) + item.get(stringDecrypt("",11)));
        } else if (String.valueOf(item.get(stringDecrypt("",11))).equals(stringDecrypt("",11))) {
            urlString = stringDecrypt("",11);
            itemBinding.title.setText(String.valueOf(item.get(stringDecrypt("",11))));
        }
        HttpRequest2 req = new HttpRequest2();
        // The URL joins decoded pieces, the chosen fragment and one item field; a missing field is
        // appended as the text null by string concatenation.
        req.url = stringDecrypt("",11) + urlString + stringDecrypt("",11) + item.get(stringDecrypt("",11)) + stringDecrypt("",11);
        // Sends the device's default WebView user agent string with the request.
        req.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
        // A new request is made on every bind, so a row that scrolls back into view fetches its
        // list again.
        req.execute().setCallback(new BodyReader(2) {
            @Override
            public final void onSuccess(int responseCode, Object response) {
                String responseBody = (String) response;
                try {
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {}.getType());
                    // The list value is written back to JSON and parsed again with a typed token,
                    // turning Gson's untyped result into the list of string-keyed maps that
                    // MovieItemAdapter takes.
                    ArrayList<HashMap<String, Object>> list = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                    // Starts an automatic transition on the nested list so that installing the new
                    // adapter below is animated.
                    TransitionManager.beginDelayedTransition(itemBinding.rv, new AutoTransition());
                    MovieItemAdapter movieItemAdapter = new MovieItemAdapter(list);
                    // The listener gets case 3 and this callback object, not the outer adapter.
                    movieItemAdapter.setOnItemClickListener(new ItemClickListener2(3, this));
                    itemBinding.rv.setAdapter(movieItemAdapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onError(Exception e) {
            }

            // Same decoding as stringDecrypt, with a fixed key.
            public String decryptKey(String hexCiphertext) {
                try {
                    int len = hexCiphertext.length() / 2;
                    char[] hexChars = hexCiphertext.toCharArray();
                    byte[] modified = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int high = ("").indexOf(hexChars[i * 2]) << 4;
                        int low = ("").indexOf(hexChars[i * 2 + 1]);
                        modified[i] = (byte) (high | low);
                    }
                    // Unlike stringDecrypt, the key here is fixed at 112 and the first byte is
                    // unmasked with 0x2f.
                    byte currentByte = (byte) 112;
                    byte decryptedByte = (byte) (modified[0] ^ 0x2f);
                    modified[0] = decryptedByte;
                    for (int i = 1; i < len; i++) {
                        decryptedByte = (byte) (modified[i] ^ decryptedByte ^ currentByte);
                        modified[i] = decryptedByte;
                    }
                    return new String(modified, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }

    // Decodes a hex string and undoes a chained XOR keyed by the seed.
    public static String stringDecrypt(String hexCiphertext, int seed) {
        try {
            int len = hexCiphertext.length() / 2;
            char[] hexChars = hexCiphertext.toCharArray();
            byte[] modified = new byte[len];
            for (int i = 0; i < len; i++) {
                int high = ("").indexOf(hexChars[i * 2]) << 4;
                int low = ("").indexOf(hexChars[i * 2 + 1]);
                modified[i] = (byte) (high | low);
            }
            // With the seed 11 used throughout this class, the key is 11 ^ 0x6e, which is 101; the
            // first byte is unmasked with 0x4f.
            byte currentByte = (byte) (seed ^ 0x6e);
            byte decryptedByte = (byte) (modified[0] ^ 0x4f);
            modified[0] = decryptedByte;
            for (int i = 1; i < len; i++) {
                // As in the other decoders, each output byte feeds into the next, so decoding must
                // run left to right.
                decryptedByte = (byte) (modified[i] ^ decryptedByte ^ currentByte);
                modified[i] = decryptedByte;
            }
            return new String(modified, "");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while decoding yields an empty string rather than an exception.
            return "";
        }
    }
}

/*
 * Drives a home screen list whose first row is a header holding a nested horizontal list and whose
 * other rows each show one song list, with name, formatted listen count and cover image. Binding
 * the header wires a button that opens PlayListAllActivity with a shared-element transition and
 * starts a network request; its JSON reply is unwrapped two levels deep and handed to a new
 * HomeListAdapter on the header's RecyclerView. Map keys, the URL and the transition name come
 * from stringDecrypt, and the two JSON keys from responseKeyDecrypt, both using the same
 * pair-to-byte and chained-XOR steps with different constants.
 */
package com.ralverel.music.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.ralverel.music.activity.PlayListAllActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemHomeHeaderBinding;
import com.ralverel.simple.databinding.ItemHomeSonglistBinding;
import com.ralverel.simple.utils.ResultCallback;
import com.ralverel.simple.utils.StartSnapHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import http.RequestBuilder;
import numbers.CountFormatter;

public class HomeSongListAdapter extends BaseAdapter<HashMap<String, Object>> {

    public HomeSongListAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        // Type 0 occurs only at position 0 because getItemViewType returns the position, so the
        // header layout is used for the first row and the song list layout for all others.
        if (viewType == 0)
            return ItemHomeHeaderBinding.class;
        else
            return ItemHomeSonglistBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> list) {
        // A distinct type per position keeps RecyclerView from reusing one row's view at another
        // position.
        return position;

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> listMap, int position, int itemViewType, ArrayList<HashMap<String, Object>> list) {
        if (itemViewType == 0) {
            ItemHomeHeaderBinding binding = (ItemHomeHeaderBinding) viewBinding;
            binding.newGo.setOnClickListener(v -> {
                // The cast to Activity means the adapter's context must be an Activity, or the
                // click throws ClassCastException.
                ActivityOptions options =
                        ActivityOptions.makeSceneTransitionAnimation(((Activity) context), v,
                                stringDecrypt("", 19));
                context.startActivity(
                        new Intent(context, PlayListAllActivity.class),
                        options.toBundle());
            });
            // This runs on every bind of the header, so bringing the header back into view starts
            // another request and replaces the nested adapter when the reply arrives.
            RequestBuilder request = new RequestBuilder();
            request.url = stringDecrypt("", 19);
            // Sends the device's default WebView user agent string with the request.
            request.header("User-Agent", WebSettings.getDefaultUserAgent(context));
            request.build().enqueue(new ResultCallback(2) {
                @Override
                public void onSuccess(Object result) {
                    String responseBody = (String) result;
                    try {
                        Gson gson = new Gson();
                        // Gson reads the body into a generic map; the value under one key is
                        // serialized again and parsed back so it becomes a typed list of maps.
                        HashMap<String, Object> map = gson.fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        List<HashMap<String, Object>> data =
                                gson.fromJson(gson.toJson(map.get(responseKeyDecrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                }.getType());
                        // Only the first element of that list is used; its nested value goes
                        // through the same toJson and fromJson round trip.
                        List<HashMap<String, Object>> data2 =
                                gson.fromJson(gson.toJson(data.get(0).get(responseKeyDecrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                                }.getType());
                        // The cast holds because the TypeToken asks Gson for an ArrayList.
                        HomeListAdapter homeListAdapter = new HomeListAdapter(((ArrayList<HashMap<String, Object>>) data2));
                        homeListAdapter.setOnItemClickListener((itemView, listMap, position) -> {

                        });
                        // Lets up to 99 off-screen rows of the nested list be kept and reused at
                        // their own positions without rebinding.
                        binding.rv.setItemViewCacheSize(99);
                        binding.rv.setAdapter(homeListAdapter);
                        // SnapHelper.attachToRecyclerView throws IllegalStateException when a
                        // fling listener is already set, so across repeated header binds the
                        // helper is attached only the first time.
                        if (binding.rv.getOnFlingListener() == null) {
                            new StartSnapHelper().attachToRecyclerView(binding.rv);
                        }
                    } catch (JsonSyntaxException | NullPointerException | IndexOutOfBoundsException e) {
                        // Malformed JSON, a missing key and an empty outer list all end here, and
                        // the header's list is left as it was.
                        e.printStackTrace();
                    }

                }

                // A failed request leaves the header's list unchanged.
                @Override
                public void onFailure(Exception e) {
                }
            });

        } else {
            ItemHomeSonglistBinding binding = (ItemHomeSonglistBinding) viewBinding;
            binding.name.setText(String.valueOf(listMap.get(stringDecrypt("", 19))));
            // The listen count is parsed from the text of the map's value into an int before
            // CountFormatter formats it.
            binding.listencnt.setText(CountFormatter.format(Integer.parseInt(String.valueOf(listMap.get(stringDecrypt("", 19)))), false));
            androidx.constraintlayout.core.RequestHelpers.crossFade(300, true,
                    Glide.with(context).
                            load(String.valueOf(listMap.get(stringDecrypt("", 19)))).
                            centerCrop().
                            override(Integer.MIN_VALUE, Integer.MIN_VALUE).
                            priority(Priority.IMMEDIATE))
                    .into(binding.image);
        }
    }

    private final static String characters = "";

    /**
     * Same decoding as responseKeyDecrypt but with a caller-supplied key: k is key^108 and the
     * first byte is XORed with 35; for key 19 that gives k = 19^108 = 127.
     */
    public static String stringDecrypt(String s, int key) {
        try {
            //1.每两个字符解码为一个字节
            int length = s.length();
            String hex = s;
            int half = length / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[half];
            for (int i = 0; i < half; i++) {
                // Each output byte takes its high nibble from the first character's index in
                // characters and its low nibble from the second's; with an odd length the last
                // character is ignored.
                bytes[i] = (byte) ((characters.indexOf(chars[i * 2]) << 4) |
                        characters.indexOf(chars[i * 2 + 1]));
            }

            //2.异或解密
            byte k = (byte) (key ^ 108);
            byte last = (byte) (bytes[0] ^ 35);  //首字节只与固定值异或
            bytes[0] = last;
            for (int i = 1; i < half; i++) {
                last = (byte) (last ^ bytes[i] ^ k);  //其余字节与前一字节及密钥异或
                bytes[i] = last;
            }
            // characters also serves as the charset name; any failure is printed and an empty
            // string returned.
            return new String(bytes, characters);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // 解密接口返回数据中的键名
    private static String responseKeyDecrypt(String s) {
        try {
            int half = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[half];
            for (int i = 0; i < half; i++) {
                bytes[i] = (byte) ((characters.indexOf(chars[i * 2]) << 4) |
                        characters.indexOf(chars[i * 2 + 1]));
            }
            // Unlike stringDecrypt, the XOR key is fixed at 56 and the first byte uses 62, so both
            // JSON keys decode with the same constants.
            byte k = (byte) 56;
            byte last = (byte) (bytes[0] ^ 62);
            bytes[0] = last;
            for (int i = 1; i < half; i++) {
                last = (byte) (last ^ bytes[i] ^ k);
                bytes[i] = last;
            }
            return new String(bytes, characters);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

/*
 * Shows a playlist screen as one RecyclerView: position 0 is a header that fetches a hot list over
 * HTTP and fills its own nested RecyclerView with MusicPlayListTwoAdapter, and every other
 * position is a song-list card with name, formatted listen count and cover image. getItemViewType
 * returns the position, and onCreateView maps type 0 to the header binding and any other type to
 * the card binding. The header's request is queued on each header bind, and HeaderListCallback
 * parses the JSON reply and installs the nested adapter on success. Map keys and the request
 * address come from stringDecrypt.
 */
package com.ralverel.music.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.music.activity.MusicActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMusicHeaderBinding;
import com.ralverel.simple.databinding.ItemMusicSonglistBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest2;

import listeners.ItemClickDispatcher;

import app.pkgdata.NumberFormatter;

public class MusicPlayListAdapter extends BaseAdapter<HashMap<String, Object>> {

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup viewGroup, int i) {
        if (i == 0) {
            return ItemMusicHeaderBinding.class;
        } else {
            return ItemMusicSonglistBinding.class;
        }
    }

    /* Fills the header's list from the response body. */
    public static final class HeaderListCallback extends BodyReader {
        /**
         * Kept so onSuccess fills the header that was bound when the request was queued.
         */
        public final ItemMusicHeaderBinding headerBinding;
        public final MusicPlayListAdapter adapter;

        public HeaderListCallback(MusicPlayListAdapter musicPlayListAdapter, ItemMusicHeaderBinding itemMusicHeaderBinding) {
            super(2);
            this.adapter = musicPlayListAdapter;
            this.headerBinding = itemMusicHeaderBinding;
        }

        @Override
        public final void onSuccess(int code, Object body) {
            ItemMusicHeaderBinding itemMusicHeaderBinding = this.headerBinding;
            // The body must be a JSON object string; any other body type fails this cast with
            // ClassCastException.
            HashMap result = (HashMap) GsonFactory.getSingletonGson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // The field is serialized back to JSON and parsed again with a TypeToken because Gson
            // reads nested values of an Object map as generic maps and lists; the round trip
            // yields an ArrayList of HashMap. An empty hotlist makes get(0) below throw
            // IndexOutOfBoundsException.
            ArrayList<HashMap<String, Object>> hotlist = (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(result.get(stringDecrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            ArrayList<HashMap<String, Object>> list = (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(hotlist.get(0).get(stringDecrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            BaseAdapter<HashMap<String, Object>> twoAdapter = new MusicPlayListTwoAdapter(list);
            twoAdapter.setOnItemClickListener(new ItemClickDispatcher(3, this));
            // A cache of 99 views keeps nested items built off screen instead of rebinding them on
            // scroll.
            itemMusicHeaderBinding.rv.setItemViewCacheSize(99);
            itemMusicHeaderBinding.rv.setAdapter(twoAdapter);
        }

        public static String stringDecrypt(String str) {
            try {
                int i = str.length() / 2;
                char[] charArray = str.toCharArray();
                byte[] bArr = new byte[i];
                for (int i2 = 0; i2 < i; i2++) {
                    int i3 = i2 * 2;
                    bArr[i2] = (byte) ("".indexOf(charArray[i3 + 1]) | ("".indexOf(charArray[i3]) << 4));
                }
                // Unlike the outer helper, the key here is a fixed 107 and the first byte is XORed
                // with 27.
                byte b = (byte) 107;
                bArr[0] = (byte) (bArr[0] ^ 27);
                for (int i4 = 1; i4 < i; i4++) {
                    bArr[i4] = (byte) (bArr[i4] ^ bArr[i4 - 1] ^ b);
                }
                return new String(bArr, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public final void onFail(Exception e) {
        }
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> map, int i, int i2, ArrayList<HashMap<String, Object>> list) {
        if (i2 == 0) {
            ItemMusicHeaderBinding binding = (ItemMusicHeaderBinding) viewBinding;
            binding.newGo.setOnClickListener(new ClickDispatcher(0, this));
            // A new request is built and queued on every bind of the header, so each rebind
            // fetches again; the User-Agent is the device's default WebView agent.
            HttpRequest2 request = new HttpRequest2();
            request.url = stringDecrypt("", 112);
            request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this.context));
            request.build().enqueue(new HeaderListCallback(this, binding));
            return;
        }
        ItemMusicSonglistBinding binding = (ItemMusicSonglistBinding) viewBinding;
        binding.name.setText(String.valueOf(map.get(stringDecrypt("", 112))));
        // The count's text must parse as a plain int; a value such as "12.0", or "null" for a
        // missing entry, makes Integer.parseInt throw NumberFormatException.
        binding.listencnt.setText(NumberFormatter.format(Integer.parseInt(String.valueOf(map.get(stringDecrypt("", 112)))), Boolean.valueOf(false)));
        android.support.v4.media.GlideCrossFade.crossFade(300, true, Glide.with(this.context).load(String.valueOf(map.get(stringDecrypt("", 112)))).centerCrop().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
    }

    /**
     * The adapter's context must be a MusicActivity; the click switches its view pager to page
     * index 2.
     */
    public static void dispatchHeaderClick(MusicPlayListAdapter musicPlayListAdapter, View view) {
        ((MusicActivity) musicPlayListAdapter.context).getBinding().viewPager.setCurrentItem(2);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> map) {
        // Returning the position makes every position its own view type, so only position 0 gets
        // the header and RecyclerView never reuses a card view for a different position.
        return position;
    }

    public MusicPlayListAdapter(ArrayList<HashMap<String, Object>> arrayList) {
        super(arrayList);
    }

    public static String stringDecrypt(String src, int level) {
        try {
            int i = src.length() / 2;
            char[] rawChars = src.toCharArray();
            byte[] decryptedChars = new byte[i];
            for (int j = 0; j < i; j++) {
                int k = j * 2;
                int high = "".indexOf(rawChars[k]) << 4;
                int low = "".indexOf(rawChars[k + 1]);
                decryptedChars[j] = (byte) (high | low);
            }
            // For the level 112 used in this class, key is 112 ^ 16 = 96.
            byte key = (byte) (level ^ 16);
            decryptedChars[0] = (byte) (decryptedChars[0] ^ 45);
            for (int j = 1; j < i; j++)
                decryptedChars[j] = (byte) (decryptedChars[j] ^ decryptedChars[j - 1] ^ key);
            return new String(decryptedChars, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

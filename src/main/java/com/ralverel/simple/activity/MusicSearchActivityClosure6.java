/*
 * Handles a reply in MusicSearchActivity that yields a list of results. Both callbacks first close
 * the loading dialog. On success the JSON object is parsed, one field is serialized again and
 * parsed as a list of maps, and a MusicAdapter over it replaces the RecyclerView's adapter without
 * a transition animation. The item listener is a SearchListenerAdapter tagged 0 that holds this
 * callback and the adapter, and the more listener is an ActivityCallbackListener tagged 3.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.MusicAdapter;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicSearchActivityClosure6 extends MusicSearchActivity$6 {
    public final MusicSearchActivity it;

    public MusicSearchActivityClosure6(MusicSearchActivity activity) {
        super(activity);
        this.it = activity;
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(int i, Object obj) {
        String str = (String) obj;
        Utils.loadingDialog.dismiss();
        try {
            HashMap hashMap = (HashMap) GsonFactory.getSingletonGson().fromJson(str, new ResolveMapToken().getType());
            // The field is serialized again and parsed with ResolveListToken so the adapter
            // receives a typed list of maps.
            ArrayList arrayList = (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(hashMap.get(decryptString("424d534f5f5a504f52"))), new ResolveListToken().getType());
            MusicAdapter musicAdapter = new MusicAdapter(arrayList);
            musicAdapter.setOnItemClickListener(new SearchListenerAdapter(0, this, musicAdapter));
            musicAdapter.setOnMoreClickListener(new ActivityCallbackListener(3, this));
            this.it.binding.rv.setAdapter(musicAdapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decryptString(String hex) {
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // It uses the same hex and chained XOR steps as the other callbacks, but with this
            // class's own key and first-byte mask.
            byte key = (byte) 85;
            byte current = (byte) (bytes[0] ^ 0x2f);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onError(Exception exc) {
        // On failure only the loading dialog is closed.
        Utils.loadingDialog.dismiss();
    }
}

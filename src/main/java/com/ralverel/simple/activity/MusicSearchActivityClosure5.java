/*
 * Handles the reply of a MusicSearchActivity request that yields a track list. Both callbacks
 * close the shared loading dialog first. On success the JSON object is parsed, one of its fields
 * is serialized again and parsed as a list of maps, and a MusicAdapter over that list replaces the
 * RecyclerView's adapter. The item listener receives this callback and the adapter, and the more
 * listener is a CallbackDispatcher created with the tag 7 and this callback.
 */
package com.ralverel.simple.activity;

import androidx.core.view.inputmethod.CallbackDispatcher;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.MusicAdapter;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import app.listener.MusicSearchCallback;

public final class MusicSearchActivityClosure5 extends MusicSearchActivity$5 {
    public final MusicSearchActivity owner;

    public MusicSearchActivityClosure5(MusicSearchActivity activity) {
        super(activity);
        this.owner = activity;
    }

    @Override
    public final void onSuccess(int i, Object obj) {
        String str = (String) obj;
        MusicSearchActivity activity = this.owner;
        Utils.loadingDialog.dismiss();
        try {
            HashMap hashMap = (HashMap) GsonFactory.getSingletonGson().fromJson(str, new DisplayMapToken().getType());
            // Going through JSON a second time turns Gson's untyped field value into a typed list;
            // unlike the Kg callback, the list is kept only in the adapter and is not stored on
            // the activity.
            ArrayList arrayList = (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(hashMap.get(decryptString("4020323c263924"))), new DisplayListToken().getType());
            // Called before setAdapter so the transition records the old layout and animates the
            // swap.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            MusicAdapter musicAdapter = new MusicAdapter(arrayList);
            musicAdapter.setOnItemClickListener(new MusicSearchCallback(this, musicAdapter));
            musicAdapter.setOnMoreClickListener(new CallbackDispatcher(7, this));
            activity.binding.rv.setAdapter(musicAdapter);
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
            // It uses the same decoding steps as the other callbacks, with this class's own key
            // and first-byte mask.
            byte key = (byte) 35;
            byte current = (byte) (bytes[0] ^ 0x21);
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
        // On failure only the loading dialog is closed, and the list is left unchanged.
        Utils.loadingDialog.dismiss();
    }
}

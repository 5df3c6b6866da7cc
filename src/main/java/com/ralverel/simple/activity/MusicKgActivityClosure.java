/*
 * Handles the reply of an asynchronous request made for a MusicKgActivity. Both callbacks first
 * close the shared loading dialog. On success the JSON object is parsed and stored on the
 * activity, then one of its fields is serialized again and parsed as a list of maps that is also
 * stored there. That list feeds a MusicKgAdapter, which replaces the adapter of the activity's
 * RecyclerView, and its item and more-click listeners both hold this callback. Map keys are kept
 * as hex text and turned into strings by decryptString each time they are used.
 */
package com.ralverel.simple.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.MusicKgAdapter;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import events.AdapterListeners;
import app.listener.MultiTargetCallback;

public final class MusicKgActivityClosure extends MusicKgActivity$1 {
    public final MusicKgActivity it;

    public MusicKgActivityClosure(MusicKgActivity activity) {
        super(activity);
        this.it = activity;
    }

    @Override
    public final void onSuccess(int i, Object obj) {
        String str = (String) obj;
        MusicKgActivity activity = this.it;
        Utils.loadingDialog.dismiss();
        try {
            MusicKgActivity.setDisplayMap(activity, (HashMap) GsonFactory.getSingletonGson().fromJson(str, new MusicKgRootMapToken().getType()));
            // The field value is turned back into JSON and parsed again so Gson yields a typed
            // list of maps instead of its default untyped value; the getter reads back the map
            // stored by the line above.
            MusicKgActivity.setDisplayList(activity, (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(MusicKgActivity.getDisplayMap(activity).get(decryptString("35392929"))), new MusicKgListToken().getType()));
            // Must run before setAdapter so the transition records the old layout and animates the
            // change.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            MusicKgAdapter adapter = new MusicKgAdapter(MusicKgActivity.getDisplayList(activity));
            adapter.setOnItemClickListener(new MultiTargetCallback(6, this));
            adapter.setOnMoreClickListener(new AdapterListeners(8, this));
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decryptString(String hex) {
        try {
            // Each pair of lowercase hex digits becomes one byte, e.g. "4f" gives 4 << 4 | 15 =
            // 79; a trailing odd digit is ignored, and a digit outside the table gives -1 from
            // indexOf, which yields a wrong byte rather than an error.
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) 60;
            // The first byte is unmasked with its own constant, and each later plain byte is the
            // previous plain byte XOR the current encoded byte XOR key, so decoding has to run
            // left to right.
            byte current = (byte) (bytes[0] ^ 0x51);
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
        // A failed request only closes the loading dialog; the list on screen stays as it was.
        Utils.loadingDialog.dismiss();
    }
}

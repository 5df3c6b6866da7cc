/*
 * Handles the response to a first-page request: it finishes the refresh indicator, parses the
 * nested JSON into the activity's map and listmap through the static accessors, and replaces the
 * grid with a new two-column WallpaperThreeAdapter over that list. On failure it only marks the
 * refresh as unsuccessful. decryptText decodes the lookup keys with the same character-pair and
 * chained XOR scheme as the activity's decoders.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.WallpaperThreeAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.utils.BodyReader;

import adapterlisteners.ListenerOnItemClick;

public final class WallpaperTwoActivityClosure1 extends BodyReader {
    /**
     * Activity whose binding and fields this callback updates.
     */
    public final WallpaperTwoActivity owner;

    @Override
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(int code, Object o) {
        String responseBody = (String) o;
        WallpaperTwoActivity activity = owner;
        // The refresh is finished before parsing, so the indicator ends even when the body is
        // malformed.
        activity.binding.srl.finishRefresh(true);
        try {
            // The same three-step parse as the load-more callbacks: whole body, then a nested
            // object, then the list of entries inside it.
            WallpaperTwoActivity.setMap(activity,
                    GsonFactory.getSingletonGson().fromJson(responseBody, new WallpaperTwoActivityClosure1x1().getType()));
            WallpaperTwoActivity.setMap(activity,
                    GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(WallpaperTwoActivity.getMap(activity).get(decryptText(""))),
                            new WallpaperTwoActivityClosure1x2().getType()));
            // Replaces listmap instead of appending to it, so a refresh discards every page added
            // by earlier load-mores.
            WallpaperTwoActivity.setListmap(activity,
                    GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(WallpaperTwoActivity.getMap(activity).get(decryptText(""))),
                            new WallpaperTwoActivityClosure1x3().getType()));
            // The view cache is sized to the whole list so every item view is kept rather than
            // recycled.
            activity.binding.rv.setItemViewCacheSize(WallpaperTwoActivity.getListmap(activity).size());
            // Animates the change in the grid caused by setting the new layout manager and adapter
            // below.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            // A new adapter is built on every successful refresh, replacing the one used by
            // earlier pages.
            BaseAdapter adapter = new WallpaperThreeAdapter(WallpaperTwoActivity.getListmap(activity));
            adapter.setOnItemClickListener(new ListenerOnItemClick(8, this));
            // Two columns per row.
            GridLayoutManager layoutManager = new GridLayoutManager(activity.context, 2);
            activity.binding.rv.setLayoutManager(layoutManager);
            activity.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public WallpaperTwoActivityClosure1(WallpaperTwoActivity activity) {
        super(2);
        owner = activity;
    }

    /**
     * Pairs of characters become bytes; the first byte is XORed with 'S' and each later byte with
     * the previous decoded byte XOR 101. Any exception returns an empty string.
     */
    public static String decryptText(String cipherText) {
        try {
            int length = cipherText.length() / 2;
            char[] charArray = cipherText.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("").indexOf(charArray[i * 2]) << 4 | ("").indexOf(charArray[i * 2 + 1]));
            }
            byte key = 101;
            bytes[0] = (byte) ('S' ^ bytes[0]);
            for (int index = 1; index < length; index++) {
                bytes[index] = (byte) (bytes[index] ^ (bytes[index - 1] ^ key));
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Only the indicator is updated; the list and adapter keep their previous contents.
        owner.binding.srl.finishRefresh(false);
    }
}

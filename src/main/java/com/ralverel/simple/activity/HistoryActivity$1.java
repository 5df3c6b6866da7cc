/*
 * Handles the reply to a date-specific history request by rebuilding the activity's list from
 * scratch. On success it dismisses the loading dialog and empties the activity's shared map and
 * listmap. It then cuts the response body into items and turns each item into a four-entry map,
 * with every value cut out by Utils.substringBetween between markers returned by stringDecrypt.
 * Finally it rebinds the RecyclerView with a new HistoryAdapter in a two-column vertical staggered
 * grid. All writes go through HistoryActivity's static accessors, so the list shown on screen is
 * the same object this callback fills.
 */
package com.ralverel.simple.activity;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.ralverel.simple.adapter.HistoryAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

import app.media.events.ItemClickListener;

public final class HistoryActivity$1 extends BodyReader {
    public final HistoryActivity host;
    public HistoryActivity$1(HistoryActivity host) {
        super(2);
        this.host = host;
    }

    @Override
    public final void onSuccess(int responseCode, Object response) {
        String _response = (String) response;
        HistoryActivity activity=host;
        Utils.loadingDialog.dismiss();
        try {
            // Clearing both before parsing makes a newly chosen date replace the earlier results
            // instead of being appended after them.
            HistoryActivity.getMap(activity).clear();
            HistoryActivity.getListmap(activity).clear();
            String[] items = Utils.substringBetween(_response,stringDecrypt(""),
                    stringDecrypt("")).split(stringDecrypt(""));
            for (String item : items)
            {
                // A fresh map is needed for each item because listmap keeps the reference; reusing
                // one map would leave every row showing the last item's values.
                HistoryActivity.setMap(activity, new HashMap<>());
                HistoryActivity.getMap(activity).put(stringDecrypt(""), Utils.substringBetween(item,
                        stringDecrypt(""),
                        stringDecrypt("")));
                // The start marker for this value is built from the item itself: an inner
                // substringBetween finds a piece of the item, a decoded suffix is appended, and
                // the result is used as the outer lookup's start.
                HistoryActivity.getMap(activity).put(stringDecrypt(""),Utils.substringBetween(item,Utils.substringBetween(item,
                                stringDecrypt(""),
                                stringDecrypt(""))+
                                stringDecrypt(""),
                        stringDecrypt("")));
                HistoryActivity.getMap(activity).put(stringDecrypt(""), Utils.substringBetween(item,
                        stringDecrypt(""),
                        stringDecrypt("")));
                HistoryActivity.getMap(activity).put(stringDecrypt(""), Utils.substringBetween(item,
                        stringDecrypt(""),
                        stringDecrypt("")));
                HistoryActivity.getListmap(activity).add(HistoryActivity.getMap(activity));
            }
            // 入场效果
            TransitionManager.beginDelayedTransition(
                    activity.binding.rv, new AutoTransition());
            //定义一个HistoryAdapter对象
            BaseAdapter historyAdapter = new HistoryAdapter(HistoryActivity.getListmap(activity));
            //设置Item点击事件
            historyAdapter.setOnItemClickListener(new ItemClickListener(6,this));
            //设置交错格式
            activity.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2,
                    StaggeredGridLayoutManager.VERTICAL));
            //绑定Adapter以显示数据和item的视图视觉，适配器负责将数据绑定到视图，提供给rv以进行展示。
            activity.binding.rv.setAdapter(historyAdapter);
        } catch (JsonSyntaxException | NullPointerException e) {

            e.printStackTrace();
        }
    }

    /**
     * Each pair of input characters becomes one byte: the first character's index in MAPPING gives
     * the high four bits and the second's gives the low four. An odd trailing character is dropped
     * because len is length / 2.
     */
    public static String stringDecrypt(String encrypted) {
        final String MAPPING = "";
        try {
            // Decode character pairs into bytes
            int len = encrypted.length() / 2;
            char[] encryptedChars = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int high  = MAPPING.indexOf(encryptedChars[2 * i]) << 4;
                int low   = MAPPING.indexOf(encryptedChars[2 * i + 1]);
                bytes[i] = (byte)(high | low);
            }
            // Fixed key of this class
            byte mask = (byte) 106;
            // Decrypt with rolling XOR
            byte last = (byte)(bytes[0] ^ 0x16);
            bytes[0] = last;
            for(int i = 1; i < bytes.length; i++) {
                last = (byte)(last ^ bytes[i] ^ mask);
                bytes[i] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {e.printStackTrace();}
        return "";
    }


    @Override
    public final void onError(Exception error) {
        // Only the dialog is dismissed, so on failure the list and adapter keep whatever they last
        // showed.
        Utils.loadingDialog.dismiss();
    }
}

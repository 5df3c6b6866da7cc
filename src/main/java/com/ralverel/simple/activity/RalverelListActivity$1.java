/*
 * Handles the answer to RalverelListActivity's request. readByKind returns the body as text.
 * onSuccess parses that text into a map, re-reads one field as a list of row maps, and shows them
 * in a three-column grid through a LiveTwoAdapter. Both outcomes close the shared loading dialog
 * first. decode repeats decryptString's XOR steps, but with a fixed lowercase hex alphabet and
 * UTF-8.
 */
package com.ralverel.simple.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.LiveTwoAdapter;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import app.media.events.ClickRouter;
import callback.ResponseCallback;
import okhttp3.Response;

public final class RalverelListActivity$1 extends ResponseCallback {

    public final RalverelListActivity activity;
    /**
     * Holds the same reference as activity; only activity is read in this class.
     */
    public final RalverelListActivity this$0;

    public RalverelListActivity$1(RalverelListActivity activity) {
        this.activity = activity;
        this.this$0 = activity;
    }

    // The answer as text (its own decode below must not meet BodyReader's static one).
    @Override
    public final Object readByKind(Response source, int tag) {
        try {
            // string() reads the whole body and closes it, so it can run only once per response.
            // The text it returns is what onSuccess casts back to String.
            return source.body().string();
        } catch (java.io.IOException e) {
            // Wrapping the read failure in UncheckedIOException lets it leave this method without
            // a throws clause.
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public final void onSuccess(int i, Object obj) {
        RalverelListActivity activity = this.activity;
        Utils.loadingDialog.dismiss();
        try {
            HashMap map = (HashMap) GsonFactory.getSingletonGson().fromJson((String) obj, new RalverelListActivity$1$1().getType());
            // The toJson/fromJson round trip converts Gson's untyped nested value into the typed
            // list; a missing field yields null.
            ArrayList listmap = (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new RalverelListActivity$1$2().getType());
            TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
            LiveTwoAdapter mAdapter = new LiveTwoAdapter(listmap);
            // Unlike RalverelActivity$1, the listener receives this callback but not the list.
            mAdapter.setOnItemClickListener(new ClickRouter(6, this));
            // The three-column grid is applied only after a successful parse.
            activity.binding.rv.setLayoutManager(new GridLayoutManager(activity.context, 3));
            activity.binding.rv.setAdapter(mAdapter);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Failure only closes the dialog; no list is shown.
        Utils.loadingDialog.dismiss();
    }


    /**
     * Same pair-to-byte lookup and chained XOR as the other screens, with salt 0x52 for the first
     * byte and key 0x24 for the rest.
     */
    public static String decryptString(String hexKey) {
        try {
            // 1. 按自定义字母表两两解码为字节
            int length = hexKey.length() / 2;
            byte[] data = new byte[length];
            char[] chars = hexKey.toCharArray();

            for (int i = 0; i < length; i++) {
                int highByte = "".indexOf(chars[i * 2]) << 4;
                int lowByte = "".indexOf(chars[i * 2 + 1]);
                data[i] = (byte) (highByte | lowByte);
            }

            // 2. 实现累积异或逻辑
            byte key = (byte) 0x24;
            byte temp = data[0];

            // data[0] 异或盐值
            data[0] = (byte) (0x52 ^ temp);
            temp = data[0];

            // 循环累积异或：cur = current ^ key ^ previousDecrypted
            for (int i = 1; i < length; i++) {
                // For example, bytes 0x33 and 0x60 decode to 0x33^0x52 = 0x61, then 0x60^0x24^0x61
                // = 0x25.
                temp = (byte) (data[i] ^ key ^ temp);
                data[i] = temp;
            }

            return new String(data, "");
        } catch (Exception ec) {
            // Input shorter than two characters throws at data[0] and returns an empty string.
            ec.printStackTrace();
            return "";
        }
    }


    // Decodes a hex string whose bytes are XOR-chained (the live player's extra and item keys).
    public static String decode(String hex) {
        try {
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                // Only lowercase hex digits are valid. Any other character gives indexOf -1, and
                // -1 shifted and ORed sets the high bits, producing a wrong byte instead of an
                // error. For example, "4a" gives 0x4A.
                data[i] = (byte) (("0123456789abcdef".indexOf(hex.charAt(i * 2)) << 4) | "0123456789abcdef".indexOf(hex.charAt(i * 2 + 1)));
            }
            data[0] = (byte) (data[0] ^ 0x52);
            for (int i = 1; i < data.length; i++) {
                // data[i - 1] is already decoded here, which chains each byte to all earlier ones,
                // exactly as temp does in decryptString.
                data[i] = (byte) (data[i - 1] ^ data[i] ^ 0x24);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            // An empty or one-character input makes data[0] throw, so the result is an empty
            // string.
            e.printStackTrace();
            return "";
        }
    }
}

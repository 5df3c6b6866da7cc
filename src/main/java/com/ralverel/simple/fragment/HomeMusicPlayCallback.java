/*
 * Handles the response fetched for a music item and starts playback through the fragment reached
 * via owner.this$0. It passes two fields of the item's map as text, a value cut from the response
 * body between two markers, and the drawable currently shown in the item's image view. A failed
 * request only closes the shared loading dialog.
 */
package com.ralverel.simple.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.JsonSyntaxException;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.R;

import java.util.HashMap;

public final class HomeMusicPlayCallback extends BodyReader {
    public final View view;

    public final HashMap map;

    public final HomeMusicFragment$3 owner;

    // Decodes a hex string whose bytes are XOR-chained with the previous byte and a fixed key
    public static String decodeString13(String p0) {
        try {
            byte[] data = new byte[p0.length() / 2];
            char[] items = p0.toCharArray();
            for (int p1 = 0; p1 < data.length; p1++) {
                data[p1] = (byte) ((("0123456789abcdef".indexOf(items[p1 * 2]) << 4) | "0123456789abcdef".indexOf(items[p1 * 2 + 1])));
            }
            // This uses the same chaining as the other decoders, with key 99 for the first byte
            // and key 15 for the rest.
            data[0] = (byte) (data[0] ^ (byte) 99);
            for (int p2 = 1; p2 < data.length; p2++) {
                data[p2] = (byte) (data[p2] ^ data[p2 - 1] ^ (byte) 15);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint({"ResourceAsColor"})
    @Override
    public void onSuccess(int code, Object response) {
        try {
            // Map values go through String.valueOf, so a missing key becomes the text "null"
            // instead of throwing. If the item view has no image view, getDrawable throws
            // NullPointerException, which is caught and only printed.
            owner.this$0.play(String.valueOf(map.get(HomeMusicPlayCallback.decodeString13("30130e0606000307"))), String.valueOf(map.get(HomeMusicPlayCallback.decodeString13("221c09121508"))), Utils.substringBetween((String) (response), HomeMusicPlayCallback.decodeString13("1608115e"), HomeMusicPlayCallback.decodeString13("69")), ((AppCompatImageView) view.findViewById(R.id.image)).getDrawable());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // On failure the shared loading dialog is closed and nothing is played.
        Utils.loadingDialog.dismiss();
    }

    public HomeMusicPlayCallback(HomeMusicFragment$3 owner, HashMap map, View view) {
        super(2);
        this.owner = owner;
        this.map = map;
        this.view = view;
    }
}

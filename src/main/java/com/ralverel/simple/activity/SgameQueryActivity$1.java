/*
 * Handles SgameQueryActivity's startup request. On success it closes the loading dialog and parses
 * the whole body directly as a JSON array of row maps, with no wrapping object as in the Ralverel
 * callbacks. It shows the rows through a SgameQueryAdapter with a CallbackDispatcher click
 * handler. SgameQueryHandler keeps the activity as outer, and this class also stores it in two
 * fields.
 */
package com.ralverel.simple.activity;

import androidx.core.view.inputmethod.CallbackDispatcher;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.SgameQueryAdapter;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;

public final class SgameQueryActivity$1 extends SgameQueryActivity.SgameQueryHandler {

    public final SgameQueryActivity activity;
    public final SgameQueryActivity this$0;

    public SgameQueryActivity$1(SgameQueryActivity activity) {
        // Kind 2 goes to BodyReader through SgameQueryHandler, which also stores the activity as
        // outer. onSuccess casts the result to String.
        super(2, activity);
        this.activity = activity;
        this.this$0 = activity;
    }

    @Override
    public final void onSuccess(int i, Object obj) {
        SgameQueryActivity activity = this.activity;
        Utils.loadingDialog.dismiss();
        try {
            ArrayList listmap = (ArrayList) GsonFactory.getSingletonGson().fromJson((String) obj, new SgameQueryActivity$1$1().getType());
            // Only the list view animates here, not the whole root as in the Ralverel screens.
            TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
            SgameQueryAdapter mAdapter = new SgameQueryAdapter(listmap);

            mAdapter.setOnItemClickListener(new CallbackDispatcher(9, this));
            activity.binding.rv.setAdapter(mAdapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Failure only closes the dialog.
        Utils.loadingDialog.dismiss();
    }


    /**
     * Lowercase hex pairs to bytes, then a chained XOR with salt 0x6E for the first byte and key
     * 0x51 for the rest, decoded as UTF-8.
     */
    public static String decryptString(String hexKey) {
        try {
            // 1. 按自定义字母表两两解码为字节
            int length = hexKey.length() / 2;
            byte[] data = new byte[length];
            char[] chars = hexKey.toCharArray();

            for (int i = 0; i < length; i++) {
                int highByte = "0123456789abcdef".indexOf(chars[i * 2]) << 4;
                int lowByte = "0123456789abcdef".indexOf(chars[i * 2 + 1]);
                data[i] = (byte) (highByte | lowByte);
            }

            // 2. 实现累积异或逻辑
            byte key = (byte) 0x51;
            byte temp = data[0];

            // data[0] 异或盐值
            data[0] = (byte) (0x6E ^ temp);
            temp = data[0];

            // 循环累积异或：cur = current ^ key ^ previousDecrypted
            for (int i = 1; i < length; i++) {
                // For example, hex "6f30" gives 0x6F^0x6E = 0x01, then 0x30^0x51^0x01 = 0x60.
                temp = (byte) (data[i] ^ key ^ temp);
                data[i] = temp;
            }

            return new String(data, "UTF-8");
        } catch (Exception ec) {
            // Input shorter than two characters throws at data[0] and returns an empty string.
            ec.printStackTrace();
            return "";
        }
    }

}

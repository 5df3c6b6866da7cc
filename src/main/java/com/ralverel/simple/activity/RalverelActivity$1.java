/*
 * Receives the answer to the request started in RalverelActivity.initActivity. On success it
 * closes the shared loading dialog and parses the body text into a map. It then reads one field of
 * that map again as a list of row maps and shows the rows in the activity's RecyclerView through a
 * LiveOneAdapter. On failure it only closes the dialog.
 */
package com.ralverel.simple.activity;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.LiveOneAdapter;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import listeners.ItemClickListener;

public final class RalverelActivity$1 extends BodyReader {

    public final RalverelActivity activity;

    public RalverelActivity$1(RalverelActivity activity) {
        // onSuccess casts the delivered object to String, so the kind given to BodyReader here
        // must be one that delivers the body as text.
        super(2);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(int i, Object obj) {
        RalverelActivity activity = this.activity;
        // Dismissing before parsing closes the dialog even when the JSON is malformed and the
        // catch below swallows the error.
        Utils.loadingDialog.dismiss();
        try {
            HashMap map = (HashMap) GsonFactory.getSingletonGson().fromJson((String) obj, new RalverelActivity$1$1().getType());
            // Round-tripping the field through toJson turns Gson's untyped parse of the nested
            // value back into text, so it can be parsed again with the typed list token. A missing
            // field comes back as null rather than an empty list.
            ArrayList listmap = (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new RalverelActivity$1$2().getType());
            // Starting the delayed transition before the adapter is set lets the list's appearance
            // animate.
            TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
            LiveOneAdapter mAdapter = new LiveOneAdapter(listmap);
            // The listener receives this callback and the same list instance the adapter displays.
            mAdapter.setOnItemClickListener(new ItemClickListener(1, this, listmap));
            activity.binding.rv.setAdapter(mAdapter);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        // Failure only clears the dialog; the list is not filled and nothing is retried.
        Utils.loadingDialog.dismiss();
    }


    /**
     * Looks up each pair of characters in an alphabet string, taking the high nibble from the
     * first and the low nibble from the second. It then undoes a chained XOR, so each output byte
     * depends on every byte before it. An odd trailing character is dropped by the integer
     * halving.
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
            byte key = (byte) 0x2C;
            byte temp = data[0];

            // data[0] 异或盐值
            data[0] = (byte) (0x2D ^ temp);
            // temp always holds the previously decoded byte, which feeds into the next step.
            temp = data[0];

            // 循环累积异或：cur = current ^ key ^ previousDecrypted
            for (int i = 1; i < length; i++) {
                // For example, decoded pair bytes 0x41 and 0x10 become 0x41^0x2D = 0x6C, then
                // 0x10^0x2C^0x6C = 0x50.
                temp = (byte) (data[i] ^ key ^ temp);
                data[i] = temp;
            }

            return new String(data, "");
        } catch (Exception ec) {
            // Input shorter than two characters leaves data empty, so data[0] throws and ends up
            // here. Callers cannot tell a failed decode from empty text.
            ec.printStackTrace();
            return "";
        }
    }

}

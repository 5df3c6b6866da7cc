package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.fragment.app.ExpressResultStep;

import com.ralverel.simple.utils.BodyReader;

/**
 * Callback for an express query. The result arrives as an array of strings.
 */
public final class ExpressResultCallback extends BodyReader {

    public final ExpressActivity.ExpressQueryHandler owner;
    public final String label;
    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(int code, Object value) {
        String[] data = (String[]) value;
        ((Activity)(this.owner.outer.context)).runOnUiThread(new ExpressResultStep(this, data, this.label, 1));
    }

    @Override
    public void onError(Exception error) {
    }

    public ExpressResultCallback(ExpressActivity.ExpressQueryHandler owner, String label) {
        super(1);
        this.owner = owner;
        this.label = label;
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decodeText(String hex) {
        try {
            // An odd trailing character is ignored. Only lowercase hex digits are read correctly.
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; ++i) {
                bytes[i] = (byte) ((("0123456789abcdef").indexOf(chars[i * 2]) << 4) | ("0123456789abcdef").indexOf(chars[i * 2 + 1]));
            }
            byte prev = 0x30;
            prev ^= bytes[0];
            bytes[0] = prev;
            // Each byte is the previous result XOR this byte XOR 0x33, so one changed byte alters
            // every byte after it. Example: "7001" gives 0x70^0x30=0x40 '@', then
            // 0x40^0x01^0x33=0x72 'r'.
            for (int i = 1; i < len; i++) {
                prev = (byte) (prev ^ bytes[i] ^ (51));
                bytes[i] = prev;
            }
            return (new String(bytes, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ("");
    }
}

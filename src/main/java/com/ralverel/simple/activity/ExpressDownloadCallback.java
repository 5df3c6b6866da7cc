/*
 * Takes a parsed response as a String array and hands it, with the stored name, to a
 * UiResultRunnable run on the owning activity's UI thread. The file also holds a hex-and-XOR
 * string decoder.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.ralverel.simple.utils.BodyReader;

import results.UiResultRunnable;

public final class ExpressDownloadCallback extends BodyReader {
    public final ExpressActivity$1 owner;
    public final ExpressActivity$1 parent;
    public final String name;

    public ExpressDownloadCallback(ExpressActivity$1 owner, String name) {
        super(1);
        this.owner = owner;
        // parent is the same object as owner.
        this.parent = owner;
        this.name = name;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onResult(int statusCode, Object responseData) {
        // responseData must be a String[], or the cast throws before any UI work is posted. The
        // owner's context must be an Activity for runOnUiThread to be reached.
        String[] parsed = (String[]) responseData;
        ((Activity) owner.activity.context).runOnUiThread(new UiResultRunnable(1, parsed, this, name));
    }

    /**
     * Errors are ignored, so a failed request posts nothing to the UI.
     */
    @Override
    public final void onError(Exception exception) {
    }

    /**
     * Turns each pair of lowercase hex chars into a byte, then undoes a chained XOR. Byte 0 is
     * XORed with 0x18, and each later byte with the already-decoded byte before it and with 0x13.
     * For example, input "41" gives 0x41 ^ 0x18 = 0x59. An odd trailing char is ignored. Empty
     * input makes outputBytes[0] throw, which is caught, so the method returns "".
     */
    public static String decodeString6(String input) {
        try {
            int length = input.length() / 2;
            char[] inputChars = input.toCharArray();
            byte[] outputBytes = new byte[length];
            String hexChars = "0123456789abcdef";

            for (int i = 0; i < length; i++) {
                int firstNibble = hexChars.indexOf(inputChars[2 * i]);
                int secondNibble = hexChars.indexOf(inputChars[2 * i + 1]);
                outputBytes[i] = (byte) ((firstNibble << 4) | secondNibble);
            }

            byte xorKey = (byte) 0x13; // 异或密钥
            byte decryptedByte = outputBytes[0];
            decryptedByte ^= 0x18; // 第一个字节的特殊处理
            outputBytes[0] = decryptedByte;

            for (int i = 1; i < length; i++) {
                decryptedByte = outputBytes[i];
                decryptedByte ^= outputBytes[i - 1];
                decryptedByte ^= xorKey; // 异或密钥
                outputBytes[i] = decryptedByte;
            }

            return new String(outputBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Gives exactly the result of decodeString6.
     */
    public static String decrypt(String input) {
        return decodeString6(input);
    }
}

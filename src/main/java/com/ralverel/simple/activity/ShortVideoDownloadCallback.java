/*
 * Takes a parsed String array from the short-video request and runs ParseResultRunnable kind 0
 * with it and the stored name on the owning activity's UI thread. It also provides decodeString5,
 * which the short-video click handler uses for its strings.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.ralverel.simple.utils.BodyReader;

public final class ShortVideoDownloadCallback extends BodyReader {
    public final ShortVideoActivity$1 owner;
    public final ShortVideoActivity$1 host;
    public final String name;

    public ShortVideoDownloadCallback(ShortVideoActivity$1 owner, String name) {
        super(1); // 初始化父类
        this.owner = owner;
        // host is the same object as owner.
        this.host = owner;
        this.name = name;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onResult(int statusCode, Object responseData) {
        // responseData must be a String[], and the owner's context must be an Activity, or a cast
        // throws before anything is posted.
        String[] parsed = (String[]) responseData;
        ((Activity) owner.activity.context).runOnUiThread(new ParseResultRunnable(this, parsed, name, 0));
    }

    /**
     * Errors are ignored, so a failed request leaves the screen unchanged.
     */
    @Override
    public final void onError(Exception exception) {
    }

    /**
     * Uses the same scheme as the other decoders: hex pairs become bytes, byte 0 is XORed with
     * 0x6f, and each later byte with the decoded byte before it and 0x6d. For example, "41" gives
     * 0x41 ^ 0x6f = 0x2e. An odd trailing char is dropped, and empty input throws inside the try,
     * so the method returns "".
     */
    public static String decodeString5(String input) {
        try {
            int length = input.length() / 2;
            char[] inputChars = input.toCharArray();
            byte[] output = new byte[length];
            String hexChars = "0123456789abcdef";

            for (int i = 0; i < length; i++) {
                int firstNibble = hexChars.indexOf(inputChars[2 * i]);
                int secondNibble = hexChars.indexOf(inputChars[2 * i + 1]);
                output[i] = (byte) ((firstNibble << 4) | secondNibble);
            }

            byte xorKey = (byte) 0x6d; // 异或密钥
            byte decryptedByte = output[0];
            decryptedByte ^= 0x6f; // 解密公式
            output[0] = decryptedByte;

            for (int i = 1; i < length; i++) {
                decryptedByte = output[i];
                decryptedByte ^= output[i - 1];
                decryptedByte ^= xorKey;
                output[i] = decryptedByte;
            }

            return new String(output, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

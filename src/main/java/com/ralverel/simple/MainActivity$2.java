package com.ralverel.simple;

import java.nio.charset.StandardCharsets;

/**
 * The main screen's task-dialog callback object (the decompiled MainActivity$2): it holds the
 * activity and decodes the dialog's hex strings (b[0]^=0x31, b[i]=b[i-1]^b[i]^0x4f).
 */
public class MainActivity$2 {
    public final MainActivity this$0;

    public MainActivity$2(MainActivity activity) {
        this.this$0 = activity;
    }

    public static String decryptConfigString(String hex) {
        try {
            byte[] bytes = new byte[hex.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            bytes[0] ^= 0x31;
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ 0x4f);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    public static String decrypt(String hex) {
        return decryptConfigString(hex);
    }
}

package com.ralverel.simple.activity;

import com.ralverel.simple.utils.BodyReader;

import java.nio.charset.StandardCharsets;

/** The search-result callback of AppSearchActivity: knows its screen and decodes the keys its dialogs use. */
public abstract class AppSearchActivity$1 extends BodyReader {

    public final AppSearchActivity outer;

    public AppSearchActivity$1(AppSearchActivity outer) {
        super(2);
        this.outer = outer;
    }

    // Decodes a hex string whose bytes are XOR-chained with the salt 114 (first byte 0x51)
    public static String decryptString(String hex) {
        try {
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[chars.length / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            bytes[0] = (byte) (bytes[0] ^ 0x51);
            for (int j = 1; j < bytes.length; j++) {
                bytes[j] = (byte) (bytes[j - 1] ^ bytes[j] ^ 114);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

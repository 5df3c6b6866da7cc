package com.ralverel.simple.hide.wowoshequ;

import java.nio.charset.StandardCharsets;

/** The home-sections callback of WwsqActivity: a tap on a video opens the player with its url and title. */
public final class WwsqActivity$1 {

    public final WwsqActivity this$0;

    public WwsqActivity$1(WwsqActivity activity) {
        this.this$0 = activity;
    }

    // Decodes a hex string whose bytes are XOR-chained with the salt 105 (first byte 99)
    public static String stringDecrypt(String hex) {
        try {
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[chars.length / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            bytes[0] = (byte) (bytes[0] ^ 99);
            for (int j = 1; j < bytes.length; j++) {
                bytes[j] = (byte) (bytes[j - 1] ^ bytes[j] ^ 105);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

package com.ralverel.simple.fragment;

import java.nio.charset.StandardCharsets;

/** The post-list callback of HlxSqAppFragment: a tapped post opens in a dialog (ActionHandler 8). */
public final class HlxSqAppFragment$2 {

    public final HlxSqAppFragment this$0;

    public HlxSqAppFragment$2(HlxSqAppFragment fragment) {
        this.this$0 = fragment;
    }

    // Decodes a hex string whose bytes are XOR-chained with the salt 48 (first byte 30)
    public static String decryptString(String hex) {
        try {
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[chars.length / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            bytes[0] = (byte) (bytes[0] ^ 30);
            for (int j = 1; j < bytes.length; j++) {
                bytes[j] = (byte) (bytes[j - 1] ^ bytes[j] ^ 48);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

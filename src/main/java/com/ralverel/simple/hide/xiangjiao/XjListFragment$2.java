package com.ralverel.simple.hide.xiangjiao;

import java.nio.charset.StandardCharsets;

/** The list callback of XjListFragment: a tapped video opens the player (play_url, title, islive). */
public final class XjListFragment$2 {

    public final XjListFragment this$0;

    public XjListFragment$2(XjListFragment fragment) {
        this.this$0 = fragment;
    }

    // Decodes a hex string whose bytes are XOR-chained with the salt 65 (first byte 81)
    public static String decode(String hex) {
        try {
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[chars.length / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            bytes[0] = (byte) (bytes[0] ^ 81);
            for (int j = 1; j < bytes.length; j++) {
                bytes[j] = (byte) (bytes[j - 1] ^ bytes[j] ^ 65);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

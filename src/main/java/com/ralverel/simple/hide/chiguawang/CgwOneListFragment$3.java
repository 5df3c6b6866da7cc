package com.ralverel.simple.hide.chiguawang;

import java.nio.charset.StandardCharsets;

/** The post-list callback of CgwOneListFragment: a tapped post is fetched for its media (ActionHandler 9). */
public final class CgwOneListFragment$3 {

    public final CgwOneListFragment this$0;

    public CgwOneListFragment$3(CgwOneListFragment fragment) {
        this.this$0 = fragment;
    }

    // Decodes a hex string whose bytes are XOR-chained with the salt 28 (first byte 68)
    public static String hexXorDecode(String hex) {
        try {
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[chars.length / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            bytes[0] = (byte) (bytes[0] ^ 68);
            for (int j = 1; j < bytes.length; j++) {
                bytes[j] = (byte) (bytes[j - 1] ^ bytes[j] ^ 28);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

package com.ralverel.simple.fragment;

import java.nio.charset.StandardCharsets;

/** The result callback of PanThreeFragment, as its dialog buttons' dispatcher sees it. */
public final class PanThreeFragment$2 {

    public final PanThreeFragment this$0;

    public PanThreeFragment$2(PanThreeFragment fragment) {
        this.this$0 = fragment;
    }

    // Decodes a hex string whose bytes are XOR-chained with the salt 92 (first byte 22)
    public static String decode(String hex) {
        try {
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[chars.length / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            bytes[0] = (byte) (bytes[0] ^ 22);
            for (int j = 1; j < bytes.length; j++) {
                bytes[j] = (byte) (bytes[j - 1] ^ bytes[j] ^ 92);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

package com.ralverel.simple.fragment;

import com.ralverel.simple.utils.BodyReader;

import java.nio.charset.StandardCharsets;

/** The result callback of PanTwoFragment: a tapped share shows its link, to open or copy. */
public final class PanTwoFragment$2 extends BodyReader {

    public final PanTwoFragment this$0;

    public PanTwoFragment$2(PanTwoFragment fragment) {
        super(2);
        this.this$0 = fragment;
    }

    // Decodes a hex string whose bytes are XOR-chained with the salt 21 (first byte 27)
    public static String decryptString(String hex) {
        try {
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[chars.length / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            bytes[0] = (byte) (bytes[0] ^ 27);
            for (int j = 1; j < bytes.length; j++) {
                bytes[j] = (byte) (bytes[j - 1] ^ bytes[j] ^ 21);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

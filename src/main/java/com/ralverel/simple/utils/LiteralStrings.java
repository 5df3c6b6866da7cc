package com.ralverel.simple.utils;

public final class LiteralStrings {
    /**
     * This decodes one fixed three-byte constant. The first byte is XORed with 0x2 and later bytes
     * are chained with mask 93. Any failure returns an empty string.
     */
    public static String decodeHex() {
        try {
            byte[] encoded = new byte[3];
            char[] chars = "515d42".toCharArray();
            for (int i = 0, len = encoded.length; i < len; i++) {
                encoded[i] = (byte) ("0123456789abcdef".indexOf(chars[2 * i]) << 4 | "0123456789abcdef".indexOf(chars[2 * i + 1]));
            }
            byte mask = 93;
            encoded[0] ^= (byte) 0x2;
            for (int i = 1; i < encoded.length; i++) {
                encoded[i] = (byte) (encoded[i - 1] ^ encoded[i] ^ mask);
            }
            return new String(encoded, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

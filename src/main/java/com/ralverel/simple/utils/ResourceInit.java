package com.ralverel.simple.utils;

public final class ResourceInit {
    /**
     * This is always 0; it is assigned once in the static block.
     */
    public static final int initialized;

    // Decodes a hex string whose bytes are chained with XOR and drops the result.
    public static void decodeAndDiscard(String input) {
        try {
            byte[] decoded = new byte[input.length() / 2];
            for (int i = 0; i < decoded.length; i++) {
                int high = "0123456789abcdef".indexOf(input.charAt(2 * i)) << 4;
                int low = "0123456789abcdef".indexOf(input.charAt(2 * i + 1));
                decoded[i] = (byte) (high | low);
            }
            byte key = 0x3E;
            for (int i = 0; i < decoded.length; i++) {
                byte decryptedByte;
                if (i == 0) {
                    decryptedByte = (byte) (0x02 ^ decoded[i]);
                } else {
                    decryptedByte = (byte) (decoded[i] ^ key ^ decoded[i - 1]);
                }
                decoded[i] = decryptedByte;
            }
            // The decoded text is discarded. Apart from time spent, the only visible effect is a
            // stack trace on failure.
            new String(decoded, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static {
        initialized = 0;
        // This runs once, when the class is first initialised.
        decodeAndDiscard("430f3e1b1f233b");
        decodeAndDiscard("432d2536203225372d2924313c29242a3022");
    }
}

package com.ralverel.simple.utils;

import java.util.Comparator;
import java.util.HashMap;

/**
 * Elements must be HashMaps, or compare throws ClassCastException.
 */
public final class PriorityComparator implements Comparator {
    // Decodes a hex string whose bytes are chained with XOR.
    public static String decodeString(String input) {
        try {
            byte[] decoded = new byte[input.length() / 2];
            for (int i = 0; i < decoded.length; i++) {
                int high = "0123456789abcdef".indexOf(input.charAt(2 * i)) << 4;
                int low = "0123456789abcdef".indexOf(input.charAt(2 * i + 1));
                decoded[i] = (byte) (high | low);
            }
            byte key = 0x25;
            for (int i = 0; i < decoded.length; i++) {
                byte decryptedByte;
                if (i == 0) {
                    decryptedByte = (byte) (0x4F ^ decoded[i]);
                } else {
                    decryptedByte = (byte) (decoded[i] ^ key ^ decoded[i - 1]);
                }
                decoded[i] = decryptedByte;
            }
            return new String(decoded, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        // Items whose field equals the marked value sort after all others. The rest compare by the
        // field's string form, with "null" for a missing key.
        return String.valueOf(((HashMap) obj2).get(decodeString("3f3c22323522"))).equals(decodeString("6c")) ? -1 : String.valueOf(((HashMap) obj1).get(decodeString("3f3c22323522"))).equals(decodeString("6c")) ? 1 : String.valueOf(((HashMap) obj1).get(decodeString("3f3c22323522"))).compareTo(String.valueOf(((HashMap) obj2).get(decodeString("3f3c22323522"))));
    }
}

package com.ralverel.simple.fragment;

import com.ralverel.simple.utils.BodyReader;

/** A list callback of HomeMusicFragment (the search results); a tap fetches the song's play address. */
public abstract class HomeMusicFragment$3 extends BodyReader {

    public final HomeMusicFragment this$0;

    public HomeMusicFragment$3(HomeMusicFragment fragment) {
        super(2);
        this.this$0 = fragment;
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decryptString(String hex) {
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "0123456789abcdef".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[index + 1]) | high);
            }
            byte key = (byte) 0x74;
            byte current = (byte) (bytes[0] ^ 0x6f);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ key);
                bytes[i] = current;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

package com.ralverel.simple.activity;

import com.ralverel.simple.utils.BodyReader;

/** The search callback of MusicSearchActivity (abslist): see MusicSearchActivityClosure5. */
public abstract class MusicSearchActivity$5 extends BodyReader {

    public final MusicSearchActivity outer;

    public final MusicSearchActivity this$0;

    public MusicSearchActivity$5(MusicSearchActivity activity) {
        super(2);
        this.outer = activity;
        this.this$0 = activity;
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
            byte key = (byte) 0x23;
            byte current = (byte) (bytes[0] ^ 0x21);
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

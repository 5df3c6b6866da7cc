package com.ralverel.simple.activity;

import com.ralverel.simple.utils.BodyReader;

/** The search callback of MusicKgActivity (the song list): see MusicKgActivityClosure. */
public abstract class MusicKgActivity$1 extends BodyReader {

    public final MusicKgActivity activity;

    public final MusicKgActivity outer;

    public final MusicKgActivity this$0;

    public MusicKgActivity$1(MusicKgActivity activity) {
        super(2);
        this.activity = activity;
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
            byte key = (byte) 60;
            byte current = (byte) (bytes[0] ^ 0x51);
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

package com.ralverel.music.fragment;

/** The chart list of MusicListFragment.getBangList: a tap plays the chart (ClickRouter, 2). */
public final class MusicListFragment$3 {

    public final MusicListFragment this$0;

    public MusicListFragment$3(MusicListFragment fragment) {
        this.this$0 = fragment;
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decode(String hex) {
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int index = i * 2;
                int high = "0123456789abcdef".indexOf(chars[index]) << 4;
                bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[index + 1]) | high);
            }
            byte key = (byte) 0x62;
            byte current = (byte) (bytes[0] ^ 0x41);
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

package com.ralverel.simple.activity;

/** The short-video answer handler of the first API kind, as the link dispatcher and its callbacks see it. */
public final class ShortVideoActivity$4 {

    public final ShortVideoActivity this$0;
    public final ShortVideoActivity owner;

    public ShortVideoActivity$4(ShortVideoActivity outer) {
        this.this$0 = outer;
        this.owner = outer;
    }

    // Decodes a hex string whose bytes are XOR-chained.
    public static String decode(String hex) {
        try {
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (("0123456789abcdef".indexOf(hex.charAt(i * 2)) << 4) | "0123456789abcdef".indexOf(hex.charAt(i * 2 + 1)));
            }
            data[0] = (byte) (data[0] ^ 0x5a);
            for (int i = 1; i < data.length; i++) {
                data[i] = (byte) (data[i - 1] ^ data[i] ^ 0x2f);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

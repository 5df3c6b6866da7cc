package com.ralverel.simple.activity;

/** The sniff listener of VideoParseActivity, as the copy / open listeners of a sniffed video see it. */
public final class VideoParseActivity$1 {

    public final VideoParseActivity this$0;

    public VideoParseActivity$1(VideoParseActivity outer) {
        this.this$0 = outer;
    }

    // Decodes a hex string whose bytes are XOR-chained.
    public static String decode(String hex) {
        try {
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (("0123456789abcdef".indexOf(hex.charAt(i * 2)) << 4) | "0123456789abcdef".indexOf(hex.charAt(i * 2 + 1)));
            }
            data[0] = (byte) (data[0] ^ 0x51);
            for (int i = 1; i < data.length; i++) {
                data[i] = (byte) (data[i - 1] ^ data[i] ^ 0x63);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decryptString(String hex) {
        return decode(hex);
    }
}

package com.ralverel.simple.activity;

/** The album answer handler of AtlasParseActivity, as the item and download listeners see it. */
public final class AtlasParseActivity$4 extends AtlasParseActivity.ResultItemHandler {

    public final AtlasParseActivity this$0;

    public AtlasParseActivity$4(AtlasParseActivity outer) {
        super(outer);
        this.this$0 = outer;
    }

    // Decodes a hex string whose bytes are XOR-chained.
    public static String decode(String hex) {
        try {
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (("0123456789abcdef".indexOf(hex.charAt(i * 2)) << 4) | "0123456789abcdef".indexOf(hex.charAt(i * 2 + 1)));
            }
            data[0] = (byte) (data[0] ^ 0x72);
            for (int i = 1; i < data.length; i++) {
                data[i] = (byte) (data[i - 1] ^ data[i] ^ 0x6a);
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

    public static String decodeString(String hex) {
        return decode(hex);
    }
}

package com.ralverel.simple.fragment;

/** The film list's answer handler as the item-click dispatcher sees it: the fragment it belongs to. */
public final class MovieFragment$2 {

    public final MovieFragment this$0;

    public MovieFragment$2(MovieFragment fragment) {
        this.this$0 = fragment;
    }

    // Decodes a hex string whose bytes are XOR-chained (the details screen's extra and item keys).
    public static String decode(String hex) {
        try {
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (("0123456789abcdef".indexOf(hex.charAt(i * 2)) << 4) | "0123456789abcdef".indexOf(hex.charAt(i * 2 + 1)));
            }
            data[0] = (byte) (data[0] ^ 0x37);
            for (int i = 1; i < data.length; i++) {
                data[i] = (byte) (data[i - 1] ^ data[i] ^ 0x41);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

package com.ralverel.simple.fragment;

/** The VOD list answer handler of RalverelVideoFragment, as the item-click dispatcher sees it. */
public final class RalverelVideoFragment$2 {

    public final RalverelVideoFragment this$0;

    public RalverelVideoFragment$2(RalverelVideoFragment outer) {
        this.this$0 = outer;
    }

    // Decodes a hex string whose bytes are XOR-chained.
    public static String decode(String hex) {
        try {
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (("0123456789abcdef".indexOf(hex.charAt(i * 2)) << 4) | "0123456789abcdef".indexOf(hex.charAt(i * 2 + 1)));
            }
            data[0] = (byte) (data[0] ^ 0x62);
            for (int i = 1; i < data.length; i++) {
                data[i] = (byte) (data[i - 1] ^ data[i] ^ 0x06);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

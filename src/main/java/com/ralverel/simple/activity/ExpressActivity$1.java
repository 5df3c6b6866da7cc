package com.ralverel.simple.activity;

/** The link-parse answer handler of ExpressActivity, as the link dispatcher and its callbacks see it. */
public final class ExpressActivity$1 {

    public final ExpressActivity this$0;
    public final ExpressActivity activity;
    public final ExpressActivity owner;

    public ExpressActivity$1(ExpressActivity outer) {
        this.this$0 = outer;
        this.activity = outer;
        this.owner = outer;
    }

    // Decodes a hex string whose bytes are XOR-chained.
    public static String decode(String hex) {
        try {
            byte[] data = new byte[hex.length() / 2];
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) (("0123456789abcdef".indexOf(hex.charAt(i * 2)) << 4) | "0123456789abcdef".indexOf(hex.charAt(i * 2 + 1)));
            }
            data[0] = (byte) (data[0] ^ 0x60);
            for (int i = 1; i < data.length; i++) {
                data[i] = (byte) (data[i - 1] ^ data[i] ^ 0x6e);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

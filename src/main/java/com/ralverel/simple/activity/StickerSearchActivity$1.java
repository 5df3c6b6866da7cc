package com.ralverel.simple.activity;

import java.nio.charset.StandardCharsets;

/** Callback of a sticker search page (first search): its list items open the copy / download / open dialog. */
public final class StickerSearchActivity$1 {
    public final StickerSearchActivity outer;
    public final StickerSearchActivity this$0;

    public StickerSearchActivity$1(StickerSearchActivity activity) {
        this.outer = activity;
        this.this$0 = activity;
    }

    /** Hex text: first byte ^ 116, each next one ^ the previous clear byte ^ 65. */
    public static String decodeText(String hex) {
        int length = hex.length() / 2;
        if (length == 0) {
            return "";
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        bytes[0] = (byte) (bytes[0] ^ 116);
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 65);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}

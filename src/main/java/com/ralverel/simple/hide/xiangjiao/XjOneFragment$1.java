package com.ralverel.simple.hide.xiangjiao;

import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The home-sections callback of XjOneFragment: the sections' item listeners hold it, and a tapped
 * video opens the player with its play_url, title and islive=false.
 */
public final class XjOneFragment$1 {

    public final XjOneFragment outer;
    public final XjOneFragment this$0;

    public XjOneFragment$1(XjOneFragment fragment) {
        this.outer = fragment;
        this.this$0 = fragment;
    }

    /** Opens the player for one item of a home section. */
    public void openPlayer(Object item) {
        HashMap<?, ?> data = (HashMap<?, ?>) item;
        Intent intent = new Intent();
        intent.putExtra(decode("31425b"), String.valueOf(data.get(decode("3459485d636f425b"))));
        intent.putExtra(decode("3058585d4c"), String.valueOf(data.get(decode("3058585d4c"))));
        intent.putExtra(decode("2d5f5a405a56"), false);
        intent.setClass(this$0.context, XjPlayerActivity.class);
        this$0.startActivity(intent);
    }

    // Decodes a hex string whose bytes are XOR-chained with the salt 69 (first byte 68)
    public static String decode(String hex) {
        try {
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[chars.length / 2];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            bytes[0] = (byte) (bytes[0] ^ 68);
            for (int j = 1; j < bytes.length; j++) {
                bytes[j] = (byte) (bytes[j - 1] ^ bytes[j] ^ 69);
            }
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decryptString(String hex) {
        return decode(hex);
    }
}

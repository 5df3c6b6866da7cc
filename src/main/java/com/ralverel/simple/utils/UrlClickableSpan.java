package com.ralverel.simple.utils;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ralverel.simple.BrowserActivity;

/**
 * A span that opens BrowserActivity with the link passed as an extra.
 */
public final class UrlClickableSpan extends ClickableSpan {
    public final Context context;
    public final String url;

    public UrlClickableSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onClick(View v) {
        // context should be an Activity, as LinkHighlighter supplies. Starting an activity from
        // any other context requires FLAG_ACTIVITY_NEW_TASK, which is not set here. The span holds
        // that context for as long as the text lives.
        context.startActivity(new Intent(context, BrowserActivity.class).putExtra(decodeString("674158"), url));
    }

    // Decodes a hex string whose bytes are chained with XOR.
    private static String decodeString(String input) {
        try {
            byte[] decoded = new byte[input.length() / 2];
            for (int i = 0; i < decoded.length; i++) {
                int high = "0123456789abcdef".indexOf(input.charAt(2 * i)) << 4;
                int low = "0123456789abcdef".indexOf(input.charAt(2 * i + 1));
                decoded[i] = (byte) (high | low);
            }
            byte key = 0x46;
            for (int i = 0; i < decoded.length; i++) {
                byte decryptedByte;
                if (i == 0) {
                    decryptedByte = (byte) (0x12 ^ decoded[i]);
                } else {
                    decryptedByte = (byte) (decoded[i] ^ key ^ decoded[i - 1]);
                }
                decoded[i] = decryptedByte;
            }
            return new String(decoded, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.ralverel.simple.utils.BodyReader;

import uitask.UiResultRunnable;

public final class ShortVideoParseCallback extends BodyReader {
    public final ShortVideoActivity$4 host;
    public final ShortVideoActivity$4 parent;
    public final ShortVideoActivity$4 owner;
    public final String url;

    public ShortVideoParseCallback(final ShortVideoActivity$4 host, final String url) {
        super(1);
        this.host = host;
        this.parent = host;
        this.owner = host;
        this.url = url;
    }

    @Override
    public final void onError(final Exception ex) {
    }

    @SuppressLint({ "SetTextI18n" })
    @Override
    public final void onSuccess(final int code, final Object o) {
        final String[] r = (String[])o;
        ((Activity)this.host.this$0.context).runOnUiThread(new UiResultRunnable(2, r, this, this.url));
    }

    // Hex-decodes the input, then undoes a chained XOR over the bytes.
    public static String decodeString(String hexString) {
        try {
            final int length = hexString.length() / 2;
            final char[] charArray = hexString.toCharArray();
            final byte[] input = new byte[length];
            for (int i = 0; i < length; ++i) {
                input[i] = (byte)("0123456789abcdef".indexOf(charArray[i * 2]) << 4 | "0123456789abcdef".indexOf(charArray[i * 2 + 1]));
            }
            final byte b = 31;
            input[0] = (byte)(input[0] ^ (byte)120);
            for (int loop = 1; loop < length; ++loop) {
                final byte[] array = input;
                final int index = loop;
                array[index] = (byte)(array[index] ^ input[loop - 1] ^ b);
            }
            return new String(input, "UTF-8");
        }
        catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String decrypt(String hexString) {
        return decodeString(hexString);
    }

    public static String decodeString3(String hexString) {
        return decodeString(hexString);
    }
}

/*
 * Starts playback when a request succeeds. Two entries from the info map, a value cut from the
 * response text between two markers, and the row's image drawable go to the owning fragment's play
 * method. A failed request only closes the shared loading dialog.
 */
package com.ralverel.simple.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.JsonSyntaxException;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.R;

import java.util.HashMap;

public final class MusicPlayCallback extends BodyReader {
    public final HomeMusicFragment$1 owner;
    public final HashMap info;
    public final View view;

    public MusicPlayCallback(HomeMusicFragment$1 owner, HashMap info, View view) {
        super(2);
        this.owner = owner;
        this.info = info;
        this.view = view;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    public final void onSuccess(int status, Object body) {
        String content = (String)body;

        // If the image view lookup or a map value is null, the resulting NullPointerException is
        // caught here and nothing plays.
        try {
            this.owner.this$0.play(String.valueOf(this.info.get(decryptString("")))
                    , String.valueOf(this.info.get(decryptString(""))),
                    Utils.substringBetween(content, decryptString(""), decryptString("")),
                    ((AppCompatImageView)this.view.findViewById(R.id.image)).getDrawable());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onFailure(Exception error) {
        // No playback is attempted on failure, and the error goes no further.
        Utils.loadingDialog.dismiss();
    }
    private static final String HEX_CHARS = "";
    public static String decryptString(String text) {
        try {
            // Each two hex characters form one byte from their indexes in HEX_CHARS, and an odd
            // last character is dropped. Input shorter than two characters fails at bytes[0], and
            // the catch returns an empty string.
            int byteLength = text.length() / 2;
            char[] hexChars = text.toCharArray();
            byte[] bytes = new byte[byteLength];

            // 十六进制转字节数组
            for (int i = 0; i < byteLength; i += 1) {
                int highNibble = HEX_CHARS.indexOf(hexChars[i * 2]);
                int lowNibble = HEX_CHARS.indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) ((highNibble << 4) | lowNibble);
            }

            byte key = (byte) 47;

            // 处理第一个字节
            byte prevByte = (byte) (bytes[0] ^ 0x7b);
            bytes[0] = prevByte;

            // 处理剩余字节，逐字节累积异或
            for (int i = 1; i < byteLength; i += 1) {
                // The first byte was XORed with 0x7b; each later byte is XORed with the previous
                // decoded byte and key 47, so decoding must run strictly left to right.
                prevByte = (byte) (prevByte ^ bytes[i] ^ key);
                bytes[i] = prevByte;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

/*
 * Handles the HTTP body of a query request. On success it closes the shared loading dialog and
 * parses the JSON text into a map. It then turns one nested field into a second map and shows a
 * message dialog whose title and body are built from that inner map's fields. On failure it only
 * closes the loading dialog. Every key and text fragment is held as a hex string and turned into
 * text by decodeString4.
 */
package com.ralverel.simple.activity;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

public final class SgameQueryCallback extends BodyReader {
    public final SgameQueryActivity$1 outer;

    public SgameQueryCallback(SgameQueryActivity$1 anonymousClass1) {
        // The value 2 is passed on to BodyReader, which interprets it.
        super(2);
        this.outer = anonymousClass1;
    }

    @Override
    public final void onSuccess(int i, Object obj) {
        String str = (String) obj;
        // The loading dialog is closed before parsing, so it also goes away when parsing throws.
        Utils.loadingDialog.dismiss();
        try {
            HashMap hashMap = (HashMap) GsonFactory.getSingletonGson().fromJson(str, new SgameQueryActivityClosure1x3x1().getType());
            // The nested value is serialised back to JSON and parsed again to get a HashMap of the
            // second closure's type. If the field is absent, toJson yields null JSON, fromJson
            // returns null, and the following get throws the NullPointerException caught below.
            HashMap hashMap2 = (HashMap) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(hashMap.get(decodeString4("0f7a6a6a"))), new SgameQueryActivityClosure1x3x2().getType());
            Utils.showMessageDialog(this.outer.this$0.context, String.valueOf(hashMap2.get(decodeString4("0a727a776d"))), decodeString4("8d02502d0f59290e5e20015c242c59") + hashMap2.get(decodeString4("1e7a6b7a6a6e6e627b77")) + decodeString4("617f901649233958172c59") + hashMap2.get(decodeString4("0a6c687b")) + decodeString4("4b77") + hashMap2.get(decodeString4("0a6c687b4e40676d68")) + decodeString4("425c7f9022451b3958172c59") + hashMap2.get(decodeString4("08756272")) + decodeString4("4b77") + hashMap2.get(decodeString4("087562725640676d68")) + decodeString4("425c7f920462183958172c59") + hashMap2.get(decodeString4("1b7d626660787279")) + decodeString4("4b77") + hashMap2.get(decodeString4("1b7d6266607872794a40676d68")) + decodeString4("42"));
        } catch (JsonSyntaxException | NullPointerException e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        Utils.loadingDialog.dismiss();
    }

    /**
     * Decodes a hex string. Each pair of characters becomes one byte, the first byte is XORed with
     * a fixed constant, and each later byte is XORed with the already decoded previous byte and
     * with 127, so every output byte depends on the one before. Only lowercase hex digits are
     * recognised; any other character gives -1 from indexOf and corrupts the byte without
     * throwing. An odd trailing character is ignored. An empty input fails at bArr[0] and returns
     * an empty string, as any other exception does.
     */
    public static String decodeString4(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) (("0123456789abcdef".indexOf(charArray[i2]) << 4) | "0123456789abcdef".indexOf(charArray[i2 + 1]));
            }
            bArr[0] = (byte) (bArr[0] ^ 0x6b);
            for (int i3 = 1; i3 < length; i3++) {
                bArr[i3] = (byte) ((bArr[i3 - 1] ^ bArr[i3]) ^ Byte.MAX_VALUE);
            }
            return new String(bArr, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

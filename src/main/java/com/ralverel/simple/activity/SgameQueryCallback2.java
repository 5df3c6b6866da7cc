package com.ralverel.simple.activity;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

public final class SgameQueryCallback2 extends BodyReader {

    public final SgameQueryActivity.SgameQueryHandler owner;

    /**
     * The loading dialog is dismissed first, on both success and error, so it never stays up after
     * the reply.
     */
    @Override
    public void onSuccess(int code, Object value) {
        String response = (String) value;
        Utils.loadingDialog.dismiss();
        try {
            HashMap resp = (HashMap) GsonFactory.getSingletonGson().fromJson(response, new SgameQueryActivityClosure1x2x1().getType());
            // The nested entry is turned back into JSON and parsed again to get a typed map. If
            // the entry is missing, data becomes null and the NullPointerException below is
            // caught.
            HashMap data = (HashMap) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(resp.get(decodeText("09756565"))), new SgameQueryActivityClosure1x2x2().getType());
            // A missing inner key shows as "null" in the message rather than failing.
            Utils.showMessageDialog(this.owner.outer.context, String.valueOf(data.get(decodeText("0c7d757862"))), decodeText("8b0d5f2200562601512f0e532b2356") + data.get(decodeText("187564756561616d7478")) + decodeText("67709f19462c3657182356") + data.get(decodeText("0c636774")) + decodeText("4d78") + data.get(decodeText("0c636774414f686267")) + decodeText("4453709f2d4a143657182356") + data.get(decodeText("0e7a6d7d")) + decodeText("4d78") + data.get(decodeText("0e7a6d7d594f686267")) + decodeText("4453709d0b6d173657182356") + data.get(decodeText("1d726d696f777d76")) + decodeText("4d78") + data.get(decodeText("1d726d696f777d76454f686267")) + decodeText("44"));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception error) {
        Utils.loadingDialog.dismiss();
    }

    public SgameQueryCallback2(SgameQueryActivity.SgameQueryHandler owner) {
        super(2);
        this.owner = owner;
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decodeText(String hex) {
        try {
            int len = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; ++i) {
                bytes[i] = (byte) ((("0123456789abcdef").indexOf(chars[i * 2]) << 4) | ("0123456789abcdef").indexOf(chars[i * 2 + 1]));
            }
            byte prev = 0x6D;
            prev ^= bytes[0];
            bytes[0] = prev;
            // Same chaining as the other decoders, but the first byte uses XOR 0x6D and later
            // bytes use XOR 0x70. Example: "2c00" gives 0x2c^0x6d=0x41 'A', then
            // 0x41^0x00^0x70=0x31 '1'.
            for (int i = 1; i < len; i++) {
                prev = (byte) (prev ^ bytes[i] ^ (112));
                bytes[i] = prev;
            }
            return (new String(bytes, "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ("");
    }
}

/*
 * Carries the finished BodyReader result for one resource URL back to the fragment. onResult casts
 * the result to a String array and posts a SniffResultTask with it and the URL on the fragment's
 * activity UI thread. Errors produce no UI update.
 */
package com.ralverel.simple.fragment;

import android.annotation.SuppressLint;

import com.ralverel.simple.utils.BodyReader;

public final class SniffWebFragmentClosure1x1 extends BodyReader {
    public final SniffWebFragment.SniffWebClient webClient;
    public final String url;

    public SniffWebFragmentClosure1x1(SniffWebFragment.SniffWebClient webClient, String url) {
        super(1);
        this.webClient = webClient;
        this.url = url;
    }

    @Override
    public void onError(Exception e) {}

    @SuppressLint({"", "NotifyDataSetChanged"})
    @Override
    public void onResult(int what, Object result) {
        // The result must be a String array, and any other type throws ClassCastException on the
        // caller's thread.
        String[] arrays = (String[]) result;
        // The work is posted with runOnUiThread because UI updates must run on the main thread,
        // which requires the fragment's context to be an Activity.
        webClient.fragment.context.runOnUiThread(new SniffResultTask(this, arrays, url));
    }

    // Decodes a hex string whose bytes are XOR-chained with a fixed key.
    public static String stringDecrypt(String encryptedData) {
        try {
            // Unlike the fragment's version, the key is fixed rather than derived from an index.
            int keyIndex = 93;
            int len = encryptedData.length() / 2;
            char[] chars = encryptedData.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                int b = (("".indexOf(chars[pos])) << 4)
                        | ("".indexOf(chars[pos + 1]));

                bytes[i] = (byte) b;
            }

            byte[] decryptedData = new byte[len];
            // Here the first byte is also XORed with 0x10 before the chain starts.
            decryptedData[0] = (byte) (0x10 ^ bytes[0]);
            for (int i = 1; i < len; i++) {
                decryptedData[i] = (byte) (decryptedData[i - 1] ^ bytes[i] ^ keyIndex);
            }
            return new String(decryptedData, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

package com.ralverel.simple.utils;

import android.content.Context;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonSyntaxException;
import com.ralverel.simple.R;
import com.ralverel.simple.SnackbarActionListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Handles the response by naming a file from the first item and the response, queueing it with
 * Aria and offering a Snackbar action.
 */
public final class DownloadCallback extends SniffVideoCallback {
    public final ArrayList items;
    public final Context context;
    public final View view;

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decodeString(String input) {
        try {
            byte[] decoded = new byte[input.length() / 2];
            for (int i = 0; i < decoded.length; i++) {
                int high = "0123456789abcdef".indexOf(input.charAt(2 * i)) << 4;
                int low = "0123456789abcdef".indexOf(input.charAt(2 * i + 1));
                decoded[i] = (byte) (high | low);
            }
            // The key and first-byte seed differ between classes. A hex literal only decodes
            // correctly with the decoder of the class it is written in.
            byte key = 0x59;
            for (int i = 0; i < decoded.length; i++) {
                byte decryptedByte;
                if (i == 0) {
                    decryptedByte = (byte) (0x1b ^ decoded[i]);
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

    public DownloadCallback(ArrayList items, Context context, View view) {
        super(2);
        this.items = items;
        this.context = context;
        this.view = view;
    }

    @Override
    public final void onSuccess(int code, final Object data) {
        // data must be a String; any other type throws ClassCastException, and nothing here
        // catches that.
        String response = (String) data;
        // The dialog is dismissed before parsing so it closes even if a later step throws. onError
        // does the same.
        Utils.loadingDialog.dismiss();
        // items must be non-empty, or get(0) throws outside the try. A missing key becomes the
        // text "null". Both fields go through the same replacements before being joined.
        String fileName = String.valueOf(((HashMap) items.get(0)).get(decodeString("75565551")))
                .replace(decodeString("21"), decodeString("f40a7e"))
                .replace(decodeString("24"), decodeString("f40a7a"))
                .replace(decodeString("34"), "")
                .replace(decodeString("67"), "")
                + decodeString("3b5454")
                + String.valueOf(((HashMap) items.get(0)).get(decodeString("7a4a5f44435e")))
                .replace(decodeString("21"), decodeString("f40a7e"))
                .replace(decodeString("24"), decodeString("f40a7a"))
                .replace(decodeString("34"), "")
                .replace(decodeString("67"), "")
                + decodeString("35")
                + Utils.substringBetween(response, decodeString("7d504446554c10"), decodeString("165e"));
        // Only these two exceptions are caught; when either occurs, no download is queued and no
        // Snackbar appears.
        try {
            Aria.download(context)
                    .load(Utils.substringBetween(response, decodeString("6e5e4708"), decodeString("11")))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(decodeString("f22f7503126a"))
                    .setFilePath(FileUtils.getExternalStoragePath() + decodeString("34") + context.getString(R.string.app_name) + decodeString("349f2f7503126ae7") + fileName)
                    .create();
            Snackbar snackbar = Snackbar.make(view, decodeString("fe0b5c0d08550736731c34610d056a3a0c59013446261050"), Snackbar.LENGTH_LONG);
            snackbar.setAction(decodeString("fe355d310267"), new SnackbarActionListener(11, context));
            snackbar.show();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Exception e) {
        Utils.loadingDialog.dismiss();
    }
}

/*
 * Handles a response fetched for an item and shows it in a Material alert dialog. It first closes
 * the shared loading dialog, then builds a dialog with neutral and positive buttons. The title
 * comes from a map field rendered as HTML, and the message is a fixed prefix plus text cut out of
 * the response in two nested substringBetween steps. Button behaviour is attached later by
 * DialogShowListener4, which receives this callback, the raw response and the dialog.
 */
package com.ralverel.simple.fragment;

import android.annotation.SuppressLint;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverel.simple.activity.DialogShowListener4;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

public final class VxatApkDialogCallback extends BodyReader {
    public final VxatApkFragmentClosure2 holder;
    public final VxatApkFragment$2 parent;

    public final HashMap map;

    // Decodes a hex string whose bytes are XOR-chained with the previous byte and a fixed key
    public static String decodeString11(String p0) {
        try {
            byte[] data = new byte[p0.length() / 2];
            char[] items = p0.toCharArray();
            for (int p1 = 0; p1 < data.length; p1++) {
                data[p1] = (byte) ((("0123456789abcdef".indexOf(items[p1 * 2]) << 4) | "0123456789abcdef".indexOf(items[p1 * 2 + 1])));
            }
            // This uses the same chaining as the other decoders, with key 124 for the first byte
            // and key 116 for the rest.
            data[0] = (byte) (data[0] ^ (byte) 124);
            for (int p2 = 1; p2 < data.length; p2++) {
                data[p2] = (byte) (data[p2] ^ data[p2 - 1] ^ (byte) 116);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint({"SimpleDateFormat"})
    @Override
    public void onSuccess(int code, Object response) {
        Utils.loadingDialog.dismiss();
        // The buttons get null listeners so that they exist in the dialog; their click handling is
        // set when the dialog is shown.
        AlertDialog alert = new MaterialAlertDialogBuilder(this.holder.fragment.context).setNeutralButton(VxatApkDialogCallback.decodeString11("99355d1c194a"), null).setPositiveButton(VxatApkDialogCallback.decodeString11("9a1b6e022d48"), null).create();
        // 63 is the flag value of HtmlCompat.FROM_HTML_MODE_COMPACT, which is the same mode used
        // for the message.
        alert.setTitle(HtmlCompat.fromHtml(String.valueOf(this.map.get(VxatApkDialogCallback.decodeString11("127b787c"))), 63));
        // The inner call runs first and narrows the response to the text between two markers; the
        // outer call then cuts between another pair of markers inside that text. The same literal
        // serves as both the prefix and the outer start marker, so the marker is put back in front
        // of the extracted text.
        alert.setMessage(HtmlCompat.fromHtml(VxatApkDialogCallback.decodeString11("40202f79a221663f2b79262b44182842") + Utils.substringBetween(Utils.substringBetween((String) (response), VxatApkDialogCallback.decodeString11("402c796b22377b7966743a6b376772697e7b7d3c3a78756e657f6e2268"), VxatApkDialogCallback.decodeString11("40673f796b3c")), VxatApkDialogCallback.decodeString11("40202f79a221663f2b79262b44182842"), VxatApkDialogCallback.decodeString11("40202f79ae28471721742c0d58210c69")), 63));
        // The listener is attached before show(), so it takes effect on this showing and can reach
        // the buttons then.
        alert.setOnShowListener(new DialogShowListener4(this, (String) response, alert));

        alert.show();
    }

    @Override
    public void onError(Exception e) {
        Utils.loadingDialog.dismiss();
    }

    public VxatApkDialogCallback(VxatApkFragmentClosure2 holder, HashMap map) {
        super(2);
        this.holder = holder;
        // parent and holder hold the same object, stored under two declared types.
        this.parent = holder;
        this.map = map;
    }
}

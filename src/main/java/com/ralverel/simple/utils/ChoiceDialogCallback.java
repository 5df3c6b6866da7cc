package com.ralverel.simple.utils;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;

import java.util.ArrayList;
import java.util.HashMap;

public final class ChoiceDialogCallback extends SniffVideoCallback {
    public final Context context;
    public final String text;
    public final View view;

    public ChoiceDialogCallback(Context context, String text, CoordinatorLayout view) {
        super(2);
        this.context = context;
        this.text = text;
        this.view = view;
    }

    @Override
    public final void onError(Exception e) {
        // On error the loading dialog is dismissed and nothing else is shown.
        Utils.loadingDialog.dismiss();
    }

    @Override
    public final void onResult(int responseCode, Object result) {
        // The result must be a String. Any other type throws a ClassCastException, which the catch
        // below does not handle.
        final String response = (String) result;
        Utils.loadingDialog.dismiss();
        try {
            // The response is parsed as a map and one field is taken from it. That field is
            // serialised back to JSON and parsed again to get a typed list of maps. A missing
            // field becomes null here.
            final ArrayList<HashMap<String, Object>> list = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(GsonFactory.getSingletonGson().<HashMap<String, Object>>fromJson(response, new TypeToken<HashMap<String, Object>>() {
            }.getType()).get(decodeHex("4d38252d30"))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // An absent or empty list ends quietly, with no dialog and no error.
            if (list == null || list.isEmpty()) {
                return;
            }
            // Only the first element is used. A missing value becomes the text "null" rather than
            // throwing.
            final String url = String.valueOf(list.get(0).get(decodeHex("7320232c2d")));
            final ArrayList<String> arrItems = new ArrayList<>();
            final ArrayList<String> arrCodes = new ArrayList<>();
            // Labels and codes are appended in step, so the same index names the same option in
            // both lists.
            if (url.contains(decodeHex("5c2f39223731357b2c262424"))) {
                arrItems.add(decodeHex("d85513624f3693") + Utils.substringBetween(url, decodeHex("5c2f39223731357b2c262424386e2d393b28316a782e29266b7b3e373b7b"), decodeHex("5c")) + decodeHex("5c6f"));
                arrCodes.add(decodeHex("0c2624247f292e2926"));
            }
            if (url.contains(decodeHex("5c2f39223731357b2d2526"))) {
                arrItems.add(decodeHex("d766175952368d") + Utils.substringBetween(url, decodeHex("5c2f39223731357b2d2526386e2d393b28316a7339673b7b3e373b7b"), decodeHex("5c")) + decodeHex("5c6f"));
                arrCodes.add(decodeHex("0d25267f223967"));
            }
            if (url.contains(decodeHex("5c2f39223731357b2f272e"))) {
                arrItems.add(decodeHex("d862034646258a") + Utils.substringBetween(url, decodeHex("5c2f39223731357b2f272e306e2d393b28316a7339673b7b3e373b7b"), decodeHex("5c")) + decodeHex("5c6f"));
                arrCodes.add(decodeHex("0f272e772e2426"));
            }
            if (url.contains(decodeHex("5c2f39223731357b2a28"))) {
                arrItems.add(decodeHex("d8771042563489") + Utils.substringBetween(url, decodeHex("5c2f39223731357b2a28306e2d393b28316a7f24266b7b3e373b7b"), decodeHex("5c")) + decodeHex("5c6f"));
                arrCodes.add(decodeHex("0a28772e2426"));
            }

            // If no pattern matched, the dialog still opens, with an empty choice list. Otherwise
            // the first item is preselected.
            final String[] arrItemsArray = arrItems.toArray(new String[0]);
            final AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(decodeHex("da7817477124"), new ItemClickListener(this,context, arrCodes, text, list, view))
                    .setNegativeButton(decodeHex("db4e3d54741a"), null)
                    .setSingleChoiceItems(arrItemsArray, 0, null)
                    .create();
            dialog.setTitle(decodeHex("d752087f7838654d2d4b4906"));
            dialog.show();
            final WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The width is set after show() and is 90% of the screen, dividing before multiplying:
            // 1080 gives 972, and 1085 also gives 972.
            params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(params);
        } catch (JsonSyntaxException | NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each pair of lowercase hex digits gives one byte, and an odd final digit is ignored. Any
     * exception, including the one from empty input, returns an empty string.
     */
    public static String decodeHex(String hexEncoded) {
        try {
            byte[] encoded = new byte[hexEncoded.length() / 2];
            char[] chars = hexEncoded.toCharArray();
            for (int i = 0, len = encoded.length; i < len; i++) {
                encoded[i] = (byte) ("0123456789abcdef".indexOf(chars[2 * i]) << 4 | "0123456789abcdef".indexOf(chars[2 * i + 1]));
            }
            byte mask = 36;
            encoded[0] ^= (byte) 0x3e;
            // Each byte is XORed with the already decoded previous byte, so this loop must run
            // forward from index 1.
            for (int i = 1; i < encoded.length; i++) {
                encoded[i] = (byte) (encoded[i - 1] ^ encoded[i] ^ mask);
            }
            return new String(encoded, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

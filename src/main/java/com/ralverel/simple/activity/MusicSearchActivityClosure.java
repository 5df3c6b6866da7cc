/*
 * Turns the reply of a MusicSearchActivity search into a dialog with a single choice. The JSON
 * reply is read in three levels: a root map, a data map inside it, and an item map inside that,
 * each level serialized again and parsed with its own type token. A list field in the data map,
 * when its text differs from a fixed marker, is walked to collect formatted durations and names in
 * sb. The source string given at construction then decides which labeled options the dialog
 * offers. The positive button hands the option keys, the item map and the labels to
 * MusicSearchClickListener.
 */
package com.ralverel.simple.activity;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicSearchActivityClosure extends MusicSearchActivity$1 {
    /**
     * Rebuilt only when a success brings a non-empty list; otherwise it keeps its earlier text or
     * stays null.
     */
    public StringBuilder sb;
    public final MusicSearchActivity owner;
    /**
     * Checked for fixed substrings to choose the dialog options, and also the text each option's
     * label is cut from.
     */
    public final String source;

    public MusicSearchActivityClosure(MusicSearchActivity activity, String str) {
        super(activity);
        this.owner = activity;
        this.source = str;
    }

    @Override
    public final void onSuccess(int i, Object obj) {
        String str = (String) obj;
        String str2 = this.source;
        Utils.loadingDialog.dismiss();
        try {
            HashMap hashMap = (HashMap) GsonFactory.getSingletonGson().fromJson(str, new RootMapToken().getType());
            // Each nested level is serialized back to JSON and parsed again, so every level
            // arrives as a HashMap; a missing level leads to a NullPointerException that the catch
            // handles.
            HashMap hashMap2 = (HashMap) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(hashMap.get(decryptString("57627272"))), new DataMapToken().getType());
            HashMap hashMap3 = (HashMap) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(hashMap2.get(decryptString("407b666e69606f6e"))), new ItemMapToken().getType());
            // The field is compared as text with a fixed marker, and only a different value is
            // parsed as a list.
            if (!String.valueOf(hashMap2.get(decryptString("5f797668627d60"))).equals(decryptString("5d7c7e67"))) {
                ArrayList arrayList = (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(hashMap2.get(decryptString("5f797668627d60"))), new ItemListToken().getType());
                if (arrayList.size() != 0) {
                    this.sb = new StringBuilder();
                    int i2 = 0;
                    while (i2 < arrayList.size()) {
                        // The raw value is parsed as a double, cut to an int and then multiplied
                        // by 1000, so 12.7 becomes 12 and then 12000 before it reaches
                        // formatDuration.
                        StringBuilder append = this.sb.append(decryptString("68")).append(Utils.formatDuration(Long.parseLong(String.valueOf((int) Double.parseDouble(String.valueOf(((HashMap) arrayList.get(i2)).get(decryptString("477a636f")))) * 1000))));
                        // Each entry appends a name field between fixed strings, so the entries
                        // follow the order of the list.
                        append.append(decryptString("1d79670a")).append(((HashMap) arrayList.get(i2)).get(decryptString("5f62606c4e526c7c6d"))).append(decryptString("39"));
                        i2++;
                    }
                }
            }
            // Labels and option keys are added in pairs, so the two lists keep the same length and
            // index i in one matches index i in the other.
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();
            // There are four separate checks, each adding one pair when the source contains its
            // marker; several can match, and when none matches the dialog has no items.
            if (str2.contains(decryptString("01656767"))) {
                // The label is a fixed prefix, then the part of the source between a fixed start
                // text and a fixed end text, then a fixed suffix.
                arrayList2.add(decryptString("d51650210c75d52c6d6a65eb3453") + Utils.substringBetween(str2, decryptString("516c7a61747276386f6567677b2d6e7a786b72293b6d6a6528387d747838"), decryptString("51")) + decryptString("51ea3452"));
                arrayList3.add(decryptString("016567673c6a6d6a65"));
            }
            if (str2.contains(decryptString("006665"))) {
                arrayList2.add(decryptString("db3954071175cb277a24bb3453") + Utils.substringBetween(str2, decryptString("516c7a61747276386e66657b2d6e7a786b7229307a2478387d747838"), decryptString("51")) + decryptString("51ea3452"));
                arrayList3.add(decryptString("0066653c617a24"));
            }
            if (str2.contains(decryptString("02646d"))) {
                arrayList2.add(decryptString("da25541a1175cb277a24bb3453") + Utils.substringBetween(str2, decryptString("516c7a61747276386c646d732d6e7a786b7229307a2478387d747838"), decryptString("51")) + decryptString("51ea3452"));
                arrayList3.add(decryptString("02646d34617a24"));
            }
            if (str2.contains(decryptString("526765"))) {
                arrayList2.add(decryptString("d53453011577cf2b6765eb3453") + Utils.substringBetween(str2, decryptString("516c7a6174727638696b732d6e7a786b72293c676528387d747838"), decryptString("51")) + decryptString("51ea3452"));
                arrayList3.add(decryptString("076b346d6765"));
            }
            // The same array is shown in the dialog and given to the click listener, so what is
            // displayed matches what the listener receives.
            String[] items = (String[]) arrayList2.toArray(new String[0]);
            // The choice starts at index 0 and no listener reacts when it changes, so only the
            // positive button acts; a negative button with a null listener just closes the dialog.
            AlertDialog create = new MaterialAlertDialogBuilder(this.owner.context).
                    setPositiveButton(decryptString("d73b54043267"), new MusicSearchClickListener(this, arrayList3, hashMap3, items)).
                    setNegativeButton(decryptString("d60d7e173759"), null).
                    setSingleChoiceItems(items, 0, null).
                    create();
            create.setTitle(decryptString("da114b3c3b7b260e6e080a45"));
            create.show();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decryptString(String hex) {
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "0123456789abcdef".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("0123456789abcdef".indexOf(chars[pos + 1]) | high);
            }
            // It uses the same hex-pair and chained XOR scheme as the other callbacks, but with
            // this class's own key and first-byte mask.
            byte key = (byte) 103;
            byte current = (byte) (bytes[0] ^ 0x33);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onError(Exception exc) {
        // On failure only the loading dialog is closed, and no option dialog appears.
        Utils.loadingDialog.dismiss();
    }
}

/*
 * Handles the response to an icon search. On success it parses the JSON body in three stages, down
 * to a list of maps, then stores that list on the owning IconSearchActivity. It shows the list
 * through an IconAdapter in a three-column grid. Both outcomes dismiss the shared loading dialog
 * first, so the dialog closes whether or not parsing succeeds.
 */
package com.ralverel.simple.activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.IconAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.utils.Utils;

import adapterlisteners.ItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class IconSearchActivityClosure2 extends com.ralverel.simple.utils.BodyReader {
    public final IconSearchActivity outer;

    @Override
    public final void onSuccess(int responseCode, Object obj) {
        String str = (String) obj;
        IconSearchActivity outer = this.outer;
        Utils.loadingDialog.dismiss();
        try {
            // The old list is emptied before parsing, so a failure below leaves it empty rather
            // than stale.
            IconSearchActivity.getListmap(outer).clear();
            HashMap<String, Object> map = (HashMap<String, Object>) GsonFactory.getSingletonGson().fromJson(str, new IconSearchActivityClosure2x1().getType());
            // Each nested value is written back to JSON and parsed again, so it comes out as the
            // declared map or list type rather than Gson's generic one. A missing key makes the
            // next get throw NullPointerException, which the catch handles.
            HashMap<String, Object> map2 = (HashMap<String, Object>) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decrypt(""))), new IconSearchActivityClosure2x2().getType());
            IconSearchActivity.setListmap(outer, (ArrayList<HashMap<String, Object>>) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map2.get(decrypt(""))), new IconSearchActivityClosure2x3().getType()));
            // The transition starts before the adapter and layout manager change, so the grid swap
            // is animated.
            TransitionManager.beginDelayedTransition(outer.binding.rv, new AutoTransition());
            BaseAdapter iconAdapter = new IconAdapter(IconSearchActivity.getListmap(outer));
            iconAdapter.setOnItemClickListener(new ItemClickListener(7, this));
            outer.binding.rv.setLayoutManager(new GridLayoutManager(outer.context, 3));
            outer.binding.rv.setAdapter(iconAdapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        Utils.loadingDialog.dismiss();
    }

    // Decodes a hex string and undoes the chained XOR applied to its bytes.
    public static String decrypt(String str) {
        try {
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                bytes[index] = (byte) ("".indexOf(chars[index * 2]) << 4 | "".indexOf(chars[(index * 2) + 1]));
            }
            byte key = (byte) 66;
            // The first byte is XORed with 54, and each later byte with the previous decoded byte
            // and 66. For example, raw 0x10, 0x20 gives 0x26, then 0x26 ^ 0x20 ^ 0x42 = 0x44.
            byte current = (byte) (bytes[0] ^ 54);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ key);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public IconSearchActivityClosure2(IconSearchActivity iconSearchActivity) {
        super(2);
        this.outer = iconSearchActivity;
    }
}

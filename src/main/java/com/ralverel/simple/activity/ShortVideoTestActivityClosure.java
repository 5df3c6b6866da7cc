/*
 * Handles a network response for ShortVideoTestActivity. On success it dismisses the shared
 * loading dialog and parses the JSON body, then adds one map per listed entry to the activity's
 * list and shows that list in a two-column staggered RecyclerView. Parsing goes from the top-level
 * object to a nested object, then to two string arrays inside it. Each item value joins a fixed
 * string, the first entry of one array and one entry of the other. Any exception along the way
 * shows a toast instead, and onFailure only dismisses the dialog.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.AtlasParseAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import listeners.ListenerDispatcher;

public final class ShortVideoTestActivityClosure extends BodyReader {
    public final ShortVideoTestActivity activity;

    public ShortVideoTestActivityClosure(ShortVideoTestActivity paramShortVideoTestActivity) {
        super(2);
        this.activity = paramShortVideoTestActivity;
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public final void onSuccess(int paramInt, Object paramObject) {
        // The cast runs before the try block and before the dialog is dismissed, so a non-String
        // body throws ClassCastException here.
        String response = (String) paramObject;
        ShortVideoTestActivity shortVideoTestActivity = this.activity;
        Utils.loadingDialog.dismiss();
        try {
            // Gson returns null for a null or literal null body, so the get on the next line
            // throws and the catch shows the toast.
            HashMap hashMap2 = (HashMap) GsonFactory.getSingletonGson()
                    .fromJson(response, new ShortVideoTestActivity$3$1().getType());
            // Gson delivers the nested value as a generic map or list, so it is written back out
            // with toJson and parsed again against the wanted type token.
            HashMap hashMap1 = (HashMap) GsonFactory.getSingletonGson()
                    .fromJson(GsonFactory.getSingletonGson().toJson(hashMap2.get(stringDecrypt(""))),
                    new ShortVideoTestActivity$3$2().getType());
            // Only index 0 of this list is used, as the prefix for every item; if it is empty
            // while the other list is not, get(0) throws and the catch shows the toast.
            ArrayList<String> prefixList = (ArrayList<String>) GsonFactory.getSingletonGson()
                    .fromJson(GsonFactory.getSingletonGson().toJson(hashMap1.get(stringDecrypt(""))),
                    new ShortVideoTestActivity$3$3().getType());
            ArrayList<String> arrayList = (ArrayList<String>) GsonFactory.getSingletonGson()
                    .fromJson(GsonFactory.getSingletonGson().toJson(hashMap1.get(stringDecrypt(""))),
                    new ShortVideoTestActivity$3$4().getType());
            // Items are appended to the activity's existing list without clearing it, so each
            // successful response adds to what earlier ones left. Example: prefix list [p] and
            // entries [a, b] add two maps whose value is the fixed string followed by pa, then by
            // pb.
            for (String str1 : arrayList) {
                HashMap hashMap = new HashMap<>();
                hashMap.put(stringDecrypt(""), stringDecrypt("") + prefixList.get(0) + str1);
                ShortVideoTestActivity.getListmap(shortVideoTestActivity).add(hashMap);
            }
            // The transition starts before the adapter and layout manager change, so the
            // RecyclerView animates into the new layout.
            TransitionManager.beginDelayedTransition(shortVideoTestActivity.binding.rv,
                    new AutoTransition());
            BaseAdapter atlasParseAdapter = new AtlasParseAdapter(ShortVideoTestActivity.getListmap(shortVideoTestActivity));
            atlasParseAdapter.setOnItemClickListener(new ListenerDispatcher(8, this));
            // The view cache is sized to the item count, so scrolled-off items keep their views
            // instead of being rebound; with a long list every view stays in memory.
            shortVideoTestActivity.binding.rv
                    .setItemViewCacheSize(ShortVideoTestActivity.getListmap(shortVideoTestActivity).size());
            // Two spans in orientation 1 (VERTICAL); gap strategy 0 is GAP_HANDLING_NONE, so items
            // are not moved between spans to fill gaps.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
            staggeredGridLayoutManager.setGapStrategy(0);
            shortVideoTestActivity.binding.rv.setLayoutManager(staggeredGridLayoutManager);
            shortVideoTestActivity.binding.rv.setItemAnimator(new DefaultItemAnimator());
            shortVideoTestActivity.binding.rv.setAdapter(atlasParseAdapter);
        } catch (Exception exception) {
            exception.printStackTrace();
            Toast.makeText(shortVideoTestActivity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
        }
    }

    // Decodes an obfuscated hex-encoded string literal.
    public static String stringDecrypt(String encryptedString) {
        try {
            // Each pair of characters becomes one byte: the first character's position in the
            // lookup string gives the high four bits and the second the low four; an odd last
            // character is ignored because the length is halved.
            int length = encryptedString.length() / 2;
            char[] hexChars = encryptedString.toCharArray();
            byte[] decodedBytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int hexIndex = index * 2;
                int highNibble = "".indexOf(hexChars[hexIndex]) << 4;
                decodedBytes[index] = (byte) ("".indexOf(hexChars[hexIndex + 1]) | highNibble);
            }
            // The bytes are then unchained: the first is XORed with 0x2d and each later one with
            // the previous result and the key 13. Example: decoded 0x41, 0x42 become 0x41^0x2d =
            // 0x6c, then 0x6c^0x42^0x0d = 0x23.
            byte key = (byte) 13;
            // With input shorter than two characters the array is empty, so reading index 0 throws
            // and the catch returns an empty string.
            byte previous = (byte) (decodedBytes[0] ^ 0x2d);
            decodedBytes[0] = previous;
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ decodedBytes[index] ^ key);
                decodedBytes[index] = previous;
            }
            // Any exception from decoding or from the charset lookup is printed, and an empty
            // string is returned.
            return new String(decodedBytes, "");
        } catch (Exception exception) {
            exception.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onFailure(Exception paramException) {
        // A failed request only dismisses the loading dialog; no message is shown and the list
        // stays as it was.
        Utils.loadingDialog.dismiss();
    }
}

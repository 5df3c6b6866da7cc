/*
 * Handles the reply to the abbreviation search started by AbbreviationActivity. On success it
 * parses the body into a list of strings, rebuilds the activity's list of one-entry maps and shows
 * it in a two-column staggered grid, where clicking an item returns its value as the activity
 * result. On failure it only dismisses the loading dialog. Both paths dismiss the shared loading
 * dialog that was shown before the request was sent.
 */
package com.ralverel.simple.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.AbbreviationAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class AbbreviationActivity$1 extends BodyReader {
public final AbbreviationActivity this$0;

public AbbreviationActivity$1(AbbreviationActivity abbreviationActivity) {
super(2);
this.this$0 = abbreviationActivity;
}

@Override 
public final void onSuccess(int i, Object obj) {
String str = (String) obj;
Utils.loadingDialog.dismiss();
AbbreviationActivity abbreviationActivity = this.this$0;
// Clearing both collections first makes a repeated search replace the earlier results instead of
// appending to them.
AbbreviationActivity.getMap(abbreviationActivity).clear();
AbbreviationActivity.getListmap(abbreviationActivity).clear();
try {
// The body's first and last characters are stripped before it is parsed as a JSON object; a body
// of length 10 parses characters 1 through 8.
HashMap hashMap = (HashMap) GsonFactory.getSingletonGson().fromJson(str.substring(1, str.length() - 1), new AbbreviationActivity$2$1().getType());
// The value under one key is serialized back to JSON and parsed again as a string list; if the key
// is absent the list is null and toArray throws the NullPointerException caught below.
ArrayList arrayList = (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(hashMap.get(stringDecrypt(""))), new AbbreviationActivity$2$2().getType());
for (String str2 : (String[]) arrayList.toArray(new String[0])) {
// Each item needs a fresh map because the list stores maps by reference; reusing one map would
// make every row hold the last value.
AbbreviationActivity.setMap(abbreviationActivity, new HashMap());
AbbreviationActivity.getMap(abbreviationActivity).put(stringDecrypt(""), str2);
AbbreviationActivity.getListmap(abbreviationActivity).add(AbbreviationActivity.getMap(abbreviationActivity));
}

TransitionManager.beginDelayedTransition(abbreviationActivity.binding.rv, new AutoTransition());
(abbreviationActivity.binding).rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));

BaseAdapter abbreviationAdapter = new AbbreviationAdapter(AbbreviationActivity.getListmap(abbreviationActivity));
abbreviationAdapter.setOnItemClickListener((view, position, data) -> {
        Intent intent = new Intent();
        // The clicked row is looked up by adapter position in the same list, and its value is
        // returned under the same key it was stored with.
        intent.putExtra(AbbreviationActivity.stringDecrypt("",78),Objects.requireNonNull(((HashMap) AbbreviationActivity.getListmap(abbreviationActivity).get(position)).get(AbbreviationActivity.stringDecrypt("",78))).toString());
        abbreviationActivity.setResult(Activity.RESULT_OK, intent); // 设置返回结果
        abbreviationActivity.finish(); // 关闭当前页面
    });
(abbreviationActivity.binding).rv.setAdapter(abbreviationAdapter);
} catch (JsonSyntaxException | NullPointerException jsonSyntaxException) {
jsonSyntaxException.printStackTrace();
}
}

// Decodes an encoded string constant; returns "" on any failure
public static String stringDecrypt(String str) {
try {
// Each pair of characters becomes one byte, high nibble first; the first byte is then XORed with
// 0x13, and each later byte with the previous decoded byte and the constant 125.
int len = str.length() / 2;
char[] chars = str.toCharArray();
byte[] bytes = new byte[len];
for (int i = 0; i < len; i++) {
int i2 = i * 2;
int high = "".indexOf(chars[i2]) << 4;
bytes[i] = (byte) ("".indexOf(chars[i2 + 1]) | high);
}
byte b = (byte) 125;
byte b2 = (byte) (bytes[0] ^ 0x13);
bytes[0] = b2;
for (int i = 1; i < len; i++) {
b2 = (byte) (b2 ^ bytes[i] ^ b);
bytes[i] = b2;
}
return new String(bytes, "");
} catch (Exception e) {
e.printStackTrace();
return "";
}
}

@Override 
public final void onFailure(Exception exc) {
// Only the dialog is dismissed, so the list and the grid keep what they showed before.
Utils.loadingDialog.dismiss();
}
}

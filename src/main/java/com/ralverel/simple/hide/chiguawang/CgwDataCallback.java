/*
 * Handles a request response for the screen held by owner: it decrypts the text between two
 * markers with a Base64 key and IV, stores the result on the activity and pulls one list out of
 * it. That list goes as JSON to the first of two pages in the activity's ViewPager2, and swiping
 * between the pages is turned off. Keys, markers and field names all come from stringDecrypt at
 * run time.
 */
package com.ralverel.simple.hide.chiguawang;

import android.os.Bundle;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public final class CgwDataCallback extends BodyReader {
    public final CgwActivity$1 owner;
    @Override public final void onSuccess(int code, Object result) {
        String json = (String)  result;
        Utils.loadingDialog.dismiss();
        byte[] key = Base64.decode(stringDecrypt(""), Base64.DEFAULT);
        byte[] iv = Base64.decode(stringDecrypt(""), Base64.DEFAULT);
        CgwActivity$1 reader = this.owner;
        CgwActivity activity = reader.activity;
        // Only the text between the two markers is decrypted, and activity.data keeps the plain
        // result for later use.
        activity.data = CgwActivity.decrypt(Utils.substringBetween(json, stringDecrypt(""), stringDecrypt("")), key, iv);
        HashMap map = (HashMap) GsonFactory.getSingletonGson().fromJson(activity.data,  new CgwActivityClosure1x3x1().getType());
        // The chosen entry is serialised and parsed again so that its elements take the list type
        // of the second type token.
        ArrayList listmap = (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(stringDecrypt(""))), new CgwActivityClosure1x3x2().getType());
        java.util.ArrayList<Fragment>  fragments =  new java.util.ArrayList<Fragment>();
        Bundle bundle = new Bundle();
        bundle.putString(stringDecrypt(""), GsonFactory.getSingletonGson().toJson(listmap));
        CgwOneFragment fm = new CgwOneFragment();
        fm.setArguments(bundle);
        fragments.add(fm);
        Fragment fm2 = new CgwTwoFragment();
        fragments.add(fm2);
        ViewPager2Adapter adapter = new ViewPager2Adapter(((FragmentActivity)activity.context), fragments);
        activity.binding.viewPager.setAdapter(adapter);
        activity.binding.viewPager.setUserInputEnabled(false);
    } public CgwDataCallback(CgwActivity$1 owner) {  super(2); this.owner = owner; }

    // Decodes a hex string and undoes the chained XOR obfuscation
    public static String stringDecrypt(String str) {
    try {
        int i2 = str.length() / 2;
        char[] charArray = str.toCharArray();
        byte[] bArr = new byte[i2];
        for (int i3 = 0; i3 < i2; i3++) {
            int i4 = i3 * 2;
            // Each character pair gives one byte: the first character's position in the lookup
            // alphabet sets the high four bits and the second sets the low four, so an odd
            // trailing character is ignored.
            bArr[i3] = (byte) (("".indexOf(charArray[i4]) << 4) | "".indexOf(charArray[i4 + 1]));
        }
        byte key = (byte) 31;
        bArr[0] = (byte) (bArr[0] ^ 0x24);
        for (int i5 = 1; i5 < i2; i5++) {
            // Each byte is XORed with the already decoded previous byte and 31, so the loop must
            // run forward. For example, bytes 0x50, 0x60 become 0x74, then 0x60 ^ 0x74 ^ 0x1F =
            // 0x0B.
            bArr[i5] = (byte) (bArr[i5] ^ bArr[i5 - 1] ^ key);
        }
        return new String(bArr, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}

    @Override
    public final void onError(Exception exception) {
        Utils.loadingDialog.dismiss();
    }


}

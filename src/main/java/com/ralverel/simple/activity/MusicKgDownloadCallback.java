/*
 * Receives the body of a network request as a BodyReader callback and turns it into a file
 * download. On success the JSON body is parsed into a map, and a download URL from it is queued
 * with Aria. The file name is built from the caller's params and the activity's selected suffix,
 * and a Snackbar is shown. Both success and error close the shared loading dialog. decodeString8
 * turns the hex literals used here back into text.
 */
package com.ralverel.simple.activity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.R;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

import ViewListeners.CloseClickListener;

public final class MusicKgDownloadCallback extends BodyReader {
    /**
     * Supplies the two entries that form the saved file name.
     */
    public final HashMap params;
    public final MusicKgActivity$1 this$1;

    @Override // com.ralverel.simple.utils.BodyReader
    public final void onSuccess(int i, Object str) {
        String str2 = (String) str;
        HashMap map = this.params;
        MusicKgActivity$1 musicKgActivity$1 = this.this$1;
        // Dismissed before parsing, so the loading dialog closes even when parsing fails below.
        Utils.loadingDialog.dismiss();
        try {
            // The type token from MusicKgActivityClosure3x4x1 tells Gson to build a HashMap.
            HashMap hashMap = (HashMap) GsonFactory.getSingletonGson().fromJson(str2, new MusicKgActivityClosure3x4x1().getType());
            MusicKgActivity musicKgActivity = musicKgActivity$1.outer;
            // The suffix array is indexed by getSuffixIndex, so that index must stay within
            // getSuffixes' length.
            Aria.download(musicKgActivity.context).load(String.valueOf(hashMap.get(decodeString8("4f7c627e6e584e637a")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(decodeString8("cb12483e2f57")).setFilePath(FileUtils.getExternalStoragePath() + decodeString8("0d") + musicKgActivity.getString(R.string.app_name) + decodeString8("0da212483e2f57da") + map.get(decodeString8("5679797c6d")) + decodeString8("026969") + map.get(decodeString8("517e636d6673")) + decodeString8("0c") + MusicKgActivity.getSuffixes(musicKgActivity)[MusicKgActivity.getSuffixIndex(musicKgActivity)]).create();
            Snackbar.make(musicKgActivity.binding.getRoot(), decodeString8("c736613035683a0b4e21095c3038570731643c097b1b2d6d"), Snackbar.LENGTH_LONG).setAnchorView(musicKgActivity.binding.bottom).setAction(decodeString8("c708600c3f5a"), new CloseClickListener(8, this)).show();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    public MusicKgDownloadCallback(MusicKgActivity$1 musicKgActivity$1, HashMap hashMap) {
        super(2);
        this.this$1 = musicKgActivity$1;
        this.params = hashMap;
    }

    @Override // com.ralverel.simple.utils.BodyReader
    public final void onError(Exception exc) {
        // Only closes the loading dialog; the failure is not reported to the user.
        Utils.loadingDialog.dismiss();
    }

    /**
     * Reads pairs of lowercase hex digits into bytes, then undoes a chained XOR and decodes the
     * result as UTF-8. For example, "4a65" gives bytes 74 and 101; the first becomes 74^34=104,
     * and the second becomes (101^104)^100=105. An odd trailing character is ignored. Uppercase or
     * non-hex digits make indexOf return -1, which silently yields a wrong byte rather than an
     * error. An empty input throws at bArr2[0] and comes back as "".
     */
    public static String decodeString8(String str) {
        try {
            int length = str.length() / 2;
            char[] charArray = str.toCharArray();
            String str2 = "0123456789abcdef";
            byte[] bArr = new byte[length];
            for (int i = 0; i < length; i++) {
                int i2 = i * 2;
                bArr[i] = (byte) ((str2.indexOf(charArray[i2 + 1]) | (str2.indexOf(charArray[i2]) << 4)) & 255);
            }
            byte[] bArr2 = new byte[length];
            bArr2[0] = (byte) (34 ^ bArr[0]);
            for (int i3 = 1; i3 < length; i3++) {
                bArr2[i3] = (byte) ((bArr[i3] ^ bArr2[i3 - 1]) ^ 100);
            }
            return new String(bArr2, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

/*
 * Hands a package file, received as the launching intent's data URI, to the system viewer for the
 * APK MIME type, then finishes this task's activities. Without a data URI the activity does
 * nothing further.
 */
package com.ralverel.simple.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityApk1Binding;

public class Apk1Activity extends BaseActivity<ActivityApk1Binding> {

    private void openFileNew(Context _context, Uri _fileUri) {
        try {
            // The read grant on the URI targets this app's own package.
            _context.grantUriPermission(_context.getPackageName(), _fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(_fileUri, "application/vnd.android.package-archive");
            _context.startActivity(intent);
            // Runs only if startActivity did not throw; it closes this activity and the activities
            // below it in the same task.
            finishAffinity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
/**
 * Two characters decode to one byte; the first byte is XORed with 1, and each later byte with the
 * previous decoded byte and the key i ^ 25.
 */
public static String stringDecrypt(String str, int i) {
    try {
        int length = str.length() / 2;
        char[] charArray = str.toCharArray();
        byte[] bArr = new byte[length];
        for (int i2 = 0; i2 < length; i2++) {
            int i22 = i2 * 2;
            bArr[i2] = (byte) ((("".indexOf(charArray[i22]) << 4) | (byte) ("".indexOf(charArray[i22 + 1]))));
        }
        byte b = (byte) (i ^ 25);
        bArr[0] = (byte) (bArr[0] ^ 1);
        for (int i3 = 1; i3 < length; i3++) {
            bArr[i3] = (byte) (((byte) (bArr[i3] ^ bArr[i3 - 1])) ^ b);
        }
        return new String(bArr, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}

    @Override // com.ralverel.simple.base.BaseActivity
    public void initActivity(Bundle savedInstanceState) {
        // Opening happens only when the intent carries a URI.
        if (getIntent().getData() != null) {
  openFileNew(this, getIntent().getData());
}

        
    }
}

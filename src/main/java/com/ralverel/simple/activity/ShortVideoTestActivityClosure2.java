/*
 * Handles a second network response for ShortVideoTestActivity. After dismissing the shared
 * loading dialog, it checks the body for a marker string. If the marker is found, it switches the
 * RecyclerView to a vertical list bound to the activity's own adapter. It then cuts a section out
 * of the body between markers, splits it into pieces and starts one background thread per piece,
 * each running a task that reports through ShortVideoTestActivity$2. A missing marker or any
 * exception shows a toast, and onFailure only dismisses the dialog.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

public final class ShortVideoTestActivityClosure2 extends BodyReader {
  public final ShortVideoTestActivity activity;
  
  public ShortVideoTestActivityClosure2(ShortVideoTestActivity paramShortVideoTestActivity) {
    super(2);
    this.activity = paramShortVideoTestActivity;
  }
  
  @Override
  @SuppressLint("SimpleDateFormat")
  public final void onSuccess(int paramInt, Object paramObject) {
    String response = (String) paramObject;
    final ShortVideoTestActivity shortVideoTestActivity = this.activity;
    Utils.loadingDialog.dismiss();
    try {
      if (response.contains(stringDecrypt(""))) {
        shortVideoTestActivity.binding.rv.setLayoutManager(new LinearLayoutManager(shortVideoTestActivity.context));
        shortVideoTestActivity.binding.rv.setAdapter(ShortVideoTestActivity.getAdapter(shortVideoTestActivity));
        Context context = shortVideoTestActivity.context;
        Context context1 = shortVideoTestActivity.context;
        String content = Utils.substringBetween(response, stringDecrypt(""), stringDecrypt(""));
        content = Utils.substringBetween(content, stringDecrypt(""), "");
        // One new Thread starts per piece, with no pool or limit, so a body that splits into many
        // pieces starts that many threads at once.
        for (String str : content.split(stringDecrypt(""))) {
          new Thread(new androidx.profileinstaller.TextTaskDispatcher(4, new ShortVideoTestActivity$2(shortVideoTestActivity), str)).start();
        } 
      } else {
        Toast.makeText(shortVideoTestActivity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
      } 
    } catch (Exception exception) {
      exception.printStackTrace();
      Toast.makeText(shortVideoTestActivity.context, stringDecrypt(""), Toast.LENGTH_SHORT).show();
    } 
  }
  
  // Decodes an obfuscated hex-encoded string literal.
  public static String stringDecrypt(String paramString) {
    try {
      int length = paramString.length() / 2;
      char[] hexChars = paramString.toCharArray();
      byte[] decodedBytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int hexIndex = index * 2;
        int highNibble = "".indexOf(hexChars[hexIndex]) << 4;
        decodedBytes[index] = (byte) ("".indexOf(hexChars[hexIndex + 1]) | highNibble);
      }
      // Same decoding as the other closure, but the first byte is XORed with 0x7c and the chain
      // key is 69.
      byte key = (byte) 69;
      byte previous = (byte) (decodedBytes[0] ^ 0x7c);
      decodedBytes[0] = previous;
      for (int index = 1; index < length; index++) {
        previous = (byte) (previous ^ decodedBytes[index] ^ key);
        decodedBytes[index] = previous;
      }
      return new String(decodedBytes, "");
    } catch (Exception exception) {
      exception.printStackTrace();
      return "";
    }
  }
  
  @Override
  public final void onFailure(Exception paramException) {
    // A failed request only dismisses the dialog; the RecyclerView is left unchanged and no toast
    // appears.
    Utils.loadingDialog.dismiss();
  }
}

/*
 * Fills installed-app rows from AppInfoItem objects. The label, icon and version name go straight
 * into the views, and the size text comes from the length of the file at
 * applicationInfo.sourceDir. onCreateView returns the binding class rather than a view, and
 * onBindView casts the binding it receives back to that class. The size format and unit suffixes
 * are strings returned by stringDecrypt.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemAppManagerBinding;

import java.io.File;
import java.util.ArrayList;

import appinfo.AppInfoItem;

public class AppManagerAdapter extends BaseAdapter<AppInfoItem> {
   public AppManagerAdapter(ArrayList<AppInfoItem> list) {
      super(list);
   }

    // Decodes pairs of characters into bytes, then reverses a running XOR.
    public static String stringDecrypt(String encrypted, int key) {
        // The first byte is XORed with a fixed constant. Each later byte is XORed with the
        // previous decoded byte and with a mask built from key, so every output byte depends on
        // all the bytes before it. length is half the input rounded down, so an odd trailing
        // character is ignored. If the input is shorter than two characters, there is no bytes[0]
        // and the access throws. Any exception is printed and the catch's literal is returned
        // instead.
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x7e);
            byte current = (byte) (bytes[0] ^ 0x22);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

   @Override
   public int getItemViewType(int position, AppInfoItem item) {
      return 0;
   }

   @Override
   @SuppressLint({"DefaultLocale"})
   public void onBindView(ViewBinding binding, AppInfoItem item, int position, int viewType, ArrayList<AppInfoItem> list) {
      ItemAppManagerBinding itemBinding = (ItemAppManagerBinding)binding;
      itemBinding.name.setText(item.label);
      itemBinding.imgIcon.setImageDrawable(item.icon);
      File apkFile = new File(item.applicationInfo.sourceDir);
      StringBuilder sizeText;
      String suffix;
      // The length is divided by 1000 but compared with 1024. For 2,000,000 bytes the value is
      // 2000, which is over 1024, so this branch shows 2,000,000 / 1,048,576 ≈ 1.91. For 1,000,000
      // bytes the value is 1000, so the else branch runs.
      if (apkFile.length() / 1000L > 1024L) {
         sizeText = new StringBuilder();
         // The quotient is boxed as a Double so it can be passed to String.format as the argument
         // for the decoded format string.
         sizeText.append(String.format(stringDecrypt("", 65), Double.valueOf(apkFile.length() / 1.048576E06)));
         suffix = stringDecrypt("", 65);
      } else {
         sizeText = new StringBuilder();
         // This is integer division, so the fraction is dropped: 1,000,000 / 1024 gives 976.
         sizeText.append(apkFile.length() / 1024L);
         suffix = stringDecrypt("", 65);
      }

      // Both branches leave a number in sizeText, and their own suffix is appended here.
      sizeText.append(suffix);
      itemBinding.size.setText(sizeText.toString());
      itemBinding.versionName.setText(item.versionName);
   }

   @Override
   public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
      return ItemAppManagerBinding.class;
   }
}

/*
 * Fills each ItemAvatarTwoBinding row with a single image loaded by Glide. The map key for the
 * image comes from AvatarDetailsActivity$1.decryptString, not from this class's own stringDecrypt.
 * The request is centre-cropped, kept at original size with IMMEDIATE priority, and passed through
 * GlideCrossFade.crossFade. getItemViewType returns the position, so each row reports its own type
 * value.
 */
package com.ralverel.simple.adapter;

import com.ralverel.simple.activity.AvatarDetailsActivity$1;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemAvatarTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarDetailsAdapter extends BaseAdapter<HashMap<String, Object>> {
   public AvatarDetailsAdapter(ArrayList<HashMap<String, Object>> list) {
      super(list);
   }

    // Decodes pairs of characters into bytes, then reverses a running XOR.
    public static String stringDecrypt(String encrypted, int key) {
        // This uses the same pair-decoding and XOR chaining as the sibling adapters, with 0x46 as
        // the mask constant and 0x2b for the first byte.
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x46);
            byte current = (byte) (bytes[0] ^ 0x2b);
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
   public int getItemViewType(int position, HashMap<String, Object> item) {
      // No two positions share a type value, so rows are never grouped under a common type.
      return position;
   }

   @Override
   public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
      ItemAvatarTwoBinding itemBinding = (ItemAvatarTwoBinding)binding;
      // A missing key becomes the text "null" through String.valueOf, and that text is what Glide
      // receives.
      RequestBuilder<Drawable> request = Glide.with(this.context).load(String.valueOf(item.get(AvatarDetailsActivity$1.decryptString("7e5d53")))).centerCrop();
      android.support.v4.media.GlideCrossFade.crossFade(300, true, request.override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(itemBinding.image);
   }

   @Override
   public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
      return ItemAvatarTwoBinding.class;
   }
}

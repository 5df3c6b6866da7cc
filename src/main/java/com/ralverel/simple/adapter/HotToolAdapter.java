/*
 * Fills tool cards from maps. Glide loads one map value as a Bitmap. When the bitmap arrives, it
 * is set on the image view and a Palette is generated from it. The Palette result goes to a
 * PaletteListener that also holds the row's binding. The card root reports mask changes, and each
 * change shifts the inner layout by the mask's left edge and sets its alpha through
 * LerpUtils.lerp.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemHotToolBinding;

import java.util.ArrayList;
import java.util.HashMap;

import animation.LerpUtils;
import listener.PaletteListener;
import target.LoadTarget;
import transition.LayoutCallback;

public class HotToolAdapter extends BaseAdapter<HashMap<String, Object>> {
   public HotToolAdapter(ArrayList<HashMap<String, Object>> list) {
      super(list);
   }

    // Decodes pairs of characters into bytes, then reverses a running XOR.
    public static String stringDecrypt(String encrypted, int key) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                int high = "".indexOf(chars[charIndex]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[charIndex + 1]) | high);
            }
            // The constants are 0x62 and 0x75. The pair decoding and the running XOR match the
            // sibling adapters.
            byte mask = (byte) (key ^ 0x62);
            byte current = (byte) (bytes[0] ^ 0x75);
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
      return position;
   }

   @Override
   @SuppressLint("RestrictedApi")
   public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
      ItemHotToolBinding itemBinding = (ItemHotToolBinding)binding;
      // The title and subtitle read map values under decoded keys, and missing entries show as
      // "null".
      itemBinding.title.setText(String.valueOf(item.get(stringDecrypt("", 31))));
      itemBinding.subTitle.setText(String.valueOf(item.get(stringDecrypt("", 31))));
      // asBitmap makes Glide deliver a Bitmap, which is what the cast in onResourceReady relies
      // on.
      RequestBuilder<Bitmap> request = Glide.with(this.context).asBitmap().load(String.valueOf(item.get(stringDecrypt("", 31))));
      // The LoadTarget and the same request are passed together to صرفج.
      request.صرفج(new LoadTarget() {
         @Override
         public final void onResourceReady(@NonNull Object resource, @Nullable LayoutCallback transition) {
            // The cast is valid only because the request was built with asBitmap.
            Bitmap bitmap = (Bitmap)resource;
            itemBinding.image.setImageBitmap(bitmap);
            Palette.Builder paletteBuilder = Palette.from(bitmap);
            // Palette.Builder.generate with a listener works in the background and reports to
            // PaletteListener later. The image is already shown before the palette is ready.
            paletteBuilder.generate(new PaletteListener(8, itemBinding));
         }

         @Override
         public final void onLoadCleared(@Nullable Drawable placeholder) {
         }
      }, request);
      // The listener is attached on every bind, so the card's current binding receives each mask
      // change.
      itemBinding.getRoot().setOnMaskChangedListener(maskRect -> translateLayout(itemBinding, maskRect));
   }

   @Override
   public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
      return ItemHotToolBinding.class;
   }

   /**
    * Sets the layout's translation to the mask's left edge. Alpha comes from LerpUtils.lerp, with
    * 1 and 0 as the outer values, 0 and 80 as the range, and the same left edge as the input.
    */
   private static void translateLayout(ItemHotToolBinding binding, RectF maskRect) {
      binding.layout.setTranslationX(maskRect.left);
      float left = maskRect.left;
      binding.layout.setAlpha(LerpUtils.lerp(1.0F, 0.0F, 0.0F, 80.0F, left));
   }

}

/*
 * Works like the home music list but for search results. The name and content are read from map
 * values under keys returned by stringDecrypt. One card is highlighted when its position equals
 * selected, which starts at -1. setSelection changes selected and rebinds every card so the
 * highlight moves. View type equals position, and every row uses ItemMusicKwBinding.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMusicKwBinding;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.android.material.color.MaterialColors;

public class HomeMusicSearchAdapter extends BaseAdapter<HashMap<String, Object>> {
   /**
    * -1 cannot equal any adapter position, so a new adapter highlights nothing.
    */
   private int selected = -1;

   public HomeMusicSearchAdapter(ArrayList<HashMap<String, Object>> list) {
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
            // The constants are 0x7e and 0x3e. The chaining is the same as in the other decoders.
            byte mask = (byte) (key ^ 0x7e);
            byte current = (byte) (bytes[0] ^ 0x3e);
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
   @SuppressLint({"ResourceAsColor"})
   public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
      ItemMusicKwBinding itemBinding = (ItemMusicKwBinding)binding;
      // A key missing from the map is shown as "null", because String.valueOf is used.
      itemBinding.name.setText(String.valueOf(item.get(stringDecrypt("", 14))));
      itemBinding.content.setText(String.valueOf(item.get(stringDecrypt("", 14))));
      int backgroundAttr;
      // This check and the one below use the same condition, so the attribute and its fallback
      // colour always belong to the same state.
      if (this.selected == position) {
         backgroundAttr = 2130903372;
      } else {
         backgroundAttr = 2130903385;
      }

      int backgroundColor;
      if (this.selected == position) {
         backgroundColor = 2131035219;
      } else {
         backgroundColor = 2131035224;
      }

      // The theme attribute wins. The fallback is used only if the theme does not define that
      // attribute.
      itemBinding.getRoot().setCardBackgroundColor(MaterialColors.getColor(this.context, backgroundAttr, backgroundColor));
      // The text colours do not depend on selection.
      itemBinding.name.setTextColor(MaterialColors.getColor(this.context, 2130903340, 2131035142));
      itemBinding.content.setTextColor(MaterialColors.getColor(this.context, 2130903340, 2131035142));
   }

   @Override
   public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
      return ItemMusicKwBinding.class;
   }

   @SuppressLint({"NotifyDataSetChanged"})
   public void setSelection(int selected) {
      // A full refresh is needed because the previously selected card must also be redrawn.
      // Otherwise two cards could stay highlighted.
      this.selected = selected;
      this.notifyDataSetChanged();
   }
}

/*
 * Gives typed access to the two text views of the item_hot_search layout, whose root is a
 * MaterialCardView. The inflate overloads build the tree and pass it to bind. bind looks up hot
 * and then text, and throws a NullPointerException with a decoded prefix and the missing id's name
 * if either is absent.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView hot;

  @NonNull
  public final AppCompatTextView text;

  private ItemHotSearchBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView hot,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.hot = hot;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching; the view is added to parent only when attachToParent is
    // true.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the failed id. For example, if hot
    // is found but text is not, the message names R.id.text.
    missingId: {
      id = com.ralverel.simple.R.id.hot;
      AppCompatTextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      // The text id comes from the imported androidx.media R class, while hot uses the app's R
      // class.
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemHotSearchBinding((MaterialCardView) rootView, hot, text);
    }
    // This appends the full resource name of the missing id to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",90).concat(missingId));
  }
  /**
   * Packs each pair of characters in str into one byte from their positions in a lookup string.
   */
  public static String stringDecrypt(String str, int key){
    try{
      int len = str.length()/2; char[] sz = str.toCharArray();int i;
      byte[] src = new byte[len];
      for(i=0; i<len; i++){src[i] = (byte) (((byte)"".indexOf(sz[i * 2]) << 4 | (byte)"".indexOf(sz[i * 2 + 1])));}
      // mKey is the key XORed with 0x38, so 90 (0x5A) gives 0x62. Each output byte after the first
      // is the previous one XORed with mKey and the current input byte.
      int keyLen = src.length;byte mKey = (byte) (key ^ 0x38);byte iv = (byte) (0x33 ^ src[0]);src[0] = iv;
      for (i = 1; i < keyLen; i++) {iv ^= (mKey ^ src[i]);src[i] = iv;}
      return new String(src, "");
    }catch(Exception e){
      // Any exception is printed and gives an empty prefix.
      e.printStackTrace();return "";
    }
  }

}

/*
 * Wraps the item_music_header layout in a binding object that holds its root ConstraintLayout and
 * three required children: the newGo card, the rv list and titleLayout. Both inflate overloads end
 * in bind. bind looks each child up by id, then either builds the binding or throws with the name
 * of the first id it could not find. The start of that message comes from stringDecrypt, which
 * turns pairs of characters into bytes and undoes a chained XOR keyed by its id argument.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemMusicHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView newGo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout titleLayout;

  private ItemMusicHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView newGo, @NonNull RecyclerView rv,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.newGo = newGo;
    this.rv = rv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false creates the view detached and without any parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view, and the next line does it instead. A true
    // attachToParent therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_music_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. When a break leaves this block, id still names
    // the view that was absent, so only the first missing child is reported.
    missingId: {
      id = com.ralverel.simple.R.id.new_go;
      MaterialCardView newGo = ViewBindings.findChildViewById(rootView, id);
      if (newGo == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootView must be the layout's ConstraintLayout root, or this cast throws
      // ClassCastException.
      return new ItemMusicHeaderBinding((ConstraintLayout) rootView, newGo, rv, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",94).concat(missingId));
  }

  /**
   * 解码经过异或混淆的十六进制字符串
   * @param input 编码后的字符串
   * @param id 用于派生密钥的数值
   * @return 解码结果，出错时为空字符串
   */
  public static String stringDecrypt(String input, int id) {
    // Works in two passes: character pairs become bytes, then a chained XOR rewrites those bytes
    // in place before they are turned into a String.
    try {
      // 从 input 编码到字节数组的中间数组大小是 input.length() / 2
      byte[] bArray =
          new byte[input.length() / 2];

      char[] sArray = input.toCharArray();
      final String hexStr = "";

      // 将 input 字符串转换回字节数组
      for (int i = 0; i < bArray.length; ++i) {
        // With an odd input length, the last character has no partner and is never read.
        int i2 = i * 2;
        int v1 = hexStr.indexOf(sArray[i2]);
        int v2 = 4;
        int v3 = v1 << v2;
        int v4 = hexStr.indexOf(sArray[i2 + 1]);
        // The first character's position in hexStr fills the high four bits and the second's
        // position fills the low four bits; positions 3 and 10 give (3 << 4) | 10 = 58.
        byte v5 = (byte) (v3 | v4);
        bArray[i] = v5;
      }

      // 由 id 派生异或密钥
      byte key = (byte) (id ^ 0x49);

      int bArrayLen = bArray.length;
      // The first byte is XORed only with the fixed 3, and the result seeds the chain held in
      // temp.
      byte temp = (byte) (bArray[0] ^ 3);
      bArray[0] = temp;
      // 通过上一个字节与密钥进行异或运算来解译数组
      for (int i = 1; i < bArrayLen; i++) {
        byte temp2 = bArray[i];
        // Each result is the previous result XOR the current input byte XOR key, so every output
        // byte depends on all the bytes before it.
        temp = (byte) (temp ^ temp2 ^ key);
        bArray[i] = temp;
      }

      // 将翻译转换为 String 然后返回
      String s = new String(bArray, "");
      return s;
    } catch (Exception e) {
      e.printStackTrace();
      // 出现异常后返回空字符串
      return "";
    }
  }
}

/*
 * Binds the item_music_songlist layout to a typed holder whose root card is also exposed as
 * cardview, plus four required children: iconCard, image, listencnt and name. Either inflate
 * overload creates the view and then calls bind. bind searches for the children in that order and
 * builds the binding only when all four are found. Otherwise it throws a NullPointerException
 * naming the first missing id, with a message prefix produced by stringDecrypt. stringDecrypt
 * converts character pairs into bytes and undoes a running XOR keyed from its id.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ItemMusicSonglistBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialButton listencnt;

  @NonNull
  public final AppCompatTextView name;

  private ItemMusicSonglistBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView image, @NonNull MaterialButton listencnt,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.iconCard = iconCard;
    this.image = image;
    this.listencnt = listencnt;
    this.name = name;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicSonglistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSonglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; when attachToParent is true, the next line adds the view by hand
    // and needs a non-null parent.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_music_songlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSonglistBinding bind(@NonNull View rootView) {
    // The root is cast up front, so a root that is not a MaterialCardView throws
    // ClassCastException before any child is checked.
    MaterialCardView cardview = (MaterialCardView) rootView;

    int id;
    // Setting id before each search lets the code after this block report the one child that was
    // absent. Children after it in the order are never looked up.
    missingId: {
      id = com.ralverel.simple.R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.listencnt;
      MaterialButton listencnt = ViewBindings.findChildViewById(rootView, id);
      if (listencnt == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemMusicSonglistBinding((MaterialCardView) rootView, cardview, iconCard, image,
          listencnt, name);
    }
    // Resolves the missing id to its full resource name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",114).concat(missingId));
  }

  /**
   * 解码经过异或混淆的十六进制字符串
   * @param input 编码后的字符串
   * @param id 用于派生密钥的数值
   * @return 解码结果，出错时为空字符串
   */
  public static String stringDecrypt(String input, int id) {
    // Processes one byte array in two passes: it rebuilds bytes from character pairs, then
    // XOR-chains them in place and decodes them as text.
    try {
      // 从 input 编码到字节数组的中间数组大小是 input.length() / 2
      byte[] bArray =
          new byte[input.length() / 2];

      char[] sArray = input.toCharArray();
      final String hexStr = "";

      // 将 input 字符串转换回字节数组
      for (int i = 0; i < bArray.length; ++i) {
        // Byte i comes from characters i2 and i2 + 1; an unpaired final character of an odd-length
        // input is skipped.
        int i2 = i * 2;
        int v1 = hexStr.indexOf(sArray[i2]);
        int v2 = 4;
        int v3 = v1 << v2;
        int v4 = hexStr.indexOf(sArray[i2 + 1]);
        // The high nibble is the first character's index in hexStr and the low nibble is the
        // second's; indices 4 and 4 give 64 | 4 = 68.
        byte v5 = (byte) (v3 | v4);
        bArray[i] = v5;
      }

      // 由 id 派生异或密钥
      byte key = (byte) (id ^ 0x47);

      int bArrayLen = bArray.length;
      // The first byte is XORed with the fixed 26 alone, and that result becomes the chain's first
      // value.
      byte temp = (byte) (bArray[0] ^ 26);
      bArray[0] = temp;
      // 通过上一个字节与密钥进行异或运算来解译数组
      for (int i = 1; i < bArrayLen; i++) {
        byte temp2 = bArray[i];
        // out[i] = out[i-1] ^ in[i] ^ key, so every output byte depends on all earlier input bytes
        // and on the id-derived key.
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

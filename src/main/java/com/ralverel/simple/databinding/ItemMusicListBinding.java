/*
 * Binds the item_music_list layout, whose root is a MaterialCardView, to typed fields for the card
 * and five required children: content, iconCard, more, name and text. inflate always hands the new
 * view to bind. bind looks each child up in turn and either constructs the binding or throws a
 * NullPointerException. That message is the stringDecrypt result followed by the resource name of
 * the first child it did not find. stringDecrypt decodes character pairs into bytes and then
 * reverses a chained XOR whose key comes from its id argument.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ItemMusicListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final MaterialButton more;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView text;

  private ItemMusicListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatTextView content,
      @NonNull MaterialCardView iconCard, @NonNull MaterialButton more,
      @NonNull AppCompatTextView name, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.content = content;
    this.iconCard = iconCard;
    this.more = more;
    this.name = name;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root has no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; attachment is done explicitly below, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicListBinding bind(@NonNull View rootView) {
    // cardview is the root cast to MaterialCardView, so this cast fails first if the layout root
    // has another type.
    MaterialCardView cardview = (MaterialCardView) rootView;

    int id;
    // Lookups run in the order content, iconCard, more, name, text. id always holds the id
    // currently being searched, so a break reports exactly the first absent child.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.more;
      MaterialButton more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This id comes from the androidx.media library's R class rather than the app's own R, so
      // the layout must use that same id for the lookup to succeed.
      id = androidx.media.R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemMusicListBinding((MaterialCardView) rootView, cardview, content, iconCard,
          more, name, text);
    }
    // The failed id is turned into its resource name, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",33).concat(missingId));
  }

  /**
   * 解码经过异或混淆的十六进制字符串
   * @param input 编码后的字符串
   * @param id 用于派生密钥的数值
   * @return 解码结果，出错时为空字符串
   */
  public static String stringDecrypt(String input, int id) {
    // Decodes in two stages on one array: pairs of characters become bytes, and those bytes are
    // then XOR-chained in place before being built into a String.
    try {
      // 从 input 编码到字节数组的中间数组大小是 input.length() / 2
      byte[] bArray =
          new byte[input.length() / 2];

      char[] sArray = input.toCharArray();
      final String hexStr = "";

      // 将 input 字符串转换回字节数组
      for (int i = 0; i < bArray.length; ++i) {
        int i2 = i * 2;
        // Each character is mapped to its index in hexStr, so the value of a digit is its position
        // in that table rather than its character code.
        int v1 = hexStr.indexOf(sArray[i2]);
        int v2 = 4;
        int v3 = v1 << v2;
        int v4 = hexStr.indexOf(sArray[i2 + 1]);
        // The first index is shifted left by 4 and joined with the second; indices 2 and 7 make (2
        // << 4) | 7 = 39.
        byte v5 = (byte) (v3 | v4);
        bArray[i] = v5;
      }

      // 由 id 派生异或密钥
      byte key = (byte) (id ^ 0x57);

      int bArrayLen = bArray.length;
      // The first byte is XORed with the fixed 117 only. The key is not applied to it, and it
      // starts the chain.
      byte temp = (byte) (bArray[0] ^ 117);
      bArray[0] = temp;
      // 通过上一个字节与密钥进行异或运算来解译数组
      for (int i = 1; i < bArrayLen; i++) {
        byte temp2 = bArray[i];
        // Each output is the previous output XOR this input byte XOR key, so decoding must run
        // front to back in this order.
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

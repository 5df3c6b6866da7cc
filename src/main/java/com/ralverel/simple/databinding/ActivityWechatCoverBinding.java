/*
 * Binds the views of the activity_wechat_cover layout to typed final fields for an activity that
 * shows two buttons, a card, an image and a text field under a collapsing toolbar. The inflate
 * overloads inflate the layout and pass its root to bind. bind resolves ten children by id in a
 * fixed order, then casts the root to CoordinatorLayout, and that root is what getRoot returns.
 * The first missing child aborts the lookups with a NullPointerException whose message ends in
 * that child's resource name.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;

public final class ActivityWechatCoverBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Reachable only from bind, so a constructed instance always has all ten child views plus the
   * root.
   */
  private ActivityWechatCoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull MaterialCardView card, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull AppCompatImageView img, @NonNull LinearLayoutCompat linear,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.ctl = ctl;
    this.img = img;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens explicitly below so that
    // the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.activity_wechat_cover, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatCoverBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in declaration order, and the first null result breaks out with id still
    // holding the failing id.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Uses the ConstraintLayout library's R id constant, so the layout's LinearLayoutCompat must
      // carry that library id for the lookup to succeed.
      id = androidx.constraintlayout.widget.R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a non-CoordinatorLayout root raises
      // ClassCastException rather than the missing-id error.
      return new ActivityWechatCoverBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          card, ctl, img, linear, textInputEditText, textInputLayout, toolbar);
    }
    // Converts the int id into its resource name, so the exception names the missing view instead
    // of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Key 115 yields a mixing byte of 0x73 ^ 0x13 = 0x60 inside stringDecrypt.
    throw new NullPointerException(stringDecrypt("",115).concat(missingId));
  }

  /**
   * Reads the input as hex, two characters per byte, unmasks the first byte with 0x25, and then
   * unrolls a chain in which each byte is XORed with the previous result and a key-derived byte.
   * Any failure is printed and returns an empty string.
   */
  public static String stringDecrypt(String srcString, int key) {
    try {
      // 十六进制的字符串转字节数组
      byte[] buff = new byte[srcString.length() / 2];
      char[] chars = srcString.toCharArray();
      String hexStr = "";
      for(int i = 0; i < buff.length; i ++) {
        int index = i * 2;
        // hexStr.indexOf maps each character to its nibble value; the result is truncated to one
        // byte when stored.
        int value = (hexStr.indexOf(chars[index]) << 4 | hexStr.indexOf(chars[index + 1]));
        buff[i] = (byte) (value);
      }
      // 异或算法
      byte res = (byte) (key ^ 0x13);
      buff[0] = (byte) (buff[0] ^ 0x25);
      byte last = buff[0];
      for (int i = 1; i < buff.length; i++) {
        last = (byte) (last ^ buff[i] ^ res);
        // Storing the running value back into buff means the next iteration chains from the
        // decoded byte, not from the encoded one.
        buff[i] = last;
      }
      return new String(buff, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}

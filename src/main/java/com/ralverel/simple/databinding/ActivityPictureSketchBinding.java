/*
 * Binds the views of the activity_picture_sketch layout to typed final fields. Both inflate
 * overloads inflate the layout detached and pass it to bind. bind resolves eight child ids in
 * order and builds the binding only when every one is found; on the first missing id it throws a
 * NullPointerException naming that resource, with a prefix produced by stringDecrypt.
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
import com.ralverel.simple.R;

public final class ActivityPictureSketchBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to CoordinatorLayout only once all eight lookups have succeeded.
   */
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
  public final MaterialToolbar toolbar;

  /**
   * The parameter order matches the lookups in bind, so a new view must be added to the fields,
   * this signature and the call in bind together.
   */
  private ActivityPictureSketchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull MaterialCardView card,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull AppCompatImageView img,
      @NonNull LinearLayoutCompat linear, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.card = card;
    this.ctl = ctl;
    this.img = img;
    this.linear = linear;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureSketchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureSketchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout itself and not the parent, then attaches by
    // hand if asked.
    View root = inflater.inflate(R.layout.activity_picture_sketch, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureSketchBinding bind(@NonNull View rootView) {
    // Left holding the id of the failed lookup when the block is exited by break.
    int id;
    // A break from any lookup skips the constructor call and lands on the error path.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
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

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CoordinatorLayout.
      return new ActivityPictureSketchBinding((CoordinatorLayout) rootView, appbar, button1,
          button2, card, ctl, img, linear, toolbar);
    }
    // Converts the id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes the resource name with the stringDecrypt result and throws rather than returning a
    // partial binding.
    throw new NullPointerException(stringDecrypt("", 49).concat(missingId));
  }

  /**
   * Uses the same pair-to-byte and chained XOR steps as the method in the picture-nine binding,
   * but with its own constants for the key and the first byte, so one input decodes differently
   * here than there. Errors are printed and give an empty string.
   */
  public static String stringDecrypt(String input, int key)
  {
    //第一个参数是 密文  第二个参数是  混淆值
    try
    {
      // Two characters per byte; an odd last character is dropped.
      int length = input.length() / 2;
      char[] chars = input.toCharArray();
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++)
      {
        int pos = 2 * i;
        bytes[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
      }
      // 逆向逐字节解密: 先异或 key，再与前一个字节异或
      // 最后得到原始字节 bytes[i]
      byte keyByte=(byte) (key ^ 0x10);
      // Only the first byte skips the key and previous-byte mixing; every later byte depends on
      // the decoded byte before it.
      byte previous=(byte) (bytes[0] ^ 0x56);
      bytes[0]=previous;
      for (int i = 1; i < length; i++) {
         // Example: with keyByte 0x21 and previous 0x10, an input byte 0x05 becomes 0x05 ^ 0x21 ^
         // 0x10 = 0x34.
         previous = (byte)(bytes[i] ^ (int)keyByte ^ (int)previous);
          bytes[i] = previous;
      }
      String str= new String(bytes, "");

      return  str;
    }
    catch (Exception e)
    {
      // Any exception, including an unsupported charset name or an out-of-range index, is logged
      // and the empty string below is returned.
      e.printStackTrace();
    }

    return "";
  }
}

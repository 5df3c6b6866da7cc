/*
 * Binds the views of the activity_picture_nine layout to typed final fields, so callers don't have
 * to look them up one by one. Callers either inflate the layout with one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up each child id in a fixed order. If any lookup returns null, it throws a NullPointerException
 * whose message ends with the resource name of the first missing id. The private constructor is
 * called only from bind, so every instance holds a full set of non-null views, and stringDecrypt
 * supplies the prefix of that exception message.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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

public final class ActivityPictureNineBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to CoordinatorLayout only after all child lookups
   * succeed, so a root of another type fails with ClassCastException rather than the missing-view
   * error.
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
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView ivImage1;

  @NonNull
  public final AppCompatImageView ivImage2;

  @NonNull
  public final AppCompatImageView ivImage3;

  @NonNull
  public final AppCompatImageView ivImage4;

  @NonNull
  public final AppCompatImageView ivImage5;

  @NonNull
  public final AppCompatImageView ivImage6;

  @NonNull
  public final AppCompatImageView ivImage7;

  @NonNull
  public final AppCompatImageView ivImage8;

  @NonNull
  public final AppCompatImageView ivImage9;

  @NonNull
  public final MaterialCardView ivUserHead;

  @NonNull
  public final RelativeLayout layoutImages;

  @NonNull
  public final RelativeLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutResult;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  @NonNull
  public final LinearLayoutCompat layoutTitle;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvDivider;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * Stores each looked-up view as given. The parameters follow the order in which bind resolves
   * them, so adding a view means changing the field list, this signature and the call in bind
   * together.
   */
  private ActivityPictureNineBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull AppCompatImageView ivImage1, @NonNull AppCompatImageView ivImage2,
      @NonNull AppCompatImageView ivImage3, @NonNull AppCompatImageView ivImage4,
      @NonNull AppCompatImageView ivImage5, @NonNull AppCompatImageView ivImage6,
      @NonNull AppCompatImageView ivImage7, @NonNull AppCompatImageView ivImage8,
      @NonNull AppCompatImageView ivImage9, @NonNull MaterialCardView ivUserHead,
      @NonNull RelativeLayout layoutImages, @NonNull RelativeLayout layoutProgress,
      @NonNull RelativeLayout layoutResult, @NonNull LinearLayoutCompat layoutTime,
      @NonNull LinearLayoutCompat layoutTitle, @NonNull LinearLayoutCompat linear,
      @NonNull MaterialToolbar toolbar, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvDelete, @NonNull AppCompatTextView tvDivider,
      @NonNull AppCompatTextView tvResult, @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.ctl = ctl;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivImage4 = ivImage4;
    this.ivImage5 = ivImage5;
    this.ivImage6 = ivImage6;
    this.ivImage7 = ivImage7;
    this.ivImage8 = ivImage8;
    this.ivImage9 = ivImage9;
    this.ivUserHead = ivUserHead;
    this.layoutImages = layoutImages;
    this.layoutProgress = layoutProgress;
    this.layoutResult = layoutResult;
    this.layoutTime = layoutTime;
    this.layoutTitle = layoutTitle;
    this.linear = linear;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvDivider = tvDivider;
    this.tvResult = tvResult;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, which is the one to hand to the host as its
    // content.
    return rootView;
  }

  @NonNull
  public static ActivityPictureNineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand afterwards. When
    // LayoutInflater attaches, it returns the parent instead, so this way bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_picture_nine, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable mark, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureNineBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below; reaching the
    // return inside means every lookup succeeded.
    missingId: {
      id = R.id.appbar;
      // Searches the descendants of rootView for this id; null means the inflated layout has no
      // view with it.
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

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      AppCompatImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      AppCompatImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      AppCompatImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.ivImage4;
      AppCompatImageView ivImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage4 == null) {
        break missingId;
      }

      id = R.id.ivImage5;
      AppCompatImageView ivImage5 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage5 == null) {
        break missingId;
      }

      id = R.id.ivImage6;
      AppCompatImageView ivImage6 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage6 == null) {
        break missingId;
      }

      id = R.id.ivImage7;
      AppCompatImageView ivImage7 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage7 == null) {
        break missingId;
      }

      id = R.id.ivImage8;
      AppCompatImageView ivImage8 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage8 == null) {
        break missingId;
      }

      id = R.id.ivImage9;
      AppCompatImageView ivImage9 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage9 == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      MaterialCardView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.layoutImages;
      RelativeLayout layoutImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutImages == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      RelativeLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      RelativeLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayoutCompat layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      LinearLayoutCompat layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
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

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDivider;
      AppCompatTextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tvResult;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvUser;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; the other views keep
      // the types they were looked up as.
      return new ActivityPictureNineBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          ctl, ivImage1, ivImage2, ivImage3, ivImage4, ivImage5, ivImage6, ivImage7, ivImage8,
          ivImage9, ivUserHead, layoutImages, layoutProgress, layoutResult, layoutTime, layoutTitle,
          linear, toolbar, tvContent, tvDelete, tvDivider, tvResult, tvUser);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // says which view was absent, for example the entry ivImage5 if that was the first lookup to
    // fail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partly filled binding. The message is the stringDecrypt result
    // followed by the resource name.
    throw new NullPointerException(stringDecrypt("", 103).concat(missingId));
  }

  /**
   * Reads input as pairs of characters, turns each pair into one byte, undoes a chained XOR over
   * those bytes and builds a String from the result. Any exception is printed and an empty string
   * is returned instead.
   */
  public static String stringDecrypt(String input, int key)
  {
    //第一个参数是 密文  第二个参数是  混淆值
    try
    {
      // Each byte needs two characters, so an odd trailing character is ignored; a 10-character
      // input gives 5 bytes.
      int length = input.length() / 2;
      char[] chars = input.toCharArray();
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++)
      {
        int pos = 2 * i;
        // The first character's position in the lookup string gives the high four bits and the
        // second's the low four bits. A character not found there makes indexOf return -1, which
        // sets the high bits, or all eight bits when it is the second character of the pair.
        bytes[i] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
      }
      // 逆向逐字节解密: 先异或 key，再与前一个字节异或
      // 最后得到原始字节 bytes[i]
      byte keyByte=(byte) (key ^ 0x76);
      // The first byte is XORed only with a fixed constant. Each later byte is XORed with keyByte
      // and with the already decoded previous byte, so decoding must run left to right.
      byte previous=(byte) (bytes[0] ^ 0x35);
      bytes[0]=previous;
      for (int i = 1; i < length; i++) {
         // Example: with keyByte 0x11 and previous 0x41, an input byte 0x03 becomes 0x03 ^ 0x11 ^
         // 0x41 = 0x53, and 0x53 then feeds the next step.
         previous = (byte)(bytes[i] ^ (int)keyByte ^ (int)previous);
          bytes[i] = previous;
      }
      // Decodes the bytes with the charset named by the second argument; an unsupported name
      // throws, and the catch below turns that into an empty result.
      String str= new String(bytes, "");

      return  str;
    }
    catch (Exception e)
    {
      // Failures such as an index past the end of chars or bytes are only logged here and never
      // reach the caller.
      e.printStackTrace();
    }

    // On any failure the caller gets an empty string, so the message built in bind is then just
    // the resource name.
    return "";
  }
}

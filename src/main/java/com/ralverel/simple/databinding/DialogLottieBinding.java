/*
 * Wraps the dialog_lottie layout, whose root is a ConstraintLayout, exposing nine child views: two
 * buttons, two nested layouts, a card, a Lottie animation view and two text views. The inflate
 * overloads create the view and pass its root to bind. bind looks up every child in a fixed order,
 * and on the first failure it throws a NullPointerException built from stringDecrypt's output and
 * that child's resource name. Only a complete lookup reaches the private constructor, so every
 * public field is non-null.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class DialogLottieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  /**
   * A nested ConstraintLayout inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final MaterialCardView headCard;

  /**
   * Another nested ConstraintLayout, distinct from both rootView and buttonLayout.
   */
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the references exactly as bind passes them; argument order must match the field list,
   * because several parameters share a type and a swap would still compile.
   */
  private DialogLottieBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull ConstraintLayout buttonLayout,
      @NonNull LinearLayoutCompat contentLayout, @NonNull MaterialCardView headCard,
      @NonNull ConstraintLayout headLayout, @NonNull LottieAnimationView lottie,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.buttonLayout = buttonLayout;
    this.contentLayout = contentLayout;
    this.headCard = headCard;
    this.headLayout = headLayout;
    this.lottie = lottie;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes get no params to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the parent supplies layout params while the
    // returned view stays the layout's root.
    View root = inflater.inflate(R.layout.dialog_lottie, parent, false);
    if (attachToParent) {
      // NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLottieBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the child that failed. For
    // example, if head_card and lottie are both absent, the message names head_card, because the
    // checks stop there and lottie is never looked up.
    missingId: {
      id = R.id.button1;
      // findChildViewById searches below the root, and the result is cast to the declared type; a
      // view of another class under this id causes a ClassCastException rather than a null.
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.head_card;
      MaterialCardView headCard = ViewBindings.findChildViewById(rootView, id);
      if (headCard == null) {
        break missingId;
      }

      id = R.id.head_layout;
      ConstraintLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogLottieBinding((ConstraintLayout) rootView, button1, button2, buttonLayout,
          contentLayout, headCard, headLayout, lottie, subTitle, title);
    }
    // Only the failure path resolves the id name, so a successful bind does no resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",27)
    +missingId);
  }
  /**
   * Turns str into bytes pair by pair using character positions in password as nibbles, then
   * undoes a chained XOR seeded by keyB. Exceptions are printed and an empty string is returned.
   */
  public static String stringDecrypt(String str, int keyC) {
    try {
      int keyB = 0x25;
      int keyA = 0x66;
      String password = "";
      byte[] bs2 = new byte[str.length()/2];
      for (int i = 0;i < bs2.length;i++) {
        bs2[i] = (byte) (password.indexOf(str.toCharArray()[i*2])<<4|password.indexOf(str.toCharArray()[1+i*2]));
      }
      // For the call in bind, 0x66 ^ 27 (0x1B) gives b1 = 0x7D.
      byte b1 = (byte) ((keyA ^ keyC));
      bs2[0] = (byte) ((bs2[0] ^ keyB));
      for (int i = 1;i < bs2.length;i++) {
        // Each byte is XORed with the previous, already-decoded byte, so the loop has to run in
        // ascending order.
        bs2[i] = (byte) (bs2[i-1]^bs2[i]^b1);
      }
      return new String(bs2, "");
    }catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}

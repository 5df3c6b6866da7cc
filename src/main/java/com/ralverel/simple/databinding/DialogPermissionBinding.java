/*
 * Wraps the dialog_permission layout, whose root is a LinearLayoutCompat, exposing two buttons, a
 * Lottie animation view and two text views. The inflate overloads produce the view tree and pass
 * its root to bind, which resolves the five children in a fixed order. It constructs the binding
 * only when every lookup succeeds; otherwise it throws a NullPointerException naming the first
 * missing id, prefixed by stringDecrypt's result.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.ralverel.simple.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Two MaterialButton and two AppCompatTextView parameters share types, so swapping them in bind
   * would compile but mix up the fields.
   */
  private DialogPermissionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull LottieAnimationView lottie, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.lottie = lottie;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when asked; attachToParent true with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step sets id before its lookup, so after a break id names the child that failed. For
    // example, if sub_title is the first child missing, title is never looked up and the message
    // names sub_title.
    missingId: {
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

      // Requires the layout's root to be a LinearLayoutCompat; any other class makes the cast
      // throw.
      return new DialogPermissionBinding((LinearLayoutCompat) rootView, button1, button2, lottie,
          subTitle, title);
    }
    // Reached only on failure; getResourceName turns the int id into its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",19)
    +missingId);
  }
  /**
   * Converts str into bytes, one per pair of characters, using their indexes in password as high
   * and low nibbles. It then undoes a chained XOR that starts from keyB. On any exception it
   * prints the trace and returns an empty string.
   */
  public static String stringDecrypt(String str, int keyC) {
    try {
      int keyB = 0x69;
      int keyA = 0x3a;
      String password = "";
      byte[] bs2 = new byte[str.length()/2];
      for (int i = 0;i < bs2.length;i++) {
        bs2[i] = (byte) (password.indexOf(str.toCharArray()[i*2])<<4|password.indexOf(str.toCharArray()[1+i*2]));
      }
      // For the call in bind, 0x3a ^ 19 (0x13) gives b1 = 0x29.
      byte b1 = (byte) ((keyA ^ keyC));
      bs2[0] = (byte) ((bs2[0] ^ keyB));
      for (int i = 1;i < bs2.length;i++) {
        // Reads bs2[i-1] after it has been decoded, so the loop must run from low to high index.
        bs2[i] = (byte) (bs2[i-1]^bs2[i]^b1);
      }
      return new String(bs2, "");
    }catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}

/*
 * Binds the views of the activity_web_code layout to typed final fields. The inflate overloads
 * inflate the layout and hand its root to bind. bind finds seven required children by id in order
 * and throws NullPointerException naming the first one that is missing, with a prefix decoded by
 * stringDecrypt. The root is cast to CoordinatorLayout when the binding is built and is returned
 * by getRoot.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;

public final class ActivityWebCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only way to obtain a binding is through bind, which guarantees that every
   * field is non-null.
   */
  private ActivityWebCodeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear,
      @NonNull AppCompatTextView text, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.linear = linear;
    this.text = text;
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
  public static ActivityWebCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root explicitly afterwards, so bind receives
    // the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_web_code, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebCodeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out with id still set to that view's id, which the code after the
    // block turns into a resource name.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      // The id constant comes from the ConstraintLayout library's R class rather than the app's,
      // and a failure here names that resource.
      id = androidx.constraintlayout.widget.R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // As with linear, this lookup uses the id constant from the androidx.media R class.
      id = androidx.media.R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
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

      // The unchecked cast means a root that is not a CoordinatorLayout fails with
      // ClassCastException only after all seven lookups have succeeded.
      return new ActivityWebCodeBinding((CoordinatorLayout) rootView, appbar, ctl, linear, text,
          textInputEditText, textInputLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Key 44 gives a mixing byte of 0x2C ^ 0x29 = 0x05 inside stringDecrypt.
    throw new NullPointerException(stringDecrypt("",44).concat(missingId));
  }

  /**
   * Decodes pairs of hex characters into bytes and reverses a running XOR chain seeded from the
   * first byte. Errors are printed and turned into an empty string, so the caller building the
   * exception message never fails here.
   */
  public static String stringDecrypt(String srcString, int key) {
    try {
      // 十六进制的字符串转字节数组
      byte[] buff = new byte[srcString.length() / 2];
      char[] chars = srcString.toCharArray();
      String hexStr = "";
      for(int i = 0; i < buff.length; i ++) {
        int index = i * 2;
        int value = (hexStr.indexOf(chars[index]) << 4 | hexStr.indexOf(chars[index + 1]));
        buff[i] = (byte) (value);
      }
      // 异或算法
      byte res = (byte) (key ^ 0x29);
      // Only the first byte is unmasked with a fixed constant; each later byte is recovered from
      // the previously decoded byte, so decoding must run strictly left to right.
      buff[0] = (byte) (buff[0] ^ 0x0D);
      byte last = buff[0];
      for (int i = 1; i < buff.length; i++) {
        last = (byte) (last ^ buff[i] ^ res);
        buff[i] = last;
      }
      return new String(buff, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}

/*
 * Inflates or wraps the dialog_hlx_app layout, whose root is a MaterialCardView, and exposes a
 * nested MaterialCardView and two AppCompatTextViews. bind looks up line, subTitle and title in
 * that order and throws with the missing view's resource name, prefixed by stringDecrypt's output,
 * when any is absent.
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

import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class DialogHlxAppBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView line;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private DialogHlxAppBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView line,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.line = line;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHlxAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHlxAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same two-step inflation as the other bindings: inflate detached, then add to parent only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hlx_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHlxAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      MaterialCardView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // title's id comes from the androidx.media R class rather than the app's, so the layout's
      // title view must carry that same id or this lookup returns null.
      id = androidx.media.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root itself is cast to MaterialCardView, separate from the line card found inside it.
      return new DialogHlxAppBinding((MaterialCardView) rootView, line, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            79).concat(missingId));
  }

  public static String stringDecrypt(String encoded, int key) {
    try {
      // Every two characters of the input form one byte
      int length = encoded.length() / 2;
      char[] chars = encoded.toCharArray();
      byte[] bytes = new byte[length];
      for (int index = 0; index < length; index++) {
        int pos = index * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // Bind passes 79, that is 0x4f, and 0x4f ^ 0x34 gives a mask of 0x7b.
      byte mask = (byte) (key ^ 0x34);
      byte previous = (byte) (bytes[0] ^ 0x2a);
      bytes[0] = previous;
      // Each byte is chained with the previously decoded one
      for (int index = 1; index < length; index++) {
        // Unlike the first byte, which used 0x2a, these bytes are unmasked with 0x7b and chained
        // through the previous output.
        previous = (byte) (previous ^ bytes[index] ^ mask);
        bytes[index] = previous;
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }

}

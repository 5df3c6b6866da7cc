/*
 * Holds the single text view of the word-board display layout. inflate and bind work as in the
 * other bindings here: bind requires the view with id txt and otherwise throws
 * NullPointerException, naming the missing id after a prefix from stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverel.simple.R;

public final class ActivityWordBoardShowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView txt;

  private ActivityWordBoardShowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordBoardShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordBoardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterward when asked, so bind always receives the same
    // root view.
    View root = inflater.inflate(R.layout.activity_word_board_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordBoardShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // txt is the only child looked up. The root is cast directly to CoordinatorLayout, so a root
      // of another type throws ClassCastException instead of the missing-view exception.
      return new ActivityWordBoardShowBinding((CoordinatorLayout) rootView, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix uses key 33.
    throw new NullPointerException(stringDecrypt("",33).concat(missingId));
  }

  // Decodes two characters per byte, then undoes a chained XOR with the key.
  public static String stringDecrypt(String string, int key) {
    try {
      int strLen = string.length() / 2;
        char[] charArray = string.toCharArray();
        byte[] bArray = new byte[strLen];
        for (int i = 0; i < strLen; i++) {
            int high = (("").indexOf(charArray[i * 2])) << 4;
            int low = ("").indexOf(charArray[i * 2 + 1]);
            bArray[i] = (byte) (high | low);
        }
        // The chained mask here is 119 ^ 33 = 86, and the first byte is XORed with a separate
        // constant, 100, rather than with the mask base.
        byte k = (byte) (119 ^ key);
        bArray[0] ^= 100;
        for (int i = 1; i < strLen; i++) {
            bArray[i] ^= bArray[i - 1] ^ k;
        }
      return new String(bArray, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }

  }
}

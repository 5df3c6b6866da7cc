/*
 * Binds the fragment_lrc layout, a ConstraintLayout root with a single LrcView. The inflate
 * overloads create the tree, and bind finds the LrcView by id. If the view is absent, the id's
 * resource name is appended to a prefix from stringDecrypt and thrown as a NullPointerException;
 * otherwise the root and the view are stored in a new instance.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverel.simple.R;

import me.wcy.lrcview.LrcView;

public final class FragmentLrcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LrcView lrcview;

  private FragmentLrcBinding(@NonNull ConstraintLayout rootView, @NonNull LrcView lrcview) {
    this.rootView = rootView;
    this.lrcview = lrcview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLrcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lrc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLrcBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the code that reports the missing id; the block cannot
    // otherwise fall through, because it ends in a return.
    missingId: {
      id = R.id.lrcview;
      LrcView lrcview = ViewBindings.findChildViewById(rootView, id);
      if (lrcview == null) {
        break missingId;
      }

      return new FragmentLrcBinding((ConstraintLayout) rootView, lrcview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        42).concat(missingId));
  }
  // Decodes a hex string, then undoes a running XOR chain over the bytes.
  public static String stringDecrypt(String str, int seed) {
      try {
          int leng = str.length() / 2;
          char[] chars = str.toCharArray();
          byte[] data = new byte[leng];
          for (int index = 0; index < leng; index++) {
              int pos = index * 2;
              data[index] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])));
          }
          // For seed 42 (0x2A), seed0 is 0x2A ^ 0x70 = 0x5A.
          byte seed0 = (byte) (seed ^ 0x70);
          byte last = (byte) (data[0] ^ 0x44);
          data[0] = last;

          // Starts at 1 because the first byte was handled above; with a single byte the loop body
          // never runs.
          for (int index = 1; index < leng; index++) {
              last = (byte) (last ^ data[index] ^ seed0);
              data[index] = last;
          }
          return new String(data, "");
      } catch (Exception e) {
          e.printStackTrace();
          return "";
      }
  }
}

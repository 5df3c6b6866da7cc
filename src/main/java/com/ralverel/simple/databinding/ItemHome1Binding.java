/*
 * Binds a section made of a LinearLayoutCompat root holding a single RecyclerView. inflate creates
 * the view unattached and optionally adds it to the parent, then calls bind. With only one child
 * to find, bind checks it directly, without a labeled block, and casts the root once the lookup
 * succeeds.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemHome1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attaching is done separately, and it requires a non-null parent
    // when the flag is true.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_home_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome1Binding bind(@NonNull View rootView) {
    // Only this one id is checked, so it is also the only name that can appear in the exception
    // message.
    int id = com.ralverel.simple.R.id.recycler_view;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      // getResourceName turns the integer id into its package:type/name form, which is appended to
      // the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(stringDecrypt("", 52).concat(missingId));
    }

    // A root that is not a LinearLayoutCompat fails here with a ClassCastException, after the
    // lookup has already succeeded.
    return new ItemHome1Binding((LinearLayoutCompat) rootView, recyclerView);
  }

  // Decodes an obfuscated string: character pairs form bytes, which are then unchained by XOR.
  public static String stringDecrypt(String str, int len) {
    try {
      String decrypted = "";
      int length = str.length() / 2;
      char[] strChars = str.toCharArray();
      byte[] data = new byte[length];
      String enStr = "";
      for (int i = 0; i < length; i++) {
        data[i] = (byte) (enStr.indexOf(strChars[i * 2]) << 4 | enStr.indexOf(strChars[i * 2 + 1]));
      }

      // The seed comes from len, and the first byte is masked with its own constant. Each later
      // byte chains on the previous decoded one.
      byte seed = (byte) (len ^ 0x04);
      byte ekey = (byte) (data[0] ^ 0x64);
      data[0] = ekey;
      for (int i = 1; i < length; i++) {
        ekey = (byte) (ekey ^ data[i] ^ seed);
        data[i] = ekey;
      }
      decrypted = new String(data, "");
      return decrypted;
    } catch (Exception e) {
      // Any exception is printed and answered with an empty string.
      e.printStackTrace();
      return "";
    }
  }
}

/*
 * Binds the fragment_icon layout, whose SmartRefreshLayout root wraps a RecyclerView. bind looks
 * up the RecyclerView by id and reuses the root as srl, so srl and getRoot are one object. If the
 * RecyclerView is missing, its resource name is appended to a prefix from stringDecrypt and thrown
 * as a NullPointerException. A root of another type fails at the cast instead.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.R;

public final class FragmentIconBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentIconBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIconBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read which id failed.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Not looked up: the root is taken as the refresh layout.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentIconBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        1).concat(missingId));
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
          // seed 1 gives seed0 = 0x01 ^ 0x60 = 0x61; the first byte uses the separate constant
          // 0x6a and no seed.
          byte seed0 = (byte) (seed ^ 0x60);
          byte last = (byte) (data[0] ^ 0x6a);
          data[0] = last;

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

/*
 * Binds the fragment_music_three layout, a SmartRefreshLayout root around a RecyclerView, to typed
 * fields. The inflate overloads inflate the layout and pass its root to bind, which finds the
 * RecyclerView by id. bind throws a NullPointerException with the resource name when that view is
 * absent. The srl field is the root, not a separate child, so srl and rootView are the same
 * object.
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

public final class FragmentMusicThreeBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Reached only through bind, after the RecyclerView lookup returned non-null.
   */
  private FragmentMusicThreeBinding(@NonNull SmartRefreshLayout rootView, @NonNull RecyclerView rv,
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
  public static FragmentMusicThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attaching off; the root is left without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root itself. Attaching happens on
    // the next lines, and attachToParent true with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_music_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicThreeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root doubles as the refresh layout via a cast; a root of a different class throws
      // ClassCastException.
      SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

      return new FragmentMusicThreeBinding((SmartRefreshLayout) rootView, rv, srl);
    }
    // id holds the id of the lookup that failed, so the message reports the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",36).concat(missingId));
  }

  /**
   * Each byte comes from two characters, high four bits first. Every byte after the first is XORed
   * with the transformed byte before it and a key derived from dec, so a change early on alters
   * everything after it. On any exception the trace is printed and the empty string is returned.
   */
  public static String stringDecrypt(String data, int dec) {
    try {
      int size = data.length() / 2;
      char[] cs = data.toCharArray();
      byte[] bytes = new byte[size];
      for (int i = 0; i < size; i++) {
        bytes[i] = (byte) (("".indexOf(cs[2*i]) << 4) | "".indexOf(cs[2*i+1]));
      }
      byte k = (byte) (dec ^ 98);
      bytes[0] = (byte) (bytes[0] ^ 66);
      for (int i = 1; i < bytes.length; i++) {
        bytes[i] = (byte) (bytes[i] ^ bytes[i-1] ^ k);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}

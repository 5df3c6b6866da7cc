/*
 * Binds the fragment_music_list layout to typed fields: a CoordinatorLayout root containing a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads build the tree and call bind, which
 * looks up both children by id in order. If a child is missing, bind throws a NullPointerException
 * naming the first absent id. The refresh layout here is a child, so srl and the root are
 * different views.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.R;

public final class FragmentMusicListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Private so that the NonNull fields are only ever set from bind, after both lookups succeed.
   */
  private FragmentMusicListBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root instead of the parent.
    // Adding it to parent afterwards gives the same placement and keeps bind's argument correct. A
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Lookups run rv first, then srl; the first null breaks out, leaving id at that view. For
    // example, if rv exists but srl does not, id equals R.id.srl when the block is left.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, so a layout with a different root type throws
      // ClassCastException after both lookups succeed.
      return new FragmentMusicListBinding((CoordinatorLayout) rootView, rv, srl);
    }
    // getResourceName converts the failed numeric id into its full resource name for the message,
    // and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",26).concat(missingId));
  }

  /**
   * Builds one byte from each character pair, high nibble first. It then XORs every byte after the
   * first with the previous transformed byte and a key from dec, so each output depends on all
   * earlier ones. Exceptions are printed and the empty string is returned.
   */
  public static String stringDecrypt(String data, int dec) {
    try {
      int size = data.length() / 2;
      char[] cs = data.toCharArray();
      byte[] bytes = new byte[size];
      for (int i = 0; i < size; i++) {
        bytes[i] = (byte) (("".indexOf(cs[2*i]) << 4) | "".indexOf(cs[2*i+1]));
      }
      byte k = (byte) (dec ^ 53);
      bytes[0] = (byte) (bytes[0] ^ 1);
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

/*
 * Binds the fragment_xj_four layout: a CoordinatorLayout root holding three MaterialButtons, a
 * RecyclerView, a SmartRefreshLayout and a MaterialButtonToggleGroup. inflate builds the tree and
 * hands the root to bind. bind looks up all six child views in a fixed order and builds the
 * binding only when every one of them is found. Otherwise it throws with the name of the first
 * missing view, after a prefix that stringDecrypt produces.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.R;

public final class FragmentXjFourBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final MaterialButton b3;

  @NonNull
  public final RecyclerView rv;

  /**
   * Unlike the list layouts, this refresh layout is a child found by id, not the root.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  /**
   * Private, so an instance always holds six views that were all found by bind.
   */
  private FragmentXjFourBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton b1,
      @NonNull MaterialButton b2, @NonNull MaterialButton b3, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull MaterialButtonToggleGroup toggle) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.rv = rv;
    this.srl = srl;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXjFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXjFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the CoordinatorLayout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_xj_four, parent, false);
    // Requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXjFourBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in the order b1, b2, b3, rv, srl, toggle; id is overwritten before each one so
      // the break reports the view that failed.
      id = R.id.b1;
      MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      MaterialButton b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // If b1 through rv are found but srl is not, the break leaves id at R.id.srl and the later
      // lookups never run.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a CoordinatorLayout.
      return new FragmentXjFourBinding((CoordinatorLayout) rootView, b1, b2, b3, rv, srl, toggle);
    }
    // id names the first missing view in lookup order; for example, a layout without b3 yields the
    // resource name of R.id.b3 even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 14).concat(missingId));
  }

  // Hex-decodes the input, then undoes a chained XOR.
  public static String stringDecrypt(String encoded, int seed)
  {
      try{
          int length= encoded.length()/2;
          char[] chars=encoded.toCharArray();
          byte[] bytes=new byte[length];
          for (int i = 0; i < length; i++) {
              // Two characters form each byte: the first character's position in the lookup string
              // becomes the high four bits and the second the low four.
              bytes[i] = (byte) ((  "".indexOf(chars[i * 2 ]) << 4) | (   "".indexOf(chars[i * 2 + 1])    ));
          }
          // With seed 14 the key is 0x0E ^ 0x19 = 0x17.
          byte key = (byte) (seed ^ 0x19);
          // The first byte is unmasked by a fixed constant, since no earlier byte exists.
          bytes[0] = (byte) (bytes[0] ^ 0x62);
          for (int index = 1; index < length; index++){
              // bytes[index - 1] already holds the restored value, which chains each byte to the
              // one before it.
              bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ key);
          }
          return new String(bytes, "");
      }catch (Exception e){
          // Exceptions are printed, not passed on, and the method returns an empty string.
          e.printStackTrace();
      }
      return "";
  }

}

/*
 * Holds the sixteen child views of the wwsq layout along with its CoordinatorLayout root. inflate
 * produces the root and passes it to bind. bind checks each child id in field order and, at the
 * first absent view, throws NullPointerException naming that id after a prefix from stringDecrypt.
 * The private constructor means every instance comes from bind with all sixteen references
 * non-null. The children include six card-and-list pairs that share a name prefix, plus an app
 * bar, toolbar, linear layout and refresh layout.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.R;

public final class ActivityWwsqBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Paired with crdmRv by prefix. Every card and list pair has both members required, so removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final MaterialCardView crdmGo;

  @NonNull
  public final RecyclerView crdmRv;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MaterialCardView rmGo;

  @NonNull
  public final RecyclerView rmRv;

  /**
   * A SmartRefreshLayout from the scwang refresh library. It is looked up like any other child, so
   * the layout must contain a view with id srl of this type.
   */
  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialCardView tpGo;

  @NonNull
  public final RecyclerView tpRv;

  @NonNull
  public final MaterialCardView ttGo;

  @NonNull
  public final RecyclerView ttRv;

  @NonNull
  public final MaterialCardView xhGo;

  @NonNull
  public final RecyclerView xhRv;

  @NonNull
  public final MaterialCardView zxGo;

  @NonNull
  public final RecyclerView zxRv;

  private ActivityWwsqBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialCardView crdmGo, @NonNull RecyclerView crdmRv,
      @NonNull LinearLayoutCompat linear, @NonNull MaterialCardView rmGo,
      @NonNull RecyclerView rmRv, @NonNull SmartRefreshLayout srl, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialCardView tpGo, @NonNull RecyclerView tpRv, @NonNull MaterialCardView ttGo,
      @NonNull RecyclerView ttRv, @NonNull MaterialCardView xhGo, @NonNull RecyclerView xhRv,
      @NonNull MaterialCardView zxGo, @NonNull RecyclerView zxRv) {
    // The constructor only stores references. All null checks happen in bind before it is called.
    this.rootView = rootView;
    this.appbar = appbar;
    this.crdmGo = crdmGo;
    this.crdmRv = crdmRv;
    this.linear = linear;
    this.rmGo = rmGo;
    this.rmRv = rmRv;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tpGo = tpGo;
    this.tpRv = tpRv;
    this.ttGo = ttGo;
    this.ttRv = ttRv;
    this.xhGo = xhGo;
    this.xhRv = xhRv;
    this.zxGo = zxGo;
    this.zxRv = zxRv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWwsqBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWwsqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wwsq, parent, false);
    // A null parent with attachToParent true throws here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWwsqBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups, each breaking out at the first null. id keeps the failing value for the
    // message built after the block.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.crdm_go;
      MaterialCardView crdmGo = ViewBindings.findChildViewById(rootView, id);
      if (crdmGo == null) {
        break missingId;
      }

      id = R.id.crdm_rv;
      RecyclerView crdmRv = ViewBindings.findChildViewById(rootView, id);
      if (crdmRv == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rm_go;
      MaterialCardView rmGo = ViewBindings.findChildViewById(rootView, id);
      if (rmGo == null) {
        break missingId;
      }

      id = R.id.rm_rv;
      RecyclerView rmRv = ViewBindings.findChildViewById(rootView, id);
      if (rmRv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tp_go;
      MaterialCardView tpGo = ViewBindings.findChildViewById(rootView, id);
      if (tpGo == null) {
        break missingId;
      }

      id = R.id.tp_rv;
      RecyclerView tpRv = ViewBindings.findChildViewById(rootView, id);
      if (tpRv == null) {
        break missingId;
      }

      id = R.id.tt_go;
      MaterialCardView ttGo = ViewBindings.findChildViewById(rootView, id);
      if (ttGo == null) {
        break missingId;
      }

      id = R.id.tt_rv;
      RecyclerView ttRv = ViewBindings.findChildViewById(rootView, id);
      if (ttRv == null) {
        break missingId;
      }

      id = R.id.xh_go;
      MaterialCardView xhGo = ViewBindings.findChildViewById(rootView, id);
      if (xhGo == null) {
        break missingId;
      }

      id = R.id.xh_rv;
      RecyclerView xhRv = ViewBindings.findChildViewById(rootView, id);
      if (xhRv == null) {
        break missingId;
      }

      id = R.id.zx_go;
      MaterialCardView zxGo = ViewBindings.findChildViewById(rootView, id);
      if (zxGo == null) {
        break missingId;
      }

      id = R.id.zx_rv;
      RecyclerView zxRv = ViewBindings.findChildViewById(rootView, id);
      if (zxRv == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-CoordinatorLayout root throws
      // ClassCastException even when every child was found.
      return new ActivityWwsqBinding((CoordinatorLayout) rootView, appbar, crdmGo, crdmRv, linear,
          rmGo, rmRv, srl, toolbar, tpGo, tpRv, ttGo, ttRv, xhGo, xhRv, zxGo, zxRv);
    }
    // getResourceName gives the package:type/entry form of the missing id, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix uses key 96.
    throw new NullPointerException(stringDecrypt("",96).concat(missingId));
  }

  // Decodes two characters per byte, then undoes a chained XOR with the key.
  public static String stringDecrypt(String string, int key) {
    try {
      // Integer division drops an odd final character.
      int strLen = string.length() / 2;
        char[] charArray = string.toCharArray();
        byte[] bArray = new byte[strLen];
        for (int i = 0; i < strLen; i++) {
            int high = (("").indexOf(charArray[i * 2])) << 4;
            int low = ("").indexOf(charArray[i * 2 + 1]);
            bArray[i] = (byte) (high | low);
        }
        // With key 96 the chained mask is 1 ^ 96 = 97, while the first byte is XORed with 114
        // instead.
        byte k = (byte) (1 ^ key);
        bArray[0] ^= 114;
        for (int i = 1; i < strLen; i++) {
            // Each step XORs with the already decoded previous byte, so the bytes must be
            // processed in order.
            bArray[i] ^= bArray[i - 1] ^ k;
        }
      return new String(bArray, "");
    } catch (Exception e) {
      // Failures are printed and return an empty string rather than escaping into bind.
      e.printStackTrace();
      return "";
    }

  }
}

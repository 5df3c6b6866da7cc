/*
 * Binds the activity_xj_list layout: inflate creates the view tree and passes its root to bind,
 * which resolves the app bar, recycler view, refresh layout and toolbar by id and stores them with
 * the root in a holder of final fields. The root must be a CoordinatorLayout, because bind casts
 * it. A missing id ends binding at once with a NullPointerException naming that id. stringDecrypt
 * produces the message prefix by unhexing its input and XOR-chaining the bytes with a derived key.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.R;

public final class ActivityXjListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only once every child view has been found.
   */
  private ActivityXjListBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rv = rv;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXjListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_xj_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXjListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go appbar, rv, srl, toolbar; the first null breaks out with id set to the failing
    // id, so the error reports only that one even if later views are also missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root; a layout whose root is not a CoordinatorLayout makes this throw
      // ClassCastException.
      return new ActivityXjListBinding((CoordinatorLayout) rootView, appbar, rv, srl, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);

    // The exception message is the decoded prefix followed by the missing view's resource name.
    throw new NullPointerException(stringDecrypt("",0).concat(missingId));
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
  public static String stringDecrypt(String encodedString, int key) {
    try {
      // One output byte per two input characters; a final odd character is dropped.
      int len = encodedString.length() / 2;
      char[] bytes = encodedString.toCharArray();
      byte[] data = new byte[len];
      String hexValue = "";
      for (int i = 0; i < len; ++i) {
        data[i] = (byte) (((byte) hexValue.indexOf(bytes[i * 2])) << 4 | ((byte) hexValue.indexOf(bytes[i * 2 + 1])));
      }
      
      // The call above passes key 0, so keyByte becomes 0 ^ 0x79 = 0x79.
      byte keyByte = (byte) (key ^ 0x79);
      // XOR with 0x0 leaves the first parsed byte as it is.
      byte last = (byte) (data[0] ^ 0x0);
      data[0] = last;
      for (int i = 1; i < len; ++i) {
        // Chained XOR: byte i depends on decoded byte i-1, e.g. data[i] 0x10, last 0x20, keyByte
        // 0x79 gives 0x49.
        last = (byte) (data[i] ^ last ^ keyByte);
        data[i] = last;
      }
      return new String(data, "");
    } catch (Exception ignored) {
      // Errors are printed and swallowed; the caller receives the empty string below.
      ignored.printStackTrace();
    }
    return "";
  }
}

/*
 * Binds the activity_xj_video layout: inflate creates the view tree and bind resolves three
 * buttons, a recycler view and a button toggle group by id, keeping them with the root as final
 * fields. The root must be a CoordinatorLayout, since bind casts it. The first id that is not
 * found ends binding with a NullPointerException naming it. stringDecrypt builds the message
 * prefix by converting hex pairs to bytes and XOR-chaining them with a key.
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
import com.ralverel.simple.R;

public final class ActivityXjVideoBinding implements ViewBinding {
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

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  /**
   * Private; only bind constructs it, once every lookup has returned a view.
   */
  private ActivityXjVideoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton b1, @NonNull MaterialButton b2,
      @NonNull MaterialButton b3, @NonNull RecyclerView rv,
      @NonNull MaterialButtonToggleGroup toggle) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.rv = rv;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXjVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXjVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_xj_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXjVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checks run b1, b2, b3, rv, toggle; the first null breaks out with id still on that view's
    // id, so only that one is reported.
    missingId: {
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

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a CoordinatorLayout.
      return new ActivityXjVideoBinding((CoordinatorLayout) rootView, b1, b2, b3, rv,
          toggle);
    }
    // Converts the failed id into its resource name, e.g. com.ralverel.simple:id/toggle.
    String missingId = rootView.getResources().getResourceName(id);

    // The message is the decoded prefix followed by that resource name.
    throw new NullPointerException(stringDecrypt("",23).concat(missingId));
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
  public static String stringDecrypt(String encodedString, int key) {
    try {
      // The input is read two characters per byte, with an odd final character dropped.
      int len = encodedString.length() / 2;
      char[] bytes = encodedString.toCharArray();
      byte[] data = new byte[len];
      String hexValue = "";
      for (int i = 0; i < len; ++i) {
        data[i] = (byte) (((byte) hexValue.indexOf(bytes[i * 2])) << 4 | ((byte) hexValue.indexOf(bytes[i * 2 + 1])));
      }
      
      // XOR with 0x00 leaves the key unchanged, so the key 23 from bind becomes keyByte 0x17.
      byte keyByte = (byte) (key ^ 0x00);
      // The first byte is unmasked with 0x45 alone, without the key.
      byte last = (byte) (data[0] ^ 0x45);
      data[0] = last;
      for (int i = 1; i < len; ++i) {
        // Every later byte uses the previous decoded byte and keyByte; e.g. 0x10 ^ 0x20 ^ 0x17 =
        // 0x27.
        last = (byte) (data[i] ^ last ^ keyByte);
        data[i] = last;
      }
      return new String(data, "");
    } catch (Exception ignored) {
      // The error is printed only, and the method goes on to return the empty string.
      ignored.printStackTrace();
    }
    return "";
  }
}

/*
 * Holds the views of the activity_decibel layout: a LinearLayoutCompat root holding a
 * CompassServantView. inflate builds the tree and passes its root to bind. bind finds that single
 * view by id and throws a NullPointerException naming the id when it is absent.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverel.simple.R;
import com.ralverel.simple.widget.CompassServantView;

public final class ActivityDecibelBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CompassServantView compassServant;

  private ActivityDecibelBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CompassServantView compassServant) {
    this.rootView = rootView;
    this.compassServant = compassServant;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecibelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent's layout parameters without attaching, so bind always gets the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_decibel, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecibelBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message below.
    int id;
    // id is assigned before the lookup, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.compassServant;
      CompassServantView compassServant = ViewBindings.findChildViewById(rootView, id);
      if (compassServant == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityDecibelBinding((LinearLayoutCompat) rootView, compassServant);
    }
    // The id is turned into its resource name for the message. An id without a resource throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 62).concat(missingId));
  }

  public static String stringDecrypt(String txt, int key1) {
    try {
      final byte[] txtbytes = new byte[txt.length() / 2];
      final char[] chars = txt.toCharArray();
      for (int i = 0; i < txtbytes.length; ++i) {
        final int pos = i * 2;
        txtbytes[i] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])));
      }
      final byte key2 = (byte)(key1 ^ 0x5e);
      txtbytes[0] = (byte) (txtbytes[0] ^ 0x0f);
      for (int i = 1; i < txtbytes.length; ++i) {
        txtbytes[i] = (byte) (txtbytes[i] ^ txtbytes[i - 1] ^ key2);
      }
      return new String(txtbytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}

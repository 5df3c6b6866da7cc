/*
 * Binds the activity_compass layout: a ConstraintLayout holding a CompassView and a text view with
 * id direction. inflate loads the layout and passes its root to bind. bind requires both views and
 * throws NullPointerException naming the first missing id, using a prefix built by stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverel.simple.R;
import com.ralverel.simple.widget.CompassView;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompassView compass;

  @NonNull
  public final AppCompatTextView direction;

  private ActivityCompassBinding(@NonNull ConstraintLayout rootView, @NonNull CompassView compass,
      @NonNull AppCompatTextView direction) {
    this.rootView = rootView;
    this.compass = compass;
    this.direction = direction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. It must be non-null if attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    int id;
    // compass is checked before direction, so if both are missing the message names compass. Any
    // failed check breaks to the single throw.
    missingId: {
      id = R.id.compass;
      CompassView compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.direction;
      AppCompatTextView direction = ViewBindings.findChildViewById(rootView, id);
      if (direction == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityCompassBinding((ConstraintLayout) rootView, compass, direction);
    }
    throw new NullPointerException(stringDecrypt("",30).concat(rootView.getResources().getResourceName(id)));
  }

  // Decodes a hex string with a chained XOR; returns "" on any failure.
  public static String stringDecrypt(String hexString, int keyString) {
    // Any exception is printed and turned into an empty result.
    try {
      int length = hexString.length() / 2; char[] hexcs = hexString.toCharArray(); byte[] bytes = new byte[length];
      for(int i = 0; i < length; i++) { bytes[i] = (byte)("".indexOf(hexcs[i * 2]) <<4 | "".indexOf(hexcs[i * 2 + 1])); }
      // For the key 30 passed by bind, ks = 0x1e ^ 0x49 = 0x57. The first byte is unmasked with
      // 0x39 alone.
      byte ks = (byte)(keyString ^ 0x49); byte last = bytes[0]; last ^= 0x39; bytes[0] = last;
      // Each later byte is XORed with the previous output and ks, so the result depends on every
      // earlier byte.
      for(int i = 1; i < length; i++) { last = (byte)(last ^ bytes[i] ^ ks); bytes[i] = last; }
      return new String(bytes, ""); }
    catch (Exception e) { e.printStackTrace(); return ""; }
  }
}

/*
 * Binds activity_protractor, whose RelativeLayout root must hold two MaterialButtons (b1, b2), a
 * SurfaceView and a MaterialButtonToggleGroup. inflate passes the inflated root to bind. bind
 * finds the four children in that order and either wraps them or throws with the stringDecrypt
 * text followed by the first missing id's resource name. All fields are final and are assigned
 * only in the private constructor.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.ralverel.simple.R;

public final class ActivityProtractorBinding implements ViewBinding {
  /**
   * The root type here is RelativeLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final SurfaceView surface;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  private ActivityProtractorBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton b1,
      @NonNull MaterialButton b2, @NonNull SurfaceView surface,
      @NonNull MaterialButtonToggleGroup toggle) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.surface = surface;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent layout params apply, then added only on request.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_protractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order b1, b2, surface, toggle decides which id is named when more than one is
   * missing.
   */
  @NonNull
  public static ActivityProtractorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Unlike the other bindings, the root is cast to RelativeLayout here. A different root type
      // throws ClassCastException.
      return new ActivityProtractorBinding((RelativeLayout) rootView, b1, b2, surface, toggle);
    }
    // id still holds the id from the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 11).concat(missingId));
  }

  /**
   * Pairs of characters become bytes through the lookup string, and length is half the input, so
   * an odd last character is dropped.
   */
  public static String stringDecrypt(String baseStr, int seed){
            try {
                int length = baseStr.length() / 2;
                byte[] bytes = new byte[length];
                char[] chars = baseStr.toCharArray();
                for (int index = 0; index < length; index++) {
                    int pos = index * 2;
                    bytes[index] = (byte) (("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1]));
                }
                // Each byte is chained with the previous result and a seed-derived key.
                byte first = bytes[0];
                // For seed 11 the key is 11 ^ 0x5F = 0x54 (84). The first byte is XORed only with
                // 1.
                byte key = (byte) (seed ^ '_');
                byte current = (byte) (first ^ 1);
                bytes[0] = current;
                // Each byte depends on the output just written, so the loop must run from front to
                // back.
                for (int index = 1; index < length; index++) {
                    byte next = bytes[index];
                    current = (byte) (current ^ next ^ key);
                    bytes[index] = current;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                // Any exception is printed and the method returns an empty string instead of
                // rethrowing.
                e.printStackTrace();
                return  "";
            }
        }
}

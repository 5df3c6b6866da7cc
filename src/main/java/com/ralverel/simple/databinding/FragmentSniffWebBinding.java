/*
 * Binds the fragment_sniff_web layout, whose only bound view is its LinearLayoutCompat root.
 * inflate creates the tree and hands the root to bind, which checks for null and wraps the root.
 * stringDecrypt supplies the text of that null error.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.R;

public final class FragmentSniffWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only the root is stored, because this binding looks up no child views.
   */
  private FragmentSniffWebBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSniffWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_sniff_web, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSniffWebBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null root is rejected here with an explicit exception.
    if (rootView == null) {
      throw new NullPointerException(stringDecrypt("", 126));
    }

    // Any root that is not a LinearLayoutCompat fails this cast with ClassCastException.
    return new FragmentSniffWebBinding((LinearLayoutCompat) rootView);
  }

  // Hex-decodes the input, then undoes a chained XOR.
  public static String stringDecrypt(String encoded, int seed)
  {
      try{
          int length= encoded.length()/2;
          char[] chars=encoded.toCharArray();
          byte[] bytes=new byte[length];
          for (int i = 0; i < length; i++) {
              // Two hex characters make one byte, high four bits first; a trailing odd character
              // is ignored.
              bytes[i] = (byte) ((  "".indexOf(chars[i * 2 ]) << 4) | (   "".indexOf(chars[i * 2 + 1])    ));
          }
          // For seed 126 the key is 0x7E ^ 0x18 = 0x66.
          byte key = (byte) (seed ^ 0x18);
          // The first byte has no predecessor, so only a fixed constant unmasks it.
          bytes[0] = (byte) (bytes[0] ^ 0x50);
          for (int index = 1; index < length; index++){
              bytes[index] = (byte) (bytes[index] ^ bytes[index - 1] ^ key);
          }
          return new String(bytes, "");
      }catch (Exception e){
          e.printStackTrace();
      }
      return "";
  }

}

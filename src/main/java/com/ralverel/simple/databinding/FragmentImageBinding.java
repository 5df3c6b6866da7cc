/*
 * Binds the fragment_image layout: a ConstraintLayout root holding an AppCompatImageView and a
 * MaterialCardView. bind looks up image and then image_card, stopping at the first missing view.
 * It throws a NullPointerException whose message is a prefix from stringDecrypt followed by that
 * view's resource name. Both fields are set once in the private constructor.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final MaterialCardView imageCard;

  private FragmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull MaterialCardView imageCard) {
    this.rootView = rootView;
    this.image = image;
    this.imageCard = imageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Written fully qualified, but it names the same R class as the import, so it resolves to
      // the same id.
      id = com.ralverel.simple.R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_card;
      MaterialCardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a missing
      // child is reported before a wrong root type would be.
      return new FragmentImageBinding((ConstraintLayout) rootView, image, imageCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        67).concat(missingId));
  }
  // Decodes a hex string, then undoes a running XOR chain over the bytes.
  public static String stringDecrypt(String str, int seed) {
      try {
          int leng = str.length() / 2;
          char[] chars = str.toCharArray();
          byte[] data = new byte[leng];
          for (int index = 0; index < leng; index++) {
              int pos = index * 2;
              data[index] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])));
          }
          // For seed 67 (0x43), 0x43 ^ 0x59 gives seed0 = 0x1A.
          byte seed0 = (byte) (seed ^ 0x59);
          // The first byte has no earlier output to chain from, so it is XORed only with 0x1d and
          // then starts the running value.
          byte last = (byte) (data[0] ^ 0x1d);
          data[0] = last;

          for (int index = 1; index < leng; index++) {
              last = (byte) (last ^ data[index] ^ seed0);
              data[index] = last;
          }
          return new String(data, "");
      } catch (Exception e) {
          e.printStackTrace();
          return "";
      }
  }
}

/*
 * Binds the item_wallpaper_three layout, whose root is a MaterialCardView holding one image view.
 * Both inflate overloads inflate the layout and hand its root to bind. bind looks the child up by
 * id and throws a NullPointerException carrying the id's resource name if the child is absent, so
 * a binding only exists once every view is found.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ItemWallpaperThreeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final AppCompatImageView image;

  private ItemWallpaperThreeBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root, not the parent, comes back; the parent
   * only supplies layout params. Passing attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemWallpaperThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallpaper_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperThreeBinding bind(@NonNull View rootView) {
    // The root is the card itself, so cardview1 and rootView hold the same object; a root of any
    // other type throws ClassCastException here.
    MaterialCardView cardview1 = (MaterialCardView) rootView;

    AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
    if (image == null) {
      String missingId = rootView.getResources().getResourceName(R.id.image);
      throw new NullPointerException(stringDecrypt("",
                67).concat(missingId));
    }

    return new ItemWallpaperThreeBinding((MaterialCardView) rootView, cardview1, image);
  }

  /**
   * Each pair of characters becomes one byte, the first character's position in the lookup string
   * giving the high four bits and the second's the low four. Bytes are then restored front to back
   * against a mask derived from key. Any exception is printed, and the fallback literal is
   * returned.
   */
  public static String stringDecrypt(String encryptStr, int key) {
    try {
      int n = encryptStr.length() / 2;
      char[] chars = encryptStr.toCharArray();
      byte[] bytes = new byte[n];
      for (int i = 0; i < n; i++) {
        bytes[i] = (byte)("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
      }
      // With the key 67 that bind passes, the mask is 67 ^ 0x78 = 59.
      byte k = (byte)(key ^ 0x78);
      bytes[0] = (byte)(bytes[0] ^ 0x73);
      for (int i = 1; i < n; i++) {
        bytes[i] = (byte)(bytes[i] ^ bytes[i-1] ^ k);
      }
      return new String(bytes,"");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}

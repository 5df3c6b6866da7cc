/*
 * Binds a home-screen section whose ConstraintLayout root contains a BannerViewPager and a
 * MaterialCardView. inflate builds the view without attaching it, adds it to the parent when
 * attachToParent is true, and delegates to bind. bind finds the banner and then the card. It
 * returns the binding only if both exist; otherwise it throws a NullPointerException whose message
 * ends with the missing view's resource name.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemHome0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child of the root, found by id; it is not the root.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MaterialCardView bannerCard;

  private ItemHome0Binding(@NonNull ConstraintLayout rootView, @NonNull BannerViewPager banner,
      @NonNull MaterialCardView bannerCard) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCard = bannerCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHome0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHome0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since the true branch calls
    // addView on it.
    View root = inflater.inflate(com.ralverel.simple.R.layout.item_home_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHome0Binding bind(@NonNull View rootView) {
    // id is declared before the block so its value survives a break and identifies the failed
    // lookup.
    int id;
    missingId: {
      // The banner is looked up first, so if both children are missing, the error names the
      // banner.
      id = com.ralverel.simple.R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = com.ralverel.simple.R.id.banner_card;
      MaterialCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, and a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new ItemHome0Binding((ConstraintLayout) rootView, banner, bannerCard);
    }
    // For example, a missing banner_card leaves id at R.id.banner_card, and getResourceName
    // expands it to the full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 114).concat(missingId));
  }

  // Decodes an obfuscated string: character pairs form bytes, which are then unchained by XOR.
  public static String stringDecrypt(String str, int len) {
    try {
      String decrypted = "";
      int length = str.length() / 2;
      char[] strChars = str.toCharArray();
      byte[] data = new byte[length];
      String enStr = "";
      for (int i = 0; i < length; i++) {
        data[i] = (byte) (enStr.indexOf(strChars[i * 2]) << 4 | enStr.indexOf(strChars[i * 2 + 1]));
      }

      // Each byte after the first is XORed with the seed and the preceding decoded byte, so they
      // are decoded strictly in sequence.
      byte seed = (byte) (len ^ 0x49);
      byte ekey = (byte) (data[0] ^ 0x5c);
      data[0] = ekey;
      for (int i = 1; i < length; i++) {
        ekey = (byte) (ekey ^ data[i] ^ seed);
        data[i] = ekey;
      }
      decrypted = new String(data, "");
      return decrypted;
    } catch (Exception e) {
      // Failures are printed and replaced by an empty string.
      e.printStackTrace();
      return "";
    }
  }
}

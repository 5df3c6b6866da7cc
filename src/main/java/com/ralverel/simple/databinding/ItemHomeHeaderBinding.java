/*
 * Holds typed references to the child views of the item_home_header layout, so callers reach the
 * banner pager, the cards, the nested layouts and the RecyclerView without repeated lookups. A
 * caller either inflates the layout, which hands the new root to bind, or calls bind on a view it
 * already has. bind resolves each child by id in a fixed order and builds the binding only when
 * every child is found. A missing child raises a NullPointerException that names its resource,
 * with a prefix produced by stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final MaterialCardView likeGo;

  @NonNull
  public final ConstraintLayout likeLayout;

  @NonNull
  public final MaterialCardView newGo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout titleLayout;

  private ItemHomeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull MaterialCardView bannerCard,
      @NonNull MaterialCardView likeGo, @NonNull ConstraintLayout likeLayout,
      @NonNull MaterialCardView newGo, @NonNull RecyclerView rv,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.likeGo = likeGo;
    this.likeLayout = likeLayout;
    this.newGo = newGo;
    this.rv = rv;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout parameters, while adding the
    // view is left to the next step; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the missing resource; lookups run top to bottom, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_card;
      MaterialCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.like_go;
      MaterialCardView likeGo = ViewBindings.findChildViewById(rootView, id);
      if (likeGo == null) {
        break missingId;
      }

      id = R.id.like_layout;
      ConstraintLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.new_go;
      MaterialCardView newGo = ViewBindings.findChildViewById(rootView, id);
      if (newGo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemHomeHeaderBinding((ConstraintLayout) rootView, banner, bannerCard, likeGo,
          likeLayout, newGo, rv, titleLayout);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 15).concat(missingId));
  }
  // Decodes a hex string and undoes the chained XOR applied to its bytes.
  public static String stringDecrypt(String data, int key) {
        try {
            int len = data.length() / 2;
            char[] charArray= data.toCharArray();
            byte[] ret=new byte[len];
            for (int i = 0; i < len; i++) {
                ret[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
            }
            // Only the low 8 bits of key count; the call above passes 15, giving 0x0F ^ 0x36 =
            // 0x39.
            byte ct=(byte) ((byte) key ^ 0x36);
            ret[0] = (byte) (ret[0] ^ 0x4b);
            for (int i = 1; i < len; i++) {
                // ret[i - 1] is already decoded when byte i is processed, so each output depends
                // on the previous output byte: output A and encoded B give A ^ B ^ ct.
                ret[i] = (byte) (ret[i - 1] ^ ret[i] ^ ct);
            }
            return new String(ret,"");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

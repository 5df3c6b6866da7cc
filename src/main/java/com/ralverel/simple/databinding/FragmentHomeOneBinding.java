/*
 * Gives typed access to the views of the fragment_home_one layout, whose root is a
 * NestedScrollView holding a banner, a chip group, their cards and a RecyclerView. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up the five children by id
 * in a fixed order and stops at the first one that is absent. That id's resource name is appended
 * to a prefix from stringDecrypt and thrown as a NullPointerException, so an instance exists only
 * when every view was found.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.ralverel.simple.R;
import com.zhpan.bannerview.BannerViewPager;

public final class FragmentHomeOneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to NestedScrollView, so a root of any
   * other type fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final ChipGroup group;

  @NonNull
  public final MaterialCardView groupCard;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentHomeOneBinding(@NonNull NestedScrollView rootView,
      @NonNull BannerViewPager banner, @NonNull MaterialCardView bannerCard,
      @NonNull ChipGroup group, @NonNull MaterialCardView groupCard,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerCard = bannerCard;
    this.group = group;
    this.groupCard = groupCard;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and attached by hand afterwards, so bind receives
    // the layout's own root; letting inflate attach it would make inflate return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_home_one, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOneBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was missing.
    int id;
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

      id = R.id.group;
      ChipGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_card;
      MaterialCardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new FragmentHomeOneBinding((NestedScrollView) rootView, banner, bannerCard, group,
          groupCard, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
        43).concat(missingId));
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
          // Example: seed 43 is 0x2B, and 0x2B ^ 0x41 gives 0x6A, the byte mixed into every later
          // position.
          byte seed0 = (byte) (seed ^ 0x41);
          byte last = (byte) (data[0] ^ 0x46);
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

/*
 * Binds the activity_playlist_all layout, which holds an app bar, a collapsing toolbar, a toolbar,
 * a TabLayout and a ViewPager2 under a CoordinatorLayout root. inflate builds the layout and
 * passes the root to bind. bind fetches the five children in the order appbar, ctl, tab, toolbar,
 * view_pager, and builds the object only if all of them are present. Otherwise it throws with the
 * stringDecrypt text plus the first missing id's name. The fields are final and are set only in
 * the private constructor.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralverel.simple.R;

public final class ActivityPlaylistAllBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityPlaylistAllBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull TabLayout tab, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaylistAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView lets the parent's layout params apply while
    // keeping the attach decision with the caller. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_playlist_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view, so if both tab and view_pager are absent, only tab is
   * reported.
   */
  @NonNull
  public static ActivityPlaylistAllBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityPlaylistAllBinding((CoordinatorLayout) rootView, appbar, ctl, tab, toolbar,
          viewPager);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 60).concat(missingId));
  }

  /**
   * Turns pairs of characters into bytes through the lookup string. Each byte after the first then
   * becomes the previous output XOR the raw byte XOR the key.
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
                // For seed 60 the key is 60 ^ 0x1A = 0x26 (38). The first byte is XORed only with
                // 0x22 and never with the key.
                byte key = (byte) (seed ^ 0x1a);
                byte current = (byte) (first ^ 0x22);
                bytes[0] = current;
                // The output depends on the output before it, so the order of processing is fixed.
                for (int index = 1; index < length; index++) {
                    byte next = bytes[index];
                    current = (byte) (current ^ next ^ key);
                    bytes[index] = current;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                // Any exception is printed and yields an empty string rather than propagating out
                // of bind.
                e.printStackTrace();
                return  "";
            }
        }
}

/*
 * Binds the views of the activity_cgw_1 layout. inflate loads the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up five required views by id and throws
 * NullPointerException at the first one it cannot find. The result holds those views plus the
 * CoordinatorLayout root. stringDecrypt builds the prefix of that exception message.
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

public final class ActivityCgw1Binding implements ViewBinding {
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

  private ActivityCgw1Binding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull TabLayout tab,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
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
  public static ActivityCgw1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCgw1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment
    // happens by hand below. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_cgw_1, parent, false);

    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ActivityCgw1Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so the thrown message names the id that failed. Lookups
    // run in the order appbar, ctl, tab, toolbar, viewPager, so only the first missing view is
    // reported.
    int id;
    id = R.id.appbar;
    AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
    if (appbar == null) {
      throw new NullPointerException(stringDecrypt("",87).concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.ctl;
    SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
    if (ctl == null) {
      throw new NullPointerException(stringDecrypt("",87).concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.tab;
    TabLayout tab = ViewBindings.findChildViewById(rootView, id);
    if (tab == null) {
      throw new NullPointerException(stringDecrypt("",87).concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar == null) {
      throw new NullPointerException(stringDecrypt("",87).concat(rootView.getResources().getResourceName(id)));
    }

    id = R.id.viewPager;
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      throw new NullPointerException(stringDecrypt("",87).concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout root to be a CoordinatorLayout; any other root type fails here
    // with ClassCastException.
    return new ActivityCgw1Binding((CoordinatorLayout) rootView, appbar, ctl, tab, toolbar,
        viewPager);
  }

  // Decodes a hex string with a chained XOR; returns "" on any failure.
  public static String stringDecrypt(String hexString, int keyString) {
    // Everything runs inside try, so any failure yields an empty result instead of an exception,
    // for example input under two characters, which leaves bytes empty and makes bytes[0] throw.
    try {
      // Each pair of characters becomes one byte, high nibble first, by looking up both
      // characters' positions in an alphabet string. A trailing odd character is ignored because
      // length rounds down.
      int length = hexString.length() / 2; char[] hexcs = hexString.toCharArray(); byte[] bytes = new byte[length];
      for(int i = 0; i < length; i++) { bytes[i] = (byte)("".indexOf(hexcs[i * 2]) <<4 | "".indexOf(hexcs[i * 2 + 1])); }
      // ks mixes the caller's key with a fixed constant; for the key 87 passed by bind, 0x57 ^
      // 0x5c gives ks = 0x0b. The first byte is unmasked with its own constant, 0x37, and does not
      // use ks.
      byte ks = (byte)(keyString ^ 0x5c); byte last = bytes[0]; last ^= 0x37; bytes[0] = last;
      // Each output byte is the previous output XOR the current input XOR ks. With ks 0x0b and
      // inputs 0x41, 0x42, the outputs are 0x41 ^ 0x37 = 0x76, then 0x76 ^ 0x42 ^ 0x0b = 0x3f.
      // Changing one input byte changes every output byte after it.
      for(int i = 1; i < length; i++) { last = (byte)(last ^ bytes[i] ^ ks); bytes[i] = last; }
      return new String(bytes, ""); }
    catch (Exception e) { e.printStackTrace(); return ""; }
  }
}

/*
 * Binds the activity_xj_category layout: inflate builds the view tree and hands its root to bind,
 * which looks up the app bar, tab strip, toolbar and pager by id and keeps them with the root in
 * an immutable holder. bind requires the root to be a CoordinatorLayout, since it casts it. It
 * stops at the first id it cannot find and throws a NullPointerException whose message ends with
 * that id's resource name. stringDecrypt supplies the start of that message from a hex string and
 * a per-call key.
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
import com.google.android.material.tabs.TabLayout;
import com.ralverel.simple.R;

public final class ActivityXjCategoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after each lookup has returned a non-null view.
   */
  private ActivityXjCategoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull TabLayout tab, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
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
  public static ActivityXjCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXjCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only shapes the layout params; attaching
    // happens just below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_xj_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXjCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block can name it; lookups run in the order appbar, tab, toolbar, view_pager,
    // and only the first missing one is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      // Reached only when all four lookups succeeded; a root of any other type than
      // CoordinatorLayout makes this cast throw ClassCastException.
      return new ActivityXjCategoryBinding((CoordinatorLayout) rootView, appbar, tab, toolbar,
          viewPager);
    }
    // Turns the numeric id into its full resource name, e.g. com.ralverel.simple:id/tab when the
    // tab is missing.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException(stringDecrypt("",126).concat(missingId));
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
  public static String stringDecrypt(String encodedString, int key) {
    try {
      // Two characters make one byte, so an odd trailing character is ignored.
      int len = encodedString.length() / 2;
      char[] bytes = encodedString.toCharArray();
      byte[] data = new byte[len];
      String hexValue = "";
      for (int i = 0; i < len; ++i) {
        // The high nibble is the first character's position in the lookup string and the low
        // nibble is the second's.
        data[i] = (byte) (((byte) hexValue.indexOf(bytes[i * 2])) << 4 | ((byte) hexValue.indexOf(bytes[i * 2 + 1])));
      }
      
      // With key 126 (0x7E) this gives keyByte 0x7E ^ 0x2A = 0x54.
      byte keyByte = (byte) (key ^ 0x2A);
      byte last = (byte) (data[0] ^ 0x46);
      data[0] = last;
      for (int i = 1; i < len; ++i) {
        // Each byte is unmasked with the previous decoded byte and the key byte, so decoding must
        // run front to back; e.g. data[i] 0x10, last 0x20, keyByte 0x54 gives 0x64.
        last = (byte) (data[i] ^ last ^ keyByte);
        data[i] = last;
      }
      return new String(data, "");
    } catch (Exception ignored) {
      // Any failure is only printed, and the method falls through to the empty-string return
      // instead of propagating.
      ignored.printStackTrace();
    }
    return "";
  }
}

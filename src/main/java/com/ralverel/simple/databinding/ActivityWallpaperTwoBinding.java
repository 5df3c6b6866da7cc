/*
 * Binds the views of the activity_wallpaper_two layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one that
 * is absent, throwing with that id's resource name appended to a prefix built by stringDecrypt.
 * The root must be a CoordinatorLayout, and it is held both as the private root returned by
 * getRoot and as the public coordinator field.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.R;

public final class ActivityWallpaperTwoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final MaterialButton b3;

  @NonNull
  public final MaterialButton b4;

  /**
   * Holds the same object as rootView, since bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final MaterialButtonToggleGroup toggle2;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so only bind creates instances, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private ActivityWallpaperTwoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton b1, @NonNull MaterialButton b2,
      @NonNull MaterialButton b3, @NonNull MaterialButton b4,
      @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull MaterialButtonToggleGroup toggle, @NonNull MaterialButtonToggleGroup toggle2,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.rv = rv;
    this.srl = srl;
    this.toggle = toggle;
    this.toggle2 = toggle2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML cannot be resolved against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view by hand, so bind always receives the inflated
    // root rather than the parent; a non-null parent still lets the inflater build matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_wallpaper_two, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWallpaperTwoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failing lookup survives the break and
    // can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block; leaving it through the return means all eleven
    // lookups succeeded.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.b1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.b3;
      MaterialButton button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.b4;
      MaterialButton button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      // Cast without a lookup; a root of any other view type throws ClassCastException here before
      // the remaining lookups run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle2;
      MaterialButtonToggleGroup toggle2 = ViewBindings.findChildViewById(rootView, id);
      if (toggle2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWallpaperTwoBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          button3, button4, coordinator, ctl, rv, srl, toggle, toggle2, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix comes from stringDecrypt with key 49, so any decoding failure still
    // yields a message that contains the resource name.
    throw new NullPointerException(stringDecrypt("",49).concat(missingId));
  }

  /**
   * Turns a hex string into bytes, two characters per byte, then undoes a chained XOR: the first
   * byte is XORed with a fixed mask, and each later byte with the previous decoded byte and a
   * key-derived value. Any exception is printed and returns an empty string instead of
   * propagating.
   */
  public static String stringDecrypt(String srcString, int key) {
    try {
      // 十六进制的字符串转字节数组
      byte[] buff = new byte[srcString.length() / 2];
      char[] chars = srcString.toCharArray();
      String hexStr = "";
      for(int i = 0; i < buff.length; i ++) {
        int index = i * 2;
        // The first character's index in hexStr gives the high nibble and the second gives the low
        // one; with an odd-length input the last character is ignored, because the buffer holds
        // length/2 bytes.
        int value = (hexStr.indexOf(chars[index]) << 4 | hexStr.indexOf(chars[index + 1]));
        buff[i] = (byte) (value);
      }
      // 异或算法
      byte res = (byte) (key ^ 0x0A);
      buff[0] = (byte) (buff[0] ^ 0x4E);
      byte last = buff[0];
      for (int i = 1; i < buff.length; i++) {
        // With key 49, res is 0x31 ^ 0x0A = 0x3B; if last is 0x10 and buff[i] is 0x20, the new
        // byte is 0x10 ^ 0x20 ^ 0x3B = 0x0B, so every output byte depends on all the bytes before
        // it.
        last = (byte) (last ^ buff[i] ^ res);
        buff[i] = last;
      }
      return new String(buff, "");
    } catch (Exception e) {
      e.printStackTrace();
      return "";
    }
  }
}

/*
 * Binds the activity_search_detail layout, giving typed access to its app bar, collapsing toolbar,
 * toolbar, refresh layout and list. inflate creates the view tree from the layout and delegates to
 * bind. bind finds each child by id in turn and only constructs the binding when all five are
 * present. Otherwise it throws a NullPointerException carrying the missing id's resource name,
 * prefixed by a string from stringDecrypt.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.R;

public final class ActivitySearchDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySearchDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.rv = rv;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. The parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.activity_search_detail, parent, false);
    // Attaching is done by hand after inflation. It dereferences parent, so a true flag with a
    // null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchDetailBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups matters only for the error: the first null one breaks out, and id keeps its
    // value for the message.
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

      // The list is looked up separately from the refresh layout, so both must carry these ids
      // somewhere in the root's tree.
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, so a different root type throws
      // ClassCastException.
      return new ActivitySearchDetailBinding((CoordinatorLayout) rootView, appbar, ctl, rv, srl,
          toolbar);
    }
    // getResourceName returns the full package:type/entry name, which is appended to the message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 68).concat(missingId));
  }

  public static String stringDecrypt(String src, int key) {
    try {
      int length = src.length() / 2;
      char[] chars = src.toCharArray();
      byte[] bytes = new byte[length];
      // each pair of characters encodes one byte
      for (int i = 0; i < length; i++) {
        int pos = i * 2;
        int high = "".indexOf(chars[pos]) << 4;
        bytes[i] = (byte) ("".indexOf(chars[pos + 1]) | high);
      }
      // Key 68 is 0x44, so the mask is 0x44 ^ 0x2d = 0x69.
      byte mask = (byte) (key ^ 0x2d);
      // Only the first byte is XORed with a fixed constant. The following bytes chain on it.
      byte prev = (byte) (bytes[0] ^ 0x2c);
      bytes[0] = prev;
      // chained XOR over the remaining bytes
      for (int i = 1; i < length; i++) {
        prev = (byte) (prev ^ bytes[i] ^ mask);
        bytes[i] = prev;
      }
      // The bytes are turned into text with the named charset. Any failure lands in the catch and
      // yields an empty string.
      return new String(bytes, "");
    } catch (Exception err) {
      err.printStackTrace();
      return "";
    }
  }

}

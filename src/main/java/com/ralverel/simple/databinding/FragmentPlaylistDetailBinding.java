/*
 * Binds the fragment_playlist_detail layout: a CoordinatorLayout root holding an app bar, a
 * collapsing toolbar layout, an image, a RecyclerView, a SmartRefreshLayout and a toolbar. inflate
 * builds the tree, optionally attaches it, and hands the root to bind. bind looks the six children
 * up by id in a fixed order and stops at the first one it cannot find. A missing child raises a
 * NullPointerException whose message is a prefix from stringDecrypt followed by that child's
 * resource name.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.R;

/**
 * Holds final references filled once by bind, so every field is non-null for the life of the
 * instance.
 */
public final class FragmentPlaylistDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentPlaylistDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull AppCompatImageView image, @NonNull RecyclerView rv, @NonNull SmartRefreshLayout srl,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.image = image;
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
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent, which the caller must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach even when attachToParent is true, so bind always sees the
    // layout root. Attaching with inflate would make it return the parent instead.
    View root = inflater.inflate(R.layout.fragment_playlist_detail, parent, false);
    // If attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks to the shared error path with id still set to the id that failed.
    // The checks run appbar, ctl, image, rv, srl, toolbar, so if both image and toolbar are
    // missing, only image is reported.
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

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      // Unlike the single-list layouts, srl here is a child of the root found by id, not the root
      // itself.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentPlaylistDetailBinding((CoordinatorLayout) rootView, appbar, ctl, image, rv,
          srl, toolbar);
    }
    // getResourceName turns the failing id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",74).concat(missingId));
  }

  /**
   * Turns each pair of input characters into one byte, so an input of length L gives L/2 bytes and
   * an odd last character is ignored.
   */
  public static String stringDecrypt(String encrypted, final int password) {
    try {
      int l = encrypted.length();
      int n = l / 2;
      char[] encrypted_char = encrypted.toCharArray();
      byte[] encrypted_bytes = new byte[n];
      int index1 = 0;
      for (int i = 0; i < n; i++) {
        index1 = i * 2;//indezx1=0,2,4,6
        int i1 = "".indexOf(encrypted_char[index1]);//i1=第一个字符
        // The first character's position is shifted into the high nibble, and the second's
        // position is ORed into the low nibble.
        i1 = i1 << 4;
        int i2 = "".indexOf(encrypted_char[index1 + 1]);//i2=第二个字符
        i1 |= i2;
        encrypted_bytes[i] = (byte) i1;//think ff->-1
      }
      // The byte cast keeps only the low eight bits of the password XOR constant.
      byte kb = (byte) (password ^ 98);
      encrypted_bytes[0] = (byte) (encrypted_bytes[0] ^ 46);
      // Every byte after the first is XORed with the key and with the already-restored byte before
      // it. That makes the order of the loop matter, and changing one byte changes the next.
      for (int i = 1; i < n; i++) {
        encrypted_bytes[i] = (byte) (encrypted_bytes[i] ^ kb ^ encrypted_bytes[i - 1]);
      }
      return new String(encrypted_bytes, "");
    } catch (Exception e) {
      // Failures are printed and swallowed, and the method then returns the empty string.
      e.printStackTrace();
    }
    return "";
  }
}

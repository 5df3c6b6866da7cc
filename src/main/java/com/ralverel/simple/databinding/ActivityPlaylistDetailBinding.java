/*
 * Binds activity_playlist_detail: an app bar with a collapsing toolbar, a toolbar and an image,
 * plus a RecyclerView and a SmartRefreshLayout, all under a CoordinatorLayout root. Control runs
 * from either inflate overload into bind. bind looks up six ids in declaration order and hands
 * them to the private constructor, or throws naming the first missing id after the text from
 * stringDecrypt. The public fields are final, so a binding always refers to the views that were
 * present when bind ran.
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

public final class ActivityPlaylistDetailBinding implements ViewBinding {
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

  /**
   * Reached only from bind once all six views are found, which keeps every field non-null.
   */
  private ActivityPlaylistDetailBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent's layout params still apply, and it is added
    // only when attachToParent is true. That case needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_playlist_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks appbar, ctl, image, rv, srl and toolbar in that order. If rv and srl are both missing,
   * rv is the one reported.
   */
  @NonNull
  public static ActivityPlaylistDetailBinding bind(@NonNull View rootView) {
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
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a CoordinatorLayout, even with every child
      // found.
      return new ActivityPlaylistDetailBinding((CoordinatorLayout) rootView, appbar, ctl, image, rv,
          srl, toolbar);
    }
    // Only the break path gets here, with id left at the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 62).concat(missingId));
  }

  /**
   * Splits baseStr into character pairs, each pair giving one byte with high and low four bits
   * taken from the lookup string. The bytes are then chained and turned into a String. A trailing
   * odd character is skipped.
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
                // For seed 62 the key is 62 ^ 0x6C = 0x52 (82). The first byte is XORed only with
                // 5.
                byte key = (byte) (seed ^ 0x6c);
                byte current = (byte) (first ^ 5);
                bytes[0] = current;
                // Each new byte is the previous output XOR the raw byte XOR the key. For example,
                // output 0x01, raw 0x03 and key 0x52 give 0x50.
                for (int index = 1; index < length; index++) {
                    byte next = bytes[index];
                    current = (byte) (current ^ next ^ key);
                    bytes[index] = current;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                // Any exception is printed and becomes an empty string, so the message
                // concatenation still runs.
                e.printStackTrace();
                return  "";
            }
        }
}

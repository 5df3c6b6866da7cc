/*
 * Binds the content_music layout, whose only looked-up child is a fragment container. inflate
 * creates the views and, if asked, adds the root to a parent before handing it to bind. bind finds
 * the container by id and pairs it with the root cast to ConstraintLayout. A missing container
 * raises a NullPointerException naming the id, with a prefix from stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverel.simple.R;

public final class ContentMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  /**
   * Called only from bind, after the container lookup succeeded.
   */
  private ContentMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentContentMain) {
    this.rootView = rootView;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only builds the tree; attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.content_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMusicBinding bind(@NonNull View rootView) {
    // A single child means a plain null check here instead of a labeled block.
    int id = R.id.nav_host_fragment_content_main;
    FragmentContainerView navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
    if (navHostFragmentContentMain == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(stringDecrypt("",66).concat(missingId));
    }

    // This root is a ConstraintLayout, unlike the CoordinatorLayout roots of the other bindings;
    // another root type throws ClassCastException.
    return new ContentMusicBinding((ConstraintLayout) rootView, navHostFragmentContentMain);
  }

  // Decodes a hex-encoded string whose bytes are XOR-chained with the given key.
  public static String stringDecrypt(String encodedString, int key) {
    try {
      // Input is parsed in hex pairs, so its length is halved and an odd last character ignored.
      int len = encodedString.length() / 2;
      char[] bytes = encodedString.toCharArray();
      byte[] data = new byte[len];
      String hexValue = "";
      for (int i = 0; i < len; ++i) {
        data[i] = (byte) (((byte) hexValue.indexOf(bytes[i * 2])) << 4 | ((byte) hexValue.indexOf(bytes[i * 2 + 1])));
      }
      
      // Key 66 (0x42) from bind gives keyByte 0x42 ^ 0x2A = 0x68.
      byte keyByte = (byte) (key ^ 0x2A);
      byte last = (byte) (data[0] ^ 0x14);
      data[0] = last;
      for (int i = 1; i < len; ++i) {
        // Chained XOR with the previous decoded byte and keyByte, e.g. 0x10 ^ 0x20 ^ 0x68 = 0x58,
        // so bytes must be decoded in order.
        last = (byte) (data[i] ^ last ^ keyByte);
        data[i] = last;
      }
      return new String(data, "");
    } catch (Exception ignored) {
      // Any failure is printed only, and the empty string below is returned.
      ignored.printStackTrace();
    }
    return "";
  }
}

/*
 * Binds the activity_cgw_detail layout: a CoordinatorLayout with an app bar, a card, a linear
 * container, an XRichText view, a toolbar and a VideoView. inflate loads the layout and forwards
 * its root to bind. bind resolves the six views in a fixed order. It either returns a binding
 * holding all of them or throws NullPointerException naming the first id it could not find.
 * stringDecrypt produces the prefix of that message.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;
import com.ralverel.simple.widget.xrichtext.XRichText;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityCgwDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final XRichText richTextView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final VideoView videoview;

  private ActivityCgwDetailBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialCardView cardView, @NonNull LinearLayoutCompat linear,
      @NonNull XRichText richTextView, @NonNull MaterialToolbar toolbar,
      @NonNull VideoView videoview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardView = cardView;
    this.linear = linear;
    this.richTextView = richTextView;
    this.toolbar = toolbar;
    this.videoview = videoview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCgwDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCgwDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done below.
    View root = inflater.inflate(R.layout.activity_cgw_detail, parent, false);

    // When this flag is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static ActivityCgwDetailBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block sends every failed lookup to the single throw after it. id still holds
    // the id that failed, so the message identifies the missing view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The field richTextView is looked up under the resource id rich_text_view.
      // findChildViewById returns a generic type, so a view of another type at that id fails with
      // ClassCastException when assigned.
      id = R.id.rich_text_view;
      XRichText richTextView = ViewBindings.findChildViewById(rootView, id);
      if (richTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoview;
      VideoView videoview = ViewBindings.findChildViewById(rootView, id);
      if (videoview == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityCgwDetailBinding((CoordinatorLayout) rootView, appbar, cardView, linear,
          richTextView, toolbar, videoview);
    }
    // Reached only through a break. getResourceName turns the stored id into its full
    // package:type/name form, which is appended to the decoded prefix.
    throw new NullPointerException(stringDecrypt("",109).concat(rootView.getResources().getResourceName(id)));
  }

  // Decodes a hex string with a chained XOR; returns "" on any failure.
  public static String stringDecrypt(String hexString, int keyString) {
    // Any exception, including one from input under two characters, is printed and turned into an
    // empty result.
    try {
      int length = hexString.length() / 2; char[] hexcs = hexString.toCharArray(); byte[] bytes = new byte[length];
      for(int i = 0; i < length; i++) { bytes[i] = (byte)("".indexOf(hexcs[i * 2]) <<4 | "".indexOf(hexcs[i * 2 + 1])); }
      // For the key 109 passed by bind, ks = 0x6d ^ 0x38 = 0x55. The first byte is unmasked with
      // 0x6c only.
      byte ks = (byte)(keyString ^ 0x38); byte last = bytes[0]; last ^= 0x6c; bytes[0] = last;
      // Each output byte is the previous output XOR the current input XOR ks, so outputs must be
      // produced in order.
      for(int i = 1; i < length; i++) { last = (byte)(last ^ bytes[i] ^ ks); bytes[i] = last; }
      return new String(bytes, ""); }
    catch (Exception e) { e.printStackTrace(); return ""; }
  }
}

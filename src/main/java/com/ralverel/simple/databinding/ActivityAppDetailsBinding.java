/*
 * Holds direct references to the views of the app details layout, so callers reach each widget
 * without looking it up again. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds the fourteen required children by id in a fixed order, stops at the first one
 * it cannot find, and throws with that id's resource name. The fields are set once, in the private
 * constructor, and only after every lookup has succeeded. stringDecrypt builds the start of the
 * failure message.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.R;
import com.ralverel.simple.widget.KWebView;

public final class ActivityAppDetailsBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind casts the view it is given to
   * CoordinatorLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final MaterialButton download;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView info;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Custom KWebView widget, found by id exactly like the standard views.
   */
  @NonNull
  public final KWebView webview;

  /**
   * Private, so every instance comes from bind, which reaches this call only when none of the
   * lookups returned null.
   */
  private ActivityAppDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayoutCompat bottom, @NonNull MaterialCardView cardview,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull MaterialButton download,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView image,
      @NonNull AppCompatTextView info, @NonNull LinearLayoutCompat linear,
      @NonNull AppCompatTextView name, @NonNull SmartRefreshLayout srl,
      @NonNull AppCompatTextView text, @NonNull MaterialToolbar toolbar, @NonNull KWebView webview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.cardview = cardview;
    this.ctl = ctl;
    this.download = download;
    this.icon = icon;
    this.image = image;
    this.info = info;
    this.linear = linear;
    this.name = name;
    this.srl = srl;
    this.text = text;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and is left detached,
    // ready for the caller to install it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_app_details, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked for attachment; the root is added as the parent's last
      // child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labeled block; only when all fourteen lookups succeed
    // does control reach the return inside it.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches rootView's descendants; null here means the inflated layout has
      // no view with this id and type slot.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.download;
      MaterialButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      AppCompatTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      KWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityAppDetailsBinding((CoordinatorLayout) rootView, appbar, bottom, cardview,
          ctl, download, icon, image, info, linear, name, srl, text, toolbar, webview);
    }
    // Reached only through a break; getResourceName gives the full "package:id/name" form, so a
    // missing webview yields a name ending in ":id/webview".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the stringDecrypt result with the missing view's resource name appended.
    throw new NullPointerException(stringDecrypt("",34).concat(missingId));
  }
  /**
   * Turns each pair of characters in s into one byte, reading their positions in a lookup string
   * as the high and low nibble. It then undoes a chained XOR and decodes the bytes with a named
   * charset. On any exception it prints the stack trace and returns "", so callers still get a
   * usable prefix.
   */
  public static String stringDecrypt(String s, int sourceId) {
    try {
      // Integer division drops an unpaired last character: a 7-character s gives len 3, and index
      // 6 is never read.
      int len = s.length() / 2;
      char[] str = s.toCharArray();
      byte[] bb = new byte[len];
      byte t;
      String xorStr = "";
      for (int i = 0; i < len; i++) {
        // The first character of a pair supplies the high four bits and the second the low four
        // bits.
        bb[i] = (byte) (("".indexOf(str[2 * i]) << 4 | "".indexOf(str[2 * i + 1])));
      }
      // Combines the caller's sourceId with a constant specific to this class; every byte after
      // the first is XORed with the result.
      t = (byte) (sourceId ^ 0x30);
      // The first byte has no predecessor to chain with, so it is XORed with a fixed constant
      // instead.
      bb[0] = (byte) (bb[0] ^ 0x4c);
      for (int i = 1; i < len; i++) {
        // Each byte is XORed with the already transformed byte before it, so the loop must run
        // forward from index 1.
        bb[i] = (byte) (bb[i] ^ t ^ bb[i - 1]);
      }
      // This String constructor throws UnsupportedEncodingException for a charset name it does not
      // recognise, which the catch below handles.
      return new String(bb, xorStr);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}

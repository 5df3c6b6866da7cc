/*
 * Binds the views of the activity_float_time layout to typed fields so callers can use them
 * without repeated id lookups. Both inflate overloads end in bind, and a caller that already holds
 * an inflated root can call bind directly. bind looks up eight child views by id in a fixed order
 * and builds the immutable binding only when every one is found. Otherwise it throws, naming the
 * first id that was missing. getRoot returns the CoordinatorLayout that was inflated or passed in.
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
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ActivityFloatTimeBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot. bind casts the given root to this type,
   * so a root of any other type fails with ClassCastException before any binding is built.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MaterialButton qx;

  @NonNull
  public final MaterialCardView qxCard;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned a view, which is what makes the
   * non-null markings on the fields hold.
   */
  private ActivityFloatTimeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton button1, @NonNull MaterialButton button2,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear,
      @NonNull MaterialButton qx, @NonNull MaterialCardView qxCard,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.button1 = button1;
    this.button2 = button2;
    this.ctl = ctl;
    this.linear = linear;
    this.qx = qx;
    this.qxCard = qxCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFloatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFloatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params suited to
    // parent without adding the view. The add is done by hand below, so bind always receives the
    // layout's own root rather than parent. Precondition: parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_float_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFloatTimeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id pointing at
    // the view that was absent. Lookups run in field order, so if appbar and toolbar were both
    // missing, only appbar would be reported.
    missingId: {
      id = R.id.appbar;
      // Searches the children of rootView for the id, so null means the layout has no view with
      // that id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button1;
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.qx;
      MaterialButton qx = ViewBindings.findChildViewById(rootView, id);
      if (qx == null) {
        break missingId;
      }

      id = R.id.qxCard;
      MaterialCardView qxCard = ViewBindings.findChildViewById(rootView, id);
      if (qxCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ActivityFloatTimeBinding((CoordinatorLayout) rootView, appbar, button1, button2,
          ctl, linear, qx, qxCard, toolbar);
    }
    // getResourceName gives the full package:type/name form of the id, so the message identifies
    // the exact view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is whatever stringDecrypt returns, with the resource name appended.
    throw new NullPointerException(stringDecrypt("",65).concat(missingId));
  }
  public static String stringDecrypt(String str, int key) {
      try {int len=str.length()/2;char[]chars=str.toCharArray();byte[]b=new byte[len];for(int i=0;i<len;i++){int loc=i*2;b[i]=(byte)(("").indexOf(chars[loc])<<4|("").indexOf(chars[loc+1]));}
      byte skey=(byte)(17^key);b[0]=(byte)(b[0]^110);for(int i=1;i<len;i++){b[i]=(byte)(b[i-1]^b[i]^skey);}
      return new String(b,("")); }catch (Exception e) { e.printStackTrace();}
      return "";
}
}

/*
 * Binds the fifteen views of the activity_font_size layout: a toggle group, seven buttons in b1 to
 * b5 and button1 and button2, one more button with its card, and the app bar parts. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves every child by id in one
 * fixed order and then calls the private constructor. The first id that cannot be found ends
 * binding with a NullPointerException that carries that id's resource name. Callers read the
 * public final fields afterward, and getRoot gives the CoordinatorLayout.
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
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ActivityFontSizeBinding implements ViewBinding {
  /**
   * Top of the view tree. It is private and reached through getRoot, while every child view is a
   * public final field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * b1 to b5 are looked up separately from toggle, so each must have its own id in the layout even
   * if they sit inside the toggle group.
   */
  @NonNull
  public final MaterialButton b1;

  @NonNull
  public final MaterialButton b2;

  @NonNull
  public final MaterialButton b3;

  @NonNull
  public final MaterialButton b4;

  @NonNull
  public final MaterialButton b5;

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

  /**
   * The toggle group container, bound by its own id like the buttons.
   */
  @NonNull
  public final MaterialButtonToggleGroup toggle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. With fifteen
   * arguments, several of them the same MaterialButton type, a swapped pair would still compile,
   * so the order must be kept in step by hand.
   */
  private ActivityFontSizeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton b1, @NonNull MaterialButton b2, @NonNull MaterialButton b3,
      @NonNull MaterialButton b4, @NonNull MaterialButton b5, @NonNull MaterialButton button1,
      @NonNull MaterialButton button2, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull LinearLayoutCompat linear, @NonNull MaterialButton qx,
      @NonNull MaterialCardView qxCard, @NonNull MaterialButtonToggleGroup toggle,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.button1 = button1;
    this.button2 = button2;
    this.ctl = ctl;
    this.linear = linear;
    this.qx = qx;
    this.qxCard = qxCard;
    this.toggle = toggle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFontSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to generate fitting layout params. Attachment is always
    // declined here and done afterwards with addView, so bind sees the layout root. A true flag
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFontSizeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup sets id first and breaks on null, so on exit id is the first absent view in
    // this order. With both b3 and toggle missing, only b3 is named.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.b1;
      // The search runs over rootView's children, not rootView itself.
      MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      MaterialButton b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      MaterialButton b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      MaterialButton b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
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

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups succeeded. The cast requires the layout root
      // to be a CoordinatorLayout.
      return new ActivityFontSizeBinding((CoordinatorLayout) rootView, appbar, b1, b2, b3, b4, b5,
          button1, button2, ctl, linear, qx, qxCard, toggle, toolbar);
    }
    // Converts the failing id into its full resource name so the error points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text from stringDecrypt followed by that name.
    throw new NullPointerException(stringDecrypt("",92).concat(missingId));
  }
  public static String stringDecrypt(String str, int key) {
      try {int len=str.length()/2;char[]chars=str.toCharArray();byte[]b=new byte[len];for(int i=0;i<len;i++){int loc=i*2;b[i]=(byte)(("").indexOf(chars[loc])<<4|("").indexOf(chars[loc+1]));}
      byte skey=(byte)(16^key);b[0]=(byte)(b[0]^94);for(int i=1;i<len;i++){b[i]=(byte)(b[i-1]^b[i]^skey);}
      return new String(b,("")); }catch (Exception e) { e.printStackTrace();}
      return "";
}
}

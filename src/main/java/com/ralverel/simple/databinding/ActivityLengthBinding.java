/*
 * Holds typed references to the views of the activity_length layout: an app bar with a collapsing
 * toolbar, a linear container, seven TextInputLayout wrappers and seven TextInputEditText fields.
 * Both inflate overloads end in bind, which looks up every id under the root. bind then returns a
 * binding with all nineteen fields set, or throws on the first id it cannot find. The constructor
 * is private, so a binding cannot exist with a null field.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;

public final class ActivityLengthBinding implements ViewBinding {
  /**
   * This is the object passed to bind, cast to CoordinatorLayout, and it is what getRoot hands
   * back.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  /**
   * This and the other six TextInputEditText fields are found independently of the TextInputLayout
   * fields. Nothing here ties an edit text to the layout that wraps it in the XML.
   */
  @NonNull
  public final TextInputEditText fenmiEdit;

  @NonNull
  public final TextInputEditText haomiEdit;

  @NonNull
  public final TextInputEditText kmiEdit;

  @NonNull
  public final TextInputEditText limiEdit;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText miEdit;

  @NonNull
  public final TextInputEditText namiEdit;

  /**
   * The seven TextInputLayout fields map to the ids text_input_layout1 through text_input_layout7;
   * the underscored ids appear in camel case as field names.
   */
  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final TextInputLayout textInputLayout6;

  @NonNull
  public final TextInputLayout textInputLayout7;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditText weimiEdit;

  /**
   * Only bind calls this, and it passes the views in the same order it looked them up. Each
   * argument is stored as given.
   */
  private ActivityLengthBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull TextInputEditText fenmiEdit,
      @NonNull TextInputEditText haomiEdit, @NonNull TextInputEditText kmiEdit,
      @NonNull TextInputEditText limiEdit, @NonNull LinearLayoutCompat linear,
      @NonNull TextInputEditText miEdit, @NonNull TextInputEditText namiEdit,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textInputLayout3, @NonNull TextInputLayout textInputLayout4,
      @NonNull TextInputLayout textInputLayout5, @NonNull TextInputLayout textInputLayout6,
      @NonNull TextInputLayout textInputLayout7, @NonNull MaterialToolbar toolbar,
      @NonNull TextInputEditText weimiEdit) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ctl = ctl;
    this.fenmiEdit = fenmiEdit;
    this.haomiEdit = haomiEdit;
    this.kmiEdit = kmiEdit;
    this.limiEdit = limiEdit;
    this.linear = linear;
    this.miEdit = miEdit;
    this.namiEdit = namiEdit;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout7 = textInputLayout7;
    this.toolbar = toolbar;
    this.weimiEdit = weimiEdit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLengthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout parameters from a parent, so the
    // caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here lets parent supply layout parameters without attaching. The attach step is left
    // to the addView below, which fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_length, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLengthBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    // Every lookup first writes its id into id and then breaks out on null. After the block, id
    // therefore names exactly the lookup that failed.
    missingId: {
      id = R.id.appbar;
      // findChildViewById returns null rather than throwing when the id is absent under rootView;
      // the null check turns that into a break.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss, so only one missing id is reported
      // even if several are absent. For example, if appbar is found but ctl is not, id is R.id.ctl
      // at the break and the message names ctl.
      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fenmiEdit;
      TextInputEditText fenmiEdit = ViewBindings.findChildViewById(rootView, id);
      if (fenmiEdit == null) {
        break missingId;
      }

      id = R.id.haomiEdit;
      TextInputEditText haomiEdit = ViewBindings.findChildViewById(rootView, id);
      if (haomiEdit == null) {
        break missingId;
      }

      id = R.id.kmiEdit;
      TextInputEditText kmiEdit = ViewBindings.findChildViewById(rootView, id);
      if (kmiEdit == null) {
        break missingId;
      }

      id = R.id.limiEdit;
      TextInputEditText limiEdit = ViewBindings.findChildViewById(rootView, id);
      if (limiEdit == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.miEdit;
      TextInputEditText miEdit = ViewBindings.findChildViewById(rootView, id);
      if (miEdit == null) {
        break missingId;
      }

      id = R.id.namiEdit;
      TextInputEditText namiEdit = ViewBindings.findChildViewById(rootView, id);
      if (namiEdit == null) {
        break missingId;
      }

      // The TextInputLayout wrappers are checked only after all the edit-text fields and linear,
      // following the alphabetical field order rather than the visual layout.
      id = R.id.text_input_layout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.text_input_layout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.text_input_layout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.text_input_layout4;
      TextInputLayout textInputLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout4 == null) {
        break missingId;
      }

      id = R.id.text_input_layout5;
      TextInputLayout textInputLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout5 == null) {
        break missingId;
      }

      id = R.id.text_input_layout6;
      TextInputLayout textInputLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout6 == null) {
        break missingId;
      }

      id = R.id.text_input_layout7;
      TextInputLayout textInputLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weimiEdit;
      TextInputEditText weimiEdit = ViewBindings.findChildViewById(rootView, id);
      if (weimiEdit == null) {
        break missingId;
      }

      // This is reached only when all eighteen child lookups succeeded. The cast requires the
      // layout's root to be a CoordinatorLayout, or it throws ClassCastException.
      return new ActivityLengthBinding((CoordinatorLayout) rootView, appbar, ctl, fenmiEdit,
          haomiEdit, kmiEdit, limiEdit, linear, miEdit, namiEdit, textInputLayout1, textInputLayout2,
          textInputLayout3, textInputLayout4, textInputLayout5, textInputLayout6, textInputLayout7,
          toolbar, weimiEdit);
    }
    // The numeric id of the failed lookup is turned into its resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 0).concat(missingId));
  }

  /**
   * Builds a string from pairs of input characters; the result is used as the exception message
   * prefix in bind.
   */
  public static String stringDecrypt(String str, int tableId) {
    try {
      // Integer division means each output byte consumes two input characters, and a trailing odd
      // character is ignored.
      byte[] data = new byte[str.length()/2];
      char[] ecs =  str.toCharArray();
      for (int m = 0; m < data.length; m++) {
        // Each character is replaced by its position in a fixed character string. The first
        // character of a pair gives the high four bits and the second gives the low four bits.
        data[m] = (byte) (("".indexOf(ecs[2 * m]) << 4) | "".indexOf(ecs[2 * m + 1]));
      }
      // The key combines a constant with tableId, so the same input yields different bytes for
      // different tableId values.
      byte key = (byte) (0x58 ^ tableId);
      data[0] = (byte) (data[0] ^ 0x56);
      // data[m - 1] has already been transformed when it is read, so each byte depends on every
      // byte before it. The loop must therefore run in ascending order.
      for (int m = 1; m < data.length; m++) {
        data[m] = (byte) (data[m] ^ data[m - 1] ^ key);
      }
      return new String(data,"");
    } catch(Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}

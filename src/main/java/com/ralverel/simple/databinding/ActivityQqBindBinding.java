/*
 * Binds the views of the activity_qq_bind layout to one object of final fields, so callers reach
 * each child without repeated lookups. inflate builds the layout, optionally adds it to a parent,
 * and passes the root to bind. bind looks up each child by id in a fixed order and builds the
 * object only when every child is found. Otherwise it throws a NullPointerException whose message
 * is a prefix from stringDecrypt followed by the resource name of the first missing id.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;

public final class ActivityQqBindBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to CoordinatorLayout, so a layout whose top
   * view has another type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView copy;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final AutoCompleteTextView textview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes non-null views only; every field is
   * therefore set and non-null once an object exists.
   */
  private ActivityQqBindBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialCardView copy, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull ExtendedFloatingActionButton fab, @NonNull LinearLayoutCompat linear,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull AutoCompleteTextView textview, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.copy = copy;
    this.ctl = ctl;
    this.fab = fab;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textview = textview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQqBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes of the layout's top view have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQqBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attachment is deferred:
    // LayoutInflater returns the parent instead of the root when attaching, and bind needs the
    // root itself.
    View root = inflater.inflate(R.layout.activity_qq_bind, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQqBindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; 'id' then holds that view's id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: if both copy and
      // toolbar were missing, id would still hold R.id.copy.
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView by id and returns null when none
      // matches.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.copy;
      MaterialCardView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.fab;
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textview;
      AutoCompleteTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityQqBindBinding((CoordinatorLayout) rootView, appbar, copy, ctl, fab,
          linear, textInputEditText, textInputLayout, textview, toolbar);
    }
    // getResourceName gives the full name in package:type/entry form, for example a name ending in
    // id/toolbar for R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
                        90).concat(missingId));
  }

  
    /**
     * Each pair of input characters becomes one byte: the position of the first character in a
     * lookup string gives the high four bits and the second gives the low four. The bytes are then
     * decoded with a chained XOR and turned into a String.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            //convert to byte array
            int len = str.length() / 2;
            char[] strChars = str.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                int index = i * 2;
                int data = 0x0, firstByte = "".indexOf(strChars[index]);
                // A trace: positions 3 and 10 give (3 << 4) | 10 = 0x3A = 58 for that byte.
                firstByte <<= 4;
                int secondByte = "".indexOf(strChars[index + 1]);
                data = (firstByte | secondByte);
                result[i] = (byte) data;
            }
            // decrypt
            key = (byte) key ^ 0x2f;
            // Only the first byte uses this fixed mask, because it has no earlier byte to chain
            // with.
            result[0] = (byte) (result[0] ^ 0x27);
            for (int i = 1; i < len; i++) {
                int j = (int) result[i];
                // result[i - 1] has already been decoded by the previous pass, so each byte
                // depends on the plain value before it, and the loop must run left to right.
                result[i] = (byte) (j ^ result[i - 1] ^ key);
            }
            return new String(result, "");
        } catch (Exception e) {
            // Any exception from conversion or decoding is printed, and the method returns an
            // empty string instead of propagating the error.
            e.printStackTrace();
        }
        return "";
    }
}

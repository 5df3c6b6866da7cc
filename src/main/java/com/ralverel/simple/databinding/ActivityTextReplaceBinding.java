/*
 * Inflates the activity_text_replace layout and collects thirteen of its descendant views, with a
 * CoordinatorLayout as root, into final fields of one binding object. Callers either use inflate,
 * which builds the view tree and passes it to bind, or call bind on a tree they already have; the
 * constructor is private, so bind is the only way an instance is made. bind looks up each view by
 * id in a fixed order and stops at the first one that is absent. In that case it throws a
 * NullPointerException whose message is the result of stringDecrypt followed by that id's resource
 * name.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;

public final class ActivityTextReplaceBinding implements ViewBinding {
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
  public final TextInputEditText textInputEditText1;

  @NonNull
  public final TextInputEditText textInputEditText2;

  @NonNull
  public final TextInputEditText textInputEditText3;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final MaterialAutoCompleteTextView textview;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the public
   * fields is ever null.
   */
  private ActivityTextReplaceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialCardView copy,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull ExtendedFloatingActionButton fab,
      @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText textInputEditText1,
      @NonNull TextInputEditText textInputEditText2, @NonNull TextInputEditText textInputEditText3,
      @NonNull TextInputLayout textInputLayout1, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout textInputLayout3,
      @NonNull MaterialAutoCompleteTextView textview, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.copy = copy;
    this.ctl = ctl;
    this.fab = fab;
    this.linear = linear;
    this.textInputEditText1 = textInputEditText1;
    this.textInputEditText2 = textInputEditText2;
    this.textInputEditText3 = textInputEditText3;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textview = textview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes get no parent to build layout params
    // from, so they are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached so the same binding path runs either way; the parent
    // is still passed so it can build the root's layout params. If attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_text_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextReplaceBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, once control leaves the labeled block, it still holds
    // the id of the view that was not found.
    int id;
    // Any failed lookup breaks out of this block, which skips the return and falls through to the
    // exception below.
    missingId: {
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no view has the id.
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

      id = R.id.textInputEditText1;
      TextInputEditText textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = R.id.textInputEditText2;
      TextInputEditText textInputEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = R.id.textInputEditText3;
      TextInputEditText textInputEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText3 == null) {
        break missingId;
      }

      id = R.id.textInputLayout1;
      TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout1 == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.textview;
      MaterialAutoCompleteTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout or this cast throws ClassCastException; it is reached
      // only after all thirteen lookups succeed.
      return new ActivityTextReplaceBinding((CoordinatorLayout) rootView, appbar, copy, ctl, fab,
          linear, textInputEditText1, textInputEditText2, textInputEditText3, textInputLayout1,
          textInputLayout2, textInputLayout3, textview, toolbar);
    }
    // getResourceName turns the numeric id into the full package:type/entry form, such as
    // com.ralverel.simple:id/fab when the fab lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",13) + missingId);
  }

  /**
   * Turns data into bytes, two characters per byte, using each character's position in the hex
   * alphabet as a 4-bit value. It then undoes a chained XOR and builds a String from the resulting
   * bytes.
   */
  public static String stringDecrypt(String data, int key) {
      try {
          // Integer division gives one byte per character pair and drops an odd trailing
          // character: 7 characters give 3 bytes.
          final byte[] bytes = new byte[data.length() / 2];
          final char[] chars = data.toCharArray();
          final String hex = "";
          for (int i = 0; i < bytes.length; i += 1) {
              bytes[i] = (byte) (hex.indexOf(chars[i * 2]) << 4 | hex.indexOf(chars[i * 2 + 1]));
          }
          // With the key 13 that bind passes, init is 13 ^ 0x14 = 0x19 (25). The key only feeds
          // this mask, which is applied to every byte after the first.
          byte init = (byte) (key ^ 0x14);
          bytes[0] = (byte) (bytes[0] ^ 0x63);
          // Each byte is XORed with the byte before it, which has already been transformed, so the
          // loop must run in rising index order. For two bytes a and b, the second becomes b ^ a'
          // ^ 25, where a' is a after the first-byte XOR.
          for (int i = 1; i < bytes.length; i++) {
              bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ init);
          }
          return new String(bytes, hex);
      } catch (Exception e) {
          // Any exception is printed and an empty String is returned, so bind still throws with at
          // least the resource name.
          e.printStackTrace();
          return "";
      }
  }
}

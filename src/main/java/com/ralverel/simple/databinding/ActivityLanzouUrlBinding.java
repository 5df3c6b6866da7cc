/*
 * Binds the views of the activity_lanzou_url layout to typed final fields. Callers get a binding
 * either from inflate, which inflates the layout and hands the root to bind, or from bind on an
 * existing root. bind resolves nine children by id in a fixed order and takes the coordinator from
 * the root itself. If any child is absent it throws a NullPointerException naming the first
 * missing resource; stringDecrypt builds the message prefix.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;
import com.ralverel.simple.widget.KWebView;

public final class ActivityLanzouUrlBinding implements ViewBinding {
  /**
   * Returned from getRoot; bind casts the passed view to CoordinatorLayout, so a root of another
   * type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root here.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialCardView copy;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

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

  @NonNull
  public final KWebView webview;

  /**
   * Private, so only bind creates instances; every argument it passes has already been checked for
   * null.
   */
  private ActivityLanzouUrlBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull MaterialCardView copy, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull LinearLayoutCompat linear, @NonNull TextInputEditText textInputEditText,
      @NonNull TextInputLayout textInputLayout, @NonNull AutoCompleteTextView textview,
      @NonNull MaterialToolbar toolbar, @NonNull KWebView webview) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.copy = copy;
    this.ctl = ctl;
    this.linear = linear;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.textview = textview;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanzouUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanzouUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, so the returned view is the
    // layout root and not the parent; the root is then added by hand.
    View root = inflater.inflate(R.layout.activity_lanzou_url, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanzouUrlBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still names the view not found;
    // when several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Needs no lookup: the root is the coordinator, so this step cannot fail.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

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

      id = R.id.webview;
      // findChildViewById casts to the declared type, so a view with this id but an unrelated
      // class fails with ClassCastException instead of null.
      KWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityLanzouUrlBinding((CoordinatorLayout) rootView, appbar, coordinator, copy,
          ctl, linear, textInputEditText, textInputLayout, textview, toolbar, webview);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 106).concat(missingId));
  }

    		/**
    		 * Decodes two input characters into one byte, using each character's position in a
    		 * lookup alphabet as four bits, high half first; a trailing odd character is ignored
    		 * since str_len is length / 2.
    		 */
    		public static String stringDecrypt(String string, int key) {

		try {
			int e_len = string.length();
			char _str0[] = string.toCharArray();
			int str_len = e_len / 2;
			byte _str[] = new byte[str_len];
			for (int i = 0; i < str_len; i++) _str[i] = (byte) ((("").indexOf(_str0[i * 2]) << 4) | ("").indexOf(_str0[i * 2 + 1]));
			// Only the low eight bits survive: for key 106, 0x6a ^ 9 gives 0x63.
			byte key_byte = (byte) (key ^ 9);
			byte pre = _str[0];
			// The first byte has no predecessor, so it is unmasked with a fixed value.
			pre = (byte) (pre ^ 59);
			_str[0] = pre;
			for (int i = 1; i < str_len; i++) {
				// Each later byte is unmasked with the byte just decoded, so a bad byte corrupts
				// every later one.
				pre = (byte) ((_str[i] ^ pre) ^ key_byte);
				_str[i] = pre;
			}
			return new String(_str, "");
		} catch (Exception e) {
			// Any exception is printed and an empty string returned.
			e.printStackTrace();
			return "";
		}

	}
}

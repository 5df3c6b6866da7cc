/*
 * Binds the views of the activity_led layout to fifteen typed final fields. The inflate overloads
 * inflate the layout and hand its root to bind, which can also wrap a root inflated elsewhere.
 * bind resolves fourteen children by id in a fixed order and takes the coordinator from the root
 * itself, building the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first missing resource, with a message prefix produced by
 * stringDecrypt from a masked string.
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
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralverel.simple.R;
import com.ralverel.simple.widget.MarqueeView;

public final class ActivityLedBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the passed view to CoordinatorLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat backColor;

  @NonNull
  public final MaterialButton button;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final MarqueeView mv;

  @NonNull
  public final Slider seekbar1;

  @NonNull
  public final Slider seekbar2;

  @NonNull
  public final MaterialCardView selectColor1;

  @NonNull
  public final MaterialCardView selectColor2;

  @NonNull
  public final LinearLayoutCompat textColor;

  @NonNull
  public final TextInputEditText textInputEditText;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so bind is the only source of instances and every field holds a view that was
   * actually found.
   */
  private ActivityLedBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayoutCompat backColor, @NonNull MaterialButton button,
      @NonNull CoordinatorLayout coordinator, @NonNull SubtitleCollapsingToolbarLayout ctl,
      @NonNull LinearLayoutCompat linear, @NonNull MarqueeView mv, @NonNull Slider seekbar1,
      @NonNull Slider seekbar2, @NonNull MaterialCardView selectColor1,
      @NonNull MaterialCardView selectColor2, @NonNull LinearLayoutCompat textColor,
      @NonNull TextInputEditText textInputEditText, @NonNull TextInputLayout textInputLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backColor = backColor;
    this.button = button;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.linear = linear;
    this.mv = mv;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.selectColor1 = selectColor1;
    this.selectColor2 = selectColor2;
    this.textColor = textColor;
    this.textInputEditText = textInputEditText;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the returned view is the layout root and not the parent;
    // when attaching is requested the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_led, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id not found.
    // Falling through to the return means all fourteen lookups succeeded; if several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.back_color;
      LinearLayoutCompat backColor = ViewBindings.findChildViewById(rootView, id);
      if (backColor == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail: the coordinator is the root.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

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

      id = R.id.mv;
      // The result is cast to the declared type, so a view with this id but an unrelated class
      // fails with ClassCastException rather than breaking out.
      MarqueeView mv = ViewBindings.findChildViewById(rootView, id);
      if (mv == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      // Both Slider lookups use distinct ids, so each field gets its own view; swapping the ids
      // would swap the fields silently without any error.
      Slider seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      Slider seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.select_color1;
      MaterialCardView selectColor1 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor1 == null) {
        break missingId;
      }

      id = R.id.select_color2;
      MaterialCardView selectColor2 = ViewBindings.findChildViewById(rootView, id);
      if (selectColor2 == null) {
        break missingId;
      }

      id = R.id.text_color;
      LinearLayoutCompat textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLedBinding((CoordinatorLayout) rootView, appbar, backColor, button,
          coordinator, ctl, linear, mv, seekbar1, seekbar2, selectColor1, selectColor2, textColor,
          textInputEditText, textInputLayout, toolbar);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which is
    // appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 36).concat(missingId));
  }

    		/**
    		 * Decodes the input two characters per byte, each character's position in a lookup
    		 * alphabet giving four bits with the high half first; an odd trailing character is
    		 * dropped because str_len is length / 2. The bytes are then unmasked in order with a
    		 * running XOR and turned into text.
    		 */
    		public static String stringDecrypt(String string, int key) {

		try {
			int e_len = string.length();
			char _str0[] = string.toCharArray();
			int str_len = e_len / 2;
			byte _str[] = new byte[str_len];
			for (int i = 0; i < str_len; i++) _str[i] = (byte) ((("").indexOf(_str0[i * 2]) << 4) | ("").indexOf(_str0[i * 2 + 1]));
			// The cast keeps only the low eight bits: for key 36, 0x24 ^ 0x5d gives 0x79.
			byte key_byte = (byte) (key ^ 0x5d);
			byte pre = _str[0];
			// The first byte has no earlier byte to chain from, so it is unmasked with a fixed
			// value alone.
			pre = (byte) (pre ^ 111);
			_str[0] = pre;
			for (int i = 1; i < str_len; i++) {
				// Each later byte is unmasked with the byte decoded just before it and key_byte,
				// so the loop must run in order and one bad byte corrupts all that follow.
				pre = (byte) ((_str[i] ^ pre) ^ key_byte);
				_str[i] = pre;
			}
			return new String(_str, "");
		} catch (Exception e) {
			// Any exception is printed and an empty string returned, so the caller still throws,
			// just with a shorter message.
			e.printStackTrace();
			return "";
		}

	}
}

/*
 * Binds the views of the activity_lanzou layout to typed final fields. The inflate overloads
 * inflate the layout and pass the root to bind, and bind resolves eight children by id in a fixed
 * order. The coordinator field needs no lookup because it is the root itself. When any child is
 * absent, bind throws a NullPointerException whose message joins a prefix from stringDecrypt with
 * the missing resource name.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ralverel.simple.R;

public final class ActivityLanzouBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final SubtitleCollapsingToolbarLayout ctl;

  @NonNull
  public final AppCompatImageView imageHelp;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView textHelp;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only way to build an instance and every field holds a view that was
   * found.
   */
  private ActivityLanzouBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialCardView card, @NonNull CoordinatorLayout coordinator,
      @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull AppCompatImageView imageHelp,
      @NonNull TabLayout tabs, @NonNull AppCompatTextView textHelp, @NonNull MaterialToolbar toolbar,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.card = card;
    this.coordinator = coordinator;
    this.ctl = ctl;
    this.imageHelp = imageHelp;
    this.tabs = tabs;
    this.textHelp = textHelp;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanzouBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanzouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root; attaching happens by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lanzou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanzouBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break it names the view that was not found; reaching
    // the return means all eight lookups succeeded.
    missingId: {
      id = R.id.appbar;
      // The result is cast to the declared type, so a view with this id but an unrelated class
      // fails with ClassCastException rather than returning null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The coordinator is the root itself, so it cannot be missing and is stored twice, as
      // rootView and as coordinator.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.ctl;
      SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
      if (ctl == null) {
        break missingId;
      }

      id = R.id.image_help;
      AppCompatImageView imageHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageHelp == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.text_help;
      AppCompatTextView textHelp = ViewBindings.findChildViewById(rootView, id);
      if (textHelp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityLanzouBinding((CoordinatorLayout) rootView, appbar, card, coordinator, ctl,
          imageHelp, tabs, textHelp, toolbar, viewpager);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which is
    // appended to the prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 104).concat(missingId));
  }

    		/**
    		 * Turns each pair of characters into one byte through a lookup alphabet, then reverses
    		 * a chained XOR; an exception is printed and yields an empty string.
    		 */
    		public static String stringDecrypt(String string, int key) {

		try {
			int e_len = string.length();
			char _str0[] = string.toCharArray();
			int str_len = e_len / 2;
			byte _str[] = new byte[str_len];
			for (int i = 0; i < str_len; i++) _str[i] = (byte) ((("").indexOf(_str0[i * 2]) << 4) | ("").indexOf(_str0[i * 2 + 1]));
			// With key 104, 0x68 ^ 0x3b keeps the low byte 0x53.
			byte key_byte = (byte) (key ^ 0x3b);
			byte pre = _str[0];
			// The first byte has no predecessor, so it is unmasked with a fixed value instead of
			// the chain.
			pre = (byte) (pre ^ 103);
			_str[0] = pre;
			for (int i = 1; i < str_len; i++) {
				// Each byte is unmasked with the byte decoded just before it and key_byte.
				pre = (byte) ((_str[i] ^ pre) ^ key_byte);
				_str[i] = pre;
			}
			return new String(_str, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}

	}
}

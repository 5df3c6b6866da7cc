/*
 * Binds the views of the activity_lanzou_app layout to typed fields so callers can reach them
 * without their own lookups. Both inflate overloads end in bind, which can also wrap a root that
 * is already inflated. bind looks up five required children by id and builds the binding only when
 * every one is found; otherwise it throws a NullPointerException naming the first missing id.
 * stringDecrypt supplies that message's prefix by turning character pairs into bytes and unmasking
 * them with a running XOR.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ralverel.simple.R;

public final class ActivityLanzouAppBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the given view to CoordinatorLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView flRv;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityLanzouAppBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RecyclerView flRv, @NonNull AppCompatEditText searchEdit,
      @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.flRv = flRv;
    this.searchEdit = searchEdit;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanzouAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanzouAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the layout root itself comes back rather than the
    // parent; it is added by hand next, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_lanzou_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanzouAppBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id not found, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fl_rv;
      RecyclerView flRv = ViewBindings.findChildViewById(rootView, id);
      if (flRv == null) {
        break missingId;
      }

      id = R.id.search_edit;
      AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLanzouAppBinding((CoordinatorLayout) rootView, appbar, flRv, searchEdit,
          toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 14).concat(missingId));
  }

    		/**
    		 * Reads the input two characters at a time, each character's position in a lookup
    		 * alphabet giving four bits, high half first; a trailing odd character is dropped
    		 * since str_len is length / 2.
    		 */
    		public static String stringDecrypt(String string, int key) {

		try {
			int e_len = string.length();
			char _str0[] = string.toCharArray();
			int str_len = e_len / 2;
			byte _str[] = new byte[str_len];
			for (int i = 0; i < str_len; i++) _str[i] = (byte) ((("").indexOf(_str0[i * 2]) << 4) | ("").indexOf(_str0[i * 2 + 1]));
			// Only the low eight bits are kept: for key 14, 14 ^ 0x26 gives 0x28.
			byte key_byte = (byte) (key ^ 0x26);
			byte pre = _str[0];
			pre = (byte) (pre ^ 4);
			_str[0] = pre;
			// Each byte is unmasked with the previous decoded byte, so one bad byte corrupts all
			// later ones.
			for (int i = 1; i < str_len; i++) {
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

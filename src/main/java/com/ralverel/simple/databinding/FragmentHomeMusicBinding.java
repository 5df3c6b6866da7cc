/*
 * Maps the fragment_home_music layout, rooted at a CoordinatorLayout, onto fourteen typed child
 * references: an app bar, a search bar and search view, a RecyclerView, a progress indicator, and
 * a group of cards, image views, text views and layouts. Both inflate overloads end in bind. bind
 * resolves every child by id in a fixed order, then either builds the binding in one constructor
 * call or throws a NullPointerException naming the first id not found. stringDecrypt supplies the
 * message prefix.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.ralverel.simple.R;

/**
 * All fields are final and set only in the private constructor, so instances come only from bind,
 * with every child already checked non-null.
 */
public final class FragmentHomeMusicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final MaterialCardView downCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatTextView nameOne;

  @NonNull
  public final AppCompatTextView nameTwo;

  @NonNull
  public final AppCompatImageView play;

  @NonNull
  public final MaterialCardView playCard;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final SearchView searchView;

  /**
   * Parameters follow the order in which bind looks the views up; the constructor only stores
   * them.
   */
  private FragmentHomeMusicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull LinearLayoutCompat bottom,
      @NonNull MaterialCardView downCard, @NonNull AppCompatImageView icon,
      @NonNull MaterialCardView iconCard, @NonNull AppCompatTextView nameOne,
      @NonNull AppCompatTextView nameTwo, @NonNull AppCompatImageView play,
      @NonNull MaterialCardView playCard, @NonNull ConstraintLayout playLayout,
      @NonNull LinearProgressIndicator progressBar, @NonNull RecyclerView rv,
      @NonNull SearchBar searchBar, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottom = bottom;
    this.downCard = downCard;
    this.icon = icon;
    this.iconCard = iconCard;
    this.nameOne = nameOne;
    this.nameTwo = nameTwo;
    this.play = play;
    this.playCard = playCard;
    this.playLayout = playLayout;
    this.progressBar = progressBar;
    this.rv = rv;
    this.searchBar = searchBar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent serves only for layout params; when attachToParent is true,
    // addView attaches by hand and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMusicBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its id.
    int id;
    // Lookups run top to bottom and stop at the first null. For example, if appbar, bottom and
    // downCard resolve but icon does not, id holds R.id.icon at the break and later children are
    // never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.downCard;
      MaterialCardView downCard = ViewBindings.findChildViewById(rootView, id);
      if (downCard == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconCard;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      // The layout ids name_one and name_two feed the fields nameOne and nameTwo; any error shows
      // the id, not the field name.
      id = R.id.name_one;
      AppCompatTextView nameOne = ViewBindings.findChildViewById(rootView, id);
      if (nameOne == null) {
        break missingId;
      }

      id = R.id.name_two;
      AppCompatTextView nameTwo = ViewBindings.findChildViewById(rootView, id);
      if (nameTwo == null) {
        break missingId;
      }

      id = R.id.play;
      AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playCard;
      MaterialCardView playCard = ViewBindings.findChildViewById(rootView, id);
      if (playCard == null) {
        break missingId;
      }

      id = R.id.playLayout;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.searchBar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Every lookup succeeded by this point; the root cast fails with ClassCastException if the
      // layout root is not a CoordinatorLayout.
      return new FragmentHomeMusicBinding((CoordinatorLayout) rootView, appbar, bottom, downCard,
          icon, iconCard, nameOne, nameTwo, play, playCard, playLayout, progressBar, rv, searchBar,
          searchView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception says
    // which view the layout lacks rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",
            59).concat(missingId));
  }

/**
 * Reads str two characters per byte, then undoes a running XOR: the first byte is XORed with 0x42,
 * and each later byte with the previous decoded byte and key ^ 0x20. Any exception is printed, and
 * an empty string is returned instead of the exception being thrown.
 */
public static String stringDecrypt(String str, int key) {
				try {
					int len = str.length() / 2;
					char[] ch = str.toCharArray();
					byte[] buf = new byte[len];
					String dic = "";
					for (int i = 0; i < len; i++) {
						int p = i * 2;
						// The index in dic of the even character supplies the high nibble, and
						// that of the odd character supplies the low one.
						buf[i] = (byte) ((dic.indexOf(ch[p]) << 4) | (dic.indexOf(ch[p + 1])));
					}
					byte k = (byte) (key ^ 0x20);
					byte ch0 = (byte) (buf[0] ^ 0x42);
					buf[0] = ch0;
					for (int i = 1; i < len; i++) {
						byte ch1 = (byte) (ch0 ^ buf[i] ^ k);
						buf[i] = ch1;
						ch0 = ch1;
					}
					return new String(buf, "");
				} catch (Exception e) {
					e.printStackTrace();
				}
				return "";
			}
}

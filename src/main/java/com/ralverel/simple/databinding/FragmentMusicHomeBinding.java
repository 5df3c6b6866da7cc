/*
 * Binds the fragment_music_home layout to typed public fields: a CoordinatorLayout root holding an
 * app bar, a chip group, a RecyclerView, a search bar, a search view and a SmartRefreshLayout. The
 * inflate overloads create the tree and pass its root to bind. bind finds the six children by id
 * in a fixed order and stops at the first one absent, throwing a NullPointerException with that
 * id's resource name. Here the refresh layout is a child found by id, not the root.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.R;

public final class FragmentMusicHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup hotSearchGroup;

  @NonNull
  public final RecyclerView newRv;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Private: only bind creates instances, and only after every lookup returned non-null, which is
   * what backs the NonNull annotations on the fields.
   */
  private FragmentMusicHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ChipGroup hotSearchGroup,
      @NonNull RecyclerView newRv, @NonNull SearchBar searchBar, @NonNull SearchView searchView,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.hotSearchGroup = hotSearchGroup;
    this.newRv = newRv;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.srl = srl;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so root is the layout's own root. It
    // is added to parent separately, and a true flag with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_music_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // The labelled block lets a failed lookup skip the return and reach the error path, with id
    // set to the view that was missing. For example, if hot_search_group is absent, appBarLayout
    // was already found, id holds R.id.hot_search_group and the lookups for new_rv onward never
    // run.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.hot_search_group;
      ChipGroup hotSearchGroup = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchGroup == null) {
        break missingId;
      }

      id = R.id.new_rv;
      RecyclerView newRv = ViewBindings.findChildViewById(rootView, id);
      if (newRv == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchBar searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root throws
      // ClassCastException here, even though every child lookup succeeded.
      return new FragmentMusicHomeBinding((CoordinatorLayout) rootView, appBarLayout,
          hotSearchGroup, newRv, searchBar, searchView, srl);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("",88).concat(missingId));
  }

  /**
   * Converts character pairs to bytes and chains them: each byte after the first is XORed with the
   * previous result and a key derived from dec. An error in one byte therefore changes every byte
   * after it. On any exception it prints the trace and returns the empty string.
   */
  public static String stringDecrypt(String data, int dec) {
    try {
      int size = data.length() / 2;
      char[] cs = data.toCharArray();
      byte[] bytes = new byte[size];
      for (int i = 0; i < size; i++) {
        bytes[i] = (byte) (("".indexOf(cs[2*i]) << 4) | "".indexOf(cs[2*i+1]));
      }
      byte k = (byte) (dec ^ 125);
      bytes[0] = (byte) (bytes[0] ^ 123);
      for (int i = 1; i < bytes.length; i++) {
        bytes[i] = (byte) (bytes[i] ^ bytes[i-1] ^ k);
      }
      return new String(bytes, "");
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }
}

package com.ralverel.simple.fragment;

import com.ralverel.simple.databinding.FragmentAppListBinding;

/** What the Lanzou file list's load-more callback works on: the fragment and its views. */
public final class AppListFragmentClosure1 {
    public final AppListFragment fragment;
    public final FragmentAppListBinding binding;

    public AppListFragmentClosure1(AppListFragment fragment, FragmentAppListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}

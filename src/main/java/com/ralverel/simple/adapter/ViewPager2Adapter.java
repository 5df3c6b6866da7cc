package com.ralverel.simple.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/** Pages of a ViewPager2: one given fragment per page, in the order given. */
public class ViewPager2Adapter extends FragmentStateAdapter {

    private final List<Fragment> fragments;

    public ViewPager2Adapter(@NonNull FragmentActivity activity, @NonNull List<? extends Fragment> fragments) {
        super(activity);
        this.fragments = new ArrayList<>(fragments);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

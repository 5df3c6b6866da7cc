/*
 * Serves a fixed list of Fragment instances to ViewPager2. Each fragment's hashCode is used as its
 * item ID. getItemId and containsItem must agree, because FragmentStateAdapter uses them to decide
 * which fragments it has saved still belong.
 */
package com.ralverel.simple.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class LanZouViewPager2Adapter extends FragmentStateAdapter {
   private List<Fragment> mFragments;

   public LanZouViewPager2Adapter(@NonNull FragmentActivity activity, List<Fragment> mFragments) {
      super(activity);
      this.mFragments = mFragments;
   }

   @Override
   @NonNull
   public Fragment createFragment(int position) {
      // This returns the existing instance from the list and does not build a new fragment.
      return this.mFragments.get(position);
   }

   @Override
   public int getItemCount() {
      return this.mFragments.size();
   }

   @Override
   public boolean containsItem(long itemId) {
      for (Fragment fragment : this.mFragments) {
         // The int hashCode widens to long, so it compares equal to the value that getItemId
         // returned for the same fragment.
         if (fragment.hashCode() == itemId) return true;
      }
      return false;
   }

   @Override
   public long getItemId(int position) {
      return this.mFragments.get(position).hashCode();
   }
}

/*
 * Files one sniffed resource by the type text in urls[0] as image, video or audio. The matching
 * branch builds a map of the title and URL entries and appends it to the web fragment's list for
 * that type. It then updates the badge on the matching tab of the hosting SniffActivity to the new
 * list size and passes the same map to that type's child fragment. Text that matches none of the
 * three types is ignored, and any exception is printed and dropped.
 */
package com.ralverel.simple.fragment;

import android.text.TextUtils;

import com.google.android.material.tabs.TabLayout;
import com.ralverel.simple.SniffActivity;

import java.util.HashMap;
import java.util.Objects;

import com.google.android.material.badge.BadgeDrawable;

public final class SniffResultTask implements Runnable {
    public final SniffWebFragmentClosure1x1 owner;
    public final String[] urls;
    public final String title;

    public SniffResultTask(SniffWebFragmentClosure1x1 owner, String[] urls, String title) {
        this.owner = owner;
        this.urls = urls;
        this.title = title;
    }

    @Override
    public void run() {
        SniffWebFragmentClosure1x1 owner = this.owner;
        String[] urls = this.urls;
        String title = this.title;

        try {
            // TextUtils.isEmpty covers both null and empty, and in either case nothing is
            // recorded.
            if (!TextUtils.isEmpty(urls[0])) {
                // The checks run in this order, so text containing more than one type marker is
                // filed under the first match.
                if (urls[0].contains("image/")) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(owner.stringDecrypt(""), title);
                    // Images keep only urls[1] beside the title, while video and audio also store
                    // urls[0].
                    map.put(owner.stringDecrypt(""), urls[1]);
                    SniffWebFragment fragment = owner.webClient.fragment;
                    SniffWebFragment.getImageList(fragment).add(map);
                    // The image branch uses tab 1, video uses tab 2 and audio uses tab 3.
                    // requireActivity throws if the fragment is detached, and the outer catch
                    // absorbs that.
                    TabLayout.Tab tab = ((SniffActivity) fragment.requireActivity()).getBinding().tab.getTabAt(1);
                    Objects.requireNonNull(tab);
                    BadgeDrawable badge = tab.getOrCreateBadge();
                    badge.setVisible(true);
                    badge.clearNumber();
                    // The badge shows the list size after the add, so a third image shows 3.
                    badge.setNumber(SniffWebFragment.getImageList(fragment).size());
                    ((SniffActivity) fragment.requireActivity()).sniffImageFragment.addImages(map);
                } else if (urls[0].contains("video/")) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(owner.stringDecrypt(""), title);
                    map.put(owner.stringDecrypt(""), urls[0]);
                    map.put(owner.stringDecrypt(""), urls[1]);
                    SniffWebFragment fragment = owner.webClient.fragment;
                    SniffWebFragment.getVideoList(fragment).add(map);
                    TabLayout.Tab tab = ((SniffActivity) fragment.requireActivity()).getBinding().tab.getTabAt(2);
                    Objects.requireNonNull(tab);
                    BadgeDrawable badge = tab.getOrCreateBadge();
                    badge.setVisible(true);
                    badge.clearNumber();
                    badge.setNumber(SniffWebFragment.getVideoList(fragment).size());
                    ((SniffActivity) fragment.requireActivity()).sniffVideoFragment.addImages(map);
                } else if (urls[0].contains("audio/")) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put(owner.stringDecrypt(""), title);
                    map.put(owner.stringDecrypt(""), urls[0]);
                    map.put(owner.stringDecrypt(""), urls[1]);
                    SniffWebFragment fragment = owner.webClient.fragment;
                    SniffWebFragment.getAudioList(fragment).add(map);
                    TabLayout.Tab tab = ((SniffActivity) fragment.requireActivity()).getBinding().tab.getTabAt(3);
                    Objects.requireNonNull(tab);
                    BadgeDrawable badge = tab.getOrCreateBadge();
                    badge.setVisible(true);
                    badge.clearNumber();
                    badge.setNumber(SniffWebFragment.getAudioList(fragment).size());
                    ((SniffActivity) fragment.requireActivity()).sniffAudioFragment.addImages(map);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a null tab from requireNonNull, skips the rest of the branch,
            // and the child fragment is not updated.
            e.printStackTrace();
        }

    }
}

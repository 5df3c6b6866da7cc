/*
 * View binding for the activity_apk layout. inflate creates the layout detached, optionally adds
 * it to a parent, and hands it to bind. bind finds appbar, search_edit, tab, toolbar and viewpager
 * by id in that order, and wraps them with the root CoordinatorLayout. The first absent view ends
 * the lookups with a NullPointerException that appends that view's resource name to
 * stringDecrypt's result.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.ralverel.simple.R;

public final class ActivityApkBinding implements ViewBinding {
    // Each character pair encodes one byte; the bytes are then un-chained with a running XOR.
    public static String stringDecrypt(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Only the mask and first-byte constants differ from the other stringDecrypt copies;
            // the chaining works the same way.
            byte mask = (byte) (key ^ 62);
            byte current = (byte) (bytes[0] ^ 101);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Private; callers reach it through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * Filled from the view with id search_edit.
     */
    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 viewpager;

    private ActivityApkBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull AppCompatEditText searchEdit, @NonNull TabLayout tab,
            @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.searchEdit = searchEdit;
        this.tab = tab;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApkBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false; attaching is done only by addView below, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_apk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApkBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            // The field name searchEdit comes from the id search_edit.
            id = R.id.search_edit;
            AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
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

            // Every lookup succeeded here; the root must be a CoordinatorLayout for the cast to
            // succeed.
            return new ActivityApkBinding((CoordinatorLayout) rootView, appbar, searchEdit, tab,
                    toolbar, viewpager);
        }
        // id still holds the id assigned just before the failed lookup. If tab is missing, for
        // example, the message ends with tab's resource name, and toolbar and viewpager are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ActivityApkBinding.stringDecrypt("", 69).concat(missingId));
    }
}

/*
 * View binding for the activity_aaa layout. inflate builds the layout without attaching it, adds
 * it to the parent only on request, then hands it to bind. bind looks up appbar, ctl, linear and
 * toolbar by id and wraps them with the root CoordinatorLayout. When a view is absent, it throws a
 * NullPointerException whose message is stringDecrypt's result with the missing view's resource
 * name appended.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.R;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public final class ActivityAaaBinding implements ViewBinding {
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
            // Only these two constants differ from the other stringDecrypt copies shown; the pair
            // reading and XOR chaining are the same.
            byte mask = (byte) (key ^ 38);
            byte current = (byte) (bytes[0] ^ 11);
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
     * Kept private and exposed only through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;

    @NonNull
    public final LinearLayoutCompat linear;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityAaaBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.ctl = ctl;
        this.linear = linear;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAaaBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is never attached here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAaaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attach false, so the addView below is the only attachment path. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(com.ralverel.simple.R.layout.activity_aaa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAaaBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = com.ralverel.simple.R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            // This id is read from the imported androidx constraintlayout R class, while the other
            // ids here use the app's R.
            id = R.id.linear;
            LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a CoordinatorLayout, otherwise the cast throws ClassCastException.
            return new ActivityAaaBinding((CoordinatorLayout) rootView, appbar, ctl, linear, toolbar);
        }
        // Reached only through a break, so id still holds the id of the view that was not found.
        // If ctl is missing, for example, the message ends with ctl's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ActivityAaaBinding.stringDecrypt("", 16).concat(missingId));
    }
}

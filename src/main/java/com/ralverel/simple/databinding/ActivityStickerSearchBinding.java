/*
 * Gives typed access to the views of the activity_sticker_search layout: an app bar with a
 * collapsing toolbar, a text input with its layout, a refresh container, a recycler view and a
 * toolbar. inflate builds the layout from the resource and passes its root to bind, and bind can
 * also be called on an existing hierarchy. bind finds seven views by id and also exposes the root
 * itself as coordinator. The first id it cannot find raises a NullPointerException that names that
 * id's resource, after a message prefix produced by stringDecrypt.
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
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStickerSearchBinding implements ViewBinding {
    /**
     * Exposed through getRoot; coordinator holds this same object.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * Not looked up by id: bind sets it to the root view, so coordinator and getRoot() return the
     * same instance.
     */
    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private ActivityStickerSearchBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
            @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl, @NonNull TextInputEditText textInputEditText,
            @NonNull TextInputLayout textInputLayout, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.coordinator = coordinator;
        this.ctl = ctl;
        this.rv = rv;
        this.srl = srl;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStickerSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root stays detached and gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStickerSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always left to the step below, so bind receives the layout's own root and
        // not the parent.
        View root = inflater.inflate(com.ralverel.simple.R.layout.activity_sticker_search, parent, false);
        // When the flag is true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStickerSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before each lookup, so a break leaves it naming the view that was missing;
        // the views after that one are not searched.
        missingId: {
            id = com.ralverel.simple.R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            // The cast comes before the other lookups, so a root of the wrong type fails here with
            // a ClassCastException before ctl is searched for, and the root's own id is never
            // checked.
            CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

            id = com.ralverel.simple.R.id.ctl;
            // findChildViewById looks only below rootView, never at rootView itself.
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.textInputEditText;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view; the root is passed twice, once
            // as the private root and once as coordinator.
            return new ActivityStickerSearchBinding((CoordinatorLayout) rootView, appbar,
                    coordinator, ctl, rv, srl, textInputEditText, textInputLayout, toolbar);
        }
        // Turns the numeric id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("",
                112).concat(missingId));
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from the seed.
    public static String stringDecrypt(String s, int seed) {
        try {
            // Two input characters are packed into each byte, so an odd trailing character is
            // ignored.
            byte[] bytes = new byte[(s.length() / 2)];
            char[] chars = s.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])) & 255);
            }
            // bind passes seed 112 (0x70), which gives the key 0x70 ^ 0x42 = 0x32.
            byte key = (byte) (seed ^ 0x42);
            // The first byte is undone with the fixed constant 0x1d, not the key; an input of 0x5d
            // would give 0x40.
            byte current = (byte) (bytes[0] ^ 0x1d);
            bytes[0] = current;
            for (int i = 1; i < bytes.length; i++) {
                // Continuing from 0x40, an input of 0x12 gives 0x40 ^ 0x12 = 0x52 and then 0x52 ^
                // 0x32 = 0x60, which becomes the previous byte for the next step.
                byte mixed = (byte) (current ^ bytes[i]);
                current = (byte) (mixed ^ key);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure is printed and then swallowed, so callers get an empty string in place
            // of an exception.
            e.printStackTrace();
            return "";
        }
    }
}

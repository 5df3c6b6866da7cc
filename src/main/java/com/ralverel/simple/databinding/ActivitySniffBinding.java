/*
 * Gives typed access to the views of the activity_sniff layout, so callers use fields instead of
 * repeated lookups. inflate builds the layout from the resource and passes its root to bind, and
 * bind can also be called on a hierarchy the caller already holds. bind finds the app bar, search
 * field, tab strip, toolbar and view pager by id, and builds the binding only when all five are
 * found. Otherwise it throws a NullPointerException whose message ends with the resource name of
 * the first missing id, after a prefix returned by stringDecrypt.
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

public final class ActivitySniffBinding implements ViewBinding {
    /**
     * bind casts the view it is given to this type, so a layout whose top view is not a
     * CoordinatorLayout fails there with a ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Private so that instances come only from bind, after all five lookups have succeeded; this
     * keeps every final field non-null as annotated.
     */
    private ActivitySniffBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull AppCompatEditText searchEdit,
            @NonNull TabLayout tab, @NonNull MaterialToolbar toolbar,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.searchEdit = searchEdit;
        this.tab = tab;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySniffBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root stays detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySniffBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false and attaching is done by hand below; inflating with
        // attachment would return the parent instead of the layout's own root, which bind needs.
        View root = inflater.inflate(com.ralverel.simple.R.layout.activity_sniff, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySniffBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so after a break it holds the id of the view that was not
        // found, and the code after the block can name it; later views are not searched.
        missingId: {
            id = com.ralverel.simple.R.id.appbar;
            // findChildViewById searches the views below rootView, not rootView itself.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.search_edit;
            AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.viewpager;
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only when every lookup above returned a view.
            return new ActivitySniffBinding((CoordinatorLayout) rootView, appbar, searchEdit, tab,
                    toolbar, viewpager);
        }
        // Turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("",
                2).concat(missingId));
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from the seed.
    public static String stringDecrypt(String s, int seed) {
        try {
            // Two input characters make one byte, so an odd-length input drops its last character.
            byte[] bytes = new byte[(s.length() / 2)];
            char[] chars = s.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])) & 255);
            }
            // With the seed 2 that bind passes, the key is 2 ^ 0x4e = 0x4c.
            byte key = (byte) (seed ^ 0x4e);
            // The first byte is undone with a fixed constant that does not depend on the seed.
            byte current = (byte) (bytes[0] ^ 0x6a);
            bytes[0] = current;
            for (int i = 1; i < bytes.length; i++) {
                // Each output byte is the previous output XOR the input byte XOR the key; for
                // example, previous 0x10, input 0x5c and key 0x4c give 0x4c and then 0x00, so the
                // bytes have to be processed strictly in order.
                byte mixed = (byte) (current ^ bytes[i]);
                current = (byte) (mixed ^ key);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any exception during decoding is printed and swallowed, so callers get an empty
            // string in place of an exception.
            e.printStackTrace();
            return "";
        }
    }
}

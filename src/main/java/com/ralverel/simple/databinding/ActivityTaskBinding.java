/*
 * Gives typed access to the views of the activity_task layout: an app bar with a collapsing
 * toolbar, two buttons, name and content text, an image inside a card, a linear container, a
 * search field, a recycler view and a toolbar. inflate builds the layout from the resource and
 * passes its root to bind, and bind can also be called on an existing hierarchy. bind resolves
 * twelve views by id in a fixed order and builds the binding only when all of them are present. A
 * missing view raises a NullPointerException whose message ends with that id's resource name,
 * after a prefix produced by stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityTaskBinding implements ViewBinding {
    /**
     * bind casts the view it is given to CoordinatorLayout, so any other root type fails there
     * with a ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;

    @NonNull
    public final AppCompatImageView img;

    /**
     * Found under the id img_card, not under an id spelled like the field.
     */
    @NonNull
    public final MaterialCardView imgCard;

    @NonNull
    public final LinearLayoutCompat linear;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final RecyclerView rv;

    /**
     * Found under the id searchEdit, with the same spelling as the field.
     */
    @NonNull
    public final AppCompatEditText searchEdit;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, after every lookup succeeded, so every field is non-null as annotated.
     */
    private ActivityTaskBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull MaterialButton button, @NonNull MaterialButton button1,
            @NonNull AppCompatTextView content, @NonNull SubtitleCollapsingToolbarLayout ctl,
            @NonNull AppCompatImageView img, @NonNull MaterialCardView imgCard,
            @NonNull LinearLayoutCompat linear, @NonNull AppCompatTextView name,
            @NonNull RecyclerView rv, @NonNull AppCompatEditText searchEdit,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.button = button;
        this.button1 = button1;
        this.content = content;
        this.ctl = ctl;
        this.img = img;
        this.imgCard = imgCard;
        this.linear = linear;
        this.name = name;
        this.rv = rv;
        this.searchEdit = searchEdit;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root stays detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout parameters here; attaching happens below, so
        // bind always gets the layout's own root.
        View root = inflater.inflate(com.ralverel.simple.R.layout.activity_task, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaskBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The ids are checked in field order, and id is set before each lookup, so a break leaves
        // it holding the first missing id and skips the rest.
        missingId: {
            id = com.ralverel.simple.R.id.appbar;
            // findChildViewById searches below rootView, so the root's own id is never matched.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.button1;
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.img;
            AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.img_card;
            // The id here is img_card, which differs from the field name imgCard; a layout change
            // has to keep this id.
            MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
            if (imgCard == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.linear;
            LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.searchEdit;
            AppCompatEditText searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned a view.
            return new ActivityTaskBinding((CoordinatorLayout) rootView, appbar, button, button1,
                    content, ctl, img, imgCard, linear, name, rv, searchEdit, toolbar);
        }
        // Turns the numeric id into its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("",
                74).concat(missingId));
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from the seed.
    public static String stringDecrypt(String s, int seed) {
        try {
            // One byte for every two input characters, so an odd final character is dropped.
            byte[] bytes = new byte[(s.length() / 2)];
            char[] chars = s.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])) & 255);
            }
            // bind passes seed 74 (0x4a), which gives the key 0x4a ^ 0x16 = 0x5c.
            byte key = (byte) (seed ^ 0x16);
            // The first byte uses the fixed constant 0x1a and does not depend on the seed.
            byte current = (byte) (bytes[0] ^ 0x1a);
            bytes[0] = current;
            for (int i = 1; i < bytes.length; i++) {
                // Each output byte is the previous output XOR the input XOR the key; an input byte
                // equal to the key, 0x5c, repeats the previous output, for example 0x01 ^ 0x5c ^
                // 0x5c = 0x01.
                byte mixed = (byte) (current ^ bytes[i]);
                current = (byte) (mixed ^ key);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Decoding errors are printed and swallowed, so callers get an empty string and never
            // an exception.
            e.printStackTrace();
            return "";
        }
    }
}

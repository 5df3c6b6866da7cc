/*
 * Gives typed access to the views of the activity_special_text layout: an app bar with a
 * collapsing toolbar, two buttons, a card, a linear container, two text input layouts with their
 * fields, an auto-complete text view and a toolbar. inflate builds the layout from the resource
 * and passes its root to bind, and bind can also be called on a hierarchy that already exists.
 * bind resolves twelve views by id in a fixed order. The first one it cannot find ends the search
 * and raises a NullPointerException that names that id's resource, after a message prefix produced
 * by stringDecrypt.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivitySpecialTextBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the view it receives to CoordinatorLayout, so a
     * root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final MaterialButton button1;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final MaterialCardView copy;

    @NonNull
    public final SubtitleCollapsingToolbarLayout ctl;

    @NonNull
    public final LinearLayoutCompat linear;

    @NonNull
    public final TextInputEditText textInputEditText;

    /**
     * Typed as a Material auto-complete view even though the name suggests an edit text, so code
     * using it gets the auto-complete API.
     */
    @NonNull
    public final MaterialAutoCompleteTextView textInputEditText1;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextInputLayout textInputLayout1;

    /**
     * This is the platform AutoCompleteTextView, not the Material subclass used for
     * textInputEditText1.
     */
    @NonNull
    public final AutoCompleteTextView textview;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, and only after all twelve lookups succeed, so every field is non-null
     * as annotated.
     */
    private ActivitySpecialTextBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull MaterialButton button1,
            @NonNull MaterialButton button2, @NonNull MaterialCardView copy,
            @NonNull SubtitleCollapsingToolbarLayout ctl, @NonNull LinearLayoutCompat linear,
            @NonNull TextInputEditText textInputEditText,
            @NonNull MaterialAutoCompleteTextView textInputEditText1,
            @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout1,
            @NonNull AutoCompleteTextView textview, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.button1 = button1;
        this.button2 = button2;
        this.copy = copy;
        this.ctl = ctl;
        this.linear = linear;
        this.textInputEditText = textInputEditText;
        this.textInputEditText1 = textInputEditText1;
        this.textInputLayout = textInputLayout;
        this.textInputLayout1 = textInputLayout1;
        this.textview = textview;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpecialTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the inflated root detached and without layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpecialTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, still supplies layout parameters for the root; attaching is left
        // to the check below, so bind always receives the layout's own root rather than the
        // parent.
        View root = inflater.inflate(com.ralverel.simple.R.layout.activity_special_text, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpecialTextBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The ids are checked in the order the fields are declared, and id is reassigned before
        // each lookup, so a break leaves it holding the id of the first missing view; the views
        // after it are not searched.
        missingId: {
            id = com.ralverel.simple.R.id.appbar;
            // findChildViewById searches below rootView, so the root's own id is never matched
            // here.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.button1;
            MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.button2;
            MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.copy;
            MaterialCardView copy = ViewBindings.findChildViewById(rootView, id);
            if (copy == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.ctl;
            SubtitleCollapsingToolbarLayout ctl = ViewBindings.findChildViewById(rootView, id);
            if (ctl == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.linear;
            LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.textInputEditText;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.textInputEditText1;
            // The found view is assigned to a MaterialAutoCompleteTextView local, so a view of
            // another type under this id fails with a ClassCastException instead of being reported
            // as missing.
            MaterialAutoCompleteTextView textInputEditText1 = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText1 == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.textInputLayout1;
            TextInputLayout textInputLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout1 == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.textview;
            AutoCompleteTextView textview = ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all twelve views were found.
            return new ActivitySpecialTextBinding((CoordinatorLayout) rootView, appbar, button1,
                    button2, copy, ctl, linear, textInputEditText, textInputEditText1,
                    textInputLayout, textInputLayout1, textview, toolbar);
        }
        // Turns the numeric id into a readable package:type/entry name, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(stringDecrypt("",
                44).concat(missingId));
    }

    // Decodes a hex string whose bytes are XOR-chained with a key derived from the seed.
    public static String stringDecrypt(String s, int seed) {
        try {
            // Every two input characters become one byte, so an input with an odd length loses its
            // last character.
            byte[] bytes = new byte[(s.length() / 2)];
            char[] chars = s.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                int pos = i * 2;
                bytes[i] = (byte) ((("".indexOf(chars[pos]) << 4) | "".indexOf(chars[pos + 1])) & 255);
            }
            // bind passes seed 44 (0x2c), which gives the key 0x2c ^ 0x7b = 0x57.
            byte key = (byte) (seed ^ 0x7b);
            // The first byte uses the fixed constant 0x3e instead of the key and then starts the
            // chain.
            byte current = (byte) (bytes[0] ^ 0x3e);
            bytes[0] = current;
            for (int i = 1; i < bytes.length; i++) {
                // Each output byte is the previous output XOR the input XOR the key; for example,
                // previous 0x20, input 0x00 and key 0x57 give 0x20 and then 0x77, so every byte
                // depends on all the bytes before it.
                byte mixed = (byte) (current ^ bytes[i]);
                current = (byte) (mixed ^ key);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

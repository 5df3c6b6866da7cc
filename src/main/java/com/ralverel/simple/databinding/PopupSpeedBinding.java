/*
 * Binds the popup_speed layout to typed fields. Either inflate overload creates the view tree and
 * forwards its root to bind. bind resolves the required children one by one and stops at the first
 * missing id, throwing a NullPointerException that carries that id's resource name. Only a
 * complete lookup reaches the private constructor, so every public field is non-null once a
 * binding is returned. stringDecrypt produces the text placed before the id in that message.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class PopupSpeedBinding implements ViewBinding {
    /**
     * Holds the same reference as Linear; bind hands the root view to both parameters.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout Linear;

    @NonNull
    public final MaterialCardView cardview1;

    @NonNull
    public final MaterialCardView cardview2;

    @NonNull
    public final MaterialCardView cardview3;

    @NonNull
    public final MaterialCardView cardview4;

    @NonNull
    public final MaterialCardView cardview5;

    @NonNull
    public final LinearLayout linear1;

    @NonNull
    public final TextView textview1;

    @NonNull
    public final TextView textview2;

    @NonNull
    public final TextView textview3;

    @NonNull
    public final TextView textview4;

    @NonNull
    public final TextView textview5;

    private PopupSpeedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Linear,
            @NonNull MaterialCardView cardview1, @NonNull MaterialCardView cardview2,
            @NonNull MaterialCardView cardview3, @NonNull MaterialCardView cardview4,
            @NonNull MaterialCardView cardview5, @NonNull LinearLayout linear1,
            @NonNull TextView textview1, @NonNull TextView textview2, @NonNull TextView textview3,
            @NonNull TextView textview4, @NonNull TextView textview5) {
        this.rootView = rootView;
        this.Linear = Linear;
        this.cardview1 = cardview1;
        this.cardview2 = cardview2;
        this.cardview3 = cardview3;
        this.cardview4 = cardview4;
        this.cardview5 = cardview5;
        this.linear1 = linear1;
        this.textview1 = textview1;
        this.textview2 = textview2;
        this.textview3 = textview3;
        this.textview4 = textview4;
        this.textview5 = textview5;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupSpeedBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the inflated root unattached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so parent serves only for layout params. When attachToParent
        // is true, addView attaches the root, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.popup_speed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupSpeedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each null result breaks to the code after this block while id still names the lookup
        // that failed. Because lookups run in this fixed order, only the first absent view in the
        // sequence gets reported.
        missingId: {
            // The root itself is cast, so a root of any other type throws ClassCastException
            // before any child is looked up.
            LinearLayout Linear = (LinearLayout) rootView;

            id = R.id.cardview1;
            // The result is null when no view below the root carries this id.
            MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
            if (cardview1 == null) {
                break missingId;
            }

            id = R.id.cardview2;
            MaterialCardView cardview2 = ViewBindings.findChildViewById(rootView, id);
            if (cardview2 == null) {
                break missingId;
            }

            id = R.id.cardview3;
            MaterialCardView cardview3 = ViewBindings.findChildViewById(rootView, id);
            if (cardview3 == null) {
                break missingId;
            }

            id = R.id.cardview4;
            MaterialCardView cardview4 = ViewBindings.findChildViewById(rootView, id);
            if (cardview4 == null) {
                break missingId;
            }

            id = R.id.cardview5;
            MaterialCardView cardview5 = ViewBindings.findChildViewById(rootView, id);
            if (cardview5 == null) {
                break missingId;
            }

            id = R.id.linear1;
            LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
            if (linear1 == null) {
                break missingId;
            }

            id = R.id.textview1;
            TextView textview1 = ViewBindings.findChildViewById(rootView, id);
            if (textview1 == null) {
                break missingId;
            }

            id = R.id.textview2;
            TextView textview2 = ViewBindings.findChildViewById(rootView, id);
            if (textview2 == null) {
                break missingId;
            }

            id = R.id.textview3;
            TextView textview3 = ViewBindings.findChildViewById(rootView, id);
            if (textview3 == null) {
                break missingId;
            }

            id = R.id.textview4;
            TextView textview4 = ViewBindings.findChildViewById(rootView, id);
            if (textview4 == null) {
                break missingId;
            }

            id = R.id.textview5;
            TextView textview5 = ViewBindings.findChildViewById(rootView, id);
            if (textview5 == null) {
                break missingId;
            }

            // Every one of the eleven child lookups has succeeded by this point.
            return new PopupSpeedBinding((LinearLayout) rootView, Linear, cardview1, cardview2,
                    cardview3, cardview4, cardview5, linear1, textview1, textview2, textview3,
                    textview4, textview5);
        }
        // The id's resource name, in "package:type/entry" form, is what the exception message ends
        // with.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(PopupSpeedBinding.stringDecrypt("",84).concat(missingId));
    }
    /**
     * Turns each two-character pair into one byte by taking each character's index in a digit
     * table as a nibble, high nibble first. Input length n gives n/2 bytes, and a lone final
     * character is dropped.
     */
    public static String stringDecrypt(String encryptedHex, int key) {
        try {
            byte[] buffer = new byte[encryptedHex.length() / 2];
            char[] chars = encryptedHex.toCharArray();
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = (byte) ("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
            }
            // The key 84 passed from bind gives k = 0x54 ^ 0x48 = 0x1C.
            byte k = (byte) (key ^ 0x48);
            // "e".hashCode() is the char code 101 (0x65), which is the constant xored into the
            // first byte. Each later byte is chained: output[i] = output[i-1] ^ input[i] ^ k.
            byte p = (byte) (buffer[0] ^ "e".hashCode());
            buffer[0] = p;
            for (int i = 1; i < buffer.length; i++) {
                p = (byte) (p ^ buffer[i] ^ k);
                buffer[i] = p;
            }
            // Decodes through a named charset. If any step throws, the stack trace is printed and
            // an empty string is returned.
            return new String(buffer, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

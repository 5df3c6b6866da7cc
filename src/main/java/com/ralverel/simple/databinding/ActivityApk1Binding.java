/*
 * View binding for the activity_apk1 layout, which exposes only its root ConstraintLayout. inflate
 * creates the layout detached, adds it to a parent when asked, and passes it to bind. bind has no
 * children to look up, so its only check is that the root is non-null. The stringDecrypt copy
 * supplies the exception message for that check.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.R;

public final class ActivityApk1Binding implements ViewBinding {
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
            // Only these two constants distinguish this copy of the decoder from the others shown.
            byte mask = (byte) (key ^ 26);
            byte current = (byte) (bytes[0] ^ 21);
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

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind or the inflate methods.
     */
    private ActivityApk1Binding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApk1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApk1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation; addView below does the attaching, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_apk1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApk1Binding bind(@NonNull View rootView) {
        // The only validation bind performs. The message comes from stringDecrypt with key 24
        // alone, with no resource name appended, since no child id is involved.
        if (rootView == null) {
            throw new NullPointerException(ActivityApk1Binding.stringDecrypt("", 24));
        }

        // The view passed in must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        return new ActivityApk1Binding((ConstraintLayout) rootView);
    }
}

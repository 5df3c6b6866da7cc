/*
 * Holds typed references to item_avatar_two, a MaterialCardView root with one image inside it.
 * Every inflated view goes through bind. bind takes the root directly as cardview1 and looks up
 * only the image, so a missing image is the only case that raises the missing-id
 * NullPointerException.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ItemAvatarTwoBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardview1;

    @NonNull
    public final AppCompatImageView image;

    private ItemAvatarTwoBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.cardview1 = cardview1;
        this.image = image;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAvatarTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached view, because inflation runs with a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAvatarTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and only added to parent when attachToParent is true.
        // Passing a null parent together with true fails at addView.
        View root = inflater.inflate(R.layout.item_avatar_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAvatarTwoBinding bind(@NonNull View rootView) {
        // The cast runs before the labeled block, so a root of the wrong type fails with
        // ClassCastException before any id is checked.
        MaterialCardView cardview1 = (MaterialCardView) rootView;

        int id;
        // This block has a single exit path: when image is null, id is R.id.image and the thrown
        // message names it.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new ItemAvatarTwoBinding((MaterialCardView) rootView, cardview1, image);
        }
        // The message is the string returned by stringDecrypt followed by the resource name of the
        // missing id.
        throw new NullPointerException(ItemAvatarTwoBinding.stringDecrypt("", 88).concat(rootView.getResources().getResourceName(id)));
    }
    /**
     * Builds bytes from character pairs through a lookup string and undoes a chained XOR with this
     * class's constants. It prints any exception and returns an empty string instead of throwing.
     */
    public static String stringDecrypt(String hexString, int SECRET_KEY) {
        try {
            // 将十六进制字符串转成字节数组
            int len = hexString.length() / 2;
            char[] charArray = hexString.toCharArray();
            byte[] byteArray = new byte[len];
            for (int i = 0; i < len; i++) {
                byteArray[i] = (byte) ("".indexOf(charArray[i * 2]) << 4 | "".indexOf(charArray[i * 2 + 1]));
            }
            // 循环解密
            byte key = (byte) (SECRET_KEY ^ 0x1e);
            byteArray[0] ^= 0x38;
            for (int i = 1; i < len; i++) {
                // Each step XORs with the byte decoded just before, so the bytes cannot be
                // processed out of order.
                byteArray[i] ^= byteArray[i - 1] ^ key;
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

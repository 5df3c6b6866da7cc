/*
 * Holds typed references to the views of item_avatar_one, whose root is a MaterialCardView that
 * contains another card, an image and a text view. inflate inflates the layout and passes the root
 * to bind. bind looks up the card, image and text in that order and throws a NullPointerException
 * naming the first id it cannot find. The cardview1 field is not looked up; it is the root view
 * itself, so it and getRoot return the same object.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ItemAvatarOneBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final MaterialCardView cardview1;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView text;

    private ItemAvatarOneBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
            @NonNull MaterialCardView cardview1, @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.card = card;
        this.cardview1 = cardview1;
        this.image = image;
        this.text = text;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAvatarOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAvatarOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated card, not the parent, is returned.
        // attachToParent then adds it by hand, and this requires a non-null parent.
        View root = inflater.inflate(R.layout.item_avatar_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAvatarOneBinding bind(@NonNull View rootView) {
        int id;
        // A null result from any lookup breaks out with id still set to that lookup's id, which
        // the error message then names.
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            // No lookup and no null check are done here. The cast happens inside the block, so a
            // non-card root fails with ClassCastException, and id is left at R.id.card.
            MaterialCardView cardview1 = (MaterialCardView) rootView;

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Both the first and third arguments are the same root card.
            return new ItemAvatarOneBinding((MaterialCardView) rootView, card, cardview1, image,
                    text);
        }
        // Reached only through a break. For example, if card and image were found but text was
        // not, id is R.id.text and its resource name is appended.
        throw new NullPointerException(ItemAvatarOneBinding.stringDecrypt("", 5).concat(rootView.getResources().getResourceName(id)));
    }
    /**
     * Uses the same decoding steps as ItemAvatarBinding.stringDecrypt, differing only in its two
     * constants. Each byte is derived from the already decoded previous byte, and any exception is
     * printed and turned into an empty string.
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
            byte key = (byte) (SECRET_KEY ^ 0x6d);
            byteArray[0] ^= 0x62;
            for (int i = 1; i < len; i++) {
                // The order matters because byteArray[i - 1] already holds its decoded value when
                // byte i is processed.
                byteArray[i] ^= byteArray[i - 1] ^ key;
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

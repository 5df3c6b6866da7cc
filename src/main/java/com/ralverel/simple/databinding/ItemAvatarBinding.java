/*
 * Holds typed references to the views of the item_avatar layout: a LinearLayout root with a card,
 * an image and three text views. Callers either inflate the layout through an inflate overload or
 * pass an already inflated view to bind, and both paths end in bind. bind looks up each child by
 * id in a fixed order and builds the holder only when every lookup succeeds. If a child is absent,
 * it throws a NullPointerException whose message ends with the resource name of the first id that
 * was not found, and stringDecrypt supplies the start of that message.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ItemAvatarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cardview1;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView txt1;

    @NonNull
    public final AppCompatTextView txt2;

    @NonNull
    public final AppCompatTextView txt3;

    private ItemAvatarBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardview1,
            @NonNull AppCompatImageView image, @NonNull AppCompatTextView txt1,
            @NonNull AppCompatTextView txt2, @NonNull AppCompatTextView txt3) {
        this.rootView = rootView;
        this.cardview1 = cardview1;
        this.image = image;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the layout_ attributes of the XML root are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the new view itself rather than the
        // parent. Attaching is done separately below, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAvatarBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that
        // failed. For example, if the card and image exist but txt1 does not, id is R.id.txt1 at
        // the break and its name ends up in the exception message.
        missingId: {
            id = R.id.cardview1;
            MaterialCardView cardview1 = ViewBindings.findChildViewById(rootView, id);
            if (cardview1 == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.txt1;
            AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txt3;
            AppCompatTextView txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }
            // The cast is reached only after all five lookups succeed and assumes the layout root
            // is a LinearLayout; any other root type fails here with ClassCastException.
            return new ItemAvatarBinding((LinearLayout) rootView, cardview1, image, txt1, txt2, txt3);
        }
        // Runs only after a break, so id is never left unassigned here and always names the
        // missing child.
        String val = rootView.getResources().getResourceName(id);
        throw new NullPointerException(ItemAvatarBinding.stringDecrypt("", 99).concat(val));
    }
    /**
     * Reads the input two characters at a time, turning each pair into one byte by taking each
     * character's index in a lookup string, first as the high nibble and then as the low one. It
     * then reverses a chained XOR and builds a String with the named charset. Any exception is
     * printed and an empty string is returned, so callers always get a non-null result.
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
            byte key = (byte) (SECRET_KEY ^ 0x36);
            byteArray[0] ^= 0x1b;
            for (int i = 1; i < len; i++) {
                // byteArray[i - 1] has already been rewritten in the previous pass, so each byte
                // depends on every byte before it and the loop must run front to back.
                byteArray[i] ^= byteArray[i - 1] ^ key;
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

/*
 * Holds a typed reference to the single text view of item_button, whose root is a
 * MaterialCardView. The inflate overloads inflate the layout and hand it to bind. bind looks up
 * the text view and either returns the holder or throws a NullPointerException naming the missing
 * id.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ItemButtonBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView text;

    private ItemButtonBinding(@NonNull MaterialCardView rootView,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves attaching to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the card is returned rather than the parent. addView is
        // then called only when asked, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemButtonBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break always leaves id as R.id.text.
        missingId: {
            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // The root cast follows the lookup, so a missing text view is reported first even if
            // the root is not a card.
            return new ItemButtonBinding((MaterialCardView) rootView, text);
        }
        // The message is the prefix from stringDecrypt followed by the missing child's resource
        // name.
        throw new NullPointerException(ItemButtonBinding.stringDecrypt("", 50).concat(rootView.getResources().getResourceName(id)));
    }
    /**
     * Reads character pairs as bytes through a lookup string, then undoes a chained XOR built from
     * SECRET_KEY and two class-specific constants. Exceptions are printed and an empty string is
     * returned.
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
            byte key = (byte) (SECRET_KEY ^ 0x42);
            byteArray[0] ^= 0x69;
            for (int i = 1; i < len; i++) {
                // Depends on byteArray[i - 1] already being decoded, so the loop cannot be
                // reordered or parallelised.
                byteArray[i] ^= byteArray[i - 1] ^ key;
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

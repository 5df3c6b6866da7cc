/*
 * Wraps item_chip, whose root view is itself the Chip. The inflate overloads feed the inflated
 * view to bind. bind does no child lookup and returns a holder in which getRoot and the chip field
 * are the same object.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.ralverel.simple.R;

public final class ItemChipBinding implements ViewBinding {
    @NonNull
    private final Chip rootView;

    @NonNull
    public final Chip chip;

    private ItemChipBinding(@NonNull Chip rootView, @NonNull Chip chip) {
        this.rootView = rootView;
        this.chip = chip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and returns the unattached Chip.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the Chip is returned. When attachToParent is true, parent
        // must be non-null for the addView call.
        View root = inflater.inflate(R.layout.item_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChipBinding bind(@NonNull View rootView) {
        // Without this check, a null rootView would pass both casts, because casting null
        // succeeds, and would yield a binding holding nulls. The check instead throws a
        // NullPointerException with a message from stringDecrypt.
        if (rootView == null) {
            throw new NullPointerException(ItemChipBinding.stringDecrypt("", 52));
        }

        // A root that is not a Chip fails here with ClassCastException; there is no id to report.
        return new ItemChipBinding((Chip) rootView, (Chip) rootView);
    }
    /**
     * Turns character pairs into bytes through a lookup string and undoes a chained XOR derived
     * from SECRET_KEY. Any exception is printed and an empty string is returned in its place.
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
            byte key = (byte) (SECRET_KEY ^ 0x56);
            byteArray[0] ^= 0x5b;
            for (int i = 1; i < len; i++) {
                // Every byte after the first uses the decoded value of the byte before it, so
                // processing must stay in order.
                byteArray[i] ^= byteArray[i - 1] ^ key;
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

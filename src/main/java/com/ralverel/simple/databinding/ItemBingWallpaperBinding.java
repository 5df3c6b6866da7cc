/*
 * Holds typed references to item_bing_wallpaper, a MaterialCardView root with an image and two
 * text views. inflate passes every inflated view to bind. bind uses the root itself as cardview
 * and looks up imageview1, subtitle and title in that order. A missing child makes bind throw a
 * NullPointerException ending in that child's resource name; otherwise bind returns a holder whose
 * fields are fixed for its lifetime.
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

public final class ItemBingWallpaperBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardview;

    @NonNull
    public final AppCompatImageView imageview1;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    private ItemBingWallpaperBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardview, @NonNull AppCompatImageView imageview1,
            @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.imageview1 = imageview1;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBingWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view, because no parent is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBingWallpaperBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that the card is what gets returned, and it is added
        // to parent only on request. A null parent is therefore allowed only together with false.
        View root = inflater.inflate(R.layout.item_bing_wallpaper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBingWallpaperBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a non-card root fails here before any id is
        // checked.
        MaterialCardView cardview = (MaterialCardView) rootView;

        int id;
        // The id variable records the most recent lookup, so after a break it holds the child that
        // was missing. For example, if the image and subtitle are present but the title is not,
        // the error names R.id.title.
        missingId: {
            id = R.id.imageview1;
            AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
            if (imageview1 == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast root is passed twice: once as the private root and once as cardview.
            return new ItemBingWallpaperBinding((MaterialCardView) rootView, cardview, imageview1,
                    subtitle, title);
        }
        // Only reachable by a break from one of the three lookups, so id is always assigned here.
        throw new NullPointerException(ItemBingWallpaperBinding.stringDecrypt("", 69).concat(rootView.getResources().getResourceName(id)));
    }
    /**
     * Decodes character pairs into bytes using a lookup string and reverses a chained XOR keyed by
     * SECRET_KEY and this class's constants. Any exception is printed and answered with an empty
     * string.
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
            byte key = (byte) (SECRET_KEY ^ 0x7c);
            byteArray[0] ^= 0x51;
            for (int i = 1; i < len; i++) {
                // Each byte is combined with the previous byte's already decoded value, which ties
                // the result to strict left-to-right order.
                byteArray[i] ^= byteArray[i - 1] ^ key;
            }
            return new String(byteArray, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

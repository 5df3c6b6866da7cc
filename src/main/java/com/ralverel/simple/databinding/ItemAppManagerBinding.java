/*
 * Binds item_app_manager, a MaterialCardView root holding a nested card, an image, three
 * LinearLayoutCompat containers and three text views, to typed fields. inflate builds the tree and
 * passes its root to bind. bind uses the root as cardview and looks up the remaining eight views
 * by id in a fixed order. It returns a binding only when all are found; otherwise it throws with
 * the resource name of the first missing id.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;

public final class ItemAppManagerBinding implements ViewBinding {

    /**
     * Returned by getRoot; the same object is stored in cardview.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Filled from the root itself rather than a lookup, so it is identical to rootView; cardview2
     * is the separate nested card.
     */
    @NonNull
    public final MaterialCardView cardview;

    @NonNull
    public final MaterialCardView cardview2;

    @NonNull
    public final AppCompatImageView imgIcon;

    @NonNull
    public final LinearLayoutCompat linear1;

    @NonNull
    public final LinearLayoutCompat linear2;

    @NonNull
    public final LinearLayoutCompat linear3;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView size;

    @NonNull
    public final AppCompatTextView versionName;

    /**
     * Private, so instances come only from bind once all eight lookups have succeeded.
     */
    private ItemAppManagerBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cardview, @NonNull MaterialCardView cardview2,
            @NonNull AppCompatImageView imgIcon, @NonNull LinearLayoutCompat linear1,
            @NonNull LinearLayoutCompat linear2, @NonNull LinearLayoutCompat linear3,
            @NonNull AppCompatTextView name, @NonNull AppCompatTextView size,
            @NonNull AppCompatTextView versionName) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.cardview2 = cardview2;
        this.imgIcon = imgIcon;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.linear3 = linear3;
        this.name = name;
        this.size = size;
        this.versionName = versionName;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null; otherwise parent, when given, only
     * supplies layout params.
     */
    @NonNull
    public static ItemAppManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the card root that bind expects, not
        // parent.
        View root = inflater.inflate(R.layout.item_app_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppManagerBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id for the error message.
        int id;
        // Lookups run cardview2, imgIcon, linear1, linear2, linear3, name, size, versionName; if
        // linear2 and versionName are both absent, only linear2 is reported.
        missingId: {
            // Cast first, so a root that is not a MaterialCardView throws ClassCastException
            // before any id lookup.
            MaterialCardView cardview = (MaterialCardView) rootView;

            id = R.id.cardview2;
            MaterialCardView cardview2 = ViewBindings.findChildViewById(rootView, id);
            if (cardview2 == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.linear1;
            LinearLayoutCompat linear1 = ViewBindings.findChildViewById(rootView, id);
            if (linear1 == null) {
                break missingId;
            }

            id = R.id.linear2;
            LinearLayoutCompat linear2 = ViewBindings.findChildViewById(rootView, id);
            if (linear2 == null) {
                break missingId;
            }

            id = R.id.linear3;
            LinearLayoutCompat linear3 = ViewBindings.findChildViewById(rootView, id);
            if (linear3 == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.size;
            AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
            if (size == null) {
                break missingId;
            }

            id = R.id.versionName;
            AppCompatTextView versionName = ViewBindings.findChildViewById(rootView, id);
            if (versionName == null) {
                break missingId;
            }

            // Reached only when every lookup found its view, so no field is null.
            return new ItemAppManagerBinding((MaterialCardView) rootView, cardview, cardview2,
                    imgIcon, linear1, linear2, linear3, name, size, versionName);
        }
        // Converts the id left by the failed lookup into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Always throws, prefixing the resource name with stringDecrypt's result.
        throw new NullPointerException(stringDecrypt("", 55).concat(missingId));
    }

    /**
     * Same pair-to-byte and chained-XOR steps as the other bindings, with head = bodyLen ^ 19 and
     * the first byte XORed with 18. The 55 passed above gives a head of 36, and any exception
     * yields an empty string.
     */
    public static String stringDecrypt(String auth, int bodyLen) {
        try {
            String source = auth;
            int bsNum = source.length() / 2;
            char[] cs = source.toCharArray();
            byte[] bs = new byte[bsNum];
            byte temp;
            // Each pair of characters becomes one byte, the first giving the high four bits and
            // the second the low four.
            for (int i = 0; i < bsNum; i++) {
                bs[i] = (byte) (("".indexOf(cs[i * 2]) << 4) | "".indexOf(cs[i * 2 + 1]));
            }
            byte head = (byte) (bodyLen ^ 19);
            // The first byte uses only its fixed constant and not head; it seeds the chain.
            byte lastTemp = temp = (byte) (bs[0] ^ 18);
            bs[0] = temp;
            for (int i = 1; i < bsNum; i++) {
                // Each result feeds the next step through lastTemp, so bytes must be processed in
                // order.
                bs[i] = (byte) (lastTemp ^ bs[i] ^ head);
                lastTemp = bs[i];
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

/*
 * Binds item_app_list, a MaterialCardView root holding a nested card, an image, a button, a
 * SlantedTextView and three text views, to typed fields. inflate builds the tree and passes its
 * root to bind. bind uses the root as cardview and looks up the other seven views by id in a fixed
 * order. It returns a complete binding only when all are found and otherwise throws naming the
 * first missing id. cardview and rootView hold the same object, so changes made through either
 * affect the whole item.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.haozhang.lib.SlantedTextView;
import com.ralverel.simple.R;

public final class ItemAppListBinding implements ViewBinding {

    /**
     * Returned by getRoot; holds the same object as cardview.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Not looked up by id: bind assigns the root itself to this field.
     */
    @NonNull
    public final MaterialCardView cardview;

    @NonNull
    public final AppCompatTextView content;

    @NonNull
    public final MaterialCardView iconCard;

    @NonNull
    public final AppCompatImageView imageview1;

    @NonNull
    public final MaterialButton materialbutton1;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final AppCompatTextView size;

    @NonNull
    public final SlantedTextView st;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ItemAppListBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardview,
            @NonNull AppCompatTextView content, @NonNull MaterialCardView iconCard,
            @NonNull AppCompatImageView imageview1, @NonNull MaterialButton materialbutton1,
            @NonNull AppCompatTextView name, @NonNull AppCompatTextView size,
            @NonNull SlantedTextView st) {
        this.rootView = rootView;
        this.cardview = cardview;
        this.content = content;
        this.iconCard = iconCard;
        this.imageview1 = imageview1;
        this.materialbutton1 = materialbutton1;
        this.name = name;
        this.size = size;
        this.st = st;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is false, parent only shapes the root's layout params. When it is true,
     * parent must be non-null for addView.
     */
    @NonNull
    public static ItemAppListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the card root, which bind casts, rather
        // than parent.
        View root = inflater.inflate(R.layout.item_app_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppListBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id for the error message.
        int id;
        // Lookups run content, iconCard, imageview1, materialbutton1, name, size, st, so if both
        // name and st are missing only name is reported.
        missingId: {
            // Cast before any lookup, so a root of another type throws ClassCastException instead
            // of the missing-view error.
            MaterialCardView cardview = (MaterialCardView) rootView;

            id = R.id.content;
            AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.iconCard;
            MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
            if (iconCard == null) {
                break missingId;
            }

            id = R.id.imageview1;
            AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
            if (imageview1 == null) {
                break missingId;
            }

            id = R.id.materialbutton1;
            MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
            if (materialbutton1 == null) {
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

            id = R.id.st;
            // The generic result is checked against SlantedTextView on assignment, so a view of
            // another type under this id throws ClassCastException here.
            SlantedTextView st = ViewBindings.findChildViewById(rootView, id);
            if (st == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view.
            return new ItemAppListBinding((MaterialCardView) rootView, cardview, content,
                    iconCard, imageview1, materialbutton1, name, size, st);
        }
        // id still holds the failed lookup's id; getResourceName gives it in package:type/entry
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        // Always throws, with stringDecrypt's result as the message prefix.
        throw new NullPointerException(stringDecrypt("", 21).concat(missingId));
    }

    /**
     * Same pair-to-byte and chained-XOR steps as the other bindings. head is bodyLen ^ 14, so the
     * 21 passed above gives 27, and the first byte is XORed with 115. Any exception is printed and
     * an empty string is returned.
     */
    public static String stringDecrypt(String auth, int bodyLen) {
        try {
            String source = auth;
            // An odd trailing character is dropped by the integer division.
            int bsNum = source.length() / 2;
            char[] cs = source.toCharArray();
            byte[] bs = new byte[bsNum];
            byte temp;
            for (int i = 0; i < bsNum; i++) {
                // High four bits come from the first character of the pair and low four from the
                // second.
                bs[i] = (byte) (("".indexOf(cs[i * 2]) << 4) | "".indexOf(cs[i * 2 + 1]));
            }
            byte head = (byte) (bodyLen ^ 14);
            byte lastTemp = temp = (byte) (bs[0] ^ 115);
            bs[0] = temp;
            // Order matters: each byte needs the decoded value of the one before it, held in
            // lastTemp.
            for (int i = 1; i < bsNum; i++) {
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

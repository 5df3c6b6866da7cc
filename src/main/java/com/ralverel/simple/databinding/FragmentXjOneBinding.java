/*
 * Binds the fragment_xj_one layout, whose root is a SmartRefreshLayout, to typed fields: six
 * MaterialCardView and RecyclerView pairs plus one LinearLayoutCompat. The inflate overloads build
 * the view tree and pass its root to bind. bind looks each child up by id in a fixed order. It
 * returns a fully populated binding only when every child is found; otherwise it throws with the
 * resource name of the first id it could not find. rootView and srl hold the same root object, so
 * either reaches the refresh layout.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentXjOneBinding implements ViewBinding {

    @NonNull
    public final MaterialCardView crdmGo;

    @NonNull
    public final RecyclerView crdmRv;

    @NonNull
    public final LinearLayoutCompat linear;

    @NonNull
    public final MaterialCardView rmGo;

    @NonNull
    public final RecyclerView rmRv;

    /**
     * Returned by getRoot; bind stores this same root object in srl as well.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    /**
     * Not found by id: bind casts the root view itself into this field, so it is always identical
     * to rootView.
     */
    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final MaterialCardView tpGo;

    @NonNull
    public final RecyclerView tpRv;

    @NonNull
    public final MaterialCardView ttGo;

    @NonNull
    public final RecyclerView ttRv;

    @NonNull
    public final MaterialCardView xhGo;

    @NonNull
    public final RecyclerView xhRv;

    @NonNull
    public final MaterialCardView zxGo;

    @NonNull
    public final RecyclerView zxRv;

    /**
     * Private, so instances come only from bind, which calls this only after every lookup has
     * returned a non-null view.
     */
    private FragmentXjOneBinding(@NonNull SmartRefreshLayout rootView, @NonNull MaterialCardView crdmGo,
            @NonNull RecyclerView crdmRv, @NonNull LinearLayoutCompat linear,
            @NonNull MaterialCardView rmGo, @NonNull RecyclerView rmRv, @NonNull SmartRefreshLayout srl,
            @NonNull MaterialCardView tpGo, @NonNull RecyclerView tpRv, @NonNull MaterialCardView ttGo,
            @NonNull RecyclerView ttRv, @NonNull MaterialCardView xhGo, @NonNull RecyclerView xhRv,
            @NonNull MaterialCardView zxGo, @NonNull RecyclerView zxRv) {
        this.rootView = rootView;
        this.crdmGo = crdmGo;
        this.crdmRv = crdmRv;
        this.linear = linear;
        this.rmGo = rmGo;
        this.rmRv = rmRv;
        this.srl = srl;
        this.tpGo = tpGo;
        this.tpRv = tpRv;
        this.ttGo = ttGo;
        this.ttRv = ttRv;
        this.xhGo = xhGo;
        this.xhRv = xhRv;
        this.zxGo = zxGo;
        this.zxRv = zxRv;
    }

    /**
     * Narrows ViewBinding's return type so callers get the SmartRefreshLayout without a cast.
     */
    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no parent-derived layout params and stays detached.
     */
    @NonNull
    public static FragmentXjOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If parent is given but attachToParent is false, the inflater still uses parent to build the
     * root's layout params. When attachToParent is true, parent must be non-null or addView fails.
     */
    @NonNull
    public static FragmentXjOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout's own root rather than
        // parent. bind needs that root, and attaching is done separately below.
        View root = inflater.inflate(com.ralverel.simple.R.layout.fragment_xj_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a SmartRefreshLayout; the casts for srl and for the constructor throw
     * ClassCastException for any other root type.
     */
    @NonNull
    public static FragmentXjOneBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id for the error message.
        int id;
        // Only the first missing view in this lookup order is reported: if both tpGo and zxRv are
        // absent, the message names tpGo.
        missingId: {
            id = com.ralverel.simple.R.id.crdmGo;
            MaterialCardView crdmGo = ViewBindings.findChildViewById(rootView, id);
            if (crdmGo == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.crdmRv;
            RecyclerView crdmRv = ViewBindings.findChildViewById(rootView, id);
            if (crdmRv == null) {
                break missingId;
            }

            id = R.id.linear;
            LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.rmGo;
            MaterialCardView rmGo = ViewBindings.findChildViewById(rootView, id);
            if (rmGo == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.rmRv;
            RecyclerView rmRv = ViewBindings.findChildViewById(rootView, id);
            if (rmRv == null) {
                break missingId;
            }

            // srl needs no lookup because the root is the refresh layout, so it cannot be missing.
            // The cast fails here, after the first five lookups, if the root is another type.
            SmartRefreshLayout srl = (SmartRefreshLayout) rootView;

            id = com.ralverel.simple.R.id.tpGo;
            MaterialCardView tpGo = ViewBindings.findChildViewById(rootView, id);
            if (tpGo == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.tpRv;
            RecyclerView tpRv = ViewBindings.findChildViewById(rootView, id);
            if (tpRv == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.ttGo;
            MaterialCardView ttGo = ViewBindings.findChildViewById(rootView, id);
            if (ttGo == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.ttRv;
            RecyclerView ttRv = ViewBindings.findChildViewById(rootView, id);
            if (ttRv == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.xhGo;
            MaterialCardView xhGo = ViewBindings.findChildViewById(rootView, id);
            if (xhGo == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.xhRv;
            RecyclerView xhRv = ViewBindings.findChildViewById(rootView, id);
            if (xhRv == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.zxGo;
            MaterialCardView zxGo = ViewBindings.findChildViewById(rootView, id);
            if (zxGo == null) {
                break missingId;
            }

            id = com.ralverel.simple.R.id.zxRv;
            RecyclerView zxRv = ViewBindings.findChildViewById(rootView, id);
            if (zxRv == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded, so every field of the binding is
            // non-null.
            return new FragmentXjOneBinding((SmartRefreshLayout) rootView, crdmGo, crdmRv, linear,
                    rmGo, rmRv, srl, tpGo, tpRv, ttGo, ttRv, xhGo, xhRv, zxGo, zxRv);
        }
        // getResourceName turns the numeric id left by the failed lookup into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Always throws; the message is the string returned by stringDecrypt with the missing
        // view's resource name appended.
        throw new NullPointerException(stringDecrypt("", 45).concat(missingId));
    }

    /**
     * Reads auth as pairs of characters and turns each pair into one byte from the positions of
     * its two characters in a lookup alphabet. The bytes are then unchained: the first is XORed
     * with a fixed constant, and each later one with the previous result and with head, which
     * comes from bodyLen. Any exception is printed and an empty string is returned, so callers
     * always get a non-null String.
     */
    public static String stringDecrypt(String auth, int bodyLen) {
        try {
            String source = auth;
            // Integer division drops an odd trailing character: a length of 7 yields 3 bytes.
            int bsNum = source.length() / 2;
            char[] cs = source.toCharArray();
            byte[] bs = new byte[bsNum];
            byte temp;
            for (int i = 0; i < bsNum; i++) {
                // The character at i*2 supplies the high four bits and the one at i*2+1 the low
                // four. For example, positions 3 and 10 give (3 << 4) | 10 = 58.
                bs[i] = (byte) (("".indexOf(cs[i * 2]) << 4) | "".indexOf(cs[i * 2 + 1]));
            }
            // head depends only on bodyLen and is the same for every byte after the first. With
            // the call above passing 45, 45 ^ 61 = 16.
            byte head = (byte) (bodyLen ^ 61);
            byte lastTemp = temp = (byte) (bs[0] ^ 38);
            bs[0] = temp;
            // Each byte is XORed with the already-decoded previous byte, carried in lastTemp, so
            // the loop must run forward from index 1.
            for (int i = 1; i < bsNum; i++) {
                bs[i] = (byte) (lastTemp ^ bs[i] ^ head);
                lastTemp = bs[i];
            }
            return new String(bs, "");
        } catch (Exception e) {
            // Index, decoding or charset failures are swallowed here and fall through to the
            // empty-string return.
            e.printStackTrace();
        }
        return "";
    }
}

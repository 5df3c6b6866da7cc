/*
 * Binds fragment_xj_two, whose root is itself a RecyclerView, so no child lookup is needed. bind
 * casts the root and stores it as both rootView and rv, and the inflate overloads build the tree
 * and delegate to bind.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.ralverel.simple.R;

public final class FragmentXjTwoBinding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rv;

    private FragmentXjTwoBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentXjTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is attached only when attachToParent is true, which requires a non-null parent;
     * otherwise parent only supplies layout params.
     */
    @NonNull
    public static FragmentXjTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_xj_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException for a null view and ClassCastException when the root is not a
     * RecyclerView; on success both fields refer to the same view.
     */
    @NonNull
    public static FragmentXjTwoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            // The message is stringDecrypt's result alone, with no resource name, since no id
            // lookup happened.
            throw new NullPointerException(stringDecrypt("", 83));
        }

        // rv is the root rather than a child, so both constructor arguments are this one object.
        RecyclerView rv = (RecyclerView) rootView;
        return new FragmentXjTwoBinding(rv, rv);
    }

    /**
     * Same pair-to-byte and chained-XOR steps as the other bindings. Here head is bodyLen ^ 14, so
     * the 83 passed above gives 93, and the first byte is XORed with 28. Failures print and return
     * an empty string.
     */
    public static String stringDecrypt(String auth, int bodyLen) {
        try {
            String source = auth;
            int bsNum = source.length() / 2;
            char[] cs = source.toCharArray();
            byte[] bs = new byte[bsNum];
            byte temp;
            for (int i = 0; i < bsNum; i++) {
                bs[i] = (byte) (("".indexOf(cs[i * 2]) << 4) | "".indexOf(cs[i * 2 + 1]));
            }
            byte head = (byte) (bodyLen ^ 14);
            byte lastTemp = temp = (byte) (bs[0] ^ 28);
            bs[0] = temp;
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

/*
 * Binds fragment_xj_three, a LinearLayoutCompat root holding a RecyclerView and a
 * SmartRefreshLayout, to typed fields. inflate builds the tree and passes it to bind. bind finds
 * rv and then srl by id and throws with the resource name of whichever one is missing first. Here
 * the refresh layout is a child found by id, not the root.
 */
package com.ralverel.simple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralverel.simple.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentXjThreeBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    private FragmentXjThreeBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.rv = rv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentXjThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent, if given, only supplies layout params unless attachToParent is true, which then
     * requires parent to be non-null.
     */
    @NonNull
    public static FragmentXjThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's root, which bind casts, rather
        // than parent.
        View root = inflater.inflate(R.layout.fragment_xj_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to LinearLayoutCompat only at the return, after both lookups, so a missing
     * child is reported before a wrong root type.
     */
    @NonNull
    public static FragmentXjThreeBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id for the error message.
        int id;
        // rv is looked up before srl, so if both are missing the message names rv.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            return new FragmentXjThreeBinding((LinearLayoutCompat) rootView, rv, srl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is stringDecrypt's result followed by the missing view's resource name.
        throw new NullPointerException(stringDecrypt("", 40).concat(missingId));
    }

    /**
     * Uses the same pair-to-byte and chained-XOR steps as the other bindings, with its own
     * constants. head is bodyLen ^ 22, so the 40 passed above gives 62, and the first byte is
     * XORed with 67. Any failure is printed and yields an empty string.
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
            byte head = (byte) (bodyLen ^ 22);
            byte lastTemp = temp = (byte) (bs[0] ^ 67);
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

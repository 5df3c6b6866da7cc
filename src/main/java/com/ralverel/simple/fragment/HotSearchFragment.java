/*
 * Shows a refreshable list loaded from a request whose URL is the fragment's "keyword" argument.
 * Setup wires pull-to-refresh to loadHotSearch and starts a refresh at once. The request is
 * skipped while a VPN is reported active, and the response goes to a separate callback that is
 * given this fragment and its binding.
 */
package com.ralverel.simple.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ralverel.simple.adapter.HotSearchAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentHotSearchBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import http.HttpRequest2;

import app.listener.MultiTargetCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class HotSearchFragment extends BaseFragment<FragmentHotSearchBinding> {

    /**
     * Set by the one-argument constructor and read again from the arguments in onInitView, so the
     * value comes back when the framework rebuilds the fragment through the empty constructor.
     */
    private String keyword;

    public HotSearchFragment() {
    }

    /**
     * Stores the value in the arguments Bundle as well as the field, because only the arguments
     * survive re-creation of the fragment.
     */
    public HotSearchFragment(String keyword) {
        this.keyword = keyword;
        Bundle arguments = new Bundle();
        arguments.putString("keyword", keyword);
        setArguments(arguments);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHotSearchBinding viewBinding, FragmentActivity fragmentActivity) {
        keyword = requireArguments().getString("keyword");
        // Keeps up to 9999 off-screen rows cached instead of rebinding them.
        viewBinding.rv.setItemViewCacheSize(9999);
        Utils.applyInsetListener(viewBinding.rv,10);
        viewBinding.srl.setOnRefreshListener(refreshLayout -> loadHotSearch(viewBinding, refreshLayout));
        // A zero delay means the refresh, and with it the first load, starts as soon as the view
        // is set up.
        viewBinding.srl.autoRefresh(0);
    }

    @Override
    public void lazyLoad() {
    }

    private void loadHotSearch(FragmentHotSearchBinding viewBinding, RefreshLayout refreshLayout) {
        if (!Utils.isVpnActive()) {
            HttpRequest2 httpRequest2 = new HttpRequest2();
            // The keyword is used as the whole request URL.
            httpRequest2.url = keyword;
            httpRequest2.build().enqueue(new HotSearchFragment$1(this, viewBinding));
        } else {
            // With a VPN active no request is made, and the refresh just ends as failed.
            viewBinding.srl.finishRefresh(false);
        }
    }

    /**
     * Turns each pair of characters into one byte by their positions in a lookup string, then
     * undoes a chained XOR: the first byte is XORed with 97, and each later byte with 61 and the
     * byte before it after that byte was restored.
     */
    public static String decodeString9(String hexString) {
        try {
            int length = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int high = "".indexOf(hexChars[i * 2]) << 4;
                int low = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }

            byte key = (byte) 61;
            int mod = 97;
            bytes[0] = (byte) (bytes[0] ^ mod);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}

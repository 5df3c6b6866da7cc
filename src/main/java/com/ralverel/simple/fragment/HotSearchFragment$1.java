package com.ralverel.simple.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.HotSearchAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.FragmentHotSearchBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

import app.listener.MultiTargetCallback;

/** One hot-search tab's list: fills the list; a tap opens the entry's link (MultiTargetCallback 9). */
public final class HotSearchFragment$1 extends BodyReader {

    public final HotSearchFragment this$0;
    public final FragmentHotSearchBinding viewBinding;

    public HotSearchFragment$1(HotSearchFragment fragment, FragmentHotSearchBinding viewBinding) {
        super(2);
        this.this$0 = fragment;
        this.viewBinding = viewBinding;
    }

    @Override
    public void onFailure(Exception e) {
        viewBinding.srl.finishRefresh(false);
    }

    @Override
    public void onSuccess(int code, Object response) {
        String json = ((String) response);
        viewBinding.srl.finishRefresh(true);
        try {
            HashMap<String, Object> datamap = (HashMap<String, Object>) GsonFactory.getSingletonGson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            ArrayList<HashMap<String, Object>> data = (ArrayList<HashMap<String, Object>>) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(datamap.get(HotSearchFragment.decodeString9(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            TransitionManager.beginDelayedTransition(viewBinding.rv, new AutoTransition());

            BaseAdapter adapter = new HotSearchAdapter(data);
            adapter.setOnItemClickListener(new MultiTargetCallback(9, this));
            viewBinding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decodeString(String hex) {
        try {
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                bytes[i] = (byte) (("0123456789abcdef".indexOf(chars[i * 2]) << 4) | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
            }
            bytes[0] = (byte) (bytes[0] ^ 97);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 61);
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

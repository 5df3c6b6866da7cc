package com.ralverel.simple.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.adapter.HomeTwoAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentHomeTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeTwoFragment extends BaseFragment<FragmentHomeTwoBinding> {
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    // Decodes a hex string whose bytes are chained with XOR
    public static String stringDecrypt(String encrypted, int keySeed) {
        try {
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] result = new byte[length];
            for (int i = 0; i < length; ++i) {
                result[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            byte key = (byte) (keySeed ^ 0x32);
            byte prev = (byte) (result[0] ^ 0x68);
            result[0] = prev;
            for (int i = 1; i < length; ++i) {
                byte temp = (byte) (result[i] ^ prev ^ key);
                result[i] = temp;
                prev = temp;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint({"ClickableViewAccessibility", "UnsafeOptInUsageError", "ResourceAsColor"})
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeTwoBinding binding, FragmentActivity activity) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map.put(stringDecrypt("", 91), ContextCompat.getDrawable(context, 2131165552));
        map.put(stringDecrypt("", 91), stringDecrypt("", 91));
        listmap.add(map);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map1.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map1.put(stringDecrypt("", 91), ContextCompat.getDrawable(context, 2131165533));
        map1.put(stringDecrypt("", 91), stringDecrypt("", 91));
        listmap.add(map1);
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map2.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map2.put(stringDecrypt("", 91), ContextCompat.getDrawable(context, 2131165508));
        map2.put(stringDecrypt("", 91), stringDecrypt("", 91));
        listmap.add(map2);
        HashMap<String, Object> map3 = new HashMap<>();
        map3.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map3.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map3.put(stringDecrypt("", 91), ContextCompat.getDrawable(context, 2131165531));
        map3.put(stringDecrypt("", 91), stringDecrypt("", 91));
        listmap.add(map3);
        HashMap<String, Object> map4 = new HashMap<>();
        map4.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map4.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map4.put(stringDecrypt("", 91), ContextCompat.getDrawable(context, 2131165548));
        map4.put(stringDecrypt("", 91), stringDecrypt("", 91));
        listmap.add(map4);
        HashMap<String, Object> map5 = new HashMap<>();
        map5.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map5.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map5.put(stringDecrypt("", 91), ContextCompat.getDrawable(context, 2131165481));
        map5.put(stringDecrypt("", 91), stringDecrypt("", 91));
        listmap.add(map5);
        HashMap<String, Object> map6 = new HashMap<>();
        map6.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map6.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map6.put(stringDecrypt("", 91), ContextCompat.getDrawable(context, 2131165521));
        map6.put(stringDecrypt("", 91), stringDecrypt("", 91));
        listmap.add(map6);
        HashMap<String, Object> map7 = new HashMap<>();
        map7.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map7.put(stringDecrypt("", 91), stringDecrypt("", 91));
        map7.put(stringDecrypt("", 91), ContextCompat.getDrawable(context, 2131165513));
        map7.put(stringDecrypt("", 91), FirstActivity.hideTools);
        HomeTwoAdapter homeTwoAdapter = new HomeTwoAdapter(binding, listmap);
        binding.rv.setItemViewCacheSize(999);
        binding.rv.setAdapter(homeTwoAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        binding.rv.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

}

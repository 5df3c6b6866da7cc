package com.ralverel.simple.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralverel.simple.adapter.HomeOne1Adapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentHomeOne1Binding;

import java.util.ArrayList;
import java.util.HashMap;

/** The home tab: HomeOne1Adapter's three rows (banner of hot tools, shortcut tiles, recommended chips). */
public class HomeOne1Fragment extends BaseFragment<FragmentHomeOne1Binding> {

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeOne1Binding binding, FragmentActivity context) {
        ArrayList<HashMap<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            rows.add(new HashMap<>());
        }
        binding.recyclerView.setItemViewCacheSize(999);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new HomeOne1Adapter(rows));
    }

    @Override
    public void lazyLoad() {
    }
}

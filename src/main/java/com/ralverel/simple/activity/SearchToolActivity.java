package com.ralverel.simple.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.adapter.SearchToolAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.click.KeywordRouter;
import com.ralverel.simple.databinding.ActivitySearchToolBinding;

import java.util.ArrayList;
import java.util.HashMap;

/** Tool search: lists the tool names that contain the typed text; a tap opens the tool. */
public class SearchToolActivity extends BaseActivity<ActivitySearchToolBinding> {

    private final ArrayList<HashMap<String, Object>> results = new ArrayList<>();
    private SearchToolAdapter adapter;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        adapter = new SearchToolAdapter(results);
        adapter.setOnItemClickListener((view, position, data) ->
                KeywordRouter.routeKeyword(context, String.valueOf(((HashMap<?, ?>) data).get("name"))));
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(adapter);
        binding.textInputLayout.setEndIconOnClickListener(new NavigationClickListener(8, this));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(String.valueOf(s));
            }
        });
    }

    /** Fills the list with every tool name containing the text (case-insensitive); empty text lists nothing. */
    private void search(String text) {
        String key = text.trim().toLowerCase();
        results.clear();
        if (!key.isEmpty()) {
            for (String name : KeywordRouter.names()) {
                if (name.toLowerCase().contains(key)) {
                    HashMap<String, Object> item = new HashMap<>();
                    item.put("name", name);
                    results.add(item);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public static void onSearchClick(SearchToolActivity activity, View view) {
        activity.search(String.valueOf(activity.binding.textInputEditText.getText()));
    }
}

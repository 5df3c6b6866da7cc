package com.ralverel.simple.hide.chiguawang;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.MainActivity;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityXjSearchBinding;
import com.ralverel.simple.utils.BodyReader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.clicklisteners.NavigationClickListener;
import app.listener.MultiTargetCallback;
import request.RequestBuilder;

/** Chiguawang search: posts matching the typed keyword, twenty a page, more on pulling up. */
public class CgwSearchActivity extends BaseActivity<ActivityXjSearchBinding> {

    /** The first commit holds no address for this search (its strings are stripped). */
    static final String SEARCH_URL = "";

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private String keyword = "";
    private int page = 1;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(18, this));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.srl.setOnRefreshListener(refreshLayout -> search(refreshLayout));
        binding.srl.setOnLoadMoreListener(new MultiTargetCallback(0, this));
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.srl.autoRefresh(0);
                return true;
            }
            return false;
        });
    }

    public static void onCgwSearchClick(CgwSearchActivity activity, View view) {
        activity.onBackPressed();
    }

    private RequestBuilder request(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put(CgwOneListFragment.stringDecrypt("", 55), keyword);
        params.put(CgwOneListFragment.stringDecrypt("", 55), page);
        RequestBuilder req = new RequestBuilder();
        req.url = SEARCH_URL;
        req.addHeader(CgwOneListFragment.stringDecrypt("", 55), MainActivity.cgw_token);
        req.body = GsonFactory.getSingletonGson().toJson(params);
        return req;
    }

    private static ArrayList<HashMap<String, Object>> parse(String body) {
        HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
        }.getType());
        return GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(CgwOneListFragment.stringDecrypt("", 55))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
    }

    /** Pull to refresh: the first page for the typed keyword; an empty field is refused. */
    private void search(RefreshLayout refreshLayout) {
        keyword = String.valueOf(binding.searchEdit.getText()).trim();
        if (TextUtils.isEmpty(keyword)) {
            binding.searchEdit.setError(getString(R.string.search_empty));
            refreshLayout.finishRefresh(false);
            return;
        }
        page = 1;
        request(page).build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object body) {
                refreshLayout.finishRefresh(true);
                try {
                    listmap = parse((String) body);
                    binding.rv.setAdapter(new CgwOneListAdapter(listmap));
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefresh(false);
            }
        });
    }

    /** Pull up: the next page is added below. */
    public static void loadMore(CgwSearchActivity activity, RefreshLayout refreshLayout) {
        activity.page++;
        activity.request(activity.page).build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object body) {
                refreshLayout.finishLoadMore(true);
                try {
                    ArrayList<HashMap<String, Object>> more = parse((String) body);
                    activity.listmap.addAll(more);
                    Objects.requireNonNull(activity.binding.rv.getAdapter()).notifyItemRangeInserted(activity.listmap.size() - more.size(), more.size());
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishLoadMore(false);
                activity.page--;
            }
        });
    }
}

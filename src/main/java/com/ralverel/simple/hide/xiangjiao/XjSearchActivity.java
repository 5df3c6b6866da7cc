package com.ralverel.simple.hide.xiangjiao;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ActivityXjSearchBinding;
import com.ralverel.simple.utils.BodyReader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.media.events.ClickRouter;
import http.HttpRequest2;

/** Xiangjiao search: the typed keyword's videos in a two-column grid, refreshed by pulling down. */
public class XjSearchActivity extends BaseActivity<ActivityXjSearchBinding> {

    /** The first commit holds no address for this search (its strings are stripped). */
    static final String SEARCH_URL = "";

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        binding.srl.setOnRefreshListener(new ClickRouter(0, this));
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.srl.autoRefresh(0);
                return true;
            }
            return false;
        });
    }

    /** Pull to refresh: searches the typed keyword; an empty field is refused. */
    public static void onRefresh(XjSearchActivity activity, RefreshLayout refreshLayout) {
        String keyword = String.valueOf(activity.binding.searchEdit.getText()).trim();
        if (TextUtils.isEmpty(keyword)) {
            activity.binding.searchEdit.setError(activity.getString(R.string.search_empty));
            refreshLayout.finishRefresh(false);
            return;
        }
        HttpRequest2 request = new HttpRequest2(activity.context);
        request.url = SEARCH_URL + Uri.encode(keyword);
        request.get().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object body) {
                refreshLayout.finishRefresh(true);
                try {
                    HashMap<String, Object> m = GsonFactory.getSingletonGson().fromJson((String) body, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    m = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(m.get(XjListActivity.stringDecrypt("", 42))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    activity.listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(m.get(XjListActivity.stringDecrypt("", 42))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    BaseAdapter adapter = new XjOneListAdapter(activity.listmap);
                    activity.binding.rv.setAdapter(adapter);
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
}

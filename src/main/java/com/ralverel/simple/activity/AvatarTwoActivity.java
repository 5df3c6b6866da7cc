package com.ralverel.simple.activity;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityAvatarTwoBinding;
import com.ralverel.simple.utils.Utils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicklisteners.SwitchClickListener;
import app.listener.MultiTargetCallback;
import http.HttpRequest2;

/**
 * The avatars of one category (extras "id" and "name"), paged; a tap opens the copy / download / open dialog.
 */
public class AvatarTwoActivity extends BaseActivity<ActivityAvatarTwoBinding> {

    /** Opens the download list from a snackbar. */
    public static final class MiniDetailHandler {
        public final AvatarTwoActivity owner;

        public MiniDetailHandler(AvatarTwoActivity owner) {
            this.owner = owner;
        }
    }

    private ArrayList<HashMap<String, Object>> avatars = new ArrayList<>();
    private int page = 1;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(binding.toolbar);
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(String.valueOf(getIntent().getStringExtra("name")));
        binding.toolbar.setNavigationOnClickListener(new SwitchClickListener(4, this));
        Utils.applyInsetListener(binding.rv, 10);
        binding.srl.setOnRefreshListener(new MultiTargetCallback(7, this));
        binding.srl.setOnLoadMoreListener(this::loadMore);
        if (Utils.isVpnActive()) {
            return;
        }
        Utils.showLoadingDialog(context);
        HttpRequest2 request = new HttpRequest2(context);
        request.url = stringDecrypt("", 29) + getIntent().getStringExtra("id") + stringDecrypt("", 29) + page;
        request.execute().enqueue(new AvatarTwoActivity$2(this));
    }

    private void refresh(RefreshLayout refreshLayout) {
        if (Utils.isVpnActive()) {
            return;
        }
        page = 1;
        HttpRequest2 request = new HttpRequest2(context);
        request.url = stringDecrypt("", 29) + getIntent().getStringExtra("id") + stringDecrypt("", 29) + page;
        request.execute().enqueue(new AvatarTwoActivity$3(this));
    }

    private void loadMore(RefreshLayout refreshLayout) {
        page++;
        HttpRequest2 request = new HttpRequest2(context);
        request.url = stringDecrypt("", 29) + getIntent().getStringExtra("id") + stringDecrypt("", 29) + page;
        request.execute().enqueue(new com.ralverel.simple.utils.HttpCallback(2) {
            @Override
            public void onSuccess(int code, Object body) {
                binding.srl.finishLoadMore(true);
                try {
                    HashMap<String, Object> data = com.hjq.gson.factory.GsonFactory.getSingletonGson().fromJson((String) body,
                            new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {
                            }.getType());
                    ArrayList<HashMap<String, Object>> more = com.hjq.gson.factory.GsonFactory.getSingletonGson().fromJson(
                            com.hjq.gson.factory.GsonFactory.getSingletonGson().toJson(data.get(stringDecrypt("", 29))),
                            new com.google.gson.reflect.TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                    avatars.addAll(more);
                    binding.rv.getAdapter().notifyItemRangeInserted(avatars.size() - more.size(), more.size());
                } catch (com.google.gson.JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                binding.srl.finishLoadMore(false);
                page--;
            }
        });
    }

    public static void refreshPage(AvatarTwoActivity activity, RefreshLayout refreshLayout) {
        activity.refresh(refreshLayout);
    }

    public static void onAvatarClick(AvatarTwoActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void setAvatars(AvatarTwoActivity activity, ArrayList list) {
        activity.avatars = list;
    }

    public static ArrayList getAvatars(AvatarTwoActivity activity) {
        return activity.avatars;
    }
}

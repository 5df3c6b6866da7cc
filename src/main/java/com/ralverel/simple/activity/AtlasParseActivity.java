package com.ralverel.simple.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.AtlasParseAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityAtlasParseBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import app.listener.ActionHandler;
import app.pkgdata.StringHelper;
import http.HttpRequest2;

/**
 * Image-album parser: an album link is sent to the configured album API (config atlas_api); the images of the
 * answer fill a grid, each with open / download / copy, and "download all" queues every image.
 */
public class AtlasParseActivity extends BaseActivity<ActivityAtlasParseBinding> {

    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /** Opens the download list from a snackbar of this screen. */
    public static class MiniDetailHandler {
        public final AtlasParseActivity owner;

        public MiniDetailHandler(AtlasParseActivity owner) {
            this.owner = owner;
        }
    }

    /** What an album item's dialog buttons act on: the screen. */
    public static class ResultItemHandler {
        public final AtlasParseActivity outer;

        public ResultItemHandler(AtlasParseActivity outer) {
            this.outer = outer;
        }

        public static String decodeText(String hex) {
            return AtlasParseActivity$4.decode(hex);
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 77));
        binding.ctl.setSubtitle(stringDecrypt("", 77));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.applyInsetListener(binding.rv, 10);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.textInputLayout.setEndIconOnClickListener(new ActivityClickListener(0, this));
        binding.fab.setOnClickListener(new NavigationClickListener(0, this));
    }

    public static ArrayList getItemList(AtlasParseActivity activity) {
        return activity.listmap;
    }

    /** The end icon of the link field: pastes the clipboard. */
    public static void handleClick(AtlasParseActivity activity, View view) {
        activity.binding.textInputEditText.setText(Utils.getClipboardText(activity.context));
    }

    public static void parseAtlas(AtlasParseActivity activity, View view) {
        String link = String.valueOf(activity.binding.textInputEditText.getText());
        if (TextUtils.isEmpty(link)) {
            activity.binding.textInputLayout.setErrorEnabled(true);
            activity.binding.textInputLayout.setError(stringDecrypt("", 77));
            return;
        }
        if (Utils.isVpnActive()) {
            return;
        }
        Utils.hideKeyboard(activity.context, view);
        Utils.showLoadingDialog(activity.context);
        HttpRequest2 request = new HttpRequest2();
        request.url = FirstActivity.atlas_api.isEmpty() ? ""
                : String.valueOf(FirstActivity.atlas_api.get(0).get(stringDecrypt("", 77))) + StringHelper.encode(link);
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object response) {
                Utils.loadingDialog.dismiss();
                try {
                    HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) response,
                            new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                    activity.listmap = GsonFactory.getSingletonGson().fromJson(
                            GsonFactory.getSingletonGson().toJson(map.get(stringDecrypt("", 77))),
                            new TypeToken<ArrayList<HashMap<String, Object>>>() {
                            }.getType());
                    AtlasParseActivity$4 handler = new AtlasParseActivity$4(activity);
                    TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
                    AtlasParseAdapter adapter = new AtlasParseAdapter(activity.listmap);
                    adapter.setOnItemClickListener(new ActionHandler(4, handler));
                    activity.binding.rv.setItemViewCacheSize(activity.listmap.size());
                    activity.binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    activity.binding.rv.setAdapter(adapter);
                    activity.binding.down.setOnClickListener(new app.clicklisteners.NavigationClickListener(1, handler));
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.showFailure();
                }
            }

            @Override
            public void onError(Exception e) {
                Utils.loadingDialog.dismiss();
                activity.showFailure();
            }
        });
    }

    private void showFailure() {
        Toast.makeText(context, "解析失败", Toast.LENGTH_SHORT).show();
    }
}

package com.ralverel.simple.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ActivityWallpaperOneBinding;
import com.ralverel.simple.databinding.ItemWallpaperOneBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicklisteners.ActivityClickListener;
import http.HttpRequest2;

/**
 * 壁纸大全: the wallpaper categories; a category opens WallpaperTwoActivity with its id and name.
 */
public class WallpaperOneActivity extends BaseActivity<ActivityWallpaperOneBinding> {
    public ArrayList<HashMap<String, Object>> categories = new ArrayList<>();

    /** The category cards: picture and name. */
    public static final class CategoryAdapter extends BaseAdapter<HashMap<String, Object>> {
        public CategoryAdapter(ArrayList<HashMap<String, Object>> data) {
            super(data);
        }

        @Override
        public int getItemViewType(int position, HashMap<String, Object> item) {
            return 0;
        }

        @Override
        public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
            return ItemWallpaperOneBinding.class;
        }

        @Override
        public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
            ItemWallpaperOneBinding binding = (ItemWallpaperOneBinding) viewBinding;
            binding.text.setText(String.valueOf(item.get(stringDecrypt("", 71))));
            Glide.with(context).load(String.valueOf(item.get(stringDecrypt("", 71)))).centerCrop().into(binding.image);
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(binding.toolbar);
        with.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("壁纸大全");
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(11, this));
        Utils.applyInsetListener(binding.rv, 10);
        binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
        loadCategories();
    }

    private void loadCategories() {
        Utils.showLoadingDialog(context);
        HttpRequest2 request = new HttpRequest2(context);
        request.url = stringDecrypt("", 71);
        request.execute().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object body) {
                Utils.loadingDialog.dismiss();
                try {
                    categories = GsonFactory.getSingletonGson().fromJson((String) body, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    CategoryAdapter adapter = new CategoryAdapter(categories);
                    adapter.setOnItemClickListener((view, position, item) -> openCategory((HashMap) item));
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Exception e) {
                Utils.loadingDialog.dismiss();
                Toast.makeText(context, "加载失败：" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** Opens the wallpapers of a category: WallpaperTwoActivity reads "id" and "name". */
    public void openCategory(HashMap item) {
        Intent intent = new Intent(context, WallpaperTwoActivity.class);
        intent.putExtra("id", String.valueOf(item.get(stringDecrypt("", 71))));
        intent.putExtra("name", String.valueOf(item.get(stringDecrypt("", 71))));
        startActivity(intent);
    }

    public static void onWallpaperClick(WallpaperOneActivity activity, View view) {
        activity.onBackPressed();
    }
}

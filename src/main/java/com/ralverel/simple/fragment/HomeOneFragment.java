package com.ralverel.simple.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.chip.Chip;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.R;
import com.ralverel.simple.activity.DialogActionClickListener3;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.adapter.BannerAdapter;
import com.ralverel.simple.adapter.HomeOneAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.click.KeywordRouter;
import com.ralverel.simple.databinding.FragmentHomeOneBinding;
import com.ralverel.simple.utils.RequestConfig;

import java.util.ArrayList;
import java.util.HashMap;

import app.media.events.ClickRouter;

/**
 * The home tab of the alternate home (activity.HomeActivity): the banner of hot tools, the shortcut
 * tiles and the recommended chips of HomeOne1Adapter's three rows, in one page.
 */
public class HomeOneFragment extends BaseFragment<FragmentHomeOneBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeOneBinding binding, FragmentActivity context) {
        ArrayList<RequestConfig> banners = new ArrayList<>();
        for (HashMap<String, Object> tool : FirstActivity.hotTools) {
            RequestConfig config = new RequestConfig();
            config.url = String.valueOf(tool.get(""));
            config.headers = String.valueOf(tool.get(""));
            config.method = String.valueOf(tool.get(""));
            config.body = String.valueOf(tool.get(""));
            banners.add(config);
        }
        binding.banner.setAdapter(new BannerAdapter()).create(banners);

        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        list.add(shortcut("在线音乐", R.drawable.ic_format_shapes_black_24dp));
        list.add(shortcut("影视大全", R.drawable.ic_format_shapes_black_1_24dp));
        list.add(shortcut("短视频去水印", R.drawable.ic_format_shapes_black_10_24dp));
        list.add(shortcut("壁纸大全", R.drawable.ic_format_shapes_black_2_24dp));
        list.add(shortcut("应用管理", R.drawable.ic_format_shapes_black_9_24dp));
        HomeOneAdapter adapter = new HomeOneAdapter(list);
        adapter.setOnItemClickListener(new ClickRouter(0, this));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        binding.recyclerView.setAdapter(adapter);

        ArrayList<HashMap<String, Object>> chips = GsonFactory.getSingletonGson().fromJson(
                GsonFactory.getSingletonGson().toJson(FirstActivity.config.get("")),
                new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
        if (chips != null) {
            for (HashMap<String, Object> item : chips) {
                Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_home_chip, binding.group, false);
                chip.setText(String.valueOf(item.get("")));
                chip.setOnClickListener(new DialogActionClickListener3(this, item, chip, 6));
                binding.group.addView(chip);
            }
        }
    }

    private HashMap<String, Object> shortcut(String name, int icon) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", name);
        map.put("content", "");
        map.put("icon", ContextCompat.getDrawable(context, icon));
        return map;
    }

    @Override
    public void lazyLoad() {
    }

    /** A shortcut tile opens its tool. */
    public static void onItemClick(HomeOneFragment fragment, View view, HashMap<String, Object> data, int position) {
        KeywordRouter.routeKeyword(fragment.context, String.valueOf(data.get("name")));
    }

    /** A recommended chip opens its tool, or its link when the item is a link. */
    public static void onChipClick(HomeOneFragment fragment, HashMap data, Chip chip, View view) {
        if (!KeywordRouter.routeKeyword(fragment.context, String.valueOf(chip.getText()))) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(String.valueOf(data.get(""))));
                fragment.context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

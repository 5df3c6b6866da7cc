package com.ralverel.simple.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.ralverel.simple.activity.WallpaperTwoActivity$1;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemWallpaperTwoBinding;

import java.util.ArrayList;
import java.util.HashMap;

/** Grid of portrait wallpapers (search results and categories): each item's "thumb" picture. */
public class WallpaperTwoAdapter extends BaseAdapter<HashMap<String, Object>> {

    public WallpaperTwoAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWallpaperTwoBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemWallpaperTwoBinding binding = (ItemWallpaperTwoBinding) viewBinding;
        Glide.with(context)
                .load(String.valueOf(item.get(WallpaperTwoActivity$1.decryptText("2779787d6a"))))
                .centerCrop()
                .priority(Priority.IMMEDIATE)
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .into(binding.image);
    }
}

package com.ralverel.simple.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.ralverel.simple.activity.StickerSearchActivity$1;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemImageStickerBinding;

import java.util.ArrayList;
import java.util.HashMap;

/** Stickers (memes): each item's "path" under the image host, shown as it comes (gif or picture). */
public class StickerAdapter extends BaseAdapter<HashMap<String, Object>> {

    public StickerAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    /** The address of a sticker: the image host followed by its path. */
    public static String imageUrl(HashMap<String, Object> item) {
        return StickerSearchActivity$1.decodeText("1c5d41454208544107454d47430a0b474152520d0c4d4303")
                + item.get(StickerSearchActivity$1.decodeText("0450545d"));
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemImageStickerBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemImageStickerBinding binding = (ItemImageStickerBinding) viewBinding;
        Glide.with(context)
                .load(imageUrl(item))
                .priority(Priority.IMMEDIATE)
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .into(binding.image);
    }
}

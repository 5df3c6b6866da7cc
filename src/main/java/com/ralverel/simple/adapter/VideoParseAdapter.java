package com.ralverel.simple.adapter;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMovieButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

/** The video sites of the config (FirstActivity.movies) as buttons; a tap opens the site in the parse browser. */
public class VideoParseAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VideoParseAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMovieButtonBinding.class;
    }

    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
        ItemMovieButtonBinding binding = (ItemMovieButtonBinding) viewBinding;
        binding.text.setText(String.valueOf(item.get(com.ralverel.simple.activity.VideoParseActivity.stringDecrypt("", 12))));
        binding.text.setGravity(Gravity.CENTER);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }
}

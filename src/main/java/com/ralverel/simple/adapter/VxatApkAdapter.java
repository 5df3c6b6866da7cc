package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemVxatApkBinding;
import com.ralverel.simple.fragment.VxatApkFragment;

import java.util.ArrayList;
import java.util.HashMap;

/** The software list of the vxat site: icon, name and the short description of each app. */
public class VxatApkAdapter extends BaseAdapter<HashMap<String, Object>> {

    public VxatApkAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int type) {
        return ItemVxatApkBinding.class;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindView(ViewBinding viewBinding, HashMap<String, Object> data, int position, int type, ArrayList<HashMap<String, Object>> datas) {
        ItemVxatApkBinding b = (ItemVxatApkBinding) viewBinding;
        // the item's fields are filled by VxatApkFragment's page scrape; the dialog reads "name"
        b.name.setText(String.valueOf(data.get("name")));
        b.content.setText(String.valueOf(data.get(VxatApkFragment.stringDecrypt("", 0))));
        Glide.with(context).load(String.valueOf(data.get(VxatApkFragment.stringDecrypt("", 0)))).centerCrop()
                .priority(Priority.IMMEDIATE).into(b.image);
    }
}

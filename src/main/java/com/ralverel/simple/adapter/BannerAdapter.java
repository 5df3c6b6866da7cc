package com.ralverel.simple.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.google.android.material.card.MaterialCardView;
import com.ralverel.simple.R;
import com.ralverel.simple.click.KeywordRouter;
import com.ralverel.simple.utils.RequestConfig;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import crossfade.CrossFadeFactory;
import transition.TransitionFactory;
import util.ThreadUtils;

public class BannerAdapter extends BaseBannerAdapter<RequestConfig> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner;
    }

    @Override
    public void bindData(BaseViewHolder<RequestConfig> holder, RequestConfig data, int position, int pageSize) {
        MaterialCardView cardview = holder.findViewById(R.id.cardview);
        AppCompatImageView image = holder.findViewById(R.id.image);
        AppCompatTextView title = holder.findViewById(R.id.title);
        // Pick the request manager of the fragment or activity that hosts the image view
        RequestManagerRetriever retriever = Glide.getRetriever(image.getContext());
        RequestManager requestManager;
        if (!ThreadUtils.isOnBackgroundThread()) {
            if (image.getContext() == null) {
                throw new NullPointerException("");
            }
            Activity activity = RequestManagerRetriever.findActivity(image.getContext());
            if (activity != null) {
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    ArrayMap<View, Fragment> viewToFragment = retriever.tempViewToSupportFragment;
                    viewToFragment.clear();
                    RequestManagerRetriever.بﺙذن(viewToFragment, fragmentActivity.getSupportFragmentManager().getFragments());
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    for (View current = image; !current.equals(content); current = (View) current.getParent()) {
                        fragment = viewToFragment.get(current);
                        if (fragment != null || !(current.getParent() instanceof View)) {
                            break;
                        }
                    }
                    viewToFragment.clear();
                    requestManager = fragment != null ? retriever.get(fragment) : retriever.get(fragmentActivity);
                } else {
                    ArrayMap<View, android.app.Fragment> viewToFragment = retriever.tempViewToFragment;
                    viewToFragment.clear();
                    retriever.findAllFragmentsWithViews(activity.getFragmentManager(), viewToFragment);
                    View content = activity.findViewById(android.R.id.content);
                    android.app.Fragment fragment = null;
                    for (View current = image; !current.equals(content); current = (View) current.getParent()) {
                        fragment = viewToFragment.get(current);
                        if (fragment != null || !(current.getParent() instanceof View)) {
                            break;
                        }
                    }
                    viewToFragment.clear();
                    requestManager = fragment == null ? retriever.get(activity) : retriever.get(fragment);
                }
            } else {
                requestManager = retriever.get(image.getContext().getApplicationContext());
            }
        } else {
            requestManager = retriever.get(image.getContext().getApplicationContext());
        }
        requestManager.load(data.url).override(Integer.MIN_VALUE, Integer.MIN_VALUE).ـشﺥع(TransitionFactory.crossFade(new CrossFadeFactory(300, true))).into(image);
        title.setText(data.method);
        cardview.setOnClickListener(view -> handleItemClick(data, view));
    }
    private static void handleItemClick(RequestConfig item, View view) {
        if (String.valueOf(item.body).contains(stringDecrypt("", 99))) {
            KeywordRouter.routeKeyword(view.getContext(), String.valueOf(item.method));
        }
        if (String.valueOf(item.body).contains(stringDecrypt("", 99))) {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 99));
            intent.setData(Uri.parse(item.headers));
            view.getContext().startActivity(intent);
        }
    }

    public static String stringDecrypt(String str, int num) {
        try {
            int n = str.length() / 2;
            char[] c = str.toCharArray();
            byte[] b = new byte[n];
            for (int i = 0; i < n; i++) {
                b[i] = (byte) ("".indexOf(c[2 * i]) << 4 | "".indexOf(c[2 * i + 1]));
            }
            byte key = (byte) (num ^ 0x33);
            byte last = (byte) (b[0] ^ 0x52);
            b[0] = last;
            for (int i = 1; i < n; i++) {
                last = (byte) (last ^ b[i] ^ key);
                b[i] = last;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}

// Stand-in for BannerViewPager (com.zhpan.bannerview): a small replacement written for this app, not the original library.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of BannerViewPager: subclasses give the page layout and bind one item. With more than one
 * item the adapter reports many virtual pages so the banner can loop; position arguments are real indexes.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    static final int LOOP_FACTOR = 1000;
    protected final List<T> mList = new ArrayList<>();

    public abstract int getLayoutId(int viewType);

    public abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    void setData(List<? extends T> data) {
        mList.clear();
        if (data != null) mList.addAll(data);
        notifyDataSetChanged();
    }

    public List<T> getData() { return mList; }

    int getListSize() { return mList.size(); }

    int realPosition(int position) { return mList.isEmpty() ? 0 : position % mList.size(); }

    @Override public int getItemCount() { return mList.size() > 1 ? mList.size() * LOOP_FACTOR : mList.size(); }

    @Override public int getItemViewType(int position) { return 0; }

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        v.setLayoutParams(new ViewGroup.LayoutParams(-1, -1)); // ViewPager2 pages must fill the pager
        return new BaseViewHolder<>(v);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int real = realPosition(position);
        bindData(holder, mList.get(real), real, mList.size());
    }
}

// Stand-in for BannerViewPager (com.zhpan.bannerview): a small replacement written for this app, not the original library.
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Holder of one banner page. */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView) { super(itemView); }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) { return (V) itemView.findViewById(id); }
}

package com.ralverel.simple.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * The app's RecyclerView adapter: a subclass names the ViewBinding class of each view type and
 * binds one item to it; taps and long presses go to the listeners with the item.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BindingHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object data);
    }

    /** A listener the app registers for item taps under another name. */
    public interface OnItemActionListener extends OnItemClickListener {
        void onItemAction(View view, int position, Object data);

        @Override
        default void onItemClick(View view, int position, Object data) {
            onItemAction(view, position, data);
        }
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position, Object data);
    }

    public static class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ArrayList<T> data;
    public Context context;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;

    public BaseAdapter(ArrayList<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract int getItemViewType(int position, T item);

    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int type);

    public abstract void onBindView(ViewBinding binding, T item, int position, int type, ArrayList<T> data);

    @Override
    public int getItemViewType(int position) {
        return getItemViewType(position, data.get(position));
    }

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        Class<? extends ViewBinding> type = onCreateView(parent, viewType);
        try {
            Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            return new BindingHolder((ViewBinding) inflate.invoke(null, LayoutInflater.from(context), parent, false));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        T item = data.get(position);
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && p != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, p, data.get(p));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (onItemLongClickListener == null || p == RecyclerView.NO_POSITION) {
                return false;
            }
            onItemLongClickListener.onItemLongClick(v, p, data.get(p));
            return true;
        });
        onBindView(holder.binding, item, position, getItemViewType(position), data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public int getDataSize() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public ArrayList<T> getData() {
        return data;
    }

    public void setData(ArrayList<T> newData) {
        data = newData == null ? new ArrayList<>() : newData;
        notifyDataSetChanged();
    }

    public void refreshData(ArrayList<T> newData) {
        setData(newData);
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void addData(ArrayList<T> items) {
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void removeDataAll() {
        data.clear();
        notifyDataSetChanged();
    }
}

package com.ralverel.simple.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverel.simple.databinding.ItemStarButtonBinding;

import java.util.ArrayList;
import java.util.HashMap;

/** The favourites grid: one button per saved tool (its "name"); tap and long press go to the listeners. */
public class StarButtonAdapter extends RecyclerView.Adapter<StarButtonAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, HashMap<String, Object> data, int position);
    }

    public interface OnLongItemClickListener {
        void onLongItemClick(View view, HashMap<String, Object> data, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemStarButtonBinding binding;

        public ViewHolder(ItemStarButtonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final ArrayList<HashMap<String, Object>> data;
    private OnItemClickListener onItemClickListener;
    private OnLongItemClickListener onLongItemClickListener;

    public StarButtonAdapter(ArrayList<HashMap<String, Object>> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener listener) {
        this.onLongItemClickListener = listener;
    }

    public void removeData(int position) {
        data.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, data.size() - position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemStarButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HashMap<String, Object> item = data.get(position);
        holder.binding.text.setText(String.valueOf(item.get("name")));
        holder.itemView.setOnClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && p != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, data.get(p), p);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int p = holder.getBindingAdapterPosition();
            if (onLongItemClickListener == null || p == RecyclerView.NO_POSITION) {
                return false;
            }
            onLongItemClickListener.onLongItemClick(v, data.get(p), p);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}

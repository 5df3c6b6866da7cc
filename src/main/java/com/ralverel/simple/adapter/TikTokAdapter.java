package com.ralverel.simple.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverel.simple.R;
import com.ralverel.simple.databinding.ItemTikTokBinding;
import com.ralverel.simple.widget.TikTokView;

import java.util.ArrayList;
import java.util.HashMap;

/** The full-screen pages of the short-video feed; the screen puts its one player into the shown page. */
public class TikTokAdapter extends RecyclerView.Adapter<TikTokAdapter.VideoHolder> {

    private final ArrayList<HashMap<String, Object>> videos;

    public TikTokAdapter(ArrayList<HashMap<String, Object>> videos) {
        this.videos = videos;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(ItemTikTokBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        holder.mPosition = position;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        public AppCompatTextView title;
        public int mPosition;

        public VideoHolder(ItemTikTokBinding binding) {
            super(binding.getRoot());
            mTikTokView = binding.tiktokView;
            mPlayerContainer = binding.container;
            title = mTikTokView.findViewById(R.id.video_title);
            itemView.setTag(this);
        }
    }
}

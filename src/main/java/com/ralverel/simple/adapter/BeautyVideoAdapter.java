/*
 * Supplies RecyclerView pages for a video feed, where each row inflates a layout holding a
 * TikTokView overlay and a container for a player. Binding only hides the overlay and records the
 * position in the holder; nothing here loads video or thumbnails. The holder is stored as the item
 * view's tag and exposes mPlayerContainer and mPosition for whatever attaches playback. The video
 * list is kept by reference, so callers that change it must notify the adapter.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverel.simple.R;
import com.ralverel.simple.widget.TikTokView;

import java.util.ArrayList;
import java.util.HashMap;

public class BeautyVideoAdapter extends RecyclerView.Adapter<BeautyVideoAdapter.VideoHolder> {
    /**
     * Decoded once, at class load, with this class's stringDecrypt.
     */
    private static final String TAG = stringDecrypt("", 69);
    /**
     * Only the list's size is used; binding never reads a row.
     */
    private ArrayList<HashMap<String, Object>> videos;

    public BeautyVideoAdapter(ArrayList<HashMap<String, Object>> videos) {
        this.videos = videos;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, @SuppressLint("RecyclerView") final int mPosition) {
        // Every bind starts with the overlay hidden, so a recycled holder does not keep the
        // previous item's overlay state.
        holder.mTikTokView.setVisibility(View.GONE);
        // Storing the position lets code holding only the view, through its tag, learn which entry
        // it shows; the value becomes stale if items move without a rebind.
        holder.mPosition = mPosition;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        private AppCompatImageView thumb;
        public AppCompatTextView title;
        public int mPosition;

        public VideoHolder(View view) {
            super(view);
            mTikTokView = (TikTokView) view.findViewById(R.id.tiktok_view);
            // thumb and title are looked up inside the TikTokView rather than the root, so the
            // layout must nest them there or these fields are null.
            thumb = (AppCompatImageView) mTikTokView.findViewById(R.id.thumb);
            title = (AppCompatTextView) mTikTokView.findViewById(R.id.video_title);
            mPlayerContainer = (FrameLayout) view.findViewById(R.id.player_container);
            // Tagging the root with its holder lets anything holding the view recover the holder
            // via getTag.
            view.setTag(this);
        }
    }

    /**
     * Key num ^ 0x6e and first-byte mask 0x78; pairs of characters become bytes, then each byte is
     * XORed with the previous decoded byte and the key.
     */
    public static String stringDecrypt(String str, int num) {
        try {
            int n = str.length() / 2;
            char[] c = str.toCharArray();
            byte[] b = new byte[n];
            for (int i = 0; i < n; i++) {
                b[i] = (byte) ("".indexOf(c[2 * i]) << 4 | "".indexOf(c[2 * i + 1]));
            }
            byte key = (byte) (num ^ 0x6e);
            byte last = (byte) (b[0] ^ 0x78);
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

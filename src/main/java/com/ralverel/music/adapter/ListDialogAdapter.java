/*
 * Lists media items from a MediaBrowserCompat source in one layout, showing each item's
 * description title and subtitle and highlighting the row whose position matches MusicState's
 * current index. A separate selected position is stored by setSelection, which asks RecyclerView
 * to rebind the affected rows, while binding itself colors rows only from MusicState.
 */
package com.ralverel.music.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.media.MediaBrowserCompat;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.ralverel.music.notification.MusicState;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemMusicKwBinding;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.color.MaterialColors;

public class ListDialogAdapter extends BaseAdapter<MediaBrowserCompat.MediaItem> {
    public ListDialogAdapter(List<MediaBrowserCompat.MediaItem> list) {
        // The list passed in must actually be an ArrayList, or the cast throws ClassCastException.
        super((ArrayList<MediaBrowserCompat.MediaItem>) list);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicKwBinding.class;
    }

    @Override
    public int getItemViewType(int position, MediaBrowserCompat.MediaItem list) {
        return 0;
    }
    /**
     * Starts at -1, meaning no row has been chosen yet.
     */
    private int selected = -1;
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding viewBinding, MediaBrowserCompat.MediaItem music, int position, int itemViewType, ArrayList<MediaBrowserCompat.MediaItem> list) {
        ItemMusicKwBinding binding = (ItemMusicKwBinding) viewBinding;
        binding.name.setText(String.valueOf(music.getDescription().getTitle()));
        binding.content.setText(String.valueOf(music.getDescription().getSubtitle()));
        // Only the row at MusicState's index gets the themed highlight; every other row is reset
        // to transparent, which matters because recycled views keep their previous color.
        if (MusicState.getInstance().index == position) binding.getRoot().setCardBackgroundColor(MaterialColors.getColor(context, 2130903365, 2131035192));
        else binding.getRoot().setCardBackgroundColor(Color.TRANSPARENT);
        // The icon card and the more button are hidden on every row.
        binding.iconCard.setVisibility(View.GONE);
        binding.name.setTextColor(MaterialColors.getColor(context, 2130903333, 2131035115));
        binding.content.setTextColor(MaterialColors.getColor(context, 2130903333, 2131035115));
        binding.more.setVisibility(View.GONE);
    }

    public int getSelection() {
        return selected;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int position) {
        if (selected != position) {
            // Rebinds the playing row, the previously selected row and the new one so their colors
            // are recomputed; nothing happens when the position is unchanged.
            notifyItemChanged(MusicState.getInstance().index);
            notifyItemChanged(selected);
            selected = position;
            notifyItemChanged(position);
        }
    }
}

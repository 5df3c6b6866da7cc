package com.ralverel.simple.activity;

import android.view.View;

import com.ralverel.simple.adapter.HomeTwoAdapter;
import com.ralverel.simple.databinding.ItemHomeTwoBinding;

import java.util.HashMap;

/** Tap on a category card of the tool catalogue: kind 5 folds or unfolds the card. */
public final class PlayerController implements View.OnClickListener {
    public final HomeTwoAdapter adapter;
    public final ItemHomeTwoBinding binding;
    public final HashMap<String, Object> map;
    public final int kind;

    public PlayerController(HomeTwoAdapter adapter, ItemHomeTwoBinding binding, HashMap<String, Object> map, int kind) {
        this.adapter = adapter;
        this.binding = binding;
        this.map = map;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default:
                HomeTwoAdapter.onItemCardToggle(adapter, binding, map, view);
        }
    }
}

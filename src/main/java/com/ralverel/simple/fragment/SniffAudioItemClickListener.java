/*
 * Forwards item clicks from the sniffed-audio list to SniffAudioFragment.showOptionsDialog. It
 * passes the fragment and binding captured at construction, together with the clicked view, the
 * item's position and its data cast to a HashMap.
 */
package com.ralverel.simple.fragment;

import android.view.View;

import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.FragmentSniffAudioBinding;

import java.util.HashMap;

public final class SniffAudioItemClickListener implements BaseAdapter.OnItemClickListener {
    public final SniffAudioFragment fragment;

    public final FragmentSniffAudioBinding binding;

    public SniffAudioItemClickListener(SniffAudioFragment fragment, FragmentSniffAudioBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    public void onItemClick(View p1, int position, Object data) {
        // The cast requires every adapter item to be a HashMap; any other type throws
        // ClassCastException.
        SniffAudioFragment.showOptionsDialog(fragment, binding, p1, (HashMap) data, position);
    }
}

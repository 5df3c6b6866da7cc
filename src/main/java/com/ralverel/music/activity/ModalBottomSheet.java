package com.ralverel.music.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

/** "More" on a search result (SearchDetailActivity): the song and its download button. */
public class ModalBottomSheet extends BottomSheetDialogFragment {

    private HashMap<String, Object> itemData = new HashMap<>();

    public ModalBottomSheet setItemData(HashMap<String, Object> itemData) {
        this.itemData = itemData;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Utils.dpToPx(requireContext(), 16);
        layout.setPadding(padding, padding, padding, padding);
        AppCompatTextView title = new AppCompatTextView(requireContext());
        title.setText(String.valueOf(itemData.get(SearchDetailActivity$3.decrypt(""))));
        layout.addView(title);
        MaterialButton download = new MaterialButton(requireContext());
        download.setText("下载");
        download.setOnClickListener(v -> {
            dismiss();
            Utils.showWebDialog(requireContext(), String.valueOf(itemData.get(SearchDetailActivity$3.decrypt(""))),
                    ((SearchDetailActivity) requireActivity()).binding.getRoot());
        });
        layout.addView(download);
        return layout;
    }
}

package com.ralverel.simple.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityRandomBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Random numbers: as many whole numbers between the minimum and the maximum (both included) as the slider says. */
public class RandomActivity extends BaseActivity<ActivityRandomBinding> {

    private final ArrayList<Long> numbers = new ArrayList<>();
    private final Random random = new Random();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("随机数");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Utils.applyInsetListener(binding.linear, 10);
        binding.rv.setLayoutManager(new GridLayoutManager(context, 4));
        binding.rv.setAdapter(new NumberAdapter(numbers));
        binding.button1.setOnClickListener(new ActivityNavClickListener(5, this));
        binding.button2.setOnClickListener(new ActivityNavClickListener(5, this));
    }

    /** Draws numbers (first button) or clears them (second button). */
    private void handleClick(View view) {
        if (view.getId() == R.id.button2) {
            binding.textInputEditText1.setText("");
            binding.textInputEditText2.setText("");
            numbers.clear();
            binding.rv.getAdapter().notifyDataSetChanged();
            return;
        }
        binding.textInputLayout1.setErrorEnabled(false);
        binding.textInputLayout2.setErrorEnabled(false);
        Long min = parse(String.valueOf(binding.textInputEditText1.getText()));
        Long max = parse(String.valueOf(binding.textInputEditText2.getText()));
        if (min == null) {
            binding.textInputLayout1.setError("请输入最小值");
            binding.textInputLayout1.setErrorEnabled(true);
            return;
        }
        if (max == null || max < min) {
            binding.textInputLayout2.setError("请输入不小于最小值的最大值");
            binding.textInputLayout2.setErrorEnabled(true);
            return;
        }
        numbers.clear();
        numbers.addAll(draw(random, min, max, (int) binding.seekbar1.getValue()));
        binding.rv.getAdapter().notifyDataSetChanged();
    }

    private static Long parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** count numbers from min to max, both included. */
    public static List<Long> draw(Random random, long min, long max, int count) {
        ArrayList<Long> list = new ArrayList<>();
        long span = max - min + 1;
        for (int i = 0; i < count; i++) {
            list.add(min + (long) Math.floor(random.nextDouble() * span));
        }
        return list;
    }

    public List<Long> getNumbers() {
        return numbers;
    }

    public static void handleClick(RandomActivity activity, View view) {
        activity.handleClick(view);
    }

    private static final class NumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Long> items;

        NumberAdapter(List<Long> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AppCompatTextView view = new AppCompatTextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(18);
            int pad = Utils.dpToPx(parent.getContext(), 8);
            view.setPadding(pad, pad, pad, pad);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((AppCompatTextView) holder.itemView).setText(String.valueOf(items.get(position)));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

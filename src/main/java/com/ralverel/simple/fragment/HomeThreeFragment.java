/*
 * Shows the user's saved items as a two-column grid, read as a JSON list of maps stored under the
 * "collect" key of the "config" preferences. Tapping an item passes its "name" to KeywordRouter. A
 * long press opens a confirm dialog whose delete button removes that position from both the stored
 * JSON and the adapter. Pull-to-refresh rebuilds the adapter from storage. The stored list and the
 * adapter must keep the same order, because a single position indexes both.
 */
package com.ralverel.simple.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.StarButtonAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.click.KeywordRouter;
import com.ralverel.simple.databinding.DialogPermissionBinding;
import com.ralverel.simple.databinding.FragmentHomeThreeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeThreeFragment extends BaseFragment<FragmentHomeThreeBinding> {

    /**
     * Replaced on each refresh, so later long-press deletes act on the adapter now on screen.
     */
    private StarButtonAdapter adapter;

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeThreeBinding binding, FragmentActivity activity) {
        // Keeps up to 999 off-screen item views cached instead of rebinding them while scrolling.
        binding.rv.setItemViewCacheSize(999);
        binding.srl.setOnRefreshListener(refreshLayout -> refreshStars(binding, refreshLayout));
        // A missing key falls back to "[]", so the grid starts empty rather than failing to parse.
        adapter = new StarButtonAdapter(GsonFactory.getSingletonGson().fromJson(context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("collect", "[]"), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType()));
        adapter.setOnItemClickListener((view, map, position) -> onStarItemClick(view, map, position));
        adapter.setOnLongItemClickListener((view, map, position) -> showLongClickDialog(binding, view, map, position));
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        // Animates the layout change caused by the layout manager and adapter set just below.
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);
    }

    /**
     * Nothing is loaded lazily; all data is read in onInitView.
     */
    @Override
    public void lazyLoad() {
    }

    // Decodes a hex string whose bytes are chained with XOR
    public static String stringDecrypt(String encrypted, int keySeed) {
        try {
            // Two characters make one byte, so a trailing odd character is dropped.
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] result = new byte[length];
            for (int i = 0; i < length; ++i) {
                // Each character's index in the lookup string gives a nibble; the first is shifted
                // into the high four bits.
                result[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // For seed 87 the key is 87 ^ 3 = 84.
            byte key = (byte) (keySeed ^ 3);
            // Only the first byte uses the fixed mask; each later byte is XORed with the already
            // decoded byte before it and the key, so decoding must run left to right.
            byte prev = (byte) (result[0] ^ 0x56);
            result[0] = prev;
            for (int i = 1; i < length; ++i) {
                byte temp = (byte) (result[i] ^ prev ^ key);
                result[i] = temp;
                prev = temp;
            }
            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void onStarItemClick(View itemView, HashMap<String, Object> data, int position) {
        // String.valueOf turns a missing "name" into the text "null", which is then routed like
        // any other keyword.
        String keyword = String.valueOf(data.get("name"));
        KeywordRouter.routeKeyword(context, keyword);
    }

    private void showLongClickDialog(FragmentHomeThreeBinding binding, View itemView, HashMap<String, Object> data, int position) {
        DialogPermissionBinding dialogBinding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(dialogBinding.getRoot()).create();
        // The window's attributes are read and changed only after show().
        dialog.show();
        WindowManager.LayoutParams params = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        // Dividing before multiplying drops the remainder: 1080 gives 864, and 1085 also gives 108
        // * 8 = 864.
        params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        dialog.getWindow().setAttributes(params);
        dialogBinding.lottie.setAnimation("main_dialog.json");
        dialogBinding.title.setText(stringDecrypt("", 87));
        dialogBinding.subTitle.setText(stringDecrypt("", 87) + data.get("name") + stringDecrypt("", 87));
        dialogBinding.button1.setText("取消");
        dialogBinding.button2.setText("删除");
        dialogBinding.button1.setOnClickListener(v -> dialog.dismiss());
        // Delete re-reads the stored list instead of using the adapter's copy, removes the same
        // index from both, then writes the JSON back asynchronously with apply().
        dialogBinding.button2.setOnClickListener(v -> {
            dialog.dismiss();
            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
            ArrayList<HashMap<String, Object>> arr = GsonFactory.getSingletonGson().fromJson(context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("collect", "[]"), new TypeToken<ArrayList<HashMap<String, Object>>>() {
            }.getType());
            // remove(int) removes by index, not by value.
            arr.remove(position);
            adapter.removeData(position);
            context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("collect", GsonFactory.getSingletonGson().toJson(arr)).apply();
            Toast.makeText(context, stringDecrypt("", 87), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Static entry point that forwards to the private instance method on the given fragment.
     */
    public static void showLongClickDialog(HomeThreeFragment f, FragmentHomeThreeBinding b, View v, HashMap item, int position) {
        f.showLongClickDialog(b, v, item, position);
    }

    /**
     * The view argument is ignored; the call only dismisses the dialog.
     */
    public static void dismissConfirmDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private void refreshStars(FragmentHomeThreeBinding binding, RefreshLayout refreshLayout) {
        // Ends the refresh animation at once, as a success, before the list is rebuilt.
        binding.srl.finishRefresh(true);
        // Builds a new adapter from the stored JSON, so changes saved elsewhere show up; the
        // listeners must be attached again because they belong to the old adapter.
        adapter = new StarButtonAdapter(GsonFactory.getSingletonGson().fromJson(context.getSharedPreferences("config", Context.MODE_PRIVATE).getString("collect", "[]"), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType()));
        adapter.setOnItemClickListener((view, map, pos) -> onStarItemClick(view, map, pos));
        adapter.setOnLongItemClickListener((view, map, pos) -> showLongClickDialog(binding, view, map, pos));
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setAdapter(adapter);
    }
}

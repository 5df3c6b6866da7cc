package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.R;
import com.ralverel.simple.adapter.LanZouViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityLanzouBinding;
import com.ralverel.simple.databinding.DialogAddLanzouBinding;
import com.ralverel.simple.fragment.AppListFragment;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicklisteners.NavigationClickListener;

/**
 * The Lanzou app library: one tab for each Lanzou share folder the user added (name and link,
 * kept in the preferences); each tab lists the folder's files (AppListFragment).
 */
public class LanzouActivity extends BaseActivity<ActivityLanzouBinding> {

    static final String PREFS = "lanzou";
    static final String KEY_FOLDERS = "folders";

    private ArrayList<HashMap<String, String>> folders = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.card.setOnClickListener(new NavigationClickListener(7, this));
        showFolders();
    }

    /** The folders saved so far, in the order they were added. */
    public static ArrayList<HashMap<String, String>> readFolders(SharedPreferences preferences) {
        String json = preferences.getString(KEY_FOLDERS, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return GsonFactory.getSingletonGson().fromJson(json, new TypeToken<ArrayList<HashMap<String, String>>>() {
        }.getType());
    }

    private void showFolders() {
        folders = readFolders(getSharedPreferences(PREFS, MODE_PRIVATE));
        boolean empty = folders.isEmpty();
        binding.textHelp.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.imageHelp.setVisibility(empty ? View.VISIBLE : View.GONE);
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (HashMap<String, String> folder : folders) {
            fragments.add(new AppListFragment(folder.get("url")));
        }
        binding.viewpager.setAdapter(new LanZouViewPager2Adapter(this, fragments));
        new TabLayoutMediator(binding.tabs, binding.viewpager,
                (tab, position) -> tab.setText(folders.get(position).get("name"))).attach();
    }

    /** The add card: a dialog asking for the folder's name and share link. */
    public static void onLanzouClick(LanzouActivity activity, View view) {
        DialogAddLanzouBinding dialogBinding = DialogAddLanzouBinding.inflate(activity.getLayoutInflater());
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                .setTitle(R.string.lanzou_add_folder)
                .setView(dialogBinding.getRoot())
                .setPositiveButton(R.string.lanzou_confirm, null)
                .setNegativeButton(R.string.lanzou_cancel, null)
                .create();
        dialog.setOnShowListener(new DialogShowListener3(activity, dialog, dialogBinding, 1));
        dialog.show();
    }

    public static void onLanzouDialogShown(LanzouActivity activity, AlertDialog dialog, DialogAddLanzouBinding dialogBinding, DialogInterface dialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogActionClickListener2(activity, dialogBinding, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogDismissClickListener(dialog, 1));
    }

    /** Saves the folder when both fields are filled and shows it as a new tab. */
    public static void onAddConfirmClick(LanzouActivity activity, DialogAddLanzouBinding dialogBinding, AlertDialog dialog, View view) {
        String name = String.valueOf(dialogBinding.textInputEditText1.getText()).trim();
        String url = String.valueOf(dialogBinding.textInputEditText2.getText()).trim();
        dialogBinding.textInputLayout1.setErrorEnabled(false);
        dialogBinding.textInputLayout2.setErrorEnabled(false);
        if (TextUtils.isEmpty(name)) {
            dialogBinding.textInputLayout1.setErrorEnabled(true);
            dialogBinding.textInputLayout1.setError(activity.getString(R.string.lanzou_empty_field));
            return;
        }
        if (TextUtils.isEmpty(url)) {
            dialogBinding.textInputLayout2.setErrorEnabled(true);
            dialogBinding.textInputLayout2.setError(activity.getString(R.string.lanzou_empty_field));
            return;
        }
        SharedPreferences preferences = activity.getSharedPreferences(PREFS, MODE_PRIVATE);
        ArrayList<HashMap<String, String>> saved = readFolders(preferences);
        HashMap<String, String> folder = new HashMap<>();
        folder.put("name", name);
        folder.put("url", url);
        saved.add(folder);
        preferences.edit().putString(KEY_FOLDERS, GsonFactory.getSingletonGson().toJson(saved)).apply();
        dialog.dismiss();
        activity.showFolders();
        activity.binding.viewpager.setCurrentItem(saved.size() - 1, false);
    }

    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** The download button of a file's dialog: on to the direct-link resolver. */
    public static void onDownloadClick(AlertDialog dialog, View view) {
        dialog.dismiss();
        view.getContext().startActivity(new Intent(view.getContext(), LanzouUrlActivity.class));
    }
}

package com.ralverel.simple.hide.chiguawang;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.music.adapter.ClickDispatcher;
import com.ralverel.simple.R;
import com.ralverel.simple.activity.ActionDialogClickListener;
import com.ralverel.simple.activity.EditDialogShowListener;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.adapter.ViewPager2Adapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityCgw1Binding;
import com.ralverel.simple.databinding.DialogEditBinding;
import com.ralverel.simple.fragment.DialogClickListener2;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;

import http.HttpRequest2;

/**
 * Chiguawang v1: the post list of the site whose domain the config names; the title bar opens a
 * dialog to view one post by its number (domain + front/api/v1/posts/view/ + id).
 */
public class Cgw1Activity extends BaseActivity<ActivityCgw1Binding> {

    private final ArrayList<String> titles = new ArrayList<>();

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
        binding.ctl.setOnClickListener(new ClickDispatcher(15, this));

        titles.add(getString(R.string.cgw1_tab_all));
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new CgwOneList1Fragment());
        binding.viewPager.setAdapter(new ViewPager2Adapter(this, fragments));
        new TabLayoutMediator(binding.tab, binding.viewPager, (tab, position) -> tab.setText(titles.get(position))).attach();
    }

    /** The title bar: a dialog asking for the number of the post to view. */
    public static void handleClick(Cgw1Activity activity, View view) {
        DialogEditBinding dialogBinding = DialogEditBinding.inflate(activity.getLayoutInflater());
        dialogBinding.textInputLayout.setHint(R.string.cgw1_post_id);
        AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context)
                .setTitle(R.string.cgw1_open_post)
                .setView(dialogBinding.getRoot())
                .setPositiveButton(R.string.lanzou_confirm, null)
                .setNegativeButton(R.string.lanzou_cancel, null)
                .create();
        dialog.setOnShowListener(new EditDialogShowListener(activity, dialog, dialogBinding, 99));
        dialog.show();
    }

    public static void onEditDialogShow(Cgw1Activity activity, AlertDialog dialog, DialogEditBinding dialogBinding, DialogInterface dialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionDialogClickListener(activity, dialogBinding, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DialogClickListener2(dialog, 1));
    }

    public static void onDialogAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Views the post with the typed number; an empty field is refused. */
    public static void onEditConfirmClick(Cgw1Activity activity, DialogEditBinding dialogBinding, AlertDialog dialog, View view) {
        String id = String.valueOf(dialogBinding.textInputEditText.getText()).trim();
        if (TextUtils.isEmpty(id)) {
            dialogBinding.textInputLayout.setErrorEnabled(true);
            dialogBinding.textInputLayout.setError(activity.getString(R.string.lanzou_empty_field));
            return;
        }
        dialog.dismiss();
        Utils.showLoadingDialog(activity.context);
        HttpRequest2 request = new HttpRequest2(activity.context);
        request.url = FirstActivity.config.get("吃瓜网域名") + "front/api/v1/posts/view/" + id;
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object body) {
                Utils.loadingDialog.dismiss();
                Intent intent = new Intent(activity.context, CgwDetailActivity.class);
                intent.putExtra(CgwDetailActivity.EXTRA_DATA, (String) body);
                activity.startActivity(intent);
            }

            @Override
            public void onError(Exception e) {
                Utils.loadingDialog.dismiss();
            }
        });
    }
}

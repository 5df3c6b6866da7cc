/*
 * Lists every Aria download task, newest-reversed, and keeps each row current from task events.
 * initActivity registers the activity with Aria and copies the total task list into mData. It
 * reverses that list and hands it to DownAdapter. The listener proxy then calls the onPre, onWait
 * and task* methods, which pass the task's entity to the adapter. The overflow menu's single item
 * removes all tasks and empties the list.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.adapter.DownAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityDownloadBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class DownloadActivity extends BaseActivity<ActivityDownloadBinding> {

    /**
     * Backing list passed to DownAdapter in initActivity; the delete-all action clears it before
     * notifying the adapter.
     */
    private List<AbsEntity> mData = new ArrayList<>();
    private DownAdapter mAdapter;

    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(this.getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33)
                .init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("下载管理");
        binding.ctl.setSubtitle(stringDecrypt("", 24));
        binding.toolbar.setNavigationOnClickListener(v -> handleNavigationClick(v));

        Utils.applyInsetListener(binding.rv,10);
        // Registering lets Aria deliver task events, through the listener proxy, to the callback
        // methods below.
        Aria.download(context).register();
        // Keeps up to 9999 off-screen row views bound instead of rebinding them while scrolling.
        binding.rv.setItemViewCacheSize(9999);
        List<AbsEntity> allTask = Aria.download(this).getTotalTaskList();
        if( allTask != null && !allTask.isEmpty() ){
            mData.addAll(allTask);
        }
        // Reverses Aria's order, so tasks returned as [A, B, C] are shown as C, B, A.
        Collections.reverse(mData);
        this.mAdapter = new DownAdapter(mData);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(mAdapter);

    }

    private void handleNavigationClick(View view) {
        onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 添加菜单项
        MenuItem deleteMenuItem = menu.add(0, 0, 0, "全部删除");
        deleteMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        return super.onCreateOptionsMenu(menu);
    }


    @SuppressLint("NotifyDataSetChanged")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            // Removes every task through Aria, then empties the local list and refreshes the whole
            // adapter, since every row is gone.
            Aria.download(this).removeAllTask(false);
            mData.clear();
            Objects.requireNonNull(binding.rv.getAdapter()).notifyDataSetChanged();
        }
        return super.onOptionsItemSelected(item);
    }


    //Aria
    public void onPre(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void onWait(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskCancel(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
        Aria.download(this).getAllNotCompleteTask();
    }

    public void taskComplete(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskFail(DownloadTask task) {
        // Only this callback guards against a null task or entity; the others pass
        // task.getEntity() straight to the adapter.
        if (task != null && task.getEntity() != null) mAdapter.updateState(task.getEntity());
    }

    public void taskResume(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskRunning(DownloadTask task) {
        // Running events refresh progress only; every other event goes through updateState.
        mAdapter.setProgress(task.getEntity());
    }

    public void taskStart(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskStop(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }









    /**
     * Reads the input as character pairs. It maps each character to its index in a lookup string
     * and packs each pair into one byte as (high index << 4 | low index), then unchains the bytes.
     * Any exception is printed and yields an empty string.
     */
    public static String stringDecrypt(String string, int number) {
        try {
            int strLen = string.length() / 2;
            char[] strChars = string.toCharArray();
            byte[] result = new byte[strLen];

            for (int i = 0; i < strLen; i++) {
                int pos = i * 2;
                result[i] = (byte) ("".indexOf(strChars[pos]) << 4 | "".indexOf(strChars[pos + 1]));
            }

            // Each byte is chained with the previously decoded byte
            byte key = (byte) (number ^ 0x60);
            // The key is number XOR 0x60, so number 24 gives 0x18 ^ 0x60 = 0x78. The first byte is
            // XORed with the fixed 86; each later byte is XORed with the previous output byte and
            // the key.
            byte prevByte = (byte) (result[0] ^ 86);
            result[0] = prevByte;

            for (int i = 1; i < strLen; i++) {
                // Because of the chaining, one changed input byte alters every output byte after
                // it.
                prevByte = (byte) (prevByte ^ result[i] ^ key);
                result[i] = prevByte;
            }

            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}

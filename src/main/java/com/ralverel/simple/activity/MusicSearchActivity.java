package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverel.simple.DialogButtonSetupListener;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityMusicSearchBinding;
import com.ralverel.simple.databinding.DialogEditBinding;
import com.ralverel.simple.databinding.DialogEditMusicBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.MediaQuery;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

import app.clicklisteners.ActionClickListener;
import http.HttpRequest2;

/**
 * Kuwo music search: a chart list at the start, search by keyword (search dialog),
 * a tap plays the song in this page's MediaPlayer with a progress bar, "more" picks a quality
 * and downloads it (MusicSearchActivityClosure, MusicSearchClickListener, SearchDownloadCallback).
 */
public class MusicSearchActivity extends BaseActivity<ActivityMusicSearchBinding> {

    private final MediaPlayer mediaPlayer = new MediaPlayer();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private AlertDialog dialog;

    private final Runnable progressTask = new ProgressTask();

    /** Moves the progress bar with the song, once a second. */
    private final class ProgressTask implements Runnable {
        @Override
        public void run() {
            binding.progressBar.setProgress(mediaPlayer.getCurrentPosition());
            handler.postDelayed(this, 1000);
        }
    }

    /** The callback of the chart list and its "more" button (ActivityCallbackListener, 3). */
    public static class MusicListCallback extends BodyReader {

        public final MusicSearchActivity outer;

        public MusicListCallback(MusicSearchActivity outer) {
            super(2);
            this.outer = outer;
        }

        // Decodes a hex string whose bytes are chained with XOR.
        public static String decryptString(String hex) {
            try {
                int length = hex.length() / 2;
                char[] chars = hex.toCharArray();
                byte[] bytes = new byte[length];
                for (int i = 0; i < length; i++) {
                    int index = i * 2;
                    int high = "0123456789abcdef".indexOf(chars[index]) << 4;
                    bytes[i] = (byte) ("0123456789abcdef".indexOf(chars[index + 1]) | high);
                }
                byte key = (byte) 85;
                byte current = (byte) (bytes[0] ^ 0x2f);
                bytes[0] = current;
                for (int i = 1; i < length; i++) {
                    current = (byte) (current ^ bytes[i] ^ key);
                    bytes[i] = current;
                }
                return new String(bytes, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("酷我音乐");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        binding.downCard.setVisibility(View.GONE);
        Utils.showLoadingDialog(context);
        HttpRequest2 request = new HttpRequest2();
        request.url = stringDecrypt("", 48);
        request.get().enqueue(new MusicSearchActivityClosure6(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.search, Menu.NONE, "搜索").setIcon(android.R.drawable.ic_menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.search) {
            showSearchDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showSearchDialog() {
        DialogEditMusicBinding dialogBinding = DialogEditMusicBinding.inflate(LayoutInflater.from(context));
        AlertDialog searchDialog = new MaterialAlertDialogBuilder(context)
                .setTitle("搜索歌曲")
                .setView(dialogBinding.getRoot())
                .setPositiveButton("搜索", null)
                .setNegativeButton("取消", null)
                .create();
        searchDialog.setOnShowListener(new DialogButtonSetupListener(this, searchDialog, dialogBinding, 1));
        searchDialog.show();
    }

    public static void onEditMusicDialogShow(MusicSearchActivity activity, AlertDialog dialog, DialogEditMusicBinding binding, DialogInterface dialogInterface) {
        binding.textInputEditText.addTextChangedListener(new MusicSearchActivityClosure4(binding));
        binding.textInputEditText.requestFocus();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(activity, binding, dialog, 4));
    }

    public static void onEditMusicClick(MusicSearchActivity activity, DialogEditMusicBinding binding, AlertDialog dialog, View view) {
        String keyword = String.valueOf(binding.textInputEditText.getText()).trim();
        if (keyword.isEmpty()) {
            binding.textInputLayout.setError("请输入歌名或歌手");
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        dialog.dismiss();
        search(activity, keyword);
    }

    public static void onEditDialogShow(MusicSearchActivity activity, AlertDialog dialog, DialogEditBinding binding, DialogInterface dialogInterface) {
        binding.textInputEditText.addTextChangedListener(new MusicSearchActivityClosure8(binding));
        binding.textInputEditText.requestFocus();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogActionClickListener3(activity, binding, dialog, 2));
    }

    public static void onEditConfirmClick(MusicSearchActivity activity, DialogEditBinding binding, AlertDialog dialog, View view) {
        String keyword = String.valueOf(binding.textInputEditText.getText()).trim();
        if (keyword.isEmpty()) {
            binding.textInputLayout.setError("请输入歌名或歌手");
            binding.textInputLayout.setErrorEnabled(true);
            return;
        }
        dialog.dismiss();
        search(activity, keyword);
    }

    public static void onConfirmClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void handleDialogAction(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** Downloads the song of a result (its MINFO and MUSICRID). */
    public static void handleResultClick(MusicSearchActivity activity, HashMap song, HashMap extra) {
        activity.downMusic(String.valueOf(song.get(MusicSearchActivity$5.decryptString("6c27242b2a"))),
                Utils.substringBetween(String.valueOf(song.get(MusicSearchActivity$5.decryptString("6c3b25392932382e"))), MusicSearchActivity$5.decryptString("6c3b2539293f"), ""));
    }

    public static void search(MusicSearchActivity activity, String keyword) {
        Utils.showLoadingDialog(activity.context);
        binding(activity).ctl.setSubtitle(keyword);
        HttpRequest2 request = new HttpRequest2();
        request.url = stringDecrypt("", 48) + keyword + stringDecrypt("", 48);
        request.get().enqueue(new MusicSearchActivityClosure5(activity));
    }

    private static ActivityMusicSearchBinding binding(MusicSearchActivity activity) {
        return activity.binding;
    }

    /** Plays a song: its info and lyrics, and its play address (kuwo convert_url, 128kmp3). */
    public void play(String rid, String minfo) {
        Utils.showLoadingDialog(context);
        dialog = Utils.loadingDialog;
        MusicSearchActivity$2 song = new MusicSearchActivity$2(this, rid, minfo);
        binding.downCard.setOnClickListener(new MultiActionClickListener3(song, minfo, rid, 1));
        HttpRequest2 infoRequest = new HttpRequest2();
        infoRequest.url = stringDecrypt("", 48) + rid;
        infoRequest.get().enqueue(song);
        HttpRequest2 playRequest = new HttpRequest2();
        playRequest.url = MusicSearchActivity$1.decodeString("5b7b67632d726725656a6c202279657f262a6a2625656a6c203a2b3e3c3179657f2e302b")
                + MediaQuery.sign(MusicSearchActivity$1.decodeString("46617170286a7120686d717a616a5c516a3e6a7131657a6c3e317b607b6a7f7b707d6b5c59744a0c7d7a7a79797179226b7a652a3179657f2e37787e617470286e7d7a7a79797179327b7d6076613f317b607b6a7f7b707d6b5c59744a0c7d7a7a797971004c7a6f686b6469576c021779497f7c607b2028767c2a3125252a6b702f667c617465613f6a71356a6e723f396b667f7470614c4d60793973237728")
                + MusicSearchActivity$1.decodeString("02646d34617a24")
                + MusicSearchActivity$1.decodeString("15276e7a786b722e3c6d6a6578767a24287a676522337c6a3e")
                + rid
                + MusicSearchActivity$1.decodeString("1531657c617a7c7a6a23386c7a61747276242d646f69605c5b6a3e6a712f6c76647f7a7e310d796868082d646f69605a5d6a3e6a712c656c663f3e6c7f7e"));
        playRequest.get().enqueue(new MusicSearchPlayTask(song));
    }

    /** Downloads a song: its info (songinfo, lrclist), then the quality dialog of its MINFO. */
    public void downMusic(String minfo, String rid) {
        Utils.showLoadingDialog(context);
        HttpRequest2 request = new HttpRequest2();
        request.url = stringDecrypt("", 48) + rid;
        request.get().enqueue(new MusicSearchActivityClosure(this, minfo));
    }

    public static String formatSeekBarValue(MusicSearchActivity activity, float value) {
        return Utils.formatDuration((long) value);
    }

    public static AlertDialog getDialog(MusicSearchActivity activity) {
        return activity.dialog;
    }

    public static AlertDialog getLoading(MusicSearchActivity activity) {
        return activity.dialog;
    }

    public static Handler getHandler(MusicSearchActivity activity) {
        return activity.handler;
    }

    public static MediaPlayer getMediaPlayer(MusicSearchActivity activity) {
        return activity.mediaPlayer;
    }

    public static Runnable getProgressTask(MusicSearchActivity activity) {
        return activity.progressTask;
    }

    public static Runnable getUpdateRunnable(MusicSearchActivity activity) {
        return activity.progressTask;
    }

    public static Runnable progressTask(MusicSearchActivity activity) {
        return activity.progressTask;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(progressTask);
        mediaPlayer.release();
        super.onDestroy();
    }
}

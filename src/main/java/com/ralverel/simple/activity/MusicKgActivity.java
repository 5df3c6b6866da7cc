package com.ralverel.simple.activity;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityMusicKgBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import app.clicklisteners.NavigationClickListener;
import http.HttpRequest;

/**
 * Kugou music: pick a quality, type a keyword, search (dg_kugouSQ, 50 songs); a tap plays the
 * song in this page's MediaPlayer (MultiTargetCallback 6 → MusicKgPlayTask), "more" downloads it.
 */
public class MusicKgActivity extends BaseActivity<ActivityMusicKgBinding> {

    /** The quality choices (shown) and the values the request and the file name take. */
    private final String[] qualityNames = {"标准音质 (128k mp3)", "高品音质 (320k mp3)", "无损音质 (flac)"};
    private final String[] sourceTypes = {"128", "320", "flac"};
    private final String[] suffixes = {"mp3", "mp3", "flac"};
    private int selectedIndex = 0;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlertDialog dialog;
    private HashMap<String, Object> displayMap = new HashMap<>();
    private ArrayList<HashMap<String, Object>> displayList = new ArrayList<>();

    private final Runnable progressRunnable = new ProgressTask();

    /** Moves the progress bar with the song, once a second. */
    private final class ProgressTask implements Runnable {
        @Override
        public void run() {
            binding.progressBar.setProgress(mediaPlayer.getCurrentPosition());
            handler.postDelayed(this, 1000);
        }
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("酷狗音乐");
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        binding.textInputEditText2.setSimpleItems(qualityNames);
        binding.textInputEditText2.setText(qualityNames[selectedIndex], false);
        binding.textInputEditText2.setOnItemClickListener((parent, view, position, id) -> selectedIndex = position);
        binding.downCard.setVisibility(View.GONE);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.fab.setOnClickListener(new NavigationClickListener(9, this));
    }

    /** The search button: the keyword must not be empty. */
    public static void onMusicKgClick(MusicKgActivity activity, View view) {
        String keyword = String.valueOf(activity.binding.textInputEditText1.getText()).trim();
        if (keyword.isEmpty()) {
            activity.binding.textInputLayout1.setError("请输入歌名或歌手");
            return;
        }
        activity.binding.textInputLayout1.setError(null);
        Utils.hideKeyboard(activity.context, view);
        Utils.showLoadingDialog(activity.context);
        activity.dialog = Utils.loadingDialog;
        HttpRequest request = new HttpRequest();
        request.url = MusicKgActivity$1.decryptString("39203c383f75293c643c3c657a3c382124393f3d35212e216771317d722d257a773f0408222e34261a3e436224247377313529646b25203d746b38283139213178")
                + activity.sourceTypes[activity.selectedIndex]
                + MusicKgActivity$1.decryptString("777427246c34392a746f")
                + MusicKgActivity$1.decryptString("7777222866") + keyword;
        request.build().enqueue(new MusicKgActivityClosure(activity));
    }

    /** The player bar: the title and singer of the song playing. */
    public static void startPlayback(MusicKgActivity activity, HashMap song) {
        Utils.showMessageDialog(activity.context, String.valueOf(song.get(MusicKgDownloadCallback.decodeString8("5679797c6d"))),
                String.valueOf(song.get(MusicKgDownloadCallback.decodeString8("517e636d6673"))));
    }

    public static AlertDialog getDialog(MusicKgActivity activity) {
        return activity.dialog;
    }

    public static AlertDialog peekDialog(MusicKgActivity activity) {
        return activity.dialog;
    }

    public static HashMap<String, Object> getDisplayMap(MusicKgActivity activity) {
        return activity.displayMap;
    }

    public static void setDisplayMap(MusicKgActivity activity, HashMap map) {
        activity.displayMap = map;
    }

    public static ArrayList<HashMap<String, Object>> getDisplayList(MusicKgActivity activity) {
        return activity.displayList;
    }

    public static void setDisplayList(MusicKgActivity activity, ArrayList list) {
        activity.displayList = list;
    }

    public static Handler getHandler(MusicKgActivity activity) {
        return activity.handler;
    }

    public static Handler getProgressHandler(MusicKgActivity activity) {
        return activity.handler;
    }

    public static Runnable getProgressRunnable(MusicKgActivity activity) {
        return activity.progressRunnable;
    }

    public static Runnable getProgressTask(MusicKgActivity activity) {
        return activity.progressRunnable;
    }

    public static MediaPlayer getMediaPlayer(MusicKgActivity activity) {
        return activity.mediaPlayer;
    }

    public static String[] getSourceTypes(MusicKgActivity activity) {
        return activity.sourceTypes;
    }

    public static int getSelectedIndex(MusicKgActivity activity) {
        return activity.selectedIndex;
    }

    public static String[] getQualities(MusicKgActivity activity) {
        return activity.sourceTypes;
    }

    public static int getQualityIndex(MusicKgActivity activity) {
        return activity.selectedIndex;
    }

    public static String[] getSuffixes(MusicKgActivity activity) {
        return activity.suffixes;
    }

    public static int getSuffixIndex(MusicKgActivity activity) {
        return activity.selectedIndex;
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(progressRunnable);
        mediaPlayer.release();
        super.onDestroy();
    }
}

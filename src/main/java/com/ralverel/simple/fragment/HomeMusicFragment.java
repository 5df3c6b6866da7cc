package com.ralverel.simple.fragment;

import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentHomeMusicBinding;
import com.ralverel.simple.utils.Utils;

import java.io.IOException;

import app.clicklisteners.DownloadClickListener;
import http.HttpRequest2;

/**
 * The music-only home: a hot list and a search bar; a tap fetches the kuwo play address
 * (LoadMoreListener / MusicItemCallback) and plays it in the mini player at the bottom.
 */
public class HomeMusicFragment extends BaseFragment<FragmentHomeMusicBinding> {

    private final MediaPlayer mediaPlayer = new MediaPlayer();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable progressTask = new ProgressTask();

    /** Moves the progress bar with the song, once a second. */
    private final class ProgressTask implements Runnable {
        @Override
        public void run() {
            binding.progressBar.setProgress(mediaPlayer.getCurrentPosition());
            handler.postDelayed(this, 1000);
        }
    }

    public static String stringDecrypt(String encrypted, int key) {
        return HomeMusicFragment$1.decryptString(encrypted);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeMusicBinding binding, FragmentActivity activity) {
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        binding.rv.setLayoutManager(new LinearLayoutManager(activity));
        binding.downCard.setVisibility(View.GONE);
        binding.searchView.getEditText().setOnEditorActionListener((v, actionId, event) -> {
            String keyword = String.valueOf(binding.searchView.getText()).trim();
            if (keyword.isEmpty()) {
                return true;
            }
            binding.searchBar.setText(keyword);
            binding.searchView.hide();
            search(keyword);
            return true;
        });
        binding.playCard.setOnClickListener(new DownloadClickListener(3, this, mediaPlayer));
    }

    @Override
    public void lazyLoad() {
        HttpRequest2 request = new HttpRequest2();
        request.url = stringDecrypt("", 0);
        request.get().enqueue(new HomeMusicFragmentClosure(this));
    }

    public void search(String keyword) {
        HttpRequest2 request = new HttpRequest2();
        request.url = stringDecrypt("", 0) + keyword;
        request.get().enqueue(new HomeMusicFragmentClosure3(this, binding));
    }

    /** Plays a song in the mini player: its name, artist, address and cover. */
    public void play(String name, String artist, String url, Drawable cover) {
        binding.nameOne.setText(name);
        binding.nameTwo.setText(artist);
        binding.icon.setImageDrawable(cover);
        handler.removeCallbacks(progressTask);
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnPreparedListener(mp -> {
                Utils.loadingDialog.dismiss();
                binding.downCard.setVisibility(View.VISIBLE);
                binding.progressBar.setMax(mp.getDuration());
                binding.progressBar.setProgress(0);
                binding.play.setImageResource(android.R.drawable.ic_media_pause);
                mp.start();
                handler.post(progressTask);
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                handler.removeCallbacks(progressTask);
                binding.progressBar.setProgress(0);
                binding.play.setImageResource(android.R.drawable.ic_media_play);
            });
            mediaPlayer.setOnErrorListener(Utils::dismissLoadingOnError);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
            Utils.loadingDialog.dismiss();
        }
    }

    /** The mini player's button: pause or go on. */
    public static void onPlayClick(HomeMusicFragment fragment, MediaPlayer player, View view) {
        if (player.isPlaying()) {
            player.pause();
            fragment.handler.removeCallbacks(fragment.progressTask);
            fragment.binding.play.setImageResource(android.R.drawable.ic_media_play);
        } else {
            player.start();
            fragment.handler.post(fragment.progressTask);
            fragment.binding.play.setImageResource(android.R.drawable.ic_media_pause);
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(progressTask);
        mediaPlayer.release();
        super.onDestroy();
    }
}

package com.ralverel.music.utils;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.ralverel.music.activity.ArtistItemClickListener;
import com.ralverel.music.activity.PlayListDetailActivity;
import com.ralverel.music.adapter.MusicAdapter;
import com.ralverel.music.fragment.MusicListFragment$3;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/** Playing and "more" for the song lists of the playlist pages. */
public final class MusicPlayUtils {

    private MusicPlayUtils() {
    }

    /** Makes the list the play queue from the song at position. */
    public static void playNetMusic(PlayListDetailActivity activity, ArrayList<HashMap<String, Object>> songs, int position) {
        ArtistItemClickListener.playSongs(songs, position);
    }

    /** "More" on a song: a sheet with its download button (the quality dialog). */
    public static void newMoreActionBtsDialog(PlayListDetailActivity activity, PlayListDetailActivity owner, HashMap<String, Object> song, MusicAdapter adapter) {
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        MaterialButton download = new MaterialButton(activity);
        download.setText("下载");
        download.setOnClickListener((View v) -> {
            sheet.dismiss();
            Utils.showWebDialog(activity, String.valueOf(song.get(MusicListFragment$3.decode("286f"))), owner.binding.getRoot());
        });
        sheet.setContentView(download);
        sheet.show();
    }
}

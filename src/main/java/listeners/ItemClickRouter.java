package listeners;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;

import com.ralverel.music.activity.MusicActivity;
import com.ralverel.music.fragment.MusicListFragment;
import com.ralverel.music.fragment.MusicListFragment$3;
import com.ralverel.music.notification.MusicNotificationManager;
import com.ralverel.music.notification.MusicState;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

/** A tap in an album's song list (MusicListFragment.getMusicList): the list becomes the play queue from that song. */
public final class ItemClickRouter implements BaseAdapter.OnItemClickListener {

    public final int kind;

    public final MusicListFragment.MoreClickHandler target;

    public ItemClickRouter(int kind, BodyReader target) {
        this.kind = kind;
        this.target = (MusicListFragment.MoreClickHandler) target;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        MusicListFragment fragment = target.fragment;
        ArrayList<MediaBrowserCompat.MediaItem> playlist = new ArrayList<>();
        for (HashMap<String, Object> song : MusicListFragment.getPlayList(fragment)) {
            MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(song.get(MusicListFragment$3.decode("2f6d6e6a"))))
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(song.get(MusicListFragment$3.decode("2071647f7865"))))
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(song.get(MusicListFragment$3.decode("286f"))))
                    .build();
            playlist.add(new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        MusicState.getInstance().playlist = playlist;
        MusicActivity.playList = MusicListFragment.getPlayList(fragment);
        MusicState.getInstance().index = position;
        MusicNotificationManager.getInstance().mediaController.getTransportControls().play();
    }
}

/*
 * Runs a media browser service that owns one static MediaPlayer and a MediaSessionCompat, and
 * turns session transport commands into playback of the queue held in MusicState. Each command
 * routes through play, pause, stop, next, prev or seekTo, and every state change is published
 * through setPlayState to the session kept in SessionHolder. When a track is not merely resuming,
 * play fetches its details over HTTP, stores the song map and lyric text, starts an album-art load
 * and issues a second request. Once the player reports it is prepared, onPrepared publishes
 * metadata, replaces the queue entry, starts audio and refreshes the notification. onCreate must
 * run before any command, because it creates both the session and the player.
 */
package com.ralverel.music.notification;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.MediaSeek;
import androidx.media.MediaBrowserServiceCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.application.Application;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.UrlUtils;
import com.ralverel.simple.utils.Utils;

import http.HttpRequest2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("ALL")
public class MediaService extends MediaBrowserServiceCompat {

    /**
     * Static, so every instance of this service shares one player. It is created in
     * initMediaPlayer, released in onDestroy, and read by getCurrentPosition and getMediaPlayer.
     */
    private static MediaPlayer mediaPlayer;

    /**
     * Replaced as a whole on each parsed song response. onPrepared reads the media id from it, so
     * it reflects the last response that arrived.
     */
    private HashMap<String, Object> songinfo = new HashMap<>();

    /**
     * Read into the metadata in onPrepared, so the art is whatever was set at that moment,
     * possibly null or the previous track's image.
     */
    private Bitmap bitmap = null;

    /**
     * Rebuilt for each song response. onPrepared calls toString on it, so it must be assigned
     * before the player finishes preparing.
     */
    private StringBuilder lrcString;

    /**
     * The last state published to the session. play, pause and onPrepared read its state code to
     * choose a branch or to build the notification.
     */
    private PlaybackStateCompat playbackState;

    private Bitmap getBitmap(){
        return this.bitmap;
    }

    void setBitmap(Bitmap bitmap){
        this.bitmap = bitmap;
    }

    private PlaybackStateCompat getPlaybackState(){
        return this.playbackState;
    }

    private HashMap<String, Object> getSonginfo() {
        return this.songinfo;
    }

    private void setSonginfo(HashMap<String, Object> songinfo) {
        this.songinfo = songinfo;
    }

    private void setLrcString(StringBuilder lrcString) {
        this.lrcString = lrcString;
    }

    /**
     * Looks up the current queue entry by MusicState's index. An index outside the playlist
     * throws, so callers depend on next and prev keeping it in range.
     */
    private MediaBrowserCompat.MediaItem getMediaItem(){
        int index = MusicState.getInstance().index;
        return MusicState.getInstance().playlist.get(index);
    }

    @SuppressLint("WrongConstant")
    private void setPlayState(int state){
        // Position and clock are captured together so controllers can extrapolate progress. For
        // example, 30000 ms at time T at speed 1.0 reads as 32000 ms two seconds later.
        long currentPosition = mediaPlayer.getCurrentPosition();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float playbackSpeed = 1.0f;
        int errorCode = 0;
        CharSequence errorMessage = null;
        ArrayList<PlaybackStateCompat.CustomAction> customActions = new ArrayList<>();
        // The same action mask as the initial state in onCreate, so the advertised controls never
        // change between states.
        long actionFlag = (0
                | PlaybackStateCompat.ACTION_PLAY
                | PlaybackStateCompat.ACTION_PAUSE
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                | PlaybackStateCompat.ACTION_PLAY_PAUSE
                | PlaybackStateCompat.ACTION_STOP
                | PlaybackStateCompat.ACTION_SEEK_TO);
        this.playbackState = new PlaybackStateCompat.Builder()
                .setState(state, currentPosition, playbackSpeed, elapsedRealtime)
                .setActions(actionFlag)
                .setErrorMessage(errorCode, errorMessage)
                .build();
        SessionHolder.getInstance().session.setPlaybackState(this.playbackState);
    }

    /**
     * Returns 0 before initMediaPlayer has created the player, so it can be polled at any time.
     */
    public int getCurrentPosition() {
        return MediaService.mediaPlayer != null ? MediaService.mediaPlayer.getCurrentPosition() : 0;
    }

    public MediaPlayer getMediaPlayer() {
        return MediaService.mediaPlayer;
    }
    private void initMediaPlayer(){
        mediaPlayer = new MediaPlayer();
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        mediaPlayer.setAudioAttributes(audioAttributes);
        // 音频播放完毕时的回调函数
        mediaPlayer.setOnCompletionListener(completionListener);
        mediaPlayer.setOnPreparedListener(preparedListener);
    }

    /**
     * Ends playback at the queue's tail instead of wrapping. With 3 songs at index 2, 2 + 1 >= 3
     * pauses; at index 1, next moves to index 2.
     */
    private final MediaPlayer.OnCompletionListener completionListener =
            mp -> {
                if (MusicState.getInstance().index + 1 >= MusicState.getInstance().playlist.size()) {
                    pause(); // the queue's last song ended
                } else {
                    next();
                }
            };

    private final MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener(){

        @Override
        public void onPrepared(MediaPlayer mp) {
            // String.valueOf turns a missing title, subtitle or id into the text "null" rather
            // than throwing.
            MediaMetadataCompat metadata = new MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(getMediaItem().getDescription().getTitle()))
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(getMediaItem().getDescription().getSubtitle()))
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, getBitmap())
                    .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(getSonginfo().get(decodeMetadataKey(""))))
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, getMediaPlayer().getDuration())
                    .putString(decodeMetadataKey(""), getLrcString().toString())
                    .build();
            // Overwrites the current queue entry with a description built from the fresh metadata,
            // so later getMediaItem calls see the fetched art and id.
            MediaBrowserCompat.MediaItem mediaItem = new MediaBrowserCompat.MediaItem(metadata.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE);
            MusicState.getInstance().playlist.set(MusicState.getInstance().index, mediaItem);
            SessionHolder.getInstance().session.setMetadata(metadata);
            // Audio starts before the playing state is published, so the notification built next
            // reads STATE_PLAYING from getPlaybackState.
            getMediaPlayer().start();
            setPlayingState();
            StringCallback.getInstance().updateNotification(MediaService.this, getMediaItem(), getPlaybackState().getState());
        }
    };

    /**
     * Reads two characters per output byte, each character's position in a lookup string giving a
     * 4-bit half, so an odd trailing character is ignored. The first byte is masked with a
     * constant and each later byte with the previous result and the key-derived mask; for key 41,
     * 41 ^ 0x27 gives 14. Any exception is printed and an empty string is returned, so callers
     * never see a throw.
     */
    public static String stringDecrypt(String string, int key) {
        try {
            int l = string.length() / 2;
            char[] ss = string.toCharArray();
            byte[] bb = new byte[l];
            for (int i = 0; i < l; i++) {
                int k = i * 2;
                bb[i] = (byte) (("".indexOf(ss[k]) << 4) | "".indexOf(ss[k + 1]));
            }
            byte xor = (byte) (key ^ 0x27);
            bb[0] = (byte) (bb[0] ^ 0x4b);
            for (int i = 1; i < l; i++) {
                bb[i] = (byte) (bb[i] ^ bb[i - 1] ^ xor);
            }
            return new String(bb, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Decodes the hex-encoded strings used when parsing the song response.
    private static String decodeResponseKey(String string) {
        try {
            int l = string.length() / 2;
            char[] ss = string.toCharArray();
            byte[] bb = new byte[l];
            for (int i = 0; i < l; i++) {
                int k = i * 2;
                bb[i] = (byte) (("".indexOf(ss[k]) << 4) | "".indexOf(ss[k + 1]));
            }
            // Uses the same chained scheme as stringDecrypt, but with a fixed mask instead of one
            // derived from a key.
            byte xor = (byte) 87;
            bb[0] = (byte) (bb[0] ^ 0x1f);
            for (int i = 1; i < l; i++) {
                bb[i] = (byte) (bb[i] ^ bb[i - 1] ^ xor);
            }
            return new String(bb, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Decodes the hex-encoded strings used for the session metadata keys.
    private static String decodeMetadataKey(String string) {
        try {
            int l = string.length() / 2;
            char[] ss = string.toCharArray();
            byte[] bb = new byte[l];
            for (int i = 0; i < l; i++) {
                int k = i * 2;
                bb[i] = (byte) (("".indexOf(ss[k]) << 4) | "".indexOf(ss[k + 1]));
            }
            // Same scheme again, with its own fixed mask and first-byte constant.
            byte xor = (byte) 110;
            bb[0] = (byte) (bb[0] ^ 0x61);
            for (int i = 1; i < l; i++) {
                bb[i] = (byte) (bb[i] ^ bb[i - 1] ^ xor);
            }
            return new String(bb, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Maps each session transport command one-to-one onto this service's public playback methods.
     */
    private final MediaSessionCompat.Callback mediaSessionCallback =
            new MediaSessionCompat.Callback(){
                @Override
                public void onPlay() {
                    play();
                }
                @Override
                public void onPause() {
                    pause();
                }
                @Override
                public void onStop() {
                    stop();
                }
                @Override
                public void onSkipToNext() {
                    next();
                }

                @Override
                public void onSkipToPrevious() {
                    prev();
                }

                @Override
                public void onSeekTo(long pos) {
                    seekTo(pos);
                }
            };
    @Override
    public void onCreate(){
        super.onCreate();
        // ROOT_ID doubles as the session's log tag and the browser root id.
        MediaSessionCompat session = new MediaSessionCompat(this, ROOT_ID);
        session.setActive(true);
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                | MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
        // Starts in STATE_NONE, which is not PAUSED, so the first play() takes the fetch branch
        // rather than resuming.
        this.playbackState = new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_NONE, 0, 0).setActions(0
                | PlaybackStateCompat.ACTION_PLAY
                | PlaybackStateCompat.ACTION_PAUSE
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                | PlaybackStateCompat.ACTION_PLAY_PAUSE
                | PlaybackStateCompat.ACTION_STOP
                | PlaybackStateCompat.ACTION_SEEK_TO).build();
        session.setPlaybackState(this.playbackState);
        session.setCallback(this.mediaSessionCallback);
        // Exposing the token lets browser clients connect to this session.
        setSessionToken(session.getSessionToken());
        // Stored globally because setPlayState, onDestroy and the notification path reach the
        // session only through SessionHolder.
        SessionHolder.getInstance().session = session;
        PendingIntent mbrIntent = PendingIntent.getActivity(this, 0x1, new Intent(this, MusicIntentReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        SessionHolder.getInstance().session.setMediaButtonReceiver(mbrIntent);
        // Runs last, after the session exists, because the player's listeners publish state to it.
        this.initMediaPlayer();
    }

    @Override
    public void onDestroy() {
        // The player is released before the session, then the framework teardown runs.
        mediaPlayer.release();
        SessionHolder.getInstance().session.release();
        super.onDestroy();
    }

    @Override
    public void onLoadChildren(@NonNull String s, @NonNull @SuppressWarnings("unused") Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Sends null, so clients receive no browsable children.
        result.sendResult(null);
    }

    @Override
    @Nullable
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, @SuppressWarnings("unused") int i, @Nullable @SuppressWarnings("unused") Bundle bundle) {
        // Returns a root for every client package without checks, so any caller may connect.
        return new BrowserRoot(ROOT_ID, null);
    }

    private static final String ROOT_ID = "MediaService";

    private StringBuilder getLrcString() {
        return this.lrcString;
    }

    public void pause() {
        this.mediaPlayer.pause();
        setPlayState(PlaybackStateCompat.STATE_PAUSED);
        StringCallback.getInstance().updateNotification(this,getMediaItem(), getPlaybackState().getState());
    }

    @SuppressLint("CheckResult")
    public void play(){
        MediaBrowserCompat.MediaItem mediaItem = getMediaItem();
        // A paused track resumes without a network call. Any other state (NONE, STOPPED or
        // PLAYING) resets the player and refetches; next and prev set STOPPED for this reason.
        if(getPlaybackState().getState() != PlaybackStateCompat.STATE_PAUSED){
            mediaPlayer.reset();
            HttpRequest2 httpRequest = new HttpRequest2();
            // The request URL wraps the current item's media id between two decoded pieces.
            httpRequest.url = stringDecrypt("", 41) + mediaItem.getDescription().getMediaId() + stringDecrypt("", 41);
            httpRequest.get().enqueue(new BodyReader(2) {
                @SuppressLint("SimpleDateFormat")
                @Override
                public void onResponse(int code, Object body) {
                    String responseBody = (String) body;
                    String song_info;
                    StringBuilder stringBuilder;
                    try {
                        // The response is unwrapped in two levels, top-level map then nested data
                        // map, and the song map is re-serialised and parsed into a HashMap.
                        HashMap<String,Object> token = GsonFactory.getSingletonGson().fromJson(responseBody, new TypeToken<HashMap<String, Object>>() {

                        }.getType());
                        HashMap<String,Object> data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(token.get(decodeResponseKey(""))), new TypeToken<HashMap<String, Object>>() {

                        }.getType());
                        song_info = GsonFactory.getSingletonGson().toJson(data.get(decodeResponseKey("")));
                        setSonginfo(GsonFactory.getSingletonGson().fromJson(song_info, new TypeToken<HashMap<String, Object>>() {

                        }.getType()));
                        // Assigned before any lyric is appended, so lrcString is an empty builder
                        // rather than null when the song has no lyrics.
                        stringBuilder = new StringBuilder();
                        setLrcString(stringBuilder);
                        Boolean lyric_null = String.valueOf(data.get(decodeResponseKey(""))).equals(decodeResponseKey(""));
                        if(lyric_null == false){
                            String lyric = GsonFactory.getSingletonGson().toJson(data.get(decodeResponseKey("")));
                            ArrayList<HashMap<String, Object>> lyricInfo = GsonFactory.getSingletonGson().fromJson(lyric, new TypeToken<ArrayList<HashMap<String, Object>>>() {

                            }.getType());
                            if(lyricInfo.isEmpty() == false){
                                for(int lrc = 0; lrc < lyricInfo.size(); lrc++){
                                    // The cast binds before the multiply, so a time of "12.7"
                                    // becomes 12, then 12000 ms, before formatDuration renders it.
                                    stringBuilder.append(decodeResponseKey("")).append(Utils.formatDuration(Long.parseLong(String.valueOf((int) Double.parseDouble(String.valueOf(lyricInfo.get(lrc).get(decodeResponseKey("")))) * 1000)))).append(decodeResponseKey("")).append(lyricInfo.get(lrc).get(decodeResponseKey(""))).append(decodeResponseKey(""));
                                }
                            }
                        }
                        // Loads at original size with immediate priority. The load is
                        // asynchronous, so the art may arrive after onPrepared has already
                        // published metadata.
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(Application.instance).asBitmap()
                                .load(String.valueOf(getSonginfo().get(decodeResponseKey(""))).replace(decodeResponseKey(""), decodeResponseKey("")))
                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE);
                        requestBuilder.into(new BitmapTarget(MediaService.this));
                        String baseUrl = decodeResponseKey("");
                        String suffix = decodeResponseKey("");
                        HttpRequest2 httpRequest = new HttpRequest2();
                        // Only the id and suffix part is URL-encoded; the base is prepended as is.
                        httpRequest.url = baseUrl + UrlUtils.encode(decodeResponseKey("") + mediaItem.getDescription().getMediaId() + suffix);
                        httpRequest.get().enqueue(new LayoutCallback(MediaService.this));
                    } catch (JsonSyntaxException | NullPointerException jsonSyntaxException) {
                        jsonSyntaxException.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                }
            });
        }
        else
        {
            // Resumes from the paused position without touching the song data.
            this.mediaPlayer.start();
            setPlayState(PlaybackStateCompat.STATE_PLAYING);
            StringCallback.getInstance().updateNotification(this,mediaItem, getPlaybackState().getState());
        }
    }

    /**
     * Stops the player, disables StringCallback and drops foreground status with its notification.
     * The session and player stay alive for a later play.
     */
    public void stop(){
        this.mediaPlayer.stop();
        setPlayState(PlaybackStateCompat.STATE_STOPPED);
        StringCallback.enabled = false;
        this.stopForeground(true);
    }

    @SuppressLint("WrongConstant")
    public void seekTo(long position){
        // Marking the state paused first makes the following play() resume in place rather than
        // refetch. Below API 26 no seek is made, but playback still resumes.
        setPlayState(PlaybackStateCompat.STATE_PAUSED);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            MediaSeek.seekClosest(mediaPlayer, position);
        }
        play();
    }

    private void setPlayingState(){
        setPlayState(PlaybackStateCompat.STATE_PLAYING);
    }

    /**
     * At the last index nothing changes. Otherwise the index advances and STOPPED forces play to
     * fetch the new track.
     */
    public void next(){
        MusicState playQueue = MusicState.getInstance();
        boolean willNext = true;
        if(playQueue.index + 1 >= playQueue.playlist.size()){
            willNext = false;
        }else{
            playQueue.index ++;
        }
        if(willNext){
            setPlayState(PlaybackStateCompat.STATE_STOPPED);
            play();
        }
    }

    /**
     * At index 0 nothing changes. Otherwise the index steps back, and STOPPED makes play fetch
     * that track fresh.
     */
    public void prev(){
        MusicState playQueue = MusicState.getInstance();
        boolean willPrev = true;
        if(playQueue.index - 1 < 0){
            willPrev = false;
        }else{
            playQueue.index --;
        }
        if(willPrev){
            setPlayState(PlaybackStateCompat.STATE_STOPPED);
            play();
        }
    }

}

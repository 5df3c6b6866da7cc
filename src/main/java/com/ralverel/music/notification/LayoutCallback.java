package com.ralverel.music.notification;

import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.io.IOException;

/**
 * The answer of kuwo's convert_url (lines of key=value, the play address after "url="):
 * gives it to the MediaService's player and prepares it; onPrepared starts the song.
 */
public final class LayoutCallback extends BodyReader {

    public final MediaService service;

    public LayoutCallback(MediaService service) {
        super(2);
        this.service = service;
    }

    @Override
    public void onSuccess(int code, Object body) {
        String url = Utils.substringBetween((String) body, "url=", "\n").trim();
        try {
            service.getMediaPlayer().setDataSource(url);
            service.getMediaPlayer().prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}

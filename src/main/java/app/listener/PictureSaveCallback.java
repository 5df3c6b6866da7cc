/*
 * Works as a runnable action that saves an ArrayList of pictures to a File through
 * PictureNineActivity.savePictures. It also works as an event that casts activity and file to
 * event info and EventData for DataSink.onEventData.
 */
package app.listener;

import com.ralverel.simple.activity.PictureNineActivity;

import java.io.File;
import java.util.ArrayList;

import action.Action;
import dispatch.ListenerGroup;
import events.EventData;

public final class PictureSaveCallback implements ListenerGroup.Event, Action {
    public final Object activity;
    public final Object file;
    public final Object pictures;

    public PictureSaveCallback(Object outside, Object binding, Object adapter) {
        this.activity = outside;
        this.file = binding;
        this.pictures = adapter;
    }

    @Override
    public final void run() {
        PictureNineActivity.savePictures((PictureNineActivity) activity, (File) file, (ArrayList) pictures);
    }

    @Override
    public final void invoke(Object n) {
        ((DataSink) n).onEventData((DataSink.EventInfo) activity, (EventData) file);
    }
}

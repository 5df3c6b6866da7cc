/*
 * One object serves two unrelated callbacks. As a permission callback it hands a MainActivity, its
 * AlertDialog and the permission result to MainActivity.onPermissionResult. As an event it casts
 * the same two fields to event info and MediaInfo for DataSink.onMediaInfo, so the constructor
 * arguments decide which role works.
 */
package app.listener;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.MainActivity;

import java.util.ArrayList;

import dispatch.ListenerGroup;
import media.MediaInfo;
import permission.PermissionCallback;

public final class DialogCallback implements ListenerGroup.Event, PermissionCallback {
    public final Object activity;
    public final Object dialog;

    public DialogCallback(Object mainActivity, Object alertDialog) {
        this.activity = mainActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onPermissionResult(ArrayList arrayList, boolean isAllGranted) {
        MainActivity.onPermissionResult((MainActivity) this.activity, (AlertDialog) this.dialog, arrayList, isAllGranted);
    }

    @Override
    public final void invoke(Object n) {
        ((DataSink) n).onMediaInfo((DataSink.EventInfo) this.activity, (MediaInfo) this.dialog);
    }
}

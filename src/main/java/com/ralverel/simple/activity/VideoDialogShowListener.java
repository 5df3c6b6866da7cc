/*
 * Attaches button listeners to an AlertDialog once it is shown, because getButton returns buttons
 * only after the dialog has been created. Kind 0 gives the positive, negative and neutral buttons
 * separate handlers for a VideoInfo owned by VideoParseBrowserActivity$1. Otherwise the positive
 * button gets an edit-confirm handler with a binding and context, and the negative button gets a
 * dismiss handler. Setting listeners on the button views directly replaces the default
 * auto-dismiss, so the dialog stays open unless a handler closes it.
 */
package com.ralverel.simple.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.DismissClickListener;
import com.ralverel.simple.databinding.DialogEditBinding;

import parser.VideoInfo;

public final class VideoDialogShowListener implements DialogInterface.OnShowListener {
    // 0: video parse dialog, otherwise: edit dialog
    public final int kind;
    /**
     * The shown dialog whose buttons are looked up in onShow.
     */
    public final AlertDialog dialog;
    /**
     * Either the owner or the edit binding, depending on kind; second is the matching VideoInfo or
     * Context.
     */
    public final Object first;
    public final Object second;

    @Override
    public final void onShow(DialogInterface di) {
        switch (kind) {
            case 0:
                {
                    VideoParseBrowserActivity$1 owner = (VideoParseBrowserActivity$1) first;
                    VideoInfo videoInfo = (VideoInfo) second;
                    // Each getButton result is used without a null check, so the dialog must have
                    // been built with all three buttons.
                    View parse = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    View browser = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    View download = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                    // DialogClickListener and VideoDownloadClickListener both receive kind 1 here.
                    parse.setOnClickListener(new DialogClickListener(owner, dialog, videoInfo, 1));
                    browser.setOnClickListener(new VideoOpenClickListener(owner, videoInfo));
                    download.setOnClickListener(new VideoDownloadClickListener(owner, dialog, videoInfo, 1));
                    return;
                }
            default:
                {
                    DialogEditBinding binding = (DialogEditBinding) first;
                    Context context = (Context) second;
                    View confirm = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                    View cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                    confirm.setOnClickListener(new EditDialogClickListener(binding, dialog, context, 4));
                    // Cancel only needs the dialog, handled by DismissClickListener with kind 1.
                    cancel.setOnClickListener(new DismissClickListener(dialog, 1));
                    return;
                }
        }
    }

    /**
     * This constructor always sets kind to 1, which selects the edit-dialog branch.
     */
    public VideoDialogShowListener(AlertDialog dialog, DialogEditBinding binding, Context context) {
        this.kind = 1;
        this.dialog = dialog;
        this.first = binding;
        this.second = context;
    }

    /**
     * This constructor always sets kind to 0, which selects the video-parse branch.
     */
    public VideoDialogShowListener(VideoParseBrowserActivity$1 owner, AlertDialog dialog, VideoInfo videoInfo) {
        this.kind = 0;
        this.first = owner;
        this.dialog = dialog;
        this.second = videoInfo;
    }

}

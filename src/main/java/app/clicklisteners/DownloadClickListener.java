/*
 * Handles clicks that start downloads or playback: kind chooses the branch, and target and extra
 * supply the objects it casts. Kind 0 hands a BottomSheetDialog to MusicActivity.startDownload.
 * Kinds 1 and 2 queue an Aria download of the URL in extra and then show a long Snackbar whose
 * action is a ClickDispatcher. Any other kind starts playback through HomeMusicFragment with a
 * MediaPlayer. Kinds 1 and 2 follow one sequence and differ only in callback type, decoded strings
 * and dispatcher code.
 */
package app.clicklisteners;

import android.media.MediaPlayer;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.music.activity.MusicActivity;
import com.ralverel.music.adapter.ClickDispatcher;
import com.ralverel.simple.activity.ExpressDownloadCallback;
import com.ralverel.simple.activity.ShortVideoParseCallback;
import com.ralverel.simple.fragment.HomeMusicFragment;
import com.ralverel.simple.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.pkgdata.StringHelper;

/**
 * 下载等点击事件监听器的封装类。
 */
public final class DownloadClickListener implements View.OnClickListener {

    /**
     * 该点击事件处理器处理的点击事件的类型。
     */
    public final int kind;

    /**
     * 持有该点击事件的类。
     */
    public final Object target;

    /**
     * 该点击事件的额外参数。
     */
    public final Object extra;

    /**
     * 初始化该点击事件监听器的一个新实例。
     *
     * @param kind 此点击事件监听器负责处理的事件的类型。
     * @param target 处理该点击事件的对象。
     * @param extra 该点击事件的额外参数。
     */
    public DownloadClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                MusicActivity.startDownload((MusicActivity) target, (BottomSheetDialog) extra, v);
                break;
            case 1:
                ExpressDownloadCallback expressDownloadCallback = (ExpressDownloadCallback) target;
                String url = (String) extra;
                // Aria gets the context reached through expressDownloadCallback.owner.owner. The
                // load URL is a decoded prefix plus url with every match of a decoded substring
                // removed, since String.replace drops all matches and not just the first, and the
                // result then goes through StringHelper.decodeUrl. The file path joins the
                // external storage path, getString(2131886135), a decoded name part, the current
                // time formatted by SimpleDateFormat and a decoded suffix, so the file name
                // changes with the formatted time.
                Aria.download(expressDownloadCallback.owner.owner.context)
                        .load(StringHelper.decodeUrl(ExpressDownloadCallback.decodeString6("700f1317") + url.replace(ExpressDownloadCallback.decodeString6("44"), "")))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(ExpressDownloadCallback.decodeString6("f05c327c5820"))
                        .setFilePath(FileUtils.getExternalStoragePath() + ExpressDownloadCallback.decodeString6("37") + expressDownloadCallback.owner.owner.getString(2131886135) + ExpressDownloadCallback.decodeString6("37d45c327c5820ad6a2c1e121951")+ new SimpleDateFormat(ExpressDownloadCallback.decodeString6("5013765313534d13")).format(new Date()) + ExpressDownloadCallback.decodeString6("36500e57"))
                        .create();

                // The Snackbar is built only after create() returns and is attached to the binding
                // root of owner.owner. Its action passes the same callback to ClickDispatcher with
                // code 4.
                Snackbar snackBar = Snackbar.make(expressDownloadCallback.owner.owner.binding.getRoot(), ExpressDownloadCallback.decodeString6("fd411647421f4d7c39567e2b474f207046134b7e0c6c5a1a"), Snackbar.LENGTH_LONG);
                snackBar.setAction(ExpressDownloadCallback.decodeString6("fd7f177b482d"), new ClickDispatcher(4, expressDownloadCallback));
                snackBar.show();
                break;
            case 2:
                ShortVideoParseCallback shortVideoParseCallback = (ShortVideoParseCallback) target;
                String url2 = (String) extra;
                // Kind 2 repeats kind 1 step for step, reaching the context through
                // shortVideoParseCallback.host.owner and decoding with
                // ShortVideoParseCallback.decodeString.
                Aria.download(shortVideoParseCallback.host.owner.context)
                        .load(StringHelper.decodeUrl(ShortVideoParseCallback.decodeString("10031f1b") + url2.replace(ShortVideoParseCallback.decodeString("24"), "")))
                        .ignoreCheckPermissions()
                        .ignoreFilePathOccupy()
                        .setExtendField(ShortVideoParseCallback.decodeString("90503e70542c"))
                        .setFilePath(FileUtils.getExternalStoragePath() + ShortVideoParseCallback.decodeString("57") + shortVideoParseCallback.host.owner.getString(2131886135) + ShortVideoParseCallback.decodeString("57d8503e70542ca16620121e155d")+ new SimpleDateFormat(ShortVideoParseCallback.decodeString("301f7a5f1f5f411f")).format(new Date()) + ShortVideoParseCallback.decodeString("565c025b"))
                        .create();

                Snackbar snackBarShortVideo = Snackbar.make(shortVideoParseCallback.host.owner.binding.getRoot(), ShortVideoParseCallback.decodeString("9d4d1a4b4e134170355a72274b432c7c4a1f477200605616"), Snackbar.LENGTH_LONG);
                // The action here uses ClickDispatcher code 11 instead of 4.
                snackBarShortVideo.setAction(ShortVideoParseCallback.decodeString("9d731b774421"), new ClickDispatcher(11, shortVideoParseCallback));
                snackBarShortVideo.show();
                break;
            default:
                // Any kind other than 0, 1 or 2 reaches this branch, where extra must be a
                // MediaPlayer.
                HomeMusicFragment.onPlayClick((HomeMusicFragment) target, (MediaPlayer) extra, v);
                break;
        }
    }

}

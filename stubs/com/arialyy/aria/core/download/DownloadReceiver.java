// Stand-in for Aria (com.arialyy.aria): a small replacement written for this app, not the original library.
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.AriaManager;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.arialyy.aria.core.download.target.HttpNormalTarget;

import java.util.List;

/** What Aria.download(obj) returns. */
public class DownloadReceiver {
    private final AriaManager manager;
    private final Object obj;

    public DownloadReceiver(AriaManager manager, Object obj) {
        this.manager = manager;
        this.obj = obj;
    }

    /** A new HTTP(S) download of url; finish with setFilePath(...).create(). */
    public HttpBuilderTarget load(String url) { return new HttpBuilderTarget(manager, new DownloadEntity(url, null)); }

    /** The existing task with this id (stop / resume / cancel). */
    public HttpNormalTarget load(long taskId) { return new HttpNormalTarget(manager, taskId); }

    /** A new FTP download (OkHttp speaks no FTP, so such a task ends in onTaskFail). */
    public HttpBuilderTarget loadFtp(String url) {
        DownloadEntity e = new DownloadEntity(url, null);
        e.setTaskType(AbsEntity.TYPE_FTP);
        return new HttpBuilderTarget(manager, e);
    }

    public HttpNormalTarget loadFtp(long taskId) { return new HttpNormalTarget(manager, taskId); }

    public HttpNormalTarget loadFtpDir(long taskId) { return new HttpNormalTarget(manager, taskId); }

    /** A group of urls downloaded one after another into the directory given to setFilePath. */
    public HttpBuilderTarget loadGroup(List<String> urls) { return new HttpBuilderTarget(manager, new DownloadGroupEntity(urls, null)); }

    public HttpNormalTarget loadGroup(long taskId) { return new HttpNormalTarget(manager, taskId); }

    /** Binds obj's generated "$$DownloadListenerProxy" so it receives task events on the main thread. */
    public void register() { manager.register(obj); }

    /** Every task, oldest first. */
    public List<AbsEntity> getTotalTaskList() { return manager.getTotalTaskList(); }

    public List<DownloadEntity> getAllNotCompleteTask() { return manager.getAllNotCompleteTask(); }

    public void removeAllTask(boolean removeFile) { manager.removeAllTask(removeFile); }
}

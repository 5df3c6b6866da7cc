// Stand-in for Aria (com.arialyy.aria): a small replacement written for this app, not the original library.
package com.arialyy.aria.core.download.target;

import com.arialyy.aria.core.AriaManager;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;

/** Builder of a new task: load(url).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(s).setFilePath(p).create(). */
public class HttpBuilderTarget {
    private final AriaManager manager;
    private final AbsEntity entity;
    private boolean ignoreOccupy;

    public HttpBuilderTarget(AriaManager manager, AbsEntity entity) {
        this.manager = manager;
        this.entity = entity;
    }

    /** Accepted for compatibility: this replacement asks for no permission itself. */
    public HttpBuilderTarget ignoreCheckPermissions() { return this; }

    /** Lets the new task take over a file path another record already uses (that record is dropped). */
    public HttpBuilderTarget ignoreFilePathOccupy() {
        ignoreOccupy = true;
        return this;
    }

    /** Free text kept with the record (AbsEntity.getStr()). */
    public HttpBuilderTarget setExtendField(String str) {
        entity.setStr(str);
        return this;
    }

    /** Target file (for a group: the target directory). */
    public HttpBuilderTarget setFilePath(String filePath) {
        if (entity instanceof DownloadEntity) ((DownloadEntity) entity).setFilePath(filePath);
        else ((DownloadGroupEntity) entity).setAlias(filePath);
        return this;
    }

    /** Adds the task and starts it in the background; returns its id, or -1 if it was refused. */
    public long create() { return manager.create(entity, ignoreOccupy); }
}

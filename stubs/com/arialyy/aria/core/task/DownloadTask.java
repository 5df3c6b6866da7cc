// Stand-in for Aria (com.arialyy.aria): a small replacement written for this app, not the original library.
package com.arialyy.aria.core.task;

import com.arialyy.aria.core.common.AbsEntity;

/** What a listener receives for every task event: the task's live record. */
public class DownloadTask {
    private final AbsEntity entity;

    public DownloadTask(AbsEntity entity) { this.entity = entity; }

    public AbsEntity getEntity() { return entity; }
    public String getKey() { return entity.getKey(); }
}

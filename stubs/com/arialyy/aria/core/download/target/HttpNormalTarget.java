// Stand-in for Aria (com.arialyy.aria): a small replacement written for this app, not the original library.
package com.arialyy.aria.core.download.target;

import com.arialyy.aria.core.AriaManager;

/** Control of an existing task by id: load(id).ignoreCheckPermissions().stop() / resume(b) / cancel(removeFile). */
public class HttpNormalTarget {
    private final AriaManager manager;
    private final long taskId;

    public HttpNormalTarget(AriaManager manager, long taskId) {
        this.manager = manager;
        this.taskId = taskId;
    }

    /** Accepted for compatibility: this replacement asks for no permission itself. */
    public HttpNormalTarget ignoreCheckPermissions() { return this; }

    public void stop() { manager.stop(taskId); }

    /** Queues the task again; it continues from the bytes already on disk where the server allows ranges. */
    public void resume(boolean force) { manager.resume(taskId); }

    /** Drops the record; with removeFile the downloaded file(s) are deleted too. */
    public void cancel(boolean removeFile) { manager.cancel(taskId, removeFile); }
}

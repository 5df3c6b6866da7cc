// Stand-in for Aria (com.arialyy.aria): a small replacement written for this app, not the original library.
package com.arialyy.aria.core.scheduler;

/**
 * Base of the "Xxx$$DownloadListenerProxy" classes. Aria.download(obj).register() looks up the proxy
 * class named after obj's class, creates it, calls setListener(obj) and then forwards every task event
 * to it on the main thread.
 */
public abstract class AptNormalTaskListener<TASK> {
    public abstract void setListener(Object target);
    public void onWait(TASK task) {}
    public void onPre(TASK task) {}
    public void onTaskPre(TASK task) {}
    public void onTaskStart(TASK task) {}
    public void onTaskResume(TASK task) {}
    public void onTaskRunning(TASK task) {}
    public void onTaskStop(TASK task) {}
    public void onTaskCancel(TASK task) {}
    public void onTaskFail(TASK task, Exception e) {}
    public void onTaskComplete(TASK task) {}
}

package com.ralverel.simple.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/** Hands Aria's download events to AvatarMakeActivity (found by name when the activity registers). */
public final class AvatarMakeActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private AvatarMakeActivity obj;

  @Override
  public void setListener(Object target) {
    this.obj = (AvatarMakeActivity) target;
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.taskComplete(task);
  }

  @Override
  public void onTaskFail(DownloadTask task, Exception e) {
    obj.taskFail(task);
  }
}

// Stand-in for Aria (com.arialyy.aria): a small replacement written for this app, not the original library.
package com.arialyy.aria.core.common;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/** One download record as the task list keeps it: state, sizes, times and the caller's extend field. */
public abstract class AbsEntity implements Parcelable, Serializable {
    public static final int STATE_OTHER = -1;
    public static final int STATE_FAIL = 0;
    public static final int STATE_COMPLETE = 1;
    public static final int STATE_STOP = 2;
    public static final int STATE_WAIT = 3;
    public static final int STATE_RUNNING = 4;
    public static final int STATE_PRE = 5;
    public static final int STATE_POST_PRE = 6;
    public static final int STATE_CANCEL = 7;

    /** Task types: 1 HTTP file, 2 HTTP group, 3 FTP file, 4 FTP directory. */
    public static final int TYPE_HTTP = 1, TYPE_GROUP = 2, TYPE_FTP = 3, TYPE_FTP_DIR = 4;

    protected volatile long id = -1;
    protected volatile int state = STATE_WAIT;
    protected volatile long fileSize;
    protected volatile long currentProgress;
    protected volatile long completeTime;
    protected volatile long speed;
    protected String str;
    protected int taskType = TYPE_HTTP;

    public long getId() { return id; }
    public int getState() { return state; }
    public long getFileSize() { return fileSize; }
    public long getCurrentProgress() { return currentProgress; }
    public long getCompleteTime() { return completeTime; }
    public long getSpeed() { return speed; }
    public String getStr() { return str == null ? "" : str; }
    public int getTaskType() { return taskType; }
    public int getPercent() { return fileSize <= 0 ? 0 : (int) (currentProgress * 100 / fileSize); }

    /** Download url for a single file, group hash for a group. */
    public abstract String getKey();

    // ---- package-internal mutation by the task manager ----
    public void setId(long id) { this.id = id; }
    public void setState(int state) { this.state = state; }
    public void setFileSize(long fileSize) { this.fileSize = fileSize; }
    public void setCurrentProgress(long p) { this.currentProgress = p; }
    public void setCompleteTime(long t) { this.completeTime = t; }
    public void setSpeed(long speed) { this.speed = speed; }
    public void setStr(String str) { this.str = str; }
    public void setTaskType(int taskType) { this.taskType = taskType; }

    public JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("id", id).put("state", state).put("fileSize", fileSize).put("progress", currentProgress)
                .put("completeTime", completeTime).put("str", getStr()).put("taskType", taskType);
        return o;
    }

    protected void readJson(JSONObject o) {
        id = o.optLong("id", -1);
        state = o.optInt("state", STATE_STOP);
        fileSize = o.optLong("fileSize");
        currentProgress = o.optLong("progress");
        completeTime = o.optLong("completeTime");
        str = o.optString("str", "");
        taskType = o.optInt("taskType", TYPE_HTTP);
    }

    protected void writeBase(Parcel d) {
        d.writeLong(id); d.writeInt(state); d.writeLong(fileSize); d.writeLong(currentProgress);
        d.writeLong(completeTime); d.writeLong(speed); d.writeString(str); d.writeInt(taskType);
    }

    protected void readBase(Parcel s) {
        id = s.readLong(); state = s.readInt(); fileSize = s.readLong(); currentProgress = s.readLong();
        completeTime = s.readLong(); speed = s.readLong(); str = s.readString(); taskType = s.readInt();
    }

    @Override public int describeContents() { return 0; }

    /** Two records are the same task when their ids match (ids are unique in the task list). */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != getClass()) return false;
        AbsEntity e = (AbsEntity) o;
        return e.id == id && (id != -1 || String.valueOf(e.getKey()).equals(String.valueOf(getKey())));
    }

    @Override public int hashCode() { return Long.hashCode(id); }
}

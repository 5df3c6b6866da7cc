// Stand-in for Aria (com.arialyy.aria): a small replacement written for this app, not the original library.
package com.arialyy.aria.core.download;

import android.os.Parcel;

import com.arialyy.aria.core.common.AbsEntity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/** A single-file download: one url saved to one file path. */
public class DownloadEntity extends AbsEntity {
    private String url;
    private String filePath;

    public DownloadEntity() {}

    public DownloadEntity(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    public String getUrl() { return url; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getFileName() { return filePath == null ? "" : new File(filePath).getName(); }
    @Override public String getKey() { return url; }

    @Override public JSONObject toJson() throws JSONException {
        return super.toJson().put("kind", "file").put("url", url).put("filePath", filePath);
    }

    public static DownloadEntity fromJson(JSONObject o) {
        DownloadEntity e = new DownloadEntity(o.optString("url"), o.optString("filePath"));
        e.readJson(o);
        return e;
    }

    @Override public void writeToParcel(Parcel d, int flags) {
        writeBase(d);
        d.writeString(url);
        d.writeString(filePath);
    }

    public static final Creator<DownloadEntity> CREATOR = new Creator<>() {
        @Override public DownloadEntity createFromParcel(Parcel s) {
            DownloadEntity e = new DownloadEntity();
            e.readBase(s);
            e.url = s.readString();
            e.filePath = s.readString();
            return e;
        }
        @Override public DownloadEntity[] newArray(int n) { return new DownloadEntity[n]; }
    };
}

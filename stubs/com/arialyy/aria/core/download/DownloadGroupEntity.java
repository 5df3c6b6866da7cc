// Stand-in for Aria (com.arialyy.aria): a small replacement written for this app, not the original library.
package com.arialyy.aria.core.download;

import android.os.Parcel;

import com.arialyy.aria.core.common.AbsEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A group download: several urls saved into one directory (the alias is that directory). */
public class DownloadGroupEntity extends AbsEntity {
    private final ArrayList<String> urls = new ArrayList<>();
    private String alias;

    public DownloadGroupEntity() { taskType = TYPE_GROUP; }

    public DownloadGroupEntity(List<String> urls, String dirPath) {
        this();
        if (urls != null) this.urls.addAll(urls);
        this.alias = dirPath;
    }

    public List<String> getUrls() { return urls; }
    public String getAlias() { return alias; }
    public void setAlias(String alias) { this.alias = alias; }
    public String getGroupHash() { return hashOf(urls); }
    @Override public String getKey() { return getGroupHash(); }

    public static String hashOf(List<String> urls) {
        return "group-" + Integer.toHexString(String.join("\n", urls).hashCode());
    }

    @Override public JSONObject toJson() throws JSONException {
        return super.toJson().put("kind", "group").put("urls", new JSONArray(urls)).put("alias", alias);
    }

    public static DownloadGroupEntity fromJson(JSONObject o) {
        DownloadGroupEntity e = new DownloadGroupEntity();
        JSONArray a = o.optJSONArray("urls");
        for (int i = 0; a != null && i < a.length(); i++) e.urls.add(a.optString(i));
        e.alias = o.optString("alias");
        e.readJson(o);
        return e;
    }

    @Override public void writeToParcel(Parcel d, int flags) {
        writeBase(d);
        d.writeStringList(urls);
        d.writeString(alias);
    }

    public static final Creator<DownloadGroupEntity> CREATOR = new Creator<>() {
        @Override public DownloadGroupEntity createFromParcel(Parcel s) {
            DownloadGroupEntity e = new DownloadGroupEntity();
            e.readBase(s);
            s.readStringList(e.urls);
            e.alias = s.readString();
            return e;
        }
        @Override public DownloadGroupEntity[] newArray(int n) { return new DownloadGroupEntity[n]; }
    };
}

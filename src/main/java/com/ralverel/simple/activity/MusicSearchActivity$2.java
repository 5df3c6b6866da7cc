package com.ralverel.simple.activity;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One song being played in MusicSearchActivity (its rid and MINFO): reads the song's info and
 * lyrics (data.songinfo, data.lrclist); MusicSearchPlayTask plays its convert_url answer.
 */
public final class MusicSearchActivity$2 extends BodyReader {

    public final MusicSearchActivity activity;
    public final MusicSearchActivity outer;
    public final MusicSearchActivity owner;
    public final MusicSearchActivity this$0;
    public final String rid;
    public final String minfo;
    public StringBuilder lyrics = new StringBuilder();

    public MusicSearchActivity$2(MusicSearchActivity activity, String rid, String minfo) {
        super(2);
        this.activity = activity;
        this.outer = activity;
        this.owner = activity;
        this.this$0 = activity;
        this.rid = rid;
        this.minfo = minfo;
    }

    @Override
    public void onSuccess(int code, Object body) {
        try {
            HashMap root = (HashMap) GsonFactory.getSingletonGson().fromJson((String) body, new RootMapToken().getType());
            HashMap data = (HashMap) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(root.get(MusicSearchActivity$1.decodeString("57627272"))), new DataMapToken().getType());
            if (!String.valueOf(data.get(MusicSearchActivity$1.decodeString("5f797668627d60"))).equals(MusicSearchActivity$1.decodeString("5d7c7e67"))) {
                ArrayList lines = (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(data.get(MusicSearchActivity$1.decodeString("5f797668627d60"))), new ItemListToken().getType());
                StringBuilder sb = new StringBuilder();
                for (Object line : lines) {
                    HashMap map = (HashMap) line;
                    sb.append(MusicSearchActivity$1.decodeString("68"))
                            .append(Utils.formatDuration(Long.parseLong(String.valueOf((int) Double.parseDouble(String.valueOf(map.get(MusicSearchActivity$1.decodeString("477a636f")))) * 1000))))
                            .append(MusicSearchActivity$1.decodeString("1d79670a"))
                            .append(map.get(MusicSearchActivity$1.decodeString("5f62606c4e526c7c6d")))
                            .append(MusicSearchActivity$1.decodeString("39"));
                }
                lyrics = sb;
            }
        } catch (JsonSyntaxException | NullPointerException | NumberFormatException e) {
            e.printStackTrace();
        }
    }
}

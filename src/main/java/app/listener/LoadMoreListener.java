package app.listener;

import android.view.View;

import com.ralverel.simple.adapter.HomeMusicAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.fragment.HomeMusicFragment$1;
import com.ralverel.simple.fragment.MusicPlayCallback;
import com.ralverel.simple.utils.MediaQuery;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

import http.HttpRequest2;

/** A tap in HomeMusicFragment's hot list (kind 4): asks kuwo for the song's play address, then plays it. */
public final class LoadMoreListener implements BaseAdapter.OnItemClickListener {

    public final int kind;
    public final HomeMusicFragment$1 owner;
    public final BaseAdapter adapter;

    public LoadMoreListener(int kind, HomeMusicFragment$1 owner, BaseAdapter adapter) {
        this.kind = kind;
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position, Object data) {
        HashMap song = (HashMap) data;
        ((HomeMusicAdapter) adapter).setSelection(position);
        Utils.showLoadingDialog(owner.this$0.context);
        HttpRequest2 request = new HttpRequest2();
        request.url = HomeMusicFragment$1.decryptString("076874703e61743676797f33316a766c353979353676797f3329382d2f226a766c3d2338")
                + MediaQuery.encode(HomeMusicFragment$1.decryptString("00697639226a766c3d22363639786326797d612c2a78756c6763725f5e736a2a60347d696b78613d24693761206f792d")
                + Utils.substringBetween(String.valueOf(song.get(HomeMusicFragment$1.decryptString("226c726e7e656f79"))), HomeMusicFragment$1.decryptString("226c726e7e68"), ""));
        request.get().enqueue(new MusicPlayCallback(owner, song, view));
    }
}

/*
 * Handles the response of a refresh request for the app list. It ends the refresh indicator,
 * parses the body into a map, pulls one entry out as the new list, stores it on the fragment and
 * installs a fresh AppListAdapter over it with an item-click listener. The list stored here is the
 * same list that AppListLoadMoreCallback later appends to.
 */
package com.ralverel.simple.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.AppListAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

import events.AdapterItemClickListener;

public final class AppListRefreshCallback extends BodyReader {
    public final AppListFragmentClosure2 holder;

    // Decodes a hex string whose bytes are XOR-chained with the previous byte and a fixed key
    public static String decodeString12(String p0) {
        try {
            byte[] data = new byte[p0.length() / 2];
            char[] items = p0.toCharArray();
            for (int p1 = 0; p1 < data.length; p1++) {
                data[p1] = (byte) ((("0123456789abcdef".indexOf(items[p1 * 2]) << 4) | "0123456789abcdef".indexOf(items[p1 * 2 + 1])));
            }
            // This uses the same chaining as the other decoders, but with key 2 for the first byte
            // and key 80 for the rest.
            data[0] = (byte) (data[0] ^ (byte) 2);
            for (int p2 = 1; p2 < data.length; p2++) {
                data[p2] = (byte) (data[p2] ^ data[p2 - 1] ^ (byte) 80);
            }
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public void onSuccess(int code, Object response) {
        try {
            // The refresh is reported as successful before parsing. Unlike load-more, the catch
            // does not undo this, so a bad body leaves the old adapter in place with the indicator
            // already closed.
            holder.binding.srl.finishRefresh(true);
            AppListFragment.setMap(holder.fragment, (HashMap) GsonFactory.getSingletonGson().fromJson((String) response, new AppListFragmentClosure1x1x1().getType()));
            // Round-trips the map entry through JSON to turn it into the typed list. A missing
            // entry becomes a null list.
            AppListFragment.setListmap(holder.fragment, (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(AppListFragment.getMap(holder.fragment).get(AppListRefreshCallback.decodeString12("76414d5c"))), new AppListFragmentClosure1x1x2().getType()));
            // The transition starts on the root view before the adapter is swapped, so the change
            // in layout is animated.
            TransitionManager.beginDelayedTransition(holder.binding.getRoot(), new AutoTransition());
            BaseAdapter adapter = new AppListAdapter(AppListFragment.getListmap(holder.fragment));
            // Item clicks go to a shared listener class, which gets action code 9 and a reference
            // to this callback.
            adapter.setOnItemClickListener(new AdapterItemClickListener(9, this));
            holder.binding.rv.setAdapter(adapter);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e) {
        // Only the indicator is updated; the current list and adapter stay as they are.
        holder.binding.srl.finishRefresh(false);
    }

    public AppListRefreshCallback(AppListFragmentClosure2 holder) {
        super(2);
        this.holder = holder;
    }
}

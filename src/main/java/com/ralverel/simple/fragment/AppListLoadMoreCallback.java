/*
 * Handles the reply to a load-more request for an app list by parsing the JSON body into a map,
 * taking one entry as a list, appending it to the fragment's list and telling the RecyclerView
 * adapter which range was added. All state lives in the fragment and its binding, reached through
 * holder.
 */
package com.ralverel.simple.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

public final class AppListLoadMoreCallback extends BodyReader {
    public final AppListFragmentClosure1 holder;

    // Decodes a hex string whose bytes are XOR-chained with the previous byte and a fixed key
    public static String decodeString() {
        try {
            char[] items = "69090514".toCharArray();
            byte[] data = new byte[items.length / 2];
            for (int p = 0; p < data.length; p++) {
                data[p] = (byte) ((("0123456789abcdef".indexOf(items[p * 2]) << 4) | "0123456789abcdef".indexOf(items[p * 2 + 1])));
            }
            data[0] = (byte) (data[0] ^ (byte) 29);
            for (int q = 1; q < data.length; q++) {
                // Each byte uses the already-decoded previous byte, so the bytes must be processed
                // in order from index 1 upward.
                data[q] = (byte) (data[q] ^ data[q - 1] ^ (byte) 24);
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
            boolean success = true;
            // Load-more is marked successful before parsing, so a later exception reports it again
            // as failed.
            holder.binding.srl.finishLoadMore(success);
            AppListFragment.setMoreMap(holder.fragment, (HashMap) GsonFactory.getSingletonGson().fromJson((String) response, new AppListFragmentClosure2x1x1().getType()));
            // The value under the decoded key is re-serialized and parsed with the list type
            // token; if the key is absent, Gson yields null and the addAll below throws a
            // NullPointerException, which is caught.
            AppListFragment.setListmap1(holder.fragment, (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(AppListFragment.getMoreMap(holder.fragment).get(decodeString())), new AppListFragmentClosure2x1x2().getType()));
            TransitionManager.beginDelayedTransition(holder.binding.rv, new AutoTransition());
            AppListFragment.getListmap(holder.fragment).addAll(AppListFragment.getListmap1(holder.fragment));
            // The start index is the old size: 20 items plus a 10-item page gives size 30, so the
            // insert starts at 20 with count 10.
            holder.binding.rv.getAdapter().notifyItemRangeInserted(AppListFragment.getListmap(holder.fragment).size() - AppListFragment.getListmap1(holder.fragment).size(), AppListFragment.getListmap1(holder.fragment).size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            holder.binding.srl.finishLoadMore(false);
        }
    }

    @Override
    public void onError(Exception e) {
        holder.binding.srl.finishLoadMore(false);
        AppListFragment.pageBack(holder.fragment);
    }

    public AppListLoadMoreCallback(AppListFragmentClosure1 holder) {
        super(2);
        this.holder = holder;
    }
}

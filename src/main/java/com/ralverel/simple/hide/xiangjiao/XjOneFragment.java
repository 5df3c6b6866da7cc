/*
 * Shows a home page of six horizontal sections, all filled from one network response. A pull to
 * refresh, or the first lazy load, reaches loadCategoryData. That method fetches JSON, unwraps a
 * nested data object, and builds one XjOneListAdapter per section from that section's own array.
 * The pull-to-refresh spinner is closed on both the success and the error path. Item taps in every
 * section go to listeners that share a single owner object. Six static categoryClick bridges
 * forward to private handlers, and each handler opens XjCategoryActivity.
 */
package com.ralverel.simple.hide.xiangjiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.inputmethod.DispatchingListener;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.search.SniffVideoCallback;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.activity.ActivityClickListener;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentXjOneBinding;
import com.ralverel.simple.utils.BodyReader;

import app.clicklisteners.NavigationClickListener;
import listener.AdapterCallback;
import app.media.events.ItemClickListener;
import app.media.events.MultiEventRouter;
import app.media.events.TabConfigCallback;
import events.ZxItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import viewlisteners.SnackbarActionListener;

public class XjOneFragment extends BaseFragment<FragmentXjOneBinding> {

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentXjOneBinding b, FragmentActivity activity) {
        b.ttGo.setOnClickListener(new ActivityClickListener(9, this));

        b.zxGo.setOnClickListener(new SniffVideoCallback(9, this));

        b.xhGo.setOnClickListener(new SnackbarActionListener(15, this));

        b.tpGo.setOnClickListener(new NavigationClickListener(19, this));

        b.crdmGo.setOnClickListener(new app.clicklisteners.SwitchClickListener(19, this));

        b.rmGo.setOnClickListener(new com.ralverel.simple.ToolActivityClickListener(13, this));

        // The refresh listener is given both this fragment and the binding, which are the two
        // values refresh needs besides the layout.
        b.srl.setOnRefreshListener(new AdapterCallback(4, this, b));
    }

    /**
     * Static route into the private loader for code that holds the fragment and binding. The srl
     * argument is passed on, but the loader finishes the spinner through b.srl.
     */
    public static void refresh(XjOneFragment fragment, FragmentXjOneBinding b, RefreshLayout srl) {
        fragment.loadCategoryData(b, srl);
    }

    /**
     * Runs one GET and fills all six lists from it. No state is kept between calls, so each
     * refresh rebuilds every adapter from scratch.
     */
    private void loadCategoryData(FragmentXjOneBinding b, RefreshLayout srl) {
        HttpRequest2 request = new HttpRequest2();
        // The address is decoded on every call with a seed of 67, which gives a chain key of 0x43
        // ^ 0x65 = 0x26.
        request.url = stringDecrypt("", 67);
        // Results arrive through onSuccess or onError, and both paths end the refresh.
        request.getRequest().execute(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object response) {
                String json = (String) response;
                // The spinner is stopped before parsing, so the refresh is already closed if
                // parsing below goes wrong.
                b.srl.finishRefresh(true);
                // One owner instance wraps this fragment and is shared by all six item listeners.
                XjOneFragment$1 owner = new XjOneFragment$1(XjOneFragment.this);
                // This must run before the visibility change, because the transition records the
                // current layout and animates the difference.
                TransitionManager.beginDelayedTransition(b.getRoot(), new AutoTransition());
                b.linear.setVisibility(View.VISIBLE);
                // Parsing takes two passes. The whole body is read as a map; then the value under
                // one key is serialized back to JSON and re-read, which turns Gson's generic
                // nested object into a HashMap.
                HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(json, new ResponseMapToken().getType());
                map = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new DataMapToken().getType());

                // The first section shows its full list with no cap, unlike the five sections
                // below.
                ArrayList<HashMap<String, Object>> ttList = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new TtListToken().getType());
                BaseAdapter ttAdapter = new XjOneListAdapter(ttList);
                ttAdapter.setOnItemClickListener(new TabConfigCallback(8, owner));
                b.ttRv.setAdapter(ttAdapter);
                ArrayList<HashMap<String, Object>> zxList = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new ZxListToken().getType());
                // Capped at six items. A list of 10 gives subList(0, 6), a list of 4 gives
                // subList(0, 4), and an empty list gives an empty adapter. Copying into a new
                // ArrayList keeps the adapter off the parsed list's sublist view.
                BaseAdapter zxAdapter = new XjOneListAdapter(new ArrayList(zxList.subList(0, Math.min(6, zxList.size()))));
                zxAdapter.setOnItemClickListener(new ZxItemClickListener(10, owner));
                b.zxRv.setAdapter(zxAdapter);
                // Each remaining section repeats the same steps: take the array under its own key,
                // cap it at six, attach a listener bound to owner, and set the adapter on that
                // section's RecyclerView.
                ArrayList<HashMap<String, Object>> xhList = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new XhListToken().getType());
                BaseAdapter xhAdapter = new XjOneListAdapter(new ArrayList(xhList.subList(0, Math.min(6, xhList.size()))));
                xhAdapter.setOnItemClickListener(new ItemClickListener(9, owner));
                b.xhRv.setAdapter(xhAdapter);
                ArrayList<HashMap<String, Object>> tpList = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new TpListToken().getType());
                BaseAdapter tpAdapter = new XjOneListAdapter(new ArrayList(tpList.subList(0, Math.min(6, tpList.size()))));
                tpAdapter.setOnItemClickListener(new DispatchingListener(13, owner));
                b.tpRv.setAdapter(tpAdapter);
                ArrayList<HashMap<String, Object>> crdmList = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new CrdmListToken().getType());
                BaseAdapter crdmAdapter = new XjOneListAdapter(new ArrayList(crdmList.subList(0, Math.min(6, crdmList.size()))));
                crdmAdapter.setOnItemClickListener(new MultiEventRouter(13, owner));
                b.crdmRv.setAdapter(crdmAdapter);
                ArrayList<HashMap<String, Object>> rmList = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new RmListToken().getType());
                BaseAdapter rmAdapter = new XjOneListAdapter(new ArrayList(rmList.subList(0, Math.min(6, rmList.size()))));
                rmAdapter.setOnItemClickListener(new androidx.constraintlayout.core.state.RmItemClickListener(12, owner));
                b.rmRv.setAdapter(rmAdapter);
            }

            // Decodes a hex-encoded string with a fixed XOR chain
            public static String decryptString(String str) {
                // Any exception in decoding is caught below and becomes an empty return value.
                try {
                    // Two input characters make one byte, so integer division drops an odd
                    // trailing character.
                    byte[] b = new byte[str.length() / 2];
                    char[] c = str.toCharArray();
                    for (int i = 0; i < b.length; i++) {
                        // The high nibble is the first character's index in the lookup string
                        // shifted left four bits, and the low nibble is the second character's
                        // index.
                        int iHelp = "".indexOf(c[i * 2]) << 4;
                        int iHelp2 = "".indexOf(c[i * 2 + 1]);
                        b[i] = (byte) (iHelp | iHelp2);
                    }
                    byte key = (byte) 69;
                    // Chained XOR: the first byte is XORed with 68, then each later byte is XORed
                    // with the previous output and the key 69. For example, bytes 0x10, 0x20 give
                    // 0x10 ^ 0x44 = 0x54, then 0x54 ^ 0x20 ^ 0x45 = 0x31.
                    byte b2 = (byte) (b[0] ^ 68);
                    b[0] = b2;
                    for (int i = 1; i < b.length; i++) {
                        b2 = (byte) (b2 ^ b[i] ^ key);
                        b[i] = b2;
                    }
                    return new String(b, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            @Override
            public void onError(Exception e) {
                // On failure only the spinner is closed. The lists and the section container keep
                // their previous state.
                b.srl.finishRefresh(false);
            }
        });
    }

    // Decodes a hex-encoded string with an XOR chain derived from x
    public static String stringDecrypt(String str, int x) {
        // Decodes the same way as the inner decryptString, except that the first byte is XORed
        // with 94 and the chain key depends on x.
        try {
            byte[] b = new byte[str.length() / 2];
            char[] c = str.toCharArray();
            for (int i = 0; i < b.length; i++) {
                int iHelp = "".indexOf(c[i * 2]) << 4;
                int iHelp2 = "".indexOf(c[i * 2 + 1]);
                b[i] = (byte) (iHelp | iHelp2);
            }
            // With x = 67, as loadCategoryData passes it, 0x43 ^ 0x65 = 0x26, so each later byte
            // is XORed with 0x26 and the previous output.
            byte key = (byte) (x ^ 0x65);
            byte b2 = (byte) (b[0] ^ 94);
            b[0] = b2;
            for (int i = 1; i < b.length; i++) {
                b2 = (byte) (b2 ^ b[i] ^ key);
                b[i] = b2;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    @Override
    public void lazyLoad() {
        // Starts the refresh layout's own refresh with no delay, which invokes the listener set in
        // onInitView. The first load and a manual pull therefore take the same path.
        binding.srl.autoRefresh(0);
    }

    // Entry points of the section headers' click dispatchers
    public static void categoryClick0(XjOneFragment fragment, View v) {
        fragment.categoryClick0(v);
    }

    public static void categoryClick1(XjOneFragment fragment, View v) {
        fragment.categoryClick1(v);
    }

    public static void categoryClick2(XjOneFragment fragment, View v) {
        fragment.categoryClick2(v);
    }

    public static void categoryClick3(XjOneFragment fragment, View v) {
        fragment.categoryClick3(v);
    }

    public static void categoryClick4(XjOneFragment fragment, View v) {
        fragment.categoryClick4(v);
    }

    public static void categoryClick5(XjOneFragment fragment, View v) {
        fragment.categoryClick5(v);
    }

    /**
     * All six handlers are identical: each opens XjCategoryActivity with no extras, so the new
     * screen gets no record of which section was tapped.
     */
    private void categoryClick0(View v) {
        Intent intent = new Intent(context, XjCategoryActivity.class);
        startActivity(intent);
    }
    private void categoryClick1(View v) {
        Intent intent = new Intent(context, XjCategoryActivity.class);
        startActivity(intent);
    }
    private void categoryClick2(View v) {
        Intent intent = new Intent(context, XjCategoryActivity.class);
        startActivity(intent);
    }
    private void categoryClick3(View v) {
        Intent intent = new Intent(context, XjCategoryActivity.class);
        startActivity(intent);
    }
    private void categoryClick4(View v) {
        Intent intent = new Intent(context, XjCategoryActivity.class);
        startActivity(intent);
    }
    private void categoryClick5(View v) {
        Intent intent = new Intent(context, XjCategoryActivity.class);
        startActivity(intent);
    }
}

/*
 * Shows a paged list of items fetched over HTTP, with pull-to-refresh and load-more. A refresh
 * resets the page offset, downloads the first page, parses the JSON into a list of maps and
 * installs a new adapter whose item clicks open a details dialog. Load-more advances the offset by
 * 20, appends the parsed page to the same list and notifies only the inserted range. On a failed
 * load-more the offset is rolled back. The query string, the item list and the offset are the
 * state shared by the two paths, and load-more only updates the list after a successful refresh
 * has set an adapter.
 */
package com.ralverel.simple.fragment;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ralverel.simple.adapter.HlxAppAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentHlxAppBinding;
import com.ralverel.simple.utils.BodyReader;

import network.HttpRequest2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class HlxAppFragment extends BaseFragment<FragmentHlxAppBinding> {
    /**
     * Query appended to every request URL; restored from the arguments in onInitView.
     */
    private String string;
    /**
     * Items currently displayed; replaced by each refresh and extended by each load-more.
     */
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String,Object>> morelistmap = new ArrayList<>();
    /**
     * Offset of the last requested page, in steps of 20: 0 after a refresh, then 20, 40 and so on.
     */
    private int ye = 0;

    /**
     * Used when the system recreates the fragment; the query then comes only from the arguments.
     */
    public HlxAppFragment() {
    }

    public HlxAppFragment(String string){
        this.string=string;
        // Putting the query in the arguments lets it survive recreation through the no-argument
        // constructor.
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    /**
     * Intentionally empty; loading starts from onInitView through autoRefresh instead.
     */
    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle bundle, FragmentHlxAppBinding binding, FragmentActivity fragmentActivity) {
        string = requireArguments().getString("string");
        // A large cache keeps bound item views alive; load-more later resizes it to the list size.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(refreshLayout -> refreshData(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(binding, refreshLayout));
        // Triggers the refresh listener at once, so the first page loads without a user gesture.
        binding.srl.autoRefresh(0);
    }

    private void refreshData(FragmentHlxAppBinding binding,RefreshLayout p2){
        // The offset restarts at zero so a later load-more asks for the second page again.
        ye = 0;

        HttpRequest2 httpRequest = new HttpRequest2();
        httpRequest.url = stringDecrypt("",47) + string;
        RefreshCallback refreshCallback = new RefreshCallback(this, binding);
        httpRequest.execute().enqueue(refreshCallback);
    }

    private void loadMoreData(FragmentHlxAppBinding binding,RefreshLayout p2){
        // The offset is advanced before the request; onFailure undoes it so a failed page is
        // retried rather than skipped.
        ye = ye +20;
	
        HttpRequest2 httpRequest = new HttpRequest2();
        // The current offset sits between the two decoded URL parts, before the query.
        httpRequest.url = stringDecrypt("",47) + ye + stringDecrypt("",47) + string;
        httpRequest.execute().enqueue(new BodyReader(2) {
                @Override
                public void onSuccess(int p1, Object p2) {
                    String res = (String)p2;
                    // The spinner is ended as a success before parsing, so a parse error still
                    // stops the loading indicator.
                    binding.getRoot().finishLoadMore(true);
                    HashMap<String,Object> mapres = new HashMap<>();
                    try {
                        mapres = GsonFactory.getSingletonGson().fromJson(res, new TypeToken<HashMap<String,Object>>() {}.getType());
                        // Serialising the raw entry back to JSON and parsing it again turns Gson's
                        // generic object into a typed list of maps.
                        morelistmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(mapres.get(decryptConstant())), new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType());
                        listmap.addAll(morelistmap);
                        binding.rv.setItemViewCacheSize(listmap.size());
                        // The insert starts at the old size: with 20 items shown and 20 new ones,
                        // the range is start 20, count 20. A missing adapter or a null page throws
                        // a NullPointerException, which is caught below.
                        Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    } catch (com.google.gson.JsonSyntaxException e) {
                        e.printStackTrace();
                    } catch (java.lang.NullPointerException e) {
                        e.printStackTrace();
					}
                }
                // Decodes the hex-encoded, XOR-chained key of the result list.
                public static String decryptConstant() {
                    try {
                    byte[] decodedBytes = new byte[8];
                    String key = "";
                    char[] chars = key.toCharArray();
                    for (int i = 0; i < decodedBytes.length; i++) {
                        decodedBytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
                    }
                    int prevKey = 75;
                    decodedBytes[0] ^= prevKey;
                    for (int i = 1; i < decodedBytes.length; i++) {
                        decodedBytes[i] ^= decodedBytes[i - 1] ^ 40;
                    }
                    return new String(decodedBytes, "");
                    } catch (Exception e) {
                    e.printStackTrace();
                    }
                    return "";
                }
                @Override
                public void onFailure(Exception e) {
                    binding.getRoot().finishLoadMore(false);
                    // Restores the offset advanced in loadMoreData, for example from 40 back to
                    // 20.
                    ye = ye - 20;
                }
            });
    }

    // Entry point of the list's click dispatcher
    public static void showAppDialog(HlxAppFragment fragment, HashMap<String,Object> item) {
        fragment.showDialog(item);
    }

    private void showDialog(HashMap<String,Object> mapnv){
        HashMap<String,Object> map = new HashMap<>();
        map = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(mapnv.get(decryptText(""))), new TypeToken<HashMap<String,Object>>() {}.getType());
        // None of the three buttons has a listener, so each one only dismisses the dialog.
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
        .setNeutralButton("关闭",null)
        .setNegativeButton("取消",null)
        .setPositiveButton("确定",null)
		.create();
		alertDialog.setTitle(String.valueOf(mapnv.get(decryptText(""))));
		// The message field is rendered as HTML in compact mode.
		alertDialog.setMessage(HtmlCompat.fromHtml(String.valueOf(mapnv.get(decryptText(""))),HtmlCompat.FROM_HTML_MODE_COMPACT));
        alertDialog.show();
    }

    /**
     * Handles the response to a refresh, holding the fragment and binding it updates.
     */
    private class RefreshCallback extends BodyReader {
        private final HlxAppFragment fragment;
        private final FragmentHlxAppBinding binding;
        public RefreshCallback(HlxAppFragment fragment,FragmentHlxAppBinding binding) {
			super(2);
            this.fragment=fragment;
            this.binding=binding;
        }
        @Override
        public void onSuccess(int p1, Object objectres) {
            String res = (String)objectres;
            // Ends the refresh indicator before parsing, as load-more does.
            binding.getRoot().finishRefresh(true);
            HashMap<String,Object> mapres = new HashMap<>();
            try {
                mapres = GsonFactory.getSingletonGson().fromJson(res, new TypeToken<HashMap<String,Object>>() {}.getType());
                // Replaces the list reference instead of clearing it; if parsing throws, the
                // previous list and adapter stay on screen.
                fragment.listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(mapres.get(decryptText(""))), new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType());
                // Animates the swap from the old adapter to the new one.
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                BaseAdapter adapter1 =  new HlxAppAdapter(fragment.listmap);
                // The click looks up fragment.listmap at click time, so items appended later by
                // load-more open the right dialog.
                adapter1.setOnItemClickListener((view, position, item) -> showDialog(fragment.listmap.get(position)));
                binding.rv.setAdapter(adapter1);
            } catch (com.google.gson.JsonSyntaxException e) {
                e.printStackTrace();
            } catch (java.lang.NullPointerException e) {
                e.printStackTrace();
			}


        }

        @Override
        public void onFailure(Exception e) {
            // A failed refresh leaves the current list and the offset unchanged.
            binding.getRoot().finishRefresh(false);
        }
    }
    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String key,int prevKey) {
        try {
            // Two characters give one byte, so a trailing odd character is ignored.
            byte[] decodedBytes = new byte[key.length() / 2];
            char[] chars = key.toCharArray();
            for (int i = 0; i < decodedBytes.length; i++) {
                decodedBytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            // The mask is derived from prevKey; the first byte uses a fixed value instead of
            // prevKey.
            byte mask = (byte) (prevKey ^ 0x5e);
            decodedBytes[0] ^= 0x64;
            for (int i = 1; i < decodedBytes.length; i++) {
                // Each byte is combined with the already-decoded byte before it, so decoding must
                // run left to right.
                decodedBytes[i] ^= decodedBytes[i - 1] ^ mask;
            }
            // Any failure here, including a charset lookup failure, is caught and yields an empty
            // string.
            return new String(decodedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    // Decodes a hex-encoded, XOR-chained string.
    private static String decryptText(String key) {
        try {
            byte[] decodedBytes = new byte[key.length() / 2];
            char[] chars = key.toCharArray();
            for (int i = 0; i < decodedBytes.length; i++) {
                decodedBytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
            }
            int prevKey = 29;
            decodedBytes[0] ^= prevKey;
            for (int i = 1; i < decodedBytes.length; i++) {
                decodedBytes[i] ^= decodedBytes[i - 1] ^ 26;
            }
            return new String(decodedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Changes the query and starts a new refresh; the arguments keep the constructor's query, so a
     * recreated fragment reverts to it.
     */
    public void refresh(String ne) {
        string=ne;
        binding.srl.autoRefresh(0);
    }
}

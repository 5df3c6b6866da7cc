/*
 * Shows a paged list that supports pull-to-refresh and load-more, with three toggle buttons that
 * choose the value placed in the request URL. Each toggle change and the first lazy load call
 * autoRefresh. A refresh resets page to 1, replaces listmap and sets a new XjOneListAdapter. A
 * load-more raises page by one, appends the new rows to listmap and notifies the existing adapter
 * of the inserted range. The `string` and `page` fields are shared by both paths, and the static
 * refresh and loadMore methods are the outside entry points into doRefresh and doLoadMore.
 */
package com.ralverel.simple.hide.xiangjiao;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentXjFourBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import network.HttpRequest2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import listener.ItemClickListener;
import app.media.events.MultiEventRouter;

public class XjFourFragment extends BaseFragment<FragmentXjFourBinding> {

    /**
     * Page number for the next request; refresh sets it to 1, and each load-more raises it before
     * sending, so the first load-more asks for page 2.
     */
    int page = 1;
    /**
     * URL segment for the selected toggle; it is read by doRefresh and doLoadMore when they send a
     * request.
     */
    String string = stringDecrypt("", 65);
    /**
     * Rows shown by the adapter; a refresh replaces it and a load-more appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * The page fetched by the most recent load-more, kept so its size can give the range of the
     * insert notification.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    @Override
    public void lazyLoad() {
        // A zero delay starts the refresh at once, which runs the refresh listener set in
        // onInitView.
        binding.srl.autoRefresh(0);
    }

    @Override
    public void onInitView(Bundle bundle, FragmentXjFourBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views bound instead of sending them to the recycled
        // pool.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(new MultiEventRouter(12, this));
        binding.srl.setOnLoadMoreListener(new androidx.constraintlayout.core.state.LoadMoreDispatcher(11, this));
        // The listener fires when a button is checked and also when one is unchecked. Only checked
        // events change `string`, but autoRefresh runs on every call, including the uncheck of the
        // previously selected button.
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.b1 && isChecked) {
                string = stringDecrypt("", 65);
            }
            if (checkedId == R.id.b2 && isChecked) {
                string = stringDecrypt("", 65);
            }
            if (checkedId == R.id.b3 && isChecked) {
                string = stringDecrypt("", 65);
            }
            binding.srl.autoRefresh(0);
        });
    }

    private void getList(String str, int pagenum) {
        HttpRequest2 request = new HttpRequest2();
        // The URL is three fixed parts placed around the segment and the page number, followed by
        // the current time in milliseconds.
        request.url = stringDecrypt("", 65) + str + stringDecrypt("", 65) + pagenum + stringDecrypt("", 65) + System.currentTimeMillis();
        request.send().execute(new BodyReader(2) {
            @Override
            public void onSuccess(int i, Object o) {
                String s = (String) o;
                // Closes the refresh header before parsing, so it closes even if parsing then
                // throws.
                binding.srl.finishRefresh(true);
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());

                HashMap<?, ?> map = GsonFactory.getSingletonGson().fromJson(s, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                HashMap<?, ?> map2 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map2.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());

                // A new adapter is set on each refresh over the freshly parsed listmap.
                // getMoreList later appends to that list and notifies this adapter.
                BaseAdapter adapter = new XjOneListAdapter(listmap);
                adapter.setOnItemClickListener(new ItemClickListener(13, this));
                binding.rv.setAdapter(adapter);
            }

            public static String decryptString(String str) {
                try {
                    int len = str.length() / 2;
                    char[] chars = str.toCharArray();
                    byte[] bytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
                    }
                    // Same chained decoding as in the activity, but with 108 for the first byte
                    // and 62 as the chaining constant.
                    byte b = (byte) 62;
                    bytes[0] = (byte) (bytes[0] ^ 108);
                    for (int i2 = 1; i2 < bytes.length; i2++) {
                        bytes[i2] = (byte) ((bytes[i2] ^ bytes[i2 - 1]) ^ b);
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(Exception e) {
                // Only the header is closed; the existing listmap and adapter stay as they were.
                binding.srl.finishRefresh(false);
            }
        });
    }

    private void getMoreList(String str, int pagenum) {
        HttpRequest2 request = new HttpRequest2();
        request.url = stringDecrypt("", 65) + str + stringDecrypt("", 65) + pagenum + stringDecrypt("", 65) + System.currentTimeMillis();
        request.send().execute(new BodyReader(2) {
            @Override
            public void onSuccess(int i, Object o) {
                String s = (String) o;
                // Closes the load-more footer before parsing, so it closes even if parsing then
                // throws.
                binding.srl.finishLoadMore(true);
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());

                HashMap<?, ?> map = GsonFactory.getSingletonGson().fromJson(s, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                HashMap<?, ?> map2 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                listmap1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map2.get(decryptString(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());

                listmap.addAll(listmap1);
                // Notifies from the old end of the list. For example, 20 rows plus a page of 10
                // gives notifyItemRangeInserted(20, 10). requireNonNull throws if no adapter has
                // been set yet, that is, if no refresh has succeeded.
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
            }

            public static String decryptString(String str) {
                try {
                    int len = str.length() / 2;
                    char[] chars = str.toCharArray();
                    byte[] bytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
                    }
                    // Same scheme as above, with 35 for the first byte and 40 as the chaining
                    // constant.
                    byte b = (byte) 40;
                    bytes[0] = (byte) (bytes[0] ^ 35);
                    for (int i2 = 1; i2 < bytes.length; i2++) {
                        bytes[i2] = (byte) ((bytes[i2] ^ bytes[i2 - 1]) ^ b);
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(Exception e) {
                // Reports the failure to the footer; page keeps the value it was raised to.
                binding.srl.finishLoadMore(false);
            }
        });
    }

    private void doRefresh(RefreshLayout refresh) {
        // Passes the literal 1 rather than reading page, so the two always agree.
        page = 1;
        getList(string, 1);
    }

    private void doLoadMore(RefreshLayout refresh) {
        // Raised before the request, so getMoreList receives the new page number.
        ++page;
        getMoreList(string, page);
    }

    // Decodes a hex string with a rolling XOR
    public static String stringDecrypt(String str, int key) {
        try {
            int len = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[(i * 2) + 1]));
            }
            // For key 65, the chaining constant is 65 ^ 21 = 84; the first byte is XORed with 61.
            byte b = (byte) (key ^ 21);
            bytes[0] = (byte) (bytes[0] ^ 61);
            for (int i2 = 1; i2 < bytes.length; i2++) {
                bytes[i2] = (byte) ((bytes[i2] ^ bytes[i2 - 1]) ^ b);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the field itself, so changes made by a caller are seen by the adapter's list.
     */
    public static ArrayList<HashMap<String, Object>> getListmap(XjFourFragment frag) {
        return frag.listmap;
    }

    public static void setListmap1(XjFourFragment frag, ArrayList<HashMap<String, Object>> arrayList) {
        frag.listmap1 = arrayList;
    }

    public static ArrayList<HashMap<String, Object>> getListmap1(XjFourFragment frag) {
        return frag.listmap1;
    }


    /**
     * Entry point for load-more, running doLoadMore with the current `string` segment.
     */
    public static void loadMore(XjFourFragment frag, RefreshLayout refreshLayout) {
        frag.doLoadMore(refreshLayout);
    }

    /**
     * Entry point for refresh, which resets page to 1 through doRefresh.
     */
    public static void refresh(XjFourFragment frag, SmartRefreshLayout refreshLayout) {
        frag.doRefresh(refreshLayout);
    }

    public static void setListmap(XjFourFragment frag, ArrayList<HashMap<String, Object>> arrayList) {
        frag.listmap = arrayList;
    }
}

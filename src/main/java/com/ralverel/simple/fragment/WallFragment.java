/*
 * Shows a paged grid of items fetched over HTTP inside a pull-to-refresh layout, with the flag is
 * choosing which request and callback pair each load uses. onInitView restores the category string
 * and the flag from the arguments and fires a refresh at once. refreshData resets the offset ye to
 * 0, and loadMoreData raises it by 30 per page before sending the request. The load-more callbacks
 * parse the body into map, take a nested list into listmap1, append it to listmap and notify the
 * adapter; on failure they lower ye by 30 again. Static accessors let code outside the instance
 * read and replace map, listmap, listmap1 and ye.
 */
package com.ralverel.simple.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.WallOneAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentWallBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class WallFragment extends BaseFragment<FragmentWallBinding> {

    /**
     * Holds the most recently parsed response object; each response replaces it rather than
     * merging into it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Every item loaded so far; load-more appends to it, so its size is the adapter position where
     * the next page starts.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Only the latest page, kept so its size gives the count of inserted rows.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private String string;
    /**
     * Selects the request branch and callback class in both refreshData and loadMoreData.
     */
    private boolean is;
    /**
     * Paging offset in items, kept at multiples of 30: 0 after a refresh, then 30, 60 and so on.
     */
    private int ye = 0;

    @Override
    public void lazyLoad() {

    }

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this must
     * stay; state then comes only from the arguments.
     */
    public WallFragment() {
    }

    /**
     * The values also go into the arguments bundle so they survive re-creation, because onInitView
     * reads them from there and not from the fields.
     */
    public WallFragment(String string, boolean is) {
        this.string = string;
        this.is = is;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        arguments.putBoolean("is", is);
        setArguments(arguments);
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity activity) {
        // requireArguments throws if the fragment was built with the no-argument constructor and
        // given no arguments.
        string = requireArguments().getString("string");
        is = requireArguments().getBoolean("is");

        // A very large view cache keeps bound item views alive instead of recycling them while
        // scrolling.
        binding.rv.setItemViewCacheSize(9999);
        // Both listeners receive the layout, but the request code reports completion through
        // binding.srl in the callbacks.
        binding.srl.setOnRefreshListener(refreshLayout -> refreshData(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreData(binding, refreshLayout));
        // A zero delay triggers the refresh listener right away, so the first page loads as soon
        // as the view is set up.
        binding.srl.autoRefresh(0);

    }

    /**
     * Only the field changes; the arguments keep the old value, which onInitView reads again if
     * the view is rebuilt.
     */
    public void refresh(String classify) {
        this.string = classify;
        binding.srl.autoRefresh(0);
    }




    private void refreshData(FragmentWallBinding binding, RefreshLayout refreshLayout) {

        // Resetting before the URL is built makes a refresh always request the first page.
        ye = 0;
        if (is) {
            HttpRequest2 httpRequest = new HttpRequest2();
            // The URL joins fixed pieces with the category and the offset; the two branches differ
            // only in their callback.
            httpRequest.url = stringDecrypt("",45) + string + stringDecrypt("",45) + ye + stringDecrypt("",45);
            httpRequest.execute().enqueue(new WallFragment$4(this, binding));

        } else {
            HttpRequest2 httpRequest = new HttpRequest2();
            httpRequest.url = stringDecrypt("",45) + string + stringDecrypt("",45) + ye + stringDecrypt("",45);
            httpRequest.execute().enqueue(new WallFragment$2(this, binding));

        }
    }

    private void loadMoreData(FragmentWallBinding binding, RefreshLayout refreshLayout) {
        if (is) {
            // Raised before the request is sent, e.g. from 0 to 30 on the first load-more; the
            // callback's onFailure lowers it again.
            ye = ye + 30;
            HttpRequest2 httpRequest = new HttpRequest2();
            httpRequest.url = stringDecrypt("",45) + string + stringDecrypt("",45) + ye + stringDecrypt("",45);
            httpRequest.execute().enqueue(new LandscapeMoreCallback());
        } else {
            ye = ye + 30;
            HttpRequest2 httpRequest = new HttpRequest2();
            httpRequest.url = stringDecrypt("",45) + string + stringDecrypt("",45) + ye + stringDecrypt("",45);
            httpRequest.execute().enqueue(new PortraitMoreCallback());

        }
    }

    /**
     * 解密字符串
     *
     * @param encryptedText 加密字符串
     * @return 解密字符串
     */
    public static String stringDecrypt(String encryptedText, int k0) {
        // Each pair of characters becomes one byte, the first giving the high nibble and the
        // second the low, by their positions in a lookup string; an odd trailing character is
        // dropped by length / 2.
        try {
            int length = encryptedText.length();
            byte[] data = new byte[length / 2];
            char[] hexChars = encryptedText.toCharArray();
            for (int i = 0; i < data.length; i++) {
                int index = i * 2;
                data[i] = (byte) ("".indexOf(hexChars[index]) << 4 | "".indexOf(hexChars[index + 1]));
            }
            // The caller's key is mixed with a constant, e.g. k0 = 45 gives 0x2D ^ 0x58 = 0x75.
            byte k1 = (byte) (k0 ^ 0x58);
            data[0] ^= (byte) 0x4a;
            for (int i = 1; i < data.length; i++) {
                // Chained: each byte is masked with the previous byte after that one was already
                // decoded, so decoding must run front to back.
                data[i] ^= data[i - 1] ^ k1;
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Public static route to the private refreshData, letting other classes restart loading from
     * page one.
     */
    public static void refreshPage(WallFragment fragment, FragmentWallBinding binding, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
        fragment.refreshData(binding, refreshLayout);
    }

    // Static accessors used by the callback classes
    public static ArrayList getListmap1(WallFragment fragment) {
        return fragment.listmap1;
    }

    public static void setMap(WallFragment fragment, HashMap map) {
        fragment.map = map;
    }

    public static void setListmap(WallFragment fragment, ArrayList listmap) {
        fragment.listmap = listmap;
    }

    public static HashMap getMap(WallFragment fragment) {
        return fragment.map;
    }

    public static ArrayList getListmap(WallFragment fragment) {
        return fragment.listmap;
    }

    public static void setYe(WallFragment fragment, int ye) {
        fragment.ye = ye;
    }

    public static int getYe(WallFragment fragment) {
        return fragment.ye;
    }

    public static void setListmap1(WallFragment fragment, ArrayList listmap1) {
        fragment.listmap1 = listmap1;
    }


    /**
     * Load-more handler for the branch where is is true.
     */
    private final class LandscapeMoreCallback extends BodyReader {
        LandscapeMoreCallback() {
            super(2);
        }


        @Override
        public void onSuccess(int code, Object o) {
            String body = (String) o;
            // Ending the load-more before parsing means a parse failure still stops the footer's
            // loading state.
            binding.srl.finishLoadMore(true);
            try {
                map = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                // Re-serializing the generic value and parsing it again turns Gson's untyped
                // nested object into a typed map, and the next statement does the same for the
                // list inside it.
                map = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptText(""))), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                listmap1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptText(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                listmap.addAll(listmap1);
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                // Start position is the old size, e.g. 30 items plus a page of 30 gives an insert
                // at 30 of 30 rows; requireNonNull throws if no adapter is set.
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
            } catch (JsonSyntaxException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        /**
         * Same chained scheme as stringDecrypt, but with a fixed key of 33 and a first-byte mask
         * of 0x14.
         */
        public static String decryptText(String encryptedText) {
            try {
                int length = encryptedText.length();
                byte[] data = new byte[length / 2];
                char[] hexChars = encryptedText.toCharArray();
                for (int i = 0; i < data.length; i++) {
                    int index = i * 2;
                    data[i] = (byte) ("".indexOf(hexChars[index]) << 4 | "".indexOf(hexChars[index + 1]));
                }
                byte k1 = (byte) 33;
                data[0] ^= (byte) 0x14;
                for (int i = 1; i < data.length; i++) {
                    data[i] ^= data[i - 1] ^ k1;
                }
                return new String(data, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public void onFailure(Exception e) {
            binding.srl.finishLoadMore(false);
            // Lowers the offset again, e.g. from 60 back to 30, so the next load-more asks for the
            // same page.
            ye = ye - 30;
        }
    }

    /**
     * Load-more handler for the branch where is is false; its flow matches the landscape handler
     * step for step.
     */
    private final class PortraitMoreCallback extends BodyReader {
        PortraitMoreCallback() {
            super(2);
        }


        @Override
        public void onSuccess(int code, Object o) {
            String body = (String) o;
            binding.srl.finishLoadMore(true);
            try {
                map = GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String, Object>>() {
                }.getType());
                map = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptText(""))), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                listmap1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptText(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType());
                listmap.addAll(listmap1);
                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
            } catch (JsonSyntaxException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        /**
         * Same scheme again, with key 22 and a first-byte mask of 0x64.
         */
        public static String decryptText(String encryptedText) {
            try {
                int length = encryptedText.length();
                byte[] data = new byte[length / 2];
                char[] hexChars = encryptedText.toCharArray();
                for (int i = 0; i < data.length; i++) {
                    int index = i * 2;
                    data[i] = (byte) ("".indexOf(hexChars[index]) << 4 | "".indexOf(hexChars[index + 1]));
                }
                byte k1 = (byte) 22;
                data[0] ^= (byte) 0x64;
                for (int i = 1; i < data.length; i++) {
                    data[i] ^= data[i - 1] ^ k1;
                }
                return new String(data, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public void onFailure(Exception e) {
            binding.srl.finishLoadMore(false);
            // Undoes loadMoreData's increment so a failed page is requested again next time.
            ye = ye - 30;
        }
    }
}

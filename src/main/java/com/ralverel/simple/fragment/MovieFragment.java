/*
 * Shows a paged, pull-to-refresh list of entries fetched as JSON. A refresh resets to page 1 and
 * builds the request URL from the "url" argument, the current type string and the page number,
 * then installs a fresh adapter. Loading more asks for the next page, appends its rows to listmap
 * and notifies the adapter of the inserted range. Both paths share page and listmap, and
 * refresh(keyword) switches the type string and reloads. The static helpers undo a
 * hex-and-chained-XOR encoding used for URL pieces and JSON keys.
 */
package com.ralverel.simple.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ralverel.simple.adapter.MovieOneAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentMovieBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.media.events.MultiEventRouter;

import http.HttpRequest2;

public class MovieFragment extends BaseFragment<FragmentMovieBinding> {
    /**
     * Rows of the current list, replaced on each first-page load and grown by each later page.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Rows of the most recently loaded extra page; its size sets the range reported as inserted.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList();
    private String url;
    /**
     * Type segment of the URL, first taken from the "type" argument and later replaced by refresh.
     */
    private String string;
    /**
     * Number of the page last requested, starting at 1.
     */
    private int page = 1;

    /**
     * Changes the type, then triggers the refresh listener with no delay, which reloads from page
     * 1.
     */
    public void refresh(String keyword) {
        this.string = keyword;
        binding.srl.autoRefresh(0);
    }

    @Override
    public void lazyLoad() {
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding viewBinding, FragmentActivity fragmentActivity) {
        viewBinding.rv.setItemViewCacheSize(9999);
        // Without arguments, url and string stay null, and string concatenation writes them into
        // the URL as the text "null".
        if (getArguments() != null) {
            url = getArguments().getString("url");
            string = getArguments().getString("type");
        }
        viewBinding.srl.setOnRefreshListener(refreshLayout -> loadFirstPage(viewBinding,refreshLayout));
        viewBinding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(viewBinding,refreshLayout));
        viewBinding.srl.autoRefresh(0);
    }
    private void loadFirstPage(FragmentMovieBinding viewBinding,RefreshLayout refreshLayout) {
            // Reset before the URL is built, so a refresh starts over whatever pages were loaded
            // before.
            page = 1;
            HttpRequest2 httpRequest2 = new HttpRequest2();
            // The URL is url, a decoded piece, the type, the same piece again, then the page
            // number.
            httpRequest2.url = url + stringDecrypt("",43) + string+stringDecrypt("",43) + page;

            httpRequest2.build().enqueue(new BodyReader(2) {
                @Override
                public void onFailure(Exception e) {
                    viewBinding.getRoot().finishRefresh(false);
                }

                @Override
                public void onSuccess(int code, Object response) {
                    String json = ((String) response);
                    // The refresh ends as successful before parsing, so a body that fails to parse
                    // still stops the spinner.
                    viewBinding.getRoot().finishRefresh(true);
                    try {
                        HashMap<String, Object> datamap = (HashMap<String, Object>)GsonFactory.getSingletonGson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Gson returns the value under a decoded key as generic nested objects;
                        // writing it back to JSON and reading it with a list-of-maps type turns it
                        // into the typed list the adapter takes.
                        listmap = (ArrayList<HashMap<String, Object>>)GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(datamap.get(decodeString10(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        // Animates the change to the new adapter.
                        TransitionManager.beginDelayedTransition(viewBinding.rv, new AutoTransition());
                        BaseAdapter adapter = new MovieOneAdapter(listmap);
                        adapter.setOnItemClickListener(new MultiEventRouter(10, new MovieFragment$2(MovieFragment.this)));
                        viewBinding.rv.setAdapter(adapter);
                    } catch (JsonSyntaxException|NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    private void loadNextPage( FragmentMovieBinding viewBinding,RefreshLayout refreshLayout) {
            // Incremented before the request, and onFailure steps it back so the next attempt asks
            // for the same page.
            page = page + 1;
            HttpRequest2 httpRequest2 = new HttpRequest2();
            httpRequest2.url = url + stringDecrypt("",43)+string+stringDecrypt("",43) + page;
            // Of the two loaders, only load-more sends the WebView's default user agent.
            httpRequest2.addHeader("User-Agent",WebSettings.getDefaultUserAgent(context));
            httpRequest2.build().enqueue(new BodyReader(2) {
                @Override
                public void onFailure(Exception e) {
                    viewBinding.getRoot().finishLoadMore(false);
                    page--;
                }

                @Override
                public void onSuccess(int code, Object response) {
                    String json = ((String) response);
                    viewBinding.getRoot().finishLoadMore(true);
                    try {
                        morelistmap.clear();
                        HashMap<String, Object> datamap = (HashMap<String, Object>)GsonFactory.getSingletonGson().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        morelistmap = (ArrayList<HashMap<String, Object>>)GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(datamap.get(decodeString())), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        // New rows are appended to listmap, then the range is reported. With 20
                        // rows shown and 10 new ones, the size becomes 30, so the insert starts at
                        // 30 - 10 = 20 with a count of 10.
                        listmap.addAll(morelistmap);
                        Objects.requireNonNull(viewBinding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
                    } catch (JsonSyntaxException|NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Uses the same scheme as the other decoders, but derives the chain key from mod: mod 43 gives
     * 43 ^ 0x1d = 54. The first byte is XORed with 0x2b whatever mod is.
     */
    public static String stringDecrypt(String hexString, int mod) {
        try {
            int length = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int high = "".indexOf(hexChars[i * 2]) << 4;
                int low = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }

            byte key = (byte) (mod^0x1d);
            bytes[0] = (byte) (bytes[0] ^ 0x2b);
            for (int i = 1; i < length; i++) {
                // Each byte is undone with the byte before it after that byte was itself restored,
                // so the loop has to run left to right.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Decodes an embedded string with the byte count fixed at 4, so it reads the first eight
     * characters. The first byte is XORed with 98, and later ones are chained with key 10.
     */
    public static String decodeString() {
        try {
            String hexString = "";
            int length = 4;
            char[] hexChars = hexString.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int high = "".indexOf(hexChars[i * 2]) << 4;
                int low = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }

            byte key = (byte) 10;
            int mod = 98;
            bytes[0] = (byte) (bytes[0] ^ mod);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Decodes the JSON key used for the first page. The first byte is XORed with 55, and later
     * ones are chained with key 65.
     */
    public static String decodeString10(String hexString) {
        try {
            int length = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int high = "".indexOf(hexChars[i * 2]) << 4;
                int low = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }

            byte key = (byte) 65;
            int mod = 55;
            bytes[0] = (byte) (bytes[0] ^ mod);
            for (int i = 1; i < length; i++) {
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static entry points that run the private loaders for a given fragment. The refreshLayout
     * argument is passed on, but the loaders report through the binding's root instead.
     */
    public static void handleRefresh(MovieFragment fragment, FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        fragment.loadFirstPage(binding, refreshLayout);
    }

    public static void handleLoadMore(MovieFragment fragment, FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        fragment.loadNextPage(binding, refreshLayout);
    }
}

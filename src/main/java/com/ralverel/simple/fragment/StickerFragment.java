/*
 * Shows a two-column staggered grid of items parsed from a JSON array of maps, fetched page by
 * page and driven by a pull-to-refresh layout. A refresh resets the offset ye to 0 and rebuilds
 * the adapter and layout manager over a new listmap. A load-more advances ye by 100, appends the
 * parsed page to that same listmap and reports only the inserted range. Each request address joins
 * decoded text, ye and the string argument, which onInitView restores from the fragment arguments
 * before starting the first refresh.
 */
package com.ralverel.simple.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.StickerAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentWallBinding;
import com.ralverel.simple.utils.SniffVideoCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;
import listener.ItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StickerFragment extends BaseFragment<FragmentWallBinding> {
    /** Handles the dialog of one sticker of this page (copy, save, open). */
    public static class StickerItemHandler {
        /**
         * Enclosing fragment this handler acts for.
         */
        public final StickerFragment outer;

        public StickerItemHandler(StickerFragment outer) {
            this.outer = outer;
        }

        /** Hex text: first byte ^ 94, each next one ^ the previous clear byte ^ 87. */
        public static String decodeText(String hex) {
            // An odd trailing hex character is dropped, so 5 characters give 2 bytes.
            int length = hex.length() / 2;
            // Guards the bytes[0] access below for input shorter than two characters.
            if (length == 0) {
                return "";
            }
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                // Non-hex characters make parseInt throw NumberFormatException, which is not
                // caught here.
                bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
            }
            bytes[0] = (byte) (bytes[0] ^ 94);
            for (int i = 1; i < length; i++) {
                // bytes[i - 1] has already been decoded, so each step chains on the clear previous
                // byte.
                bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ 87);
            }
            return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Backs the adapter: replaced on refresh and appended to on load-more, so the adapter's
     * positions index into it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Offset sent in the request, moved in steps of 100 per page.
     */
    private int ye = 0;
    /**
     * Last page parsed by load-more, used to size the inserted range.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    /**
     * Argument appended at the end of every request address.
     */
    private String string;

    private void requestFirstPage(FragmentWallBinding binding, RefreshLayout refreshLayout) {
        ye = 0;
        HttpRequest2 request = new HttpRequest2();

        // Each key expression here and below evaluates to 24.
        request.url = ((stringDecrypt("", 711 - 687)) + (ye)) + (stringDecrypt("", 545 - 521)) + (string);
        request.setHeader((stringDecrypt("", 107 - 83)), (stringDecrypt("", 533 - 509)));
        request.execute().enqueue(new SniffVideoCallback(2) {
            @SuppressLint("SimpleDateFormat")
            @Override
            public final void onSuccess(int code, Object obj) {
                String data = (String) obj;

                // The indicator is closed before parsing, so a parse error still ends the refresh.
                binding.srl.finishRefresh(true);
                try {
                    // A new list replaces listmap, and a new adapter is then built over it.
                    listmap = ((ArrayList<HashMap<String, Object>>) (GsonFactory.getSingletonGson().fromJson(data, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType())));

                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    BaseAdapter adapter = new StickerAdapter(listmap);
                    adapter.setOnItemClickListener(new ItemClickListener(10, new StickerFragment$2(StickerFragment.this)));
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    // With no gap handling, items stay in their columns instead of being shifted
                    // to fill gaps.
                    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

                    binding.rv.addOnScrollListener(new StaggeredScrollListener(layoutManager));
                    binding.rv.setLayoutManager(layoutManager);
                    binding.rv.setItemAnimator(new DefaultItemAnimator());
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }
            }


            @Override
            public final void onFailure(Exception exception) {
                binding.srl.finishRefresh(false);
            }
        });
    }

    private void requestNextPage(FragmentWallBinding binding, RefreshLayout refreshLayout) {
        // Advanced before the request; NextPageCallback.onFailure steps it back.
        ye += 100;
        HttpRequest2 request = new HttpRequest2();

        request.url = ((stringDecrypt("", 711 - 687)) + (ye)) + (stringDecrypt("", 545 - 521)) + (string);
        request.setHeader((stringDecrypt("", 107 - 83)), (stringDecrypt("", 533 - 509)));
        request.execute().enqueue(new NextPageCallback());
    }


    /**
     * Empty constructor for re-creation by the framework; string is then read from the arguments.
     */
    public StickerFragment() {
    }

    /**
     * The value is also put in the arguments so it outlives re-creation.
     */
    public StickerFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    /**
     * 初始化控件
     */
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentWallBinding binding, FragmentActivity activity) {
        // Arguments win over any value set by the constructor.
        string = requireArguments().getString("string");
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(refreshLayout -> requestFirstPage(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> requestNextPage(binding, refreshLayout));
        // Fires the refresh listener, which runs requestFirstPage.
        binding.srl.autoRefresh(0);
    }

    /**
     * 懒加载
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * Changes the request argument and reloads from offset 0.
     */
    public void refresh(final String string) {
        this.string = string;
        // Needs the binding, so it can only be called once the view exists.
        this.binding.srl.autoRefresh(0);
    }

    // Hex-decodes the input and undoes a chained XOR keyed by the given value.
    public static String stringDecrypt(String data, int key) {
        try {
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int position = index * 2;
                // The position of a character in the lookup text is its nibble value; the high
                // nibble is shifted four bits.
                int high = "".indexOf(chars[position]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[position + 1]) | high);
            }
            // Each byte after the first is its previous clear byte XOR itself XOR this mask; the
            // first is XORed with 0x27 only.
            byte mask = (byte) (key ^ 0x21);
            byte current = (byte) (bytes[0] ^ 0x27);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Handles a load-more response by appending to the list the refresh built.
     */
    private final class NextPageCallback extends SniffVideoCallback {
        NextPageCallback() {
            super(2);
        }

        @Override
        public final void onSuccess(int code, Object obj) {
            String data = (String) obj;

            // Ends the load-more indicator before parsing, so a parse error still stops it.
            binding.srl.finishLoadMore(true);
            try {
                listmap1 = ((ArrayList<HashMap<String, Object>>) (GsonFactory.getSingletonGson().fromJson(data, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                }.getType())));

                TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                listmap.addAll(listmap1);

                // The range starts at the old size: with 100 shown and 100 added it covers
                // positions 100 to 199.
                Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
            } catch (JsonSyntaxException | NullPointerException e) {
                e.printStackTrace();
            }
        }


        @Override
        public final void onFailure(Exception exception) {
            // A failed page ends loading and leaves the list unchanged.
            binding.srl.finishLoadMore(false);
            // roll back to the page that was loaded last
            ye -= 100;
        }
    }
}

/*
 * Shows search results in a two-column staggered grid with pull-to-refresh and paged load-more.
 * onInitView reads the base address and the query from the arguments, wires srl's refresh and
 * load-more listeners, and starts a refresh at once; refresh(text) swaps the query and starts one
 * again. Each request URL joins url, the query and the page counter ye with decoded separators. A
 * successful refresh replaces listmap and installs a new MovieOneAdapter, while load-more appends
 * the parsed page to listmap and notifies only the inserted range.
 */
package com.ralverel.movie.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralverel.simple.adapter.MovieOneAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentMovieBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MovieSearchFragment extends BaseFragment<FragmentMovieBinding> {
	/**
	 * Rows backing the grid; replaced on refresh and appended to in place by load-more.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Rows of the most recently loaded page only, used to size the inserted range.
	 */
	private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
	private String url;
	private String string;
	/**
	 * Current page number; reset to 1 on refresh, raised before each load-more request and lowered
	 * again if that request fails.
	 */
	private int ye = 1;

	@Override
	public void lazyLoad() {
	}

	@Override
	public void onInitView(Bundle state, final FragmentMovieBinding ui, FragmentActivity activity) {
		ui.rv.setItemViewCacheSize(9999);
		if (getArguments() != null) {
			url = getArguments().getString(stringDecrypt("", 44));
			string = getArguments().getString(stringDecrypt("", 44));
		}
		Utils.applyInsetListener(ui.rv, 15);
		ui.srl.setOnRefreshListener(layout -> refreshFirstPage(ui, layout));
		ui.srl.setOnLoadMoreListener(layout -> loadMore(ui, layout));
		// Triggers the refresh listener with no delay, so the first page loads as soon as the view
		// is set up.
		ui.srl.autoRefresh(0);
	}

	private void refreshFirstPage(final FragmentMovieBinding ui, final RefreshLayout srl) {
		// Restarting at page 1 makes the next load-more ask for page 2.
		ye = 1;
		HttpRequest2 httpRequest = new HttpRequest2();
		httpRequest.url = url + stringDecrypt("", 44) + string + stringDecrypt("", 44) + ye;
		httpRequest.getCaller().enqueue(new BodyReader(2) {
			@Override
			public void onSuccess(int code, Object result) {
				String body = (String) result;
				// The spinner is stopped before parsing, so it ends even when the body cannot be
				// parsed.
				ui.getRoot().finishRefresh(true);
				try {
					// An empty body makes Gson return null, so map.get throws; the
					// NullPointerException handler absorbs that and leaves the previous list and
					// adapter in place.
					HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, (new TypeToken<HashMap<String, Object>>() {
					}).getType());
					// The value under the list key comes back as a generic Gson structure, so it
					// is serialized to JSON again and re-parsed as a list of string-keyed maps.
					setListmap(MovieSearchFragment.this, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptListKey(""))), (new TypeToken<ArrayList<HashMap<String, Object>>>() {
					}).getType()));
					TransitionManager.beginDelayedTransition(ui.rv, new AutoTransition());
					// Two spans in vertical orientation.
					ui.rv.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
					// A fresh adapter on every refresh makes the grid start over with the new
					// first page.
					BaseAdapter adapter = new MovieOneAdapter(getListmap(MovieSearchFragment.this));
					adapter.setOnItemClickListener((view, data, position) -> {
					});
					ui.rv.setAdapter(adapter);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Exception e) {
				// Only the spinner is stopped; ye stays at 1.
				ui.getRoot().finishRefresh(false);
			}
		});
	}

	private void loadMore(final FragmentMovieBinding ui, final RefreshLayout srl) {
		// Incremented before the request, so right after a refresh this asks for page 2.
		ye++;
		HttpRequest2 httpRequest = new HttpRequest2();
		httpRequest.url = url + stringDecrypt("", 44) + string + stringDecrypt("", 44) + ye;
		// Only load-more requests send the platform's default WebView user agent.
		httpRequest.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
		httpRequest.getCaller().enqueue(new BodyReader(2) {
			@Override
			public void onSuccess(int code, Object result) {
				String body = (String) result;
				ui.getRoot().finishLoadMore(true);
				try {
					// Cleared first so a parse failure does not leave the previous page's rows to
					// be counted.
					getMorelistmap(MovieSearchFragment.this).clear();
					HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body, (new TypeToken<HashMap<String, Object>>() {
					}).getType());
					setMorelistmap(MovieSearchFragment.this, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptDefault())), (new TypeToken<ArrayList<HashMap<String, Object>>>() {
					}).getType()));
					getListmap(MovieSearchFragment.this).addAll(getMorelistmap(MovieSearchFragment.this));
					// The inserted range starts at the old size; with 20 rows plus a page of 10,
					// size is 30, so the range starts at 20 with count 10. If no adapter has been
					// set yet, requireNonNull throws and the handler catches it.
					Objects.requireNonNull(ui.rv.getAdapter()).notifyItemRangeInserted(getListmap(MovieSearchFragment.this).size() - getMorelistmap(MovieSearchFragment.this).size(), getMorelistmap(MovieSearchFragment.this).size());
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(Exception e) {
				ui.getRoot().finishLoadMore(false);
				// Rolls the counter back so the same page is requested again; a failed page 3
				// leaves ye at 2, and the next load-more asks for 3 once more.
				ye--;
			}
		});
	}

	/**
	 * Uses the binding field, so it must be called only after the view has been created.
	 */
	public void refresh(String text) {
		this.string = text;
		binding.srl.autoRefresh(0);
	}

	// Decodes a fixed four-byte encoded string with a chained XOR
	private static String decryptDefault() {
		try {
			char[] KEY = "".toCharArray();
			int length = 4;
			byte[] data = new byte[length];
			for (int i = 0; i < length; i++) {
				// Each pair of characters becomes one byte: the first character's position in the
				// lookup alphabet gives the high nibble and the second gives the low nibble.
				data[i] = (byte) ("".indexOf(KEY[i * 2]) << 4 | "".indexOf(KEY[i * 2 + 1]));
			}
			byte xor = (byte) 66;
			// The first byte is unmasked with its own constant, and every later byte is XORed with
			// the previous decoded byte and with xor, so each output byte depends on all the bytes
			// before it.
			byte xor2 = (byte) (data[0] ^ 0x15);
			data[0] = xor2;
			for (int i = 1; i < length; i++) {
				data[i] = (byte) (xor2 ^ data[i] ^ xor);
				xor2 = data[i];
			}
			return new String(data, "");
		} catch (Exception e) {
			// Any exception during decoding is printed, and an empty string is returned instead.
			e.printStackTrace();
		}
		return "";
	}

	// Decodes an encoded string with a chained XOR
	private static String decryptListKey(String str) {
		try {
			// Half the input length, so an odd trailing character is ignored.
			int length = str.length() / 2;
			char[] KEY = str.toCharArray();
			byte[] data = new byte[length];
			for (int i = 0; i < length; i++) {
				data[i] = (byte) ("".indexOf(KEY[i * 2]) << 4 | "".indexOf(KEY[i * 2 + 1]));
			}
			byte xor = (byte) 61;
			byte xor2 = (byte) (data[0] ^ 0x58);
			data[0] = xor2;
			for (int i = 1; i < length; i++) {
				data[i] = (byte) (xor2 ^ data[i] ^ xor);
				xor2 = data[i];
			}
			return new String(data, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * These static accessors hand out the live fields without copying, so callers and the
	 * callbacks share the same lists.
	 */
	public static ArrayList getMorelistmap(MovieSearchFragment fragment) {
		return fragment.morelistmap;
	}

	public static void setMorelistmap(MovieSearchFragment fragment, ArrayList morelistmap) {
		fragment.morelistmap = morelistmap;
	}

	public static int getPageIndex(MovieSearchFragment fragment) {
		return fragment.ye;
	}

	public static ArrayList getListmap(MovieSearchFragment fragment) {
		return fragment.listmap;
	}

	public static void setListmap(MovieSearchFragment fragment, ArrayList listmap) {
		fragment.listmap = listmap;
	}

	/**
	 * These static wrappers simply delegate to the private instance methods.
	 */
	public static void refreshFirstPage(MovieSearchFragment fragment, FragmentMovieBinding viewBinding, SmartRefreshLayout refreshLayout) {
		fragment.refreshFirstPage(viewBinding, refreshLayout);
	}

	public static void loadMore(MovieSearchFragment fragment, FragmentMovieBinding viewBinding, RefreshLayout refreshLayout) {
		fragment.loadMore(viewBinding, refreshLayout);
	}

	public static void setPageIndex(MovieSearchFragment fragment, int i) {
		fragment.ye = i;
	}

	// Decodes an encoded string with a chained XOR keyed by the given value
	public static String stringDecrypt(String str, int key) {
		try {
			int length = str.length() / 2;
			char[] KEY = str.toCharArray();
			byte[] data = new byte[length];
			for (int i = 0; i < length; i++) {
				data[i] = (byte) ("".indexOf(KEY[i * 2]) << 4 | "".indexOf(KEY[i * 2 + 1]));
			}
			// The chaining mask is derived from the caller's key, so one encoded string decodes
			// differently under different keys.
			byte xor = (byte) (key ^ 0x1c);
			byte xor2 = (byte) (data[0] ^ 0x4b);
			data[0] = xor2;
			for (int i = 1; i < length; i++) {
				data[i] = (byte) (xor2 ^ data[i] ^ xor);
				xor2 = data[i];
			}
			return new String(data, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
}

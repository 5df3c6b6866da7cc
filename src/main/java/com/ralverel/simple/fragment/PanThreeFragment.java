/*
 * Shows a paged list fetched from a remote JSON endpoint inside a pull-to-refresh layout. A caller
 * passes a query string to refresh(), which stores it and triggers the refresh listener;
 * refreshFirstPage then posts the first page and installs a new adapter. Loading more posts the
 * next offset and appends rows to the same listmap that was given to that adapter. Request keys,
 * URL and content type are produced at runtime by the string decoders, and response keys by each
 * callback's own decoder.
 */
package com.ralverel.simple.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.PanTwoAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentPanBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import media.ContentTypes;

public class PanThreeFragment extends BaseFragment<FragmentPanBinding> {

	/**
	 * Query value sent with every request; set only by refresh(), so it must be called before any
	 * load.
	 */
	private String string;
	private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
	/**
	 * Rows from the most recent load-more response, appended to listmap and then used to size the
	 * insert notification.
	 */
	private ArrayList<HashMap<String,Object>> morelistmap = new ArrayList<>();
	/**
	 * Offset sent to the server: reset to 1 on refresh, raised by 20 per load-more and rolled back
	 * by 20 if that request fails.
	 */
	private int page =1;

	/**
	 * Left empty because loading starts from refresh(), not from lazy loading.
	 */
	@Override
	public void lazyLoad() {

	}

	@Override
	public void onInitView(@Nullable Bundle savedInstanceState, FragmentPanBinding binding, FragmentActivity activity) {
		// A large cache keeps nearly every bound row view alive instead of rebinding it while
		// scrolling.
		binding.rv.setItemViewCacheSize(9999);
		Utils.applyInsetListener(binding.rv, 10);
		binding.srl.setOnRefreshListener(refreshLayout -> refreshFirstPage(binding, refreshLayout));
		binding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(binding, refreshLayout));

	}
	/**
	 * Builds the request body from a map serialized with the shared Gson instance, then handles
	 * the reply on the BodyReader callback.
	 */
	private void refreshFirstPage(FragmentPanBinding binding, RefreshLayout refreshLayout){
		page=1;
		HashMap<String,Object> postmap = new HashMap<>();
		postmap.put(stringDecrypt("", 113), string);
		postmap.put(stringDecrypt("", 113), page);
		postmap.put(stringDecrypt("", 113), 20);
		postmap.put(stringDecrypt("", 113), stringDecrypt("", 113));
		postmap.put(stringDecrypt("", 113), stringDecrypt("", 113));
		postmap.put(stringDecrypt("", 113), false);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.url =  stringDecrypt("", 113);
		httpUtils.body = GsonFactory.getSingletonGson().toJson(postmap);
		httpUtils.contentType = ContentTypes.parse(stringDecrypt("", 113));
		httpUtils.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
		// Settles the refresh indicator in both outcomes so the spinner never stays up.
		httpUtils.newCall().enqueue(new BodyReader(2) {
			@Override
			public void onFailure(Exception e) {
				binding.getRoot().finishRefresh(false);
			}

			@Override
			public void onSuccess(int code, Object body) {
				String resp = (String) body;
				binding.getRoot().finishRefresh(true);
				try {
					listmap.clear();
					HashMap<String, Object> jsonmap = GsonFactory.getSingletonGson().fromJson(resp,
							new TypeToken<HashMap<String, Object>>() {}.getType());
					// Gson returns nested objects as generic maps inside Object values, so each
					// level is serialized back to JSON and re-parsed to get a typed HashMap or
					// list.
					HashMap<String, Object> code_mapdata = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(jsonmap.get(decryptRefreshKey(""))),
							new TypeToken<HashMap<String, Object>>() {}.getType());
					listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(code_mapdata.get(decryptRefreshKey(""))),
							new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType());

					// Animates the layout change caused by swapping in the new adapter.
					TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
					// A new adapter is built on every refresh, replacing whatever the list showed
					// before.
					PanTwoAdapter bsbdjgsjj = new PanTwoAdapter(listmap);
					bsbdjgsjj.setOnItemClickListener((view, position, item) -> {

					});
					binding.rv.setAdapter(bsbdjgsjj);


				} catch (JsonSyntaxException | NullPointerException e) {
					e.printStackTrace();
				}

			}

			// Decodes a hex string whose bytes are XOR-chained with this callback's key
			public String decryptRefreshKey(String s) {
				try {
					int i = s.length() / 2;
					char[] cs = s.toCharArray();
					byte[] bs = new byte[i];
					for (int i1 = 0; i1 < i; i1++) {
						int i2 = i1 * 2;
						int i3 = "".indexOf(cs[i2]) << 4;
						bs[i1] = (byte) ("".indexOf(cs[i2 + 1]) | i3);
					}
					byte b = (byte) 92;
					byte b1 = (byte) (bs[0] ^ 0x16);
					bs[0] = b1;
					// Each later byte is XORed with the previous decoded byte and the fixed key
					// byte, so one wrong byte corrupts all bytes after it.
					for (int i1 = 1; i1 < i; i1++) {
						b1 = (byte) (b1 ^ bs[i1] ^ b);
						bs[i1] = b1;
					}
					return new String(bs, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}
		});
	}
	private void loadMore(FragmentPanBinding binding, RefreshLayout refreshLayout){
		// Advances the offset before the request is built; the failure callback undoes it so a
		// retry asks for the same range.
		page = page + 20;
		HashMap<String,Object> postmap = new HashMap<>();
		postmap.put(stringDecrypt("", 113), string);
		postmap.put(stringDecrypt("", 113), page);
		postmap.put(stringDecrypt("", 113), 20);
		postmap.put(stringDecrypt("", 113), stringDecrypt("", 113));
		postmap.put(stringDecrypt("", 113), stringDecrypt("", 113));
		postmap.put(stringDecrypt("", 113), false);
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.url = stringDecrypt("", 113);
		httpUtils.body = GsonFactory.getSingletonGson().toJson(postmap);
		httpUtils.contentType= ContentTypes.parse(stringDecrypt("", 113));
		httpUtils.addHeader("User-Agent", WebSettings.getDefaultUserAgent(context));
		httpUtils.newCall().enqueue(new BodyReader(2) {
			@Override
			public void onFailure(Exception e) {
				binding.getRoot().finishLoadMore(false);
				// Example: page goes 1 to 21 on the request; after a failure it returns to 1.
				page = page - 20;
			}

			@Override
			public void onSuccess(int code, Object body) {
				String resp = (String) body;
				binding.getRoot().finishLoadMore(true);
				try {
					morelistmap.clear();
					HashMap<String, Object> jsonmap = GsonFactory.getSingletonGson().fromJson(resp,
							new TypeToken<HashMap<String, Object>>() {}.getType());
					HashMap<String, Object> code_mapdata = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(jsonmap.get(decryptLoadMoreKey(""))),
							new TypeToken<HashMap<String, Object>>() {}.getType());
					morelistmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(code_mapdata.get(decryptLoadMoreKey(""))),
							new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType());

					// Appends to the list the current adapter was built from, so rows from the
					// first page stay in place.
					listmap.addAll(morelistmap);
					// The insert starts at the old end: with 20 rows shown and 20 new, listmap
					// holds 40 and rows 20 through 39 are reported. requireNonNull fails if no
					// refresh ever set an adapter, and that exception is caught below.
					Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
				} catch (JsonSyntaxException | NullPointerException e) {
					e.printStackTrace();
				}
			}

			// Decodes a hex string whose bytes are XOR-chained with this callback's key
			public String decryptLoadMoreKey(String s) {
				try {
					int i = s.length() / 2;
					char[] cs = s.toCharArray();
					byte[] bs = new byte[i];
					for (int i1 = 0; i1 < i; i1++) {
						int i2 = i1 * 2;
						int i3 = "".indexOf(cs[i2]) << 4;
						bs[i1] = (byte) ("".indexOf(cs[i2 + 1]) | i3);
					}
					byte b = (byte) 18;
					byte b1 = (byte) (bs[0] ^ 0x25);
					bs[0] = b1;
					for (int i1 = 1; i1 < i; i1++) {
						b1 = (byte) (b1 ^ bs[i1] ^ b);
						bs[i1] = b1;
					}
					return new String(bs, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}
		});
	}

	// Decodes a hex string whose bytes are XOR-chained with a key derived from i
	public static String stringDecrypt(String s, int i) {
		try {
			int i1 = s.length() / 2;
			char[] cs = s.toCharArray();
			byte[] bs = new byte[i1];
			for (int i2 = 0; i2 < i1; i2++) {
				int i3 = i2 * 2;
				int i4 = "".indexOf(cs[i3]) << 4;
				bs[i2] = (byte) ("".indexOf(cs[i3 + 1]) | i4);
			}
			// The key byte comes from i, so each call site's second argument selects how the chain
			// is decoded.
			byte b = (byte) (i ^ 0x70);
			byte b1 = (byte) (bs[0] ^ 0x47);
			bs[0] = b1;
			for (int i2 = 1; i2 < i1; i2++) {
				b1 = (byte) (b1 ^ bs[i2] ^ b);
				bs[i2] = b1;
			}
			// Any failure, such as a bad character or a bad charset name, prints the trace and
			// returns an empty string instead of throwing.
			return new String(bs, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public void refresh(String string){
		this.string = string;
		// A zero delay starts the refresh animation at once, which invokes the listener registered
		// in onInitView and so calls refreshFirstPage.
		binding.srl.autoRefresh(0);
	}
}

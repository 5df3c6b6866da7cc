/*
 * Shows a paged list inside a pull-to-refresh layout. The first lazy load triggers a refresh, and
 * getList fetches page 1, extracts a nested JSON list and installs a new adapter over listmap.
 * Load-more increments page, and getMoreList appends the new rows to listmap and notifies only the
 * inserted range. page and listmap are shared across both paths, so a load-more needs an adapter
 * from an earlier successful refresh.
 */
package com.ralverel.simple.hide.xiangjiao;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentXjThreeBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import events.ItemClickListener;

public class XjThreeFragment extends BaseFragment<FragmentXjThreeBinding> {
	/**
	 * Refresh resets this to 1 and load-more raises it before the request; a failed load-more
	 * lowers it again so the same page is requested next time.
	 */
	int page=1;
	String string = stringDecrypt("", 51);
	/**
	 * Rows currently shown: each refresh replaces this list and each load-more appends to it.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Holds only the latest load-more page, so its size gives the inserted range.
	 */
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	@Override
	public void onInitView(Bundle savedInstanceState, FragmentXjThreeBinding binding, FragmentActivity activity) {
		
		// Keeps up to 9999 off-screen item views cached instead of recycled.
		binding.rv.setItemViewCacheSize(9999);
		binding.srl.setOnRefreshListener(this::doRefresh);
		binding.srl.setOnLoadMoreListener(this::doLoadMore);
	}
	@Override
	public void lazyLoad() {
		// Starts a refresh with no delay, which fires doRefresh through the listener set in
		// onInitView.
		binding.srl.autoRefresh(0);
	}
	private void doRefresh(RefreshLayout refreshLayout) {
		page=1;
		getList(1);
	}
	private void doLoadMore(RefreshLayout refreshLayout) {
		page+=1;
		getMoreList(page);
	}
	private void getList(int page) {
		HttpRequest2 request2 = new HttpRequest2();
		// Appends the page number to the decoded base, e.g. page 3 gives base plus "3".
		request2.url = stringDecrypt("", 51)+page;
		request2.listener().setCallback(new BodyReader(2) {
					@Override
					public final void onSuccess(int i, Object o) {
						String s = (String) o;
						// The refresh indicator stops before parsing, so it stops even if parsing
						// later throws.
						binding.srl.finishRefresh(true);
						TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
						HashMap<String, Object> map1 = GsonFactory
								.getSingletonGson().fromJson(s,
										new TypeToken<HashMap<String, Object>>() {
										}.getType());
						// Re-serializing the extracted value and parsing it again turns Gson's
						// generic nested object into a typed HashMap; the list below is extracted
						// the same way.
						HashMap<String, Object> map2 = GsonFactory
								.getSingletonGson()
								.fromJson(
										GsonFactory
												.getSingletonGson()
												.toJson(map1
														.get(decodeKey(""))),
										new TypeToken<HashMap<String, Object>>() {
										}.getType());
						listmap = GsonFactory
								.getSingletonGson()
								.fromJson(
										GsonFactory
												.getSingletonGson()
												.toJson(map2
														.get(decodeKey(""))),
										new TypeToken<ArrayList<HashMap<String, Object>>>() {
										}.getType());
						// A fresh adapter replaces the old one, so previously loaded pages are
						// dropped.
						BaseAdapter adapter = new XjTwoListAdapter(listmap);
						adapter.setOnItemClickListener(new ItemClickListener(8));
						binding.rv.setAdapter(adapter);
					}

					// Turns each pair of characters into one byte, then undoes a chained XOR: the
					// first byte is XORed with two constants, and each later byte with the already
					// decoded previous byte and iv; any exception yields "".
					private String decodeKey(String code) {
						try {
							int length = code.length() / 2;
							char[] hexChars = code.toCharArray();
							byte[] b = new byte[length];
							for (int i = 0; i < length; i++) {
								int pos = i * 2;
								b[i] = (byte) (("".indexOf(hexChars[pos]) << 4) | "".indexOf(hexChars[pos + 1]));
							}
							byte iv = 0x72;
							b[0] ^= iv ^ 0x3A;
							for (int j = 1; j < length; j++) {
								b[j] ^= b[j-1]^iv;
							}
							return new String(b, "");
						} catch (Exception e) {
							e.printStackTrace();
							return "";
						}
					}

					@Override
					public final void onError(Exception e) {
						binding.srl.finishRefresh(false);
					}
				});
	}
	private void getMoreList(int page) {
		HttpRequest2 request2 = new HttpRequest2();
		request2.url = stringDecrypt("", 51)+page;
		request2.listener().setCallback(new BodyReader(2) {
					@Override
					public final void onSuccess(int i, Object o) {
						String s = (String) o;
						binding.srl.finishLoadMore(true);
						TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
						HashMap<String, Object> map1 = GsonFactory
								.getSingletonGson().fromJson(s,
										new TypeToken<HashMap<String, Object>>() {
										}.getType());
						HashMap<String, Object> map2 = GsonFactory
								.getSingletonGson()
								.fromJson(
										GsonFactory
												.getSingletonGson()
												.toJson(map1
														.get(decodeKey(""))),
										new TypeToken<HashMap<String, Object>>() {
										}.getType());
						listmap1 = GsonFactory
								.getSingletonGson()
								.fromJson(
										GsonFactory
												.getSingletonGson()
												.toJson(map2
														.get(decodeKey(""))),
										new TypeToken<ArrayList<HashMap<String, Object>>>() {
										}.getType());
						listmap.addAll(listmap1);
						// The start index is the new size minus the appended count, e.g. 20 rows
						// plus 10 gives an insert at 20 with count 10; requireNonNull throws if no
						// refresh has set an adapter.
						Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size()-listmap1.size(), listmap1.size());
					}

					private String decodeKey(String code) {
						try {
							int length = code.length() / 2;
							char[] hexChars = code.toCharArray();
							byte[] b = new byte[length];
							for (int i = 0; i < length; i++) {
								int pos = i * 2;
								b[i] = (byte) (("".indexOf(hexChars[pos]) << 4) | "".indexOf(hexChars[pos + 1]));
							}
							byte iv = 0x39;
							b[0] ^= iv ^ 0x6C;
							for (int j = 1; j < length; j++) {
								b[j] ^= b[j-1]^iv;
							}
							return new String(b, "");
						} catch (Exception e) {
							e.printStackTrace();
							return "";
						}
					}

					@Override
					public final void onError(Exception e) {
						binding.srl.finishLoadMore(false);
						// Rolls back the increment from doLoadMore so a retry asks for the same
						// page.
						XjThreeFragment.this.page--;
					}
				});
	}
	/**
	 * Uses the same pair-to-byte and chained-XOR scheme, with the chain key derived as iv ^ 0x50;
	 * for iv 51 (0x33) that gives 0x63.
	 */
	public static String stringDecrypt(String code, int iv) {
		try {
			int length = code.length() / 2;
			char[] hexChars = code.toCharArray();
			byte[] b = new byte[length];
			for (int i = 0; i < length; i++) {
				int pos = i * 2;
				b[i] = (byte) (("".indexOf(hexChars[pos]) << 4) | "".indexOf(hexChars[pos + 1]));
			}
			byte key = (byte) (iv ^ 0x50);
			b[0] ^= 0x41;
			for (int j = 1; j < length; j++) {
				b[j] ^= b[j-1]^key;
			}
			return new String(b, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

}

/*
 * Shows a paged list in a fragment, with pull-to-refresh and load-more. onInitView reads an id
 * from the arguments, makes refresh reload page 1 through getList and load-more fetch the next
 * page through getMoreList, then starts a refresh. getList replaces listmap and installs a new
 * adapter. getMoreList parses a page into listmap1, appends it to listmap and notifies only the
 * inserted range. ye carries the page number between the two paths.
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
import com.ralverel.simple.databinding.FragmentXjListBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;

public class XjListFragment extends BaseFragment<FragmentXjListBinding> {
	/**
	 * Next page to request: reset to 1 on refresh and incremented before each load-more. onFailure
	 * does not change it.
	 */
	int ye = 1;
	/**
	 * Set from the fragment arguments in onInitView and placed into every request URL; stays empty
	 * when the fragment has no arguments.
	 */
	String id = "";
	
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Holds only the most recent load-more page, so its size is the number of rows just appended.
	 */
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

	@Override
	public void lazyLoad() {
		
	}

	private void getList(int page) {
		HttpRequest2 hr = new HttpRequest2();
		// The current time in milliseconds at the end makes each request URL differ, even for a
		// repeated page number.
		hr.url = stringDecrypt("", 46) + id + stringDecrypt("", 46) + page + stringDecrypt("", 46) + System.currentTimeMillis();
		hr.get().enqueue(new BodyReader(2) {
			@Override
			public final void onSuccess(int i, Object obj) {
				String string = (String) obj;
				binding.srl.finishRefresh(true);
				TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
				HashMap<String, Object> m = GsonFactory.getSingletonGson().fromJson(string, new TypeToken<HashMap<String, Object>>(){}.getType());
				m = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(m.get(listKeyDecrypt(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
				// Replaces listmap with a new list. Later load-mores append to this newest list,
				// not to the one from before the refresh.
				listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(m.get(listKeyDecrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				BaseAdapter a = new XjOneListAdapter(listmap);
				a.setOnItemClickListener((v, position, item) -> {

				});
				binding.rv.setAdapter(a);
			}

			// Uses the same pair-to-byte and chained-XOR scheme as moreListKeyDecrypt, with the
			// same chaining key 65 but first-byte key 81 instead of 92.
			public String listKeyDecrypt(String original) {
				try {
					int byteLen = original.length() / 2;
					char[] chars = original.toCharArray();
					byte[] encryptKey = new byte[byteLen];
					for (int i = 0; i < byteLen; i++) {
						int firstByte = (("".indexOf(chars[i * 2]) << 4));
						int secondByte = ("".indexOf(chars[i * 2 + 1]));
						encryptKey[i] = (byte) (firstByte | secondByte);
					}
					byte key = (byte) 65;
					int key3 = 81;
					encryptKey[0] = (byte) (encryptKey[0] ^ key3);
					for (int i = 1; i < byteLen; i++) {
						encryptKey[i] = (byte) (encryptKey[i] ^ encryptKey[i - 1] ^ key);
					}
					return new String(encryptKey, "");
				} catch (Exception e) {
					e.printStackTrace();
				}
				return "";
			}

			@Override
			public final void onFailure(Exception e) {
				binding.srl.finishRefresh(false);
			}
		});
	}

	private void getMoreList(int page) {
		HttpRequest2 hr = new HttpRequest2();
		hr.url = stringDecrypt("", 46) + id + stringDecrypt("", 46) + page + stringDecrypt("", 46) + System.currentTimeMillis();
		hr.get().enqueue(new BodyReader(2) {
			@Override
			public final void onSuccess(int i, Object obj) {
				String string = (String) obj;
				binding.srl.finishLoadMore(true);
				TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
				HashMap<String, Object> m = GsonFactory.getSingletonGson().fromJson(string, new TypeToken<HashMap<String, Object>>(){}.getType());
				m = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(m.get(moreListKeyDecrypt(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
				listmap1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(m.get(moreListKeyDecrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				// Appends after the rows already loaded, which keeps the positions of existing
				// rows unchanged.
				listmap.addAll(listmap1);
				// The start of the inserted range is the old size. For example, 20 loaded rows
				// plus a page of 10 give size 30 and a start of 30 − 10 = 20, with a count of 10.
				Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
			}

			public String moreListKeyDecrypt(String original) {
				try {
					int byteLen = original.length() / 2;
					char[] chars = original.toCharArray();
					byte[] encryptKey = new byte[byteLen];
					for (int i = 0; i < byteLen; i++) {
						int firstByte = (("".indexOf(chars[i * 2]) << 4));
						int secondByte = ("".indexOf(chars[i * 2 + 1]));
						encryptKey[i] = (byte) (firstByte | secondByte);
					}
					byte key = (byte) 65;
					int key3 = 92;
					encryptKey[0] = (byte) (encryptKey[0] ^ key3);
					for (int i = 1; i < byteLen; i++) {
						encryptKey[i] = (byte) (encryptKey[i] ^ encryptKey[i - 1] ^ key);
					}
					return new String(encryptKey, "");
				} catch (Exception e) {
					e.printStackTrace();
				}
				return "";
			}

			@Override
			public final void onFailure(Exception e) {
				// Only ends the load-more animation; listmap and the adapter are left as they
				// were.
				binding.srl.finishLoadMore(false);
			}
		});
	}

	/**
	 * Uses the same scheme as the key decoders above, with chaining key key2 XOR 111. The callers'
	 * 46 gives 65 (0101110 XOR 1101111 = 1000001), the same chaining key the inner decoders use.
	 */
	public static String stringDecrypt(String original, int key2) {
		try {
			int byteLen = original.length() / 2;
			char[] chars = original.toCharArray();
			byte[] encryptKey = new byte[byteLen];
			for (int i = 0; i < byteLen; i++) {
				int firstByte = (("".indexOf(chars[i * 2]) << 4));
				int secondByte = ("".indexOf(chars[i * 2 + 1]));
				encryptKey[i] = (byte) (firstByte | secondByte);
			}
			byte key1 = (byte) 111;
			int key3 = 40;
			byte key = (byte) (key2 ^ key1);
			encryptKey[0] = (byte) (encryptKey[0] ^ key3);
			for (int i = 1; i < byteLen; i++) {
				encryptKey[i] = (byte) (encryptKey[i] ^ encryptKey[i - 1] ^ key);
			}
			return new String(encryptKey, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	@Override
	public void onInitView(Bundle savedInstanceState, FragmentXjListBinding binding, FragmentActivity fragmentActivity) {
		// A very large cache keeps rows that scroll off screen as built views instead of recycling
		// them.
		binding.rv.setItemViewCacheSize(9999);
		if (getArguments() != null) {
			id = getArguments().getString(stringDecrypt("", 46));
		}
		binding.srl.setOnRefreshListener(r -> {
			// Resets the counter so that a following load-more asks for page 2.
			ye = 1;
			getList(1);
		});
		binding.srl.setOnLoadMoreListener(r -> {
			// Increments before the request, so the first load-more after a refresh fetches page
			// 2.
			ye += 1;
			getMoreList(ye);
		});
		// A zero-delay auto refresh runs the refresh listener, which loads page 1.
		binding.srl.autoRefresh(0);
	}
}

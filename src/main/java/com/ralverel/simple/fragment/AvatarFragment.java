/*
 * Shows a paged list of items fetched over HTTP for a search keyword, in a pull-to-refresh list. A
 * refresh resets to page 1, parses the response body into item maps and installs a new
 * AvatarAdapter; a load-more request fetches the next page and appends its items to the same
 * listmap the adapter was built from. Request URLs and parse markers come from stringDecrypt
 * overloads, each with its own constants. Both requests return early when Utils.isVpnActive()
 * reports true. Static accessors expose the private lists and request methods to other code.
 */
package com.ralverel.simple.fragment;

import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ui.AvatarSetClickListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.ralverel.simple.adapter.AvatarAdapter;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentAvatarBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import http.HttpRequest2;

public class AvatarFragment extends BaseFragment<FragmentAvatarBinding> {

	/**
	 * Rows shown by the adapter; refresh rebuilds it and load more appends to it.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Rows parsed from the most recent load-more page only, cleared before each page is parsed.
	 */
	private ArrayList<HashMap<String, Object>> listmapa = new ArrayList<>();
	private ArrayList<String> list = new ArrayList<>();
	/**
	 * Number of the last page requested. Refresh sets it to 1 and each load more moves it up by
	 * one.
	 */
	private int page = 0;
	private String keyword;

	/**
	 * Fragments need a no-argument constructor so the system can recreate them; the keyword then
	 * comes from the arguments bundle.
	 */
	public AvatarFragment() {
	}

	public AvatarFragment(String keyword) {
		this.keyword = keyword;
		Bundle arguments = new Bundle();
		arguments.putString("keyword", keyword);
		setArguments(arguments);
	}

	@Override
	public void onInitView(Bundle _savedInstanceState, FragmentAvatarBinding binding, FragmentActivity activity) {
		// Read back from the arguments because the field is empty after the no-argument
		// constructor runs.
		keyword = requireArguments().getString("keyword");
		// A very large cache keeps item views bound instead of recycling them.
		binding.rv.setItemViewCacheSize(9999);
		Utils.applyInsetListener(binding.rv, 10);
		binding.srl.setOnRefreshListener(refreshLayout -> refresh(binding, refreshLayout));
		binding.srl.setOnLoadMoreListener(refreshLayout -> loadMore(binding, refreshLayout));
		// Starts the first refresh at once; the refresh listener above calls refresh.
		binding.srl.autoRefresh(0);
	}

	@Override
	public void lazyLoad() {
	}

	/**
	 * Each pair of input characters becomes one byte through an index lookup. The first byte is
	 * XORed with a constant, and each later byte with the already transformed previous byte and a
	 * key taken from seed. With an odd length the last character is ignored. On any exception it
	 * prints the stack trace and returns an empty string.
	 */
	public static String stringDecrypt(String encrypted, int seed) {
		try {
			int key = seed ^ 0x3b;
			int len = encrypted.length() / 2;
			char[] chars = encrypted.toCharArray();
			byte[] bytes = new byte[len];

			for (int i = 0; i < len; i++) {
				bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
			}

			bytes[0] = (byte) (bytes[0] ^ 0x47);
			for (int i = 1; i < bytes.length; i++) {
				bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
			}

			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	private void refresh(FragmentAvatarBinding binding, RefreshLayout refreshLayout) {
		// Throws IllegalStateException if the fragment is not attached, before any request starts.
		requireContext();
		if (Utils.isVpnActive())
			return;
		// Load more counts up from here, so the next page requested is 2.
		page = 1;
		HttpRequest2 h1 = new HttpRequest2();
		h1.url = stringDecrypt("", 110) + keyword;
		h1.setHeadRaw("User-Agent", WebSettings.getDefaultUserAgent(context));
		h1.get().setCallback(new BodyReader(2) {
			@Override
			public void onSuccess(int _statusCode, Object _response) {
				// BodyReader passes the body as an Object; it is cast to String here.
				String _responseBody = (String) _response;
				Utils.showMessage(context, "", _responseBody);
				binding.srl.finishRefresh(true);
				(AvatarFragment.this).list.clear();
				(AvatarFragment.this).listmap.clear();
				// Inside this callback, one-argument stringDecrypt calls resolve to the callback's
				// own method, not the outer two-argument one.
				try {
					(AvatarFragment.this).list = new ArrayList(
							Arrays.asList(Utils.substringBetween(Utils.substringBetween(_responseBody, stringDecrypt(""), stringDecrypt("")), stringDecrypt(""), "").split(stringDecrypt(""))));
					// Each split segment becomes one map with four entries, each taken from
					// between two markers in that segment.
					for (int _repeat0 = 0; _repeat0 < (AvatarFragment.this).list.size(); _repeat0++) {
						HashMap<String, Object> _item = new HashMap<>();
						_item.put(stringDecrypt(""), stringDecrypt("") + Utils.substringBetween((AvatarFragment.this).list.get(_repeat0), stringDecrypt(""), stringDecrypt("")));
						_item.put(stringDecrypt(""), Utils.substringBetween((AvatarFragment.this).list.get(_repeat0), stringDecrypt(""), stringDecrypt("")));
						_item.put(stringDecrypt(""), Utils.substringBetween((AvatarFragment.this).list.get(_repeat0), stringDecrypt(""), stringDecrypt("")).trim());
						_item.put(stringDecrypt(""), stringDecrypt("") + Utils.substringBetween((AvatarFragment.this).list.get(_repeat0), stringDecrypt(""), stringDecrypt("")));
						(AvatarFragment.this).listmap.add(_item);
					}
					// A new adapter over listmap replaces the old one, so the whole list is
					// rebound.
					BaseAdapter ur = new AvatarAdapter((AvatarFragment.this).listmap);
					ur.setOnItemClickListener(new AvatarSetClickListener(12, this));
					TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
					binding.rv.setAdapter(ur);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// Same scheme as the outer method, but with fixed constants in place of the seed.
			public static String stringDecrypt(String encrypted) {
				try {
					int key = 0x6f;
					int len = encrypted.length() / 2;
					char[] chars = encrypted.toCharArray();
					byte[] bytes = new byte[len];

					for (int i = 0; i < len; i++) {
						bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
					}

					bytes[0] = (byte) (bytes[0] ^ 0x41);
					for (int i = 1; i < bytes.length; i++) {
						bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
					}

					return new String(bytes, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}

			@Override
			public void onFailure(Exception _exception) {
				// Ends the refresh animation as failed and leaves the current rows in place.
				binding.srl.finishRefresh(false);
			}
		});
	}

	private void loadMore(FragmentAvatarBinding binding, RefreshLayout refreshLayout) {
		requireContext();
		if (Utils.isVpnActive())
			return;
		// Advanced before the request so the URL carries the new page number.
		page++;
		HttpRequest2 h1 = new HttpRequest2();
		// The page number sits between the keyword and a closing part of the URL.
		h1.url = stringDecrypt("", 110) + keyword + stringDecrypt("", 110) + page + stringDecrypt("", 110);
		h1.get().setCallback(new BodyReader(2) {
			@Override
			public void onSuccess(int _statusCode, Object _response) {
				String _responseBody = (String) _response;
				binding.srl.finishLoadMore(true);
				try {
					(AvatarFragment.this).list.clear();
					(AvatarFragment.this).listmapa.clear();
					(AvatarFragment.this).list = new ArrayList(
							Arrays.asList(Utils.substringBetween(Utils.substringBetween(_responseBody, stringDecrypt(""), stringDecrypt("")), stringDecrypt(""), "").split(stringDecrypt(""))));
					for (int _repeat0 = 0; _repeat0 < (AvatarFragment.this).list.size(); _repeat0++) {
						HashMap<String, Object> _item = new HashMap<>();
						_item.put(stringDecrypt(""), stringDecrypt("") + Utils.substringBetween((AvatarFragment.this).list.get(_repeat0), stringDecrypt(""), stringDecrypt("")));
						_item.put(stringDecrypt(""), Utils.substringBetween((AvatarFragment.this).list.get(_repeat0), stringDecrypt(""), stringDecrypt("")));
						_item.put(stringDecrypt(""), Utils.substringBetween((AvatarFragment.this).list.get(_repeat0), stringDecrypt(""), stringDecrypt("")).trim());
						_item.put(stringDecrypt(""), stringDecrypt("") + Utils.substringBetween((AvatarFragment.this).list.get(_repeat0), stringDecrypt(""), stringDecrypt("")));
						(AvatarFragment.this).listmapa.add(_item);
					}
					(AvatarFragment.this).listmap.addAll((AvatarFragment.this).listmapa);
					TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
					RecyclerView.Adapter adapter = binding.rv.getAdapter();
					// Throws if no refresh has set an adapter yet, and the catch below then
					// swallows the error.
					Objects.requireNonNull(adapter);
					// Start position is the old size. For example, 20 old rows plus 10 new gives
					// size 30, so it inserts 10 rows from position 20.
					adapter.notifyItemRangeInserted((AvatarFragment.this).listmap.size() - (AvatarFragment.this).listmapa.size(),
							(AvatarFragment.this).listmapa.size());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// Same scheme again, with its own first-byte constant and key.
			public static String stringDecrypt(String encrypted) {
				try {
					int key = 0x44;
					int len = encrypted.length() / 2;
					char[] chars = encrypted.toCharArray();
					byte[] bytes = new byte[len];

					for (int i = 0; i < len; i++) {
						bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
					}

					bytes[0] = (byte) (bytes[0] ^ 0x73);
					for (int i = 1; i < bytes.length; i++) {
						bytes[i] = (byte) (bytes[i] ^ bytes[i - 1] ^ key);
					}

					return new String(bytes, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}

			@Override
			public void onFailure(Exception _exception) {
				binding.srl.finishLoadMore(false);
				// Undoes the increment so the next attempt asks for the same page again.
				page--;
			}
		});
	}

	/**
	 * Static access to the private refresh for callers outside the class.
	 */
	public static void onRefresh(AvatarFragment fragment, FragmentAvatarBinding fragmentAvatarBinding, SmartRefreshLayout smartRefreshLayout) {
		fragment.refresh(fragmentAvatarBinding, smartRefreshLayout);
	}

	public static ArrayList getListmap(AvatarFragment fragment) {
		return fragment.listmap;
	}

	public static ArrayList getListmapa(AvatarFragment fragment) {
		return fragment.listmapa;
	}

	public static void onLoadMore(AvatarFragment fragment, FragmentAvatarBinding fragmentAvatarBinding, RefreshLayout refreshLayout) {
		fragment.loadMore(fragmentAvatarBinding, refreshLayout);
	}

	public static ArrayList getList(AvatarFragment fragment) {
		return fragment.list;
	}

	public static void setList(AvatarFragment fragment, ArrayList arrayList) {
		fragment.list = arrayList;
	}

}

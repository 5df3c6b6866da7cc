/*
 * Lets the user search by keyword, shows the results in a RecyclerView, and appends further pages
 * through the refresh layout's load-more gesture. The search button checks for non-empty input,
 * resets the paging offset and sends the response to SearchResultReader. SearchResultReader
 * replaces the shared list and installs a new adapter built on that same list. Load-more then
 * advances the offset by 20 and appends the parsed page to that list. A successful search must
 * come first, because load-more relies on the keyword and the adapter that the search sets up.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.constraintlayout.core.RequestFactory;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityAppSearchBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AppSearchActivity extends BaseActivity<ActivityAppSearchBinding> {
	
	/**
	 * Result rows on screen. SearchResultReader replaces this list through setListmap and then
	 * builds the adapter on this same object, so load-more can append here and only notify the
	 * adapter of the new range.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * The page most recently returned by load-more. Its size gives the count and start of the
	 * range inserted into the adapter.
	 */
	private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
	/**
	 * Set on every non-empty search click, even when no request follows, and reused in every
	 * load-more URL.
	 */
	private String keyword;
	/**
	 * Paging position in steps of 20: 0 after a new search, 20 and 40 after two load-mores, and
	 * back to 40 if a third load-more fails.
	 */
	private int offset = 0;
	
	@SuppressLint("RestrictedApi")
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar.with(this).transparentStatusBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 48));
		binding.ctl.setSubtitle(stringDecrypt("", 48));
		binding.toolbar.setNavigationOnClickListener(this::handleBackClick);
		Utils.applyInsetListener(binding.rv, 10);
		// Runs on every insets dispatch, so the button's margins follow changes to the system
		// bars.
		ViewUtils.doOnApplyWindowInsets(binding.fab, this::applyWindowInsets);
		// A large cache keeps bound item views instead of recycling them. Load-more later shrinks
		// it to the list size.
		binding.rv.setItemViewCacheSize(9999);
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					
				}
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// Any edit clears the empty-keyword error that handleSearchClick shows.
					binding.textInputLayout.setErrorEnabled(false);
				}
				
				@Override
				public void afterTextChanged(Editable s) {
					
				}
			});
		binding.srl.setOnLoadMoreListener(this::handleLoadMore);
		binding.fab.setOnClickListener(this::handleSearchClick);
	}

	/**
	 * Static bridges, here and in handleLoadMore below, take the activity explicitly and forward
	 * to the private instance handlers.
	 */
	public static void handleBackClick(AppSearchActivity activity, View v) {
		activity.handleBackClick(v);
	}

	private void handleBackClick(View v) {
		onBackPressed();
	}

	private void handleSearchClick(View v) {
		// String.valueOf turns a null Editable into the text "null", which passes this emptiness
		// check.
		if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
			keyword = String.valueOf(binding.textInputEditText.getText()); 
			// While a VPN is active no request is sent and the list stays as it was.
			if (!Utils.isVpnActive()) {
				// Reset so that the next load-more asks for offset 20, the page after the first 20
				// results.
				offset = 0;
				var httpReq = RequestFactory.newRequest(context);
				httpReq.url = stringDecrypt("", 48) + keyword;
				httpReq.build().execute(new SearchResultReader(this));
			}
		} else {
			// Empty input shows an error on the field and sends no request.
			binding.textInputLayout.setErrorEnabled(true);
			binding.textInputLayout.setError(stringDecrypt("", 48));
		}
	}

	public static void handleLoadMore(AppSearchActivity activity, RefreshLayout refreshLayout) {
		activity.handleLoadMore(refreshLayout);
	}

	private void handleLoadMore(RefreshLayout refreshLayout) {
		// Advanced before the URL is built so the request asks for the next page. onError undoes
		// this step.
		offset = offset + 20;
		HttpRequest2 httpReq = new HttpRequest2();
		httpReq.url = stringDecrypt("", 48) + offset + stringDecrypt("", 48) + keyword;
		httpReq.build().execute(new BodyReader(2) {
				@Override
				public void onSuccess(int code, java.lang.Object body) {
					// The load-more indicator is ended as successful even if the body fails to
					// parse below.
					binding.srl.finishLoadMore(true);
					try {
						HashMap<String,Object> map = GsonFactory.getSingletonGson().fromJson((String) body, new LoadMapTypeToken().getType());
						// The list value is written back to JSON and parsed again, turning Gson's
						// untyped Object into a typed list of maps. A missing key yields null, so
						// addAll throws an NPE, which the catch handles.
						morelistmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decodeKey())), new LoadListTypeToken().getType());
						listmap.addAll(morelistmap);
						binding.rv.setItemViewCacheSize(listmap.size());
						// The inserted range starts at the old size. For example, 20 rows plus a
						// page of 20 gives size 40, so 20 items are inserted starting at 20.
						// Without a prior search there is no adapter, and requireNonNull throws
						// into the catch.
						Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(listmap.size() - morelistmap.size(), morelistmap.size());
					} catch (JsonSyntaxException | NullPointerException e) {
						e.printStackTrace();
					}
				}
				@Override
				public void onError(Exception e) {
					binding.srl.finishLoadMore(false);
					// Rolls the offset back so a retry asks for the same page again.
					offset = offset - 20;
				}
				// Decodes the key under which the response holds the result list
				public static String decodeKey() {
					try {
						char[] chars = "".toCharArray();
						var bytes = new byte[8];
						for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
						final byte salt1 = 116;
						bytes[0] = (byte) (bytes[0] ^ 0x66);
						// The loop must run upward, because each byte is XORed with the
						// already-decoded byte before it and the salt.
						for (int j = 1; j < bytes.length; j++) bytes[j] = (byte) (bytes[j-1] ^ bytes[j] ^ salt1);
						String str = new String(bytes, "");
						return str;
					} catch (Exception e) {
						e.printStackTrace();
						return "";
					}
				}
			});
	}

	// Decodes a hex-encoded string whose bytes are XOR-chained with a salt derived from the given key
	public static String stringDecrypt(String s, int key) {
		try {
			// Integer division ignores a trailing odd character.
			var bytes = new byte[s.length() / 2];
			char[] chars = s.toCharArray();
			for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
			// Every call here passes 48, giving a salt of 48 ^ 0x1b = 43.
			final byte salt1 = (byte) (key ^ 0x1b);
			bytes[0] = (byte) (bytes[0] ^ 0x11);
			for (int j = 1; j < bytes.length; j++) bytes[j] = (byte) (bytes[j-1] ^ bytes[j] ^ salt1);
			String str = new String(bytes, "");
			return str;
		} catch (final Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public static ArrayList<HashMap<String, Object>> getListmap(AppSearchActivity activity) {
		return activity.listmap;
	}

	public static void setListmap(AppSearchActivity activity, ArrayList<HashMap<String, Object>> listmap) {
		activity.listmap = listmap;
	}

	/**
	 * Sets a 20dp margin on every side of the floating button and adds the bottom system inset to
	 * the bottom margin. For example, a 48px inset at density 2 gives 40 + 48 = 88px.
	 */
	private WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
		((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + ((int) ViewUtils.dpToPx(context, 20)));
		return insets;
	}

}

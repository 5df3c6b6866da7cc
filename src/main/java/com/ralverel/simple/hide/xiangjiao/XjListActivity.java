/*
 * Shows one list, fetched over HTTP, in a pull-to-refresh RecyclerView under a toolbar.
 * initActivity sets up the bars and takes the title, the subtitle and a URL suffix from intent
 * extras, then starts a refresh whose listener calls getList. getList appends that suffix to a
 * decoded base URL. On success it unwraps two nested levels of the JSON reply into listmap and
 * installs a new adapter over it.
 */
package com.ralverel.simple.hide.xiangjiao;

import android.os.Bundle;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ActivityXjListBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import http.HttpRequest2;

public class XjListActivity extends BaseActivity<ActivityXjListBinding> {
	/**
	 * Replaced as a whole by each successful getList, so it only ever holds the latest reply.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	private void getList(String u) {
		HttpRequest2 httpRequest = new HttpRequest2();
		// u is the intent extra read by the refresh listener, placed after the decoded base.
		httpRequest.url = stringDecrypt("", 42) + u;
		httpRequest.get().enqueue(new BodyReader(2) {
			@Override
			public final void onSuccess(int i, Object obj) {
				String string = (String) obj;
				binding.srl.finishRefresh(true);
				// Started before the adapter swap below so that the list change animates.
				TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
				// Gson turns nested objects inside a Map<String, Object> into its own map type. So
				// each level is serialised again with toJson and parsed back into a plain HashMap,
				// and the last level into an ArrayList of HashMaps. The same decoded key is looked
				// up at both levels.
				HashMap<String, Object> m = GsonFactory.getSingletonGson().fromJson(string, new TypeToken<HashMap<String, Object>>(){}.getType());
				m = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(m.get(responseKeyDecrypt(""))), new TypeToken<HashMap<String, Object>>(){}.getType());
				listmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(m.get(responseKeyDecrypt(""))), new TypeToken<ArrayList<HashMap<String, Object>>>(){}.getType());
				BaseAdapter a = new XjOneListAdapter(listmap);
				a.setOnItemClickListener((v, position, item) -> {

				});
				binding.rv.setAdapter(a);
			}

			// Turns every two input characters into one byte: the first character's position in
			// the alphabet string gives the high four bits and the second's the low four. An odd
			// trailing character is dropped.
			public String responseKeyDecrypt(String original) {
				try {
					int byteLen = original.length() / 2;
					char[] chars = original.toCharArray();
					byte[] encryptKey = new byte[byteLen];
					for (int i = 0; i < byteLen; i++) {
						int firstByte = (("".indexOf(chars[i * 2]) << 4));
						int secondByte = ("".indexOf(chars[i * 2 + 1]));
						encryptKey[i] = (byte) (firstByte | secondByte);
					}
					byte key = (byte) 26;
					int key3 = 88;
					// Only byte 0 is XORed with key3. Each later byte is XORed with the already
					// transformed previous byte and key, so the bytes must be processed in order
					// from index 0.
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

	/**
	 * Uses the same pair-to-byte and chained-XOR scheme, but the chaining key is key2 XOR 16; the
	 * callers' 42 gives 58 (101010 XOR 010000 = 111010).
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
			byte key1 = (byte) 16;
			int key3 = 113;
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
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar i = ImmersionBar.with(this);
		i.transparentStatusBar();
		i.titleBar(binding.toolbar);
		// 33: night mode with the normal UI type
		i.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		i.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		i.init();
		binding.toolbar.setTitle(getIntent().getStringExtra(stringDecrypt("", 42)));
		binding.toolbar.setSubtitle(getIntent().getStringExtra(stringDecrypt("", 42)));
		setSupportActionBar(binding.toolbar);
		Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
		// Every refresh reads the extra again, so a later pull fetches the same suffix.
		binding.srl.setOnRefreshListener(r -> getList(getIntent().getStringExtra(stringDecrypt("", 42))));
		// A zero-delay auto refresh fires the listener above, which performs the first load.
		binding.srl.autoRefresh(0);
	}
}

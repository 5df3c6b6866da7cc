package com.ralverel.simple.activity;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.AvatarCategoryClickListener;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.AvatarOneAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ActivityAvatarOneBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;
import http.HttpRequest2;

import java.util.ArrayList;
import java.util.HashMap;

public class AvatarOneActivity extends BaseActivity<ActivityAvatarOneBinding> {
	private HashMap<String, Object> map = new HashMap<>();
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	@Override
	public void initActivity(Bundle bundle) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode == 33 ? false : true);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode == 33 ? false : true);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 32));
		binding.ctl.setSubtitle(stringDecrypt("", 32));
		binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
		Utils.applyInsetListener(binding.rv, 10);
		binding.rv.setItemViewCacheSize(999);
		if (Utils.isVpnActive()) return;
		HttpRequest2 request = androidx.constraintlayout.core.RequestHelpers.newLoadingRequest(context);
		request.url = stringDecrypt("",32);
		request.getCall().enqueue(new BodyReader(2) {
			@Override
			public void onSuccess(int code, Object result) {
				String body = (String) result;
				AvatarOneActivity activity = AvatarOneActivity.this;
				Utils.loadingDialog.dismiss();
				try {
					activity.map = (HashMap)GsonFactory.getSingletonGson().fromJson(body, new TypeToken<HashMap<String,Object>>(){}.getType());
					activity.map = (HashMap)GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(activity.map.get(decryptKey(""))), new TypeToken<HashMap<String,Object>>(){}.getType());
					activity.listmap = (ArrayList)GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(activity.map.get(decryptKey(""))), new TypeToken<ArrayList<HashMap<String,Object>>>(){}.getType());
					TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
					BaseAdapter adapter = new AvatarOneAdapter(activity.listmap);
					adapter.setOnItemClickListener(new AvatarCategoryClickListener(4, this));
					binding.rv.setAdapter(adapter);
				} catch (JsonSyntaxException e) {
					e.printStackTrace();
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(Exception e) {
				Utils.loadingDialog.dismiss();
			}
			// Decodes a hex string whose bytes are chained with XOR.
			public String decryptKey(String input) {
			    try {
			        int NAME = input.length() / 2;
			        char[] charArray = input.toCharArray();
			        byte[] encryData = new byte[NAME];
			        for (int i = 0; i < NAME; i++) {
			            encryData[i]
			                = (byte) ((("".indexOf(charArray[i * 2])) << 4) | "".indexOf(charArray[i * 2 + 1]));
			        }
			        byte data[] = encryData;
			        data[0] = (byte) (data[0] ^ 12);
			        byte lastChar = data[0];
			        for (int i=1; i<data.length; i++) {
			            data[i] = (byte) (lastChar ^ data[i] ^ (byte) 71);
			            lastChar = data[i];
			        }
			        String str = new String(data, "");
			        return str;
				} catch (Exception e) {
				    e.printStackTrace();
				}
				return "";
			}
		});
	}

	private void onNavigationClick(View v) {
		onBackPressed();
	}

	// Decodes a hex string whose bytes are chained with XOR; the key varies the chain.
	public static String stringDecrypt(String input, int key) {
	    try {
	        int NAME = input.length() / 2;
	        char[] charArray = input.toCharArray();
	        byte[] encryData = new byte[NAME];
	        for (int i = 0; i < NAME; i++) {
	            encryData[i]
	                = (byte) ((("".indexOf(charArray[i * 2])) << 4) | "".indexOf(charArray[i * 2 + 1]));
	        }
	        byte data[] = encryData;
	        byte xorKey = (byte) (key ^ 0x3a);
	        data[0] = (byte) (data[0] ^ 23);
	        byte lastChar = data[0];
	        for (int i=1; i<data.length; i++) {
	            data[i] = (byte) (lastChar ^ data[i] ^ xorKey);
	            lastChar = data[i];
	        }
	        String str = new String(data, "");
	        return str;
		} catch (Exception e) {
		    e.printStackTrace();
		}
		return "";
	}
}

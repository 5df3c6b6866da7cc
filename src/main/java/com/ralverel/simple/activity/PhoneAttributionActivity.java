/*
 * Looks up details for a phone number typed into a text field, shows them in a result view and
 * lets the user copy them. initActivity sets up the bars and toolbar and wires three buttons to
 * clearInput, queryAttribution and copyResult. queryAttribution sends a GET request with the
 * number appended to a fixed prefix, and its callback dismisses the loading dialog and then fills
 * the result or shows the error. Display strings come from stringDecrypt, which turns hex text
 * back into bytes with a chained XOR.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.LayoutChangeAnimator;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.movie.activity.ClickRouter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPhoneAttributionBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

import http.HttpRequest2;

public class PhoneAttributionActivity extends BaseActivity<ActivityPhoneAttributionBinding> {

	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar mImmersionBar = ImmersionBar.with(this);
		mImmersionBar.transparentStatusBar();
		mImmersionBar.titleBar(binding.toolbar);
		mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		mImmersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("",
				103));
		binding.ctl.setSubtitle(stringDecrypt("", 103));
		binding.toolbar.setNavigationOnClickListener(new ClickRouter(6, this));
		Utils.applyInsetListener(binding.linear, 10);
		binding.button1.setOnClickListener(v -> clearInput(v));
		binding.button2.setOnClickListener(v -> queryAttribution(v));
		binding.copy.setOnClickListener(v -> copyResult(v));
	}

	private void clearInput(View v) {
		// Animates the next layout change, so the result area collapses smoothly when both fields
		// are cleared.
		LayoutChangeAnimator.animateNextChange(binding.getRoot());
		binding.textInputEditText.setText("");
		binding.textview.setText("");
	}

	private void queryAttribution(View v) {
		// With empty input only a toast is shown and no request is sent.
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 103), Toast.LENGTH_SHORT).show();
		} else {
			// Both callbacks dismiss Utils.loadingDialog first, so neither outcome leaves the
			// dialog open.
			HttpRequest2 mHttp = androidx.constraintlayout.core.RequestHelpers.newLoadingRequest(context);
			mHttp.body = stringDecrypt("", 103)
					+ binding.textInputEditText.getText();
			mHttp.get().execute(new BodyReader(2) {

				@Override
				@SuppressLint("")
				public final void onSuccess(int responseCode, Object response) {
					String body = (String) response;
					Utils.loadingDialog.dismiss();
					try {
						HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body,
								new TypeToken<HashMap<String, Object>>() {
								}.getType());
						// The nested value is written back to JSON and parsed again to get a plain
						// HashMap. If the key is missing, data is null, and the data.get calls
						// below throw a NullPointerException that the catch shows as a message
						// dialog.
						HashMap<String, Object> data = GsonFactory.getSingletonGson().fromJson(
								GsonFactory.getSingletonGson().toJson(map.get(decodeString(""))),
								new TypeToken<HashMap<String, Object>>() {
								}.getType());
						// Animates the resize of the result text as the new content is set.
						TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
						// Joins five label and value pairs. A field absent from data is printed as
						// "null" by string concatenation.
						binding.textview.setText(decodeString("")
								+ data.get(decodeString(""))
								+ decodeString("")
								+ data.get(decodeString(""))
								+ decodeString("")
								+ data.get(decodeString(""))
								+ decodeString("")
								+ data.get(decodeString(""))
								+ decodeString("")
								+ data.get(decodeString("")));
					} catch (JsonSyntaxException | NullPointerException e) {
						Utils.showMessageDialog(context, "", e.toString());
					}
				}

				// Decodes a hex string with a chained XOR using a fixed key
				public static String decodeString(String encoded) {
					try {
						// Each output byte takes two characters, so a trailing odd character is
						// ignored.
						int j = encoded.length() / 2;
						char[] p = encoded.toCharArray();
						byte[] s = new byte[j];
						String b = "";
						for (int i = 0; i < j; i++) {
							// Each character's position in the alphabet b gives one nibble. For
							// example, positions 4 and 15 give 4 << 4 | 15 = 79.
							int x = b.indexOf(p[i * 2]) << 4 | b.indexOf(p[i * 2 + 1]);
							s[i] = (byte) (x & 0xFF);
						}
						byte key = (byte) 71;
						// Only the first byte is XORed with the constant alone.
						s[0] ^= 0x13;
						for (int i = 1; i < j; i++) {
							// s[i - 1] has already been decoded, so every byte depends on all the
							// bytes before it.
							s[i] = (byte) (s[i] ^ s[i - 1] ^ key);
						}
						return (new String(s, ""));
					} catch (Exception e) {
						// Any failure returns the empty string instead of throwing to the caller.
						e.printStackTrace();
						return "";
					}
				}

				@Override
				public final void onError(Exception e) {
					Utils.loadingDialog.dismiss();
					// Shows the exception text, so a network failure is visible to the user.
					Utils.showMessageDialog(context, "", e.toString());
				}
			});
		}
	}

	private void goBack(View v) {
		onBackPressed();
	}

	private void copyResult(View v) {
		// "clipboard" is the value of Context.CLIPBOARD_SERVICE.
		ClipboardManager clip = (ClipboardManager) context.getSystemService("clipboard");
		clip.setPrimaryClip(
				ClipData.newPlainText(stringDecrypt("", 103), binding.textview.getText().toString()));
		Toast.makeText(context, stringDecrypt("", 103), Toast.LENGTH_SHORT).show();
	}

	/**
	 *
	 * @param toBeDecoded 待解密的字符串
	 * @param decodeKey 解密密钥
	 * @return 解密后的字符串
	 */
	public static String stringDecrypt(String toBeDecoded, int decodeKey){
		try {
			int j = toBeDecoded.length() / 2;
			char[] p = toBeDecoded.toCharArray();
			byte[] s = new byte[j];
			String b = "";
			for (int i = 0; i < j; i++) {
				int x = b.indexOf(p[i * 2]) << 4 | b.indexOf(p[i * 2 + 1]);
				s[i] = (byte) (x & 0xFF);
			}
			// With decodeKey 103, the key is 103 ^ 32 = 71, the same key decodeString uses. The
			// first-byte constants differ: 12 here, 0x13 there.
			byte key = (byte) (decodeKey ^ 32);
			s[0] ^= 12;
			for (int i = 1; i < j; i++) {
				s[i] = (byte) (s[i] ^ s[i - 1] ^ key);
			}
			return (new String(s, ""));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Static forwarder that lets code holding only the activity reference invoke the private click
	 * handler.
	 */
	public static void queryAttribution$$Proxy(PhoneAttributionActivity obj, View p1) {
		obj.queryAttribution(p1);
	}

	public static void clearInput$$Proxy(PhoneAttributionActivity obj, View p1) {
		obj.clearInput(p1);
	}

	/**
	 * Static forwarder to goBack, which delegates to onBackPressed.
	 */
	public static void goBack$$Proxy(PhoneAttributionActivity obj, View p1) {
		obj.goBack(p1);
	}

	public static void copyResult$$Proxy(PhoneAttributionActivity obj, View p1) {
		obj.copyResult(p1);
	}
}

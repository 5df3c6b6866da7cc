/*
 * Handles the response to the first search request. It dismisses the shared loading dialog, pulls
 * the result list out of the parsed body and stores it in the activity with setListmap. It then
 * binds a new HlxAppAdapter to that list with an animated transition. Tapping a row opens a dialog
 * built from the row's fields and its nested detail map. The dialog's buttons are handed to
 * AppSearchDialogShowListener when it shows.
 */
package com.ralverel.simple.activity;

import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.HlxAppAdapter;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

final class SearchResultReader extends AppSearchActivity$1 {
	
	/**
	 * Gives access to the activity's binding and context and to its result list through the static
	 * accessors.
	 */
	final AppSearchActivity activity;

	public SearchResultReader(AppSearchActivity appSearchActivity) {
		super(appSearchActivity);
		this.activity = appSearchActivity;
	}

	@Override
	public void onSuccess(int code, java.lang.Object body) {
		// Dismissed before parsing, so the dialog closes even when the body is malformed.
		Utils.loadingDialog.dismiss();
		try {
			HashMap<String,Object> map = GsonFactory.getSingletonGson().fromJson((String) body, new SearchMapTypeToken().getType());
			// The new list replaces any earlier results, including pages that load-more appended.
			AppSearchActivity.setListmap(activity, GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decrypt(""))), new SearchListTypeToken().getType()));
			TransitionManager.beginDelayedTransition(activity.binding.rv, new AutoTransition());
			// The adapter wraps the list the activity now holds, so load-more's later appends show
			// up through range notifications alone.
			var adapter = new HlxAppAdapter(AppSearchActivity.getListmap(activity));
			adapter.setOnItemClickListener((v, position, item) -> showDetailDialog((HashMap<String, Object>) item));
			activity.binding.rv.setAdapter(adapter);
		} catch (JsonSyntaxException | NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Exception e) {
		// On failure only the dialog closes, and the previous results stay on screen.
		Utils.loadingDialog.dismiss();
	}

	private void showDetailDialog(HashMap<String, Object> item) {
		// The row's nested object goes through the same JSON round trip to become a string-keyed
		// map.
		HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(
			GsonFactory.getSingletonGson().toJson(item.get(decrypt(""))), new DetailMapTypeToken().getType());
		var dialog = new MaterialAlertDialogBuilder(activity.context)
			.setNeutralButton("复制", null)
			.setPositiveButton("下载", null)
			.create();
		dialog.setTitle(String.valueOf(item.get(decrypt(""))));
		// The row's field is rendered from HTML into styled text in compact mode.
		dialog.setMessage(decrypt("") + map.get(decrypt("")) + decrypt("") + HtmlCompat.fromHtml(String.valueOf(item.get(decrypt(""))), HtmlCompat.FROM_HTML_MODE_COMPACT));
		dialog.setOnShowListener(new AppSearchDialogShowListener(this, dialog, map, item));
		dialog.show();
	}

	// Decodes a hex-encoded string whose bytes are XOR-chained with a fixed salt
	public static String decrypt(final String screw) {
		try {
			char[] chars = screw.toCharArray();
			var bytes = new byte[chars.length / 2];
			for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (("".indexOf(chars[i * 2]) << 4) | "".indexOf(chars[i * 2 + 1]));
			final byte salt1 = 114;
			bytes[0] = (byte) (bytes[0] ^ 0x51);
			// As in the activity's decoders, each byte depends on the already-decoded byte before
			// it, so the loop must run in ascending order.
			for (int j = 1; j < bytes.length; j++) bytes[j] = (byte) (bytes[j-1] ^ bytes[j] ^ salt1);
			String str = new String(bytes, "");
			return str;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

}

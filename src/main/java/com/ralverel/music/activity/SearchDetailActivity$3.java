/*
 * Handles the reply to a first-page search request. It closes the pull-to-refresh, parses the body
 * and installs a new MusicAdapter over the resulting song list. A click on a song rebuilds
 * MusicActivity.playList from the whole list, stores it with the clicked position in MusicState
 * and starts playback through the shared media controller. The more button opens a bottom sheet
 * for that song.
 */
package com.ralverel.music.activity;

import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralverel.music.adapter.MusicAdapter;
import com.ralverel.music.notification.MusicNotificationManager;
import com.ralverel.music.notification.MusicState;
import com.ralverel.simple.utils.ResultCallback;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public final class SearchDetailActivity$3 extends ResultCallback {
	public final SearchDetailActivity activity;

	@Override
	public final void onSuccess(Object result) {
		String string = (String) result;
		SearchDetailActivity searchActivity = this.activity;
		// The refresh indicator is closed as successful before parsing, so it reports success even
		// when the body cannot be used.
		searchActivity.binding.srl.finishRefresh(true);

		try {
			HashMap map = (HashMap) (new Gson()).fromJson(string, (new SearchDetailActivity$1$1()).getType());
			// The nested value is written back to JSON and parsed again with the list token, which
			// turns Gson's untyped result into typed song maps. It replaces listmap with a new
			// object, which is why a new adapter is built here rather than an existing one being
			// notified.
			SearchDetailActivity.setListmap(searchActivity, (new Gson()).fromJson((new Gson()).toJson(map.get(decrypt(""))), (new SearchDetailActivity$1$2()).getType()));
			TransitionManager.beginDelayedTransition(searchActivity.binding.rv, new AutoTransition());
			SearchDetailActivity.setMusicAdapter(searchActivity, new MusicAdapter(SearchDetailActivity.getListmap(searchActivity)));
			SearchDetailActivity.getMusicAdapter(searchActivity).setOnItemClickListener((clickedView, position, clicked) -> {
				MusicActivity.playList.clear();
				MusicActivity.playList = new ArrayList<>();
				// The queue is rebuilt on every click from all loaded songs in list order, so the
				// clicked position is also that song's queue index.
				for (HashMap<String, Object> item : SearchDetailActivity.getListmap(searchActivity)) {
					MediaMetadataCompat mediaItem = new MediaMetadataCompat.Builder()
							.putString(decrypt(""), String.valueOf(item.get(decrypt(""))))
							.putString(decrypt(""), String.valueOf(item.get(decrypt(""))))
							.putString(decrypt(""), String.valueOf(item.get(decrypt(""))).replace(decrypt(""), ""))
							.build();
					// Flag 2 marks each entry as playable.
					MediaBrowserCompat.MediaItem mediaItem1 = new MediaBrowserCompat.MediaItem(mediaItem.getDescription(), 2);
					MusicActivity.playList.add(mediaItem1);
				}

				MusicState.getInstance().playlist = MusicActivity.playList;
				MusicState.getInstance().index = position;
				MusicNotificationManager.getInstance().mediaController.getTransportControls().play();
			});
			SearchDetailActivity.getMusicAdapter(searchActivity).setOnMoreClickListener(song -> {
				new ModalBottomSheet().setItemData(song).show(searchActivity.getSupportFragmentManager(), "music");
			});
			searchActivity.binding.rv.setAdapter(SearchDetailActivity.getMusicAdapter(searchActivity));
		} catch (JsonSyntaxException | NullPointerException e) {
			e.printStackTrace();
		}

	}

	public SearchDetailActivity$3(SearchDetailActivity activity) {
		super(2);
		this.activity = activity;
	}

	// Decodes a hex-encoded, XOR-chained string.
	public static String decrypt(String s) {
		try {
			// Each pair of input characters yields one byte: the first character's lookup position
			// gives the high four bits and the second gives the low four.
			int length = s.length() / 2;
			char[] chars = s.toCharArray();
			byte[] bytes = new byte[length];
			for (int i = 0; i < length; i++) {
				int index = i * 2;
				int high = "".indexOf(chars[index]) << 4;
				bytes[i] = (byte) ("".indexOf(chars[index + 1]) | high);
			}
			// The first byte is XORed with 7, and each later byte with the previous decoded byte
			// and 54. For bytes 0x10 and 0x20 this gives 0x17, then 0x17^0x20^0x36 = 0x01.
			byte mask = (byte) 54;
			byte current = (byte) (bytes[0] ^ 7);
			bytes[0] = current;
			for (int i = 1; i < length; i++) {
				current = (byte) (current ^ bytes[i] ^ mask);
				bytes[i] = current;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public final void onFailure(Exception exception) {
		// A failure only marks the refresh as failed, and the current list stays on screen.
		this.activity.binding.srl.finishRefresh(false);
	}
}

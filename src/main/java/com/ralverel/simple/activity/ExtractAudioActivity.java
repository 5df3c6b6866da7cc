/*
 * Lets the user pick a video with the system content picker, shows its resolved file path in a
 * card, and on request copies the video's audio track into an .m4a file, named with a timestamp,
 * in a folder under external storage. The picker result goes from the GetContent launcher to
 * showPath, which fills binding.path. onExtractClick then reads that text, makes sure the folder
 * exists and starts a worker thread running scanSavedFile. After a successful copy, the media
 * scanner indexes the file, and its callback onAudioSaved broadcasts the scanned Uri, closes the
 * loading dialog and posts a snackbar.
 */
package com.ralverel.simple.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.LayoutChangeAnimator;

import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityExtractAudioBinding;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.utils.FileUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExtractAudioActivity extends BaseActivity<ActivityExtractAudioBinding> {

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// uiMode 33 is night mode with the normal UI type
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// Dark icons are used whenever uiMode is not exactly 33, so any other combination of mode
		// bits counts as a light background.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
	binding.ctl.setTitle(stringDecrypt("", 45)); binding.ctl.setSubtitle(stringDecrypt("", 45));
	binding.toolbar.setNavigationOnClickListener(v -> onNavigateBack(v));
		Utils.applyInsetListener(binding.linear, 10);


		// Registered inside initActivity because result launchers must be registered before the
		// activity starts; the callback receives null when the picker is cancelled.
		ActivityResultLauncher<String> loadLauncher = registerForActivityResult(
			new ActivityResultContracts.GetContent(),result->showPath(result));


		binding.button1.setOnClickListener(v -> onPickClick(loadLauncher,v));

		binding.button2.setOnClickListener(v -> onExtractClick(v));
	}

	private void showPath(Uri uri) {
		// On cancel nothing changes, so a previously picked path stays in place.
		if (uri != null) {
			LayoutChangeAnimator.animateNextChange(binding.getRoot());
			binding.card.setVisibility(View.VISIBLE);
			binding.path.setText(FileUtils.getPathFromUri(context, uri));
		}
	}

	private void onNavigateBack(View v) {
		onBackPressed();
	}

	private void onExtractClick(View v) {
		// The path text is the only record of a pick, so empty means nothing was chosen yet; no
		// dialog is opened in that case.
		if (TextUtils.isEmpty(binding.path.getText())){
			Toast.makeText(context, stringDecrypt("", 45),Toast.LENGTH_SHORT).show();
		} else {
			Utils.showLoadingDialog(context);
			// Fourteen digits from year down to second form the file name stem.
			String name = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
			// The folder is created before the worker thread writes into it.
			if (!FileUtils.fileExists(FileUtils.getExternalStoragePath() + "/" + getString(2131886135) + "/")) {
			FileUtils.ensureDirectory(FileUtils.getExternalStoragePath() + "/" + getString(2131886135) + "/");
			}
			String fileName = stringDecrypt("", 45) + name +  ".m4a";
			// The copy runs off the UI thread; the loading dialog opened above is closed either in
			// onAudioSaved or in the failure branch of scanSavedFile.
			new Thread(() -> scanSavedFile(fileName)).start();
		}
	}

	private static void onPickClick(ActivityResultLauncher<String> loadLauncher, View v) {
		// The MIME filter limits the picker to video content.
		loadLauncher.launch("video/*");
	}

	private void showMessage(String _s) {
		Snackbar snackBar = Snackbar.make(binding.getRoot(), stringDecrypt("", 45) + getString(2131886135) + stringDecrypt("", 45) + _s, Snackbar.LENGTH_LONG);
		// The empty listener still gives the snackbar an action button, which only dismisses it.
		snackBar.setAction(stringDecrypt("", 45), v -> {});
		snackBar.show();
	}

	/**
	 * Reached from the media scanner callback, which need not be on the UI thread, so the snackbar
	 * is posted through runOnUiThread.
	 */
	private void onAudioSaved(String name, String _path, Uri uri) {
		Intent it = new Intent(stringDecrypt("", 45));
		it.setData(uri);
		context.sendBroadcast(it);
		Utils.loadingDialog.dismiss();
		runOnUiThread(() -> showMessage(name));
	}

	/**
	 * Runs on the worker thread. Only a true result from extractTrack leads to scanning and an
	 * early return; a false result or an IOException falls through to the failure toast.
	 */
	private void scanSavedFile(String name) {
		try {
			if (com.ralverel.simple.utils.TrackCopier.extractTrack(binding.path.getText().toString(), FileUtils.getExternalStoragePath() + "/" + getString(2131886135) + "/" + name)) {
				MediaScannerConnection.scanFile(context, new String[]{FileUtils.getExternalStoragePath() + "/" + getString(2131886135) + "/" + name}, null, (path, uri) -> onAudioSaved(name, path, uri));
				return;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Dismissing the dialog and showing the toast are posted to the UI thread.
		runOnUiThread(() -> {
			Utils.loadingDialog.dismiss();
			Toast.makeText(context, "提取失败", Toast.LENGTH_SHORT).show();
		});
	}
	
	
	// Decodes a hex string whose bytes are XOR-chained with a key derived from _init
	public static String stringDecrypt(String _data, int _init) {
		try {
			byte[] _byte = new byte[_data.length()/2];
			for (int i = 0; i < _byte.length; i++)
			_byte[i] = (byte) (("").indexOf(_data.toCharArray()[i * 2]) << 4 | ("").indexOf(_data.toCharArray()[i * 2 + 1]));
			// For example, _init 45 gives key 45 ^ 105 = 68.
			byte _key = (byte) (_init ^ 105);
			_byte[0] = (byte) (_byte[0] ^ (byte) 105);
			for (int i = 1; i < _byte.length; i++)
			_byte[i] = (byte) (_byte[i] ^ _key ^ _byte[i - 1]);
			return new String(_byte, "");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// Any exception is printed and an empty string returned instead.
		return "";
	}

	/**
	 * These static methods forward to the private instance methods, taking the target activity
	 * explicitly.
	 */
	public static void onNavigateBack(ExtractAudioActivity activity, View v) {
		activity.onNavigateBack(v);
	}

	public static void onExtractClick(ExtractAudioActivity activity, View v) {
		activity.onExtractClick(v);
	}

	public static void onAudioSaved(ExtractAudioActivity activity, String name, String path, Uri uri) {
		activity.onAudioSaved(name, path, uri);
	}

	public static void showPath(ExtractAudioActivity activity, Uri uri) {
		activity.showPath(uri);
	}
}

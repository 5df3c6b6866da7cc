/*
 * Walks external storage depth-first on a worker thread, deleting each directory that lists no
 * entries and logging every deleted path in a RecyclerView. startClean disables the button, clears
 * the shared list and starts runClean. clean recurses into subdirectories that are readable and
 * writable, skipping Android/data and Android/obb, and shows the current directory in the now text
 * view. Log entries reach the adapter only through runOnUiThread. After the walk, runClean shows a
 * summary built from the adapter's item count and re-enables the button.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.adapter.MovieButtonAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityFolderCleanBinding;
import com.ralverel.simple.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class FolderCleanActivity extends BaseActivity<ActivityFolderCleanBinding> {

	private MovieButtonAdapter mAdapter;

	/**
	 * The adapter is built on this list, and startClean clears it before each run.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

	@Override
	public void initActivity(Bundle savedInstanceState) {
		// uiMode 33 is night mode with the normal UI type
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 116)); binding.ctl.setSubtitle(stringDecrypt("", 116));
		binding.toolbar.setNavigationOnClickListener(v -> onNavigateBack(v));
		Utils.applyInsetListener(binding.linear, 10);

		LinearLayoutManager manager = new LinearLayoutManager(this);
		manager.setStackFromEnd(true);
		manager.setReverseLayout(true);

		binding.recyclerView.setLayoutManager(manager);
		mAdapter = new MovieButtonAdapter(listmap);
		binding.recyclerView.setAdapter(mAdapter);

		binding.button1.setOnClickListener(v -> startClean(v));
	}

	private void onNavigateBack(View v) {
		onBackPressed();
	}

	private void startClean(View v) {
		// The button stays disabled until runClean finishes, so this button cannot start a second
		// walk while one is running.
		binding.button1.setEnabled(false);
		listmap.clear();
		mAdapter.setData(listmap);
		new Thread(() -> runClean()).start();
	}

	private void runClean() {
		// clean runs entirely on this worker thread; each UI update it makes is posted through
		// runOnUiThread.
		clean(Environment.getExternalStorageDirectory().toString());
		logNow(stringDecrypt("", 116) + mAdapter.getData().size() + stringDecrypt("", 116));
		log(stringDecrypt("", 116));
		runOnUiThread(() -> enableCleanButton());
	}

	public void clean(String path) {
		// The isFinishing check stops the recursion once the activity is closing. A null path and
		// the two app-private folders are skipped without being listed.
		if (isFinishing()) { return;
		} else if (path == null || path.endsWith("/Android/data") || path.endsWith("/Android/obb")) {
		} else {
			logNow(stringDecrypt("", 116) + path);
			// listFiles returns null for an unreadable path or a non-directory, and then nothing
			// is done.
			File[] listfiles = new File(path).listFiles();
			if (listfiles == null) {
			} else if (listfiles.length == 0) {
				// A directory with zero entries is deleted, and its path is logged after the
				// delete attempt.
				try {
					new File(path).delete();
				} catch (Exception e) {
					e.printStackTrace();
				}
				log(stringDecrypt("", 116) + path);
			} else {
				for (File file : listfiles)  {
					// Plain files are never deleted. Only directories that can be both read and
					// written are recursed into.
					if ((!file.isDirectory()) || (!file.canRead()) || (!file.canWrite())) {
					} else {
						String filePath = file.getAbsolutePath();
						clean(filePath);
					}
				}
			}
		}
	}

	private void setNowText(String _s) {
		binding.now.setText(_s);
		binding.now.refreshDrawableState();
	}

	private void logNow(String s) {
		// Safe to call from the worker thread because the text update is posted to the UI thread.
		runOnUiThread(() -> setNowText(s));
	}

	@SuppressLint("NotifyDataSetChanged")
	private void log(String _s) {
		runOnUiThread(() -> appendLog(_s));
	}

	private void enableCleanButton() {
		binding.button1.setEnabled(true);
	}

	/**
	 * Runs on the UI thread; each log entry is a map holding the text under "name", and the whole
	 * list is refreshed.
	 */
	private void appendLog(String _s) {
		HashMap<String, Object> _item = new HashMap<>();
		_item.put("name", _s);
		mAdapter.addData(_item);
		mAdapter.notifyDataSetChanged();
	}
	
	
	// Decodes a hex string whose bytes are XOR-chained with a key derived from _init
	public static String stringDecrypt(String _data, int _init) {
		try {
			byte[] _byte = new byte[_data.length()/2];
			for (int i = 0; i < _byte.length; i++)
			_byte[i] = (byte) (("").indexOf(_data.toCharArray()[i * 2]) << 4 | ("").indexOf(_data.toCharArray()[i * 2 + 1]));
			// Unlike the ExtractAudioActivity copy, the key uses 41 and the first byte uses 118;
			// for example, _init 116 gives key 116 ^ 41 = 93.
			byte _key = (byte) (_init ^ 41);
			_byte[0] = (byte) (_byte[0] ^ (byte) 118);
			for (int i = 1; i < _byte.length; i++)
			_byte[i] = (byte) (_byte[i] ^ _key ^ _byte[i - 1]);
			return new String(_byte, "");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return "";
	}
}

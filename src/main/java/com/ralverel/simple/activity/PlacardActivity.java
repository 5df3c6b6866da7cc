/*
 * Turns typed text into an image by loading, through Glide, an address built from a decoded prefix
 * plus that text, shows the image, and saves it to storage when button2 is pressed. Each button
 * checks its own precondition first, non-empty text for generating and a displayed drawable for
 * saving, and only then shows the shared loading dialog. Saving runs off the main thread, then the
 * media scanner callback broadcasts the new file's URI, dismisses the dialog and posts the result
 * toast to the UI thread.
 */
package com.ralverel.simple.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPlacardBinding;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import viewtarget.BitmapViewTarget;

public class PlacardActivity extends BaseActivity<ActivityPlacardBinding> {

	@Override
	public void initActivity(Bundle _savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// uiMode 33 is night mode with the normal UI type
		immersionBar.statusBarDarkFont((getResources().getConfiguration().uiMode != 33));
		immersionBar.navigationBarDarkIcon((getResources().getConfiguration().uiMode != 33));
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 87));
		binding.ctl.setSubtitle(stringDecrypt("", 87));
		binding.toolbar.setNavigationOnClickListener(view -> PlacardActivity.onNavigationClick(PlacardActivity.this, view));
		Utils.decorateLayout(binding.linear, 10);
		binding.button1.setOnClickListener(view -> PlacardActivity.onGenerateClick(PlacardActivity.this, view));
		binding.button2.setOnClickListener(view -> PlacardActivity.onShareClick(PlacardActivity.this, view));
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				// Each edit clears any error shown on the input layout.
				binding.textInputLayout.setErrorEnabled(false);
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	private void navigateBack(View view) {
		onBackPressed();
	}

	private void handleGenerateClick(View view) {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			Toast.makeText(context, stringDecrypt("", 87), Toast.LENGTH_SHORT).show();
		} else {
			Utils.showLoadingDialog(context);
			// Glide loads the image asynchronously; the dialog stays up until one of the target
			// callbacks below dismisses it.
			RequestBuilder<Bitmap> builder = Glide.with(this.context).asBitmap().load(stringDecrypt("", 87) + binding.textInputEditText.getText());
			builder.into(new BitmapViewTarget(binding.img) {
				@Override
				public void setResource(android.graphics.Bitmap _resource) {
					if (_resource != null) {
						Utils.loadingDialog.dismiss();
						binding.img.setImageBitmap(_resource);
					}
				}

				@Override
				public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
					// On failure the dialog is dismissed and the previously shown image, if any,
					// stays in place.
					super.onLoadFailed(errorDrawable);
					Utils.loadingDialog.dismiss();
				}
			});
		}
	}

	/**
	 * Static bridges that forward listener and callback calls to the private instance methods
	 * without extra logic.
	 */
	public static void onGenerateClick(PlacardActivity activity, View view) { activity.handleGenerateClick(view); }
	public static void onNavigationClick(PlacardActivity activity, View view) { activity.navigateBack(view); }
	public static void onShareClick(PlacardActivity activity, View view) { activity.handleShareClick(view); }
	public static void saveImage(PlacardActivity activity) { activity.doSaveImage(); }

	private void doSaveImage() {
		// Writes the displayed bitmap into a folder named by a string resource, with a decoded
		// prefix plus a yyyyMMdd_HHmmss timestamp and .png as the file name.
		String path = Utils.saveBitmap(((android.graphics.drawable.BitmapDrawable)binding.img.getDrawable()).getBitmap(), "/".concat(getString(2131886135)).concat("/"), stringDecrypt("", 87).concat(new java.text.SimpleDateFormat("yyyyMMdd_HHmmss").format(new java.util.Date())).concat(".png"));
		if (path != null) {
			MediaScannerConnection.scanFile(context, new String[]{path}, null, (scannedPath, uri) -> PlacardActivity.onImageScanned(PlacardActivity.this, path, scannedPath, uri));
		} else {
			// A null path means the write failed; the dialog is dismissed and nothing else is
			// shown.
			Utils.loadingDialog.dismiss();
		}
	}

	private void showSavedMessage(String path) {
		// Drops the external storage root from the path so the toast shows only the part below it.
		String displayPath = Utils.replaceString(path, FileUtils.getExternalStoragePath(), "");
		Toast.makeText(PlacardActivity.this.context, stringDecrypt("", 87) + displayPath, 0).show();
	}

	private void handleShareClick(View view) {
		// Saving reads the ImageView's drawable, so nothing is saved until an image has been
		// generated.
		if (binding.img.getDrawable() == null) {
			Toast.makeText(context, "请先生成图片", Toast.LENGTH_SHORT).show();
			return;
		}
		Utils.showLoadingDialog(context);
		new Thread(new java.lang.Runnable() {

			public void run() {
				PlacardActivity.saveImage(PlacardActivity.this);
			}
		}).start();
	}

	private void onScanCompleted(String savedPath, String scannedPath, Uri uri) {
		// Broadcasts the scanned file's URI, dismisses the dialog and posts the toast to the UI
		// thread so it is shown from the main thread.
		Intent mediaScanIntent = new Intent(stringDecrypt("", 87));
		mediaScanIntent.setData(uri);
		context.sendBroadcast(mediaScanIntent);
		Utils.loadingDialog.dismiss();
		runOnUiThread(() -> PlacardActivity.showSavePath(PlacardActivity.this, savedPath));
	}

	// Decodes a hex-encoded string whose bytes are XOR-chained with the given key
	public static String stringDecrypt(String stringencrypted, int stringkey) {
		try {
			// Same pair-of-characters-to-byte decoding as in PictureWaterActivity, but with
			// different constants: the first byte is XORed with 2, and the caller's key 87 (0x57)
			// ^ 0x0C gives a working key of 0x5B for the chained XOR over the later bytes.
			int strlen = stringencrypted.length() / 2;
			char[] stringChars = stringencrypted.toCharArray();
			final String hexDigits = "";
			byte[] encryptedData = new byte[strlen];
			for (int idx = 0; idx < strlen; ++idx) {
				int hi = hexDigits.indexOf(stringChars[idx * 2]) << 4;
				int lo = hexDigits.indexOf(stringChars[idx * 2 + 1]);
				encryptedData[idx] = (byte)(hi | lo);
			}
			byte strkey = (byte) stringkey;
			byte strkeyold = 2;
			strkey = (byte)(strkey ^ 0xc);
			byte decryptData = encryptedData[0];
			byte samemsg = decryptData;
			samemsg = (byte)(samemsg ^ strkeyold);
			encryptedData[0] = samemsg;
			for (int idx = 1; idx < strlen; ++idx) {
				samemsg = (byte)((samemsg ^ encryptedData[idx] ^ strkey));
				encryptedData[idx] = samemsg;
			}
			return new String(encryptedData, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static void onImageScanned(PlacardActivity activity, String savedPath, String scannedPath, Uri uri) { activity.onScanCompleted(savedPath, scannedPath, uri); }
	public static void lambda$createPlacard$12$PlacardActivity(PlacardActivity activity, String savedPath, String scannedPath, Uri uri) { activity.onScanCompleted(savedPath, scannedPath, uri); }
	public static void showSavePath(PlacardActivity activity, String path) { activity.showSavedMessage(path); }

}

/*
 * Lets the user pick an image, type watermark text and tune its size, shadow radius, alpha and
 * color, re-rendering the watermarked preview after each change and saving that preview to storage
 * on request. initActivity wires every control to a handler, and the text watcher, toggle group,
 * three sliders, color dialog and image picker all lead to setWater, which builds a fresh
 * WatermarkText from the current control values and shows the rendered bitmap. The bitmap field
 * holds the picked image and is read by both setWater and the save check. Saving runs on a
 * background thread and hands its result back to the UI thread through the media scanner callback.
 */
package com.ralverel.simple.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPictureWaterBinding;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import java.util.ArrayList;

import watermark.WatermarkText;

import renderer.DataListener;

public class PictureWaterActivity extends BaseActivity<ActivityPictureWaterBinding> {

	/**
	 * Sets up the bars and toolbar, then attaches listeners and finally sets the initial toggle
	 * and slider values; that order decides which of the initial values trigger a re-render.
	 */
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
		binding.ctl.setTitle(stringDecrypt("", 42 ^ 16));
		binding.ctl.setSubtitle(stringDecrypt("", 58));
		binding.toolbar.setNavigationOnClickListener(view -> PictureWaterActivity.onNavigationClick(PictureWaterActivity.this, view));
		Utils.decorateLayout(binding.linear, 10);
		// The launcher is registered here, during setup, because activity result launchers must be
		// registered before the activity is started; the button click only launches it.
		ActivityResultLauncher<String> imagePickerLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), result -> PictureWaterActivity.onImagePicked(PictureWaterActivity.this, result));
		binding.button1.setOnClickListener(view -> PictureWaterActivity.launchImagePicker(imagePickerLauncher, view));
		binding.button2.setOnClickListener(view -> PictureWaterActivity.onSaveClick(PictureWaterActivity.this, view));
		binding.selectColor.setOnClickListener(view -> PictureWaterActivity.onSelectColorClick(PictureWaterActivity.this, view));
		binding.toggle.addOnButtonCheckedListener((com.google.android.material.button.MaterialButtonToggleGroup group, int checkedId, boolean isChecked) -> PictureWaterActivity.onToggleChanged(PictureWaterActivity.this, group, checkedId, isChecked));
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				PictureWaterActivity.updateWatermark(PictureWaterActivity.this);
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// The error is cleared before each edit is applied, so setWater, called from
				// onTextChanged right after, shows the error again only when the new text is
				// empty.
				binding.textInputLayout.setErrorEnabled(false);
			}
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// Single, required selection keeps exactly one toggle button checked after the first
		// check, so setWater's id comparisons see one button rather than none.
		binding.toggle.setSingleSelection(true);
		binding.toggle.setSelectionRequired(true);
		// The toggle listener is already attached, so this check calls setWater once; the text is
		// still empty at that point, so that call shows the input error and exits.
		binding.toggle.check(2131230841);
		// Slider ranges: text size 1 to 100 starting at 20, shadow radius 0 to 25 starting at 0,
		// and alpha 0 to 255 starting at 255, which is fully opaque.
		binding.seekbar1.setValueFrom(1);
		binding.seekbar1.setValueTo(100);
		binding.seekbar1.setValue(20);
		binding.seekbar2.setValueFrom(0);
		binding.seekbar2.setValueTo(25);
		binding.seekbar2.setValue(0);
		binding.seekbar3.setValueFrom(0);
		binding.seekbar3.setValueTo(255);
		binding.seekbar3.setValue(255);
		binding.seekbar1.setLabelFormatter(value -> PictureWaterActivity.formatSeekbarLabelA(value));
		binding.seekbar2.setLabelFormatter(value -> PictureWaterActivity.formatSeekbarLabelB(value));
		binding.seekbar3.setLabelFormatter(value -> PictureWaterActivity.formatSeekbarLabelC(value));
		// Change listeners are added only after the initial values are set, so the setValue calls
		// above do not trigger setWater.
		binding.seekbar1.addOnChangeListener((slider, value, fromUser) -> PictureWaterActivity.this.onSliderChangedA(slider, value, fromUser));
		binding.seekbar2.addOnChangeListener((slider, value, fromUser) -> PictureWaterActivity.this.onSliderChangedB(slider, value, fromUser));
		binding.seekbar3.addOnChangeListener((slider, value, fromUser) -> PictureWaterActivity.this.onSliderChangedC(slider, value, fromUser));
	}

	/**
	 * Stays null until an image decodes; handleSaveClick refuses to save while it is null.
	 */
	private Bitmap bitmap = null;
	/**
	 * Kept between calls; if the checked button matches none of the three ids in setWater, the
	 * previous content is reused.
	 */
	private String watermarkContent = "";
	private WatermarkText watermarkText;
	/**
	 * -1 as an ARGB int is 0xFFFFFFFF, so the watermark starts opaque white.
	 */
	private int selectedColor = -1;

	private void navigateBack(View view) {
		onBackPressed();
	}

	private static String labelForA(final float value) {
		int intValue = (int)value;
		return String.valueOf(intValue);
	}

	private static String labelForB(final float value) {
		int intValue = (int)value;
		return String.valueOf(intValue);
	}

	private void onSliderChangedA(Slider slider, float value, boolean fromUser) {
		setWater();
	}

	private void onSliderChangedB(Slider slider, float value, boolean fromUser) {
		setWater();

	}

	private void onSliderChangedC(Slider slider, float value, boolean fromUser) {
		setWater();
	}

	private static void launchPicker(ActivityResultLauncher<String> launcher, View view) {
		launcher.launch(stringDecrypt("", 58));
	}

	/**
	 * The picker returns null when the user cancels, which leaves everything unchanged.
	 */
	private void handleImagePicked(Uri _data) {
		if (_data != null) {
			// The panel is revealed before decoding, so a file that fails to decode leaves the
			// panel visible with whatever image it showed before.
			androidx.activity.result.LayoutChangeAnimator.animateNextChange(binding.getRoot());
			binding.constraint.setVisibility(View.VISIBLE);
			Bitmap picked = BitmapFactory.decodeFile(FileUtils.getPathFromUri(context, _data));
			if (picked == null) {
				return;
			}
			// Stores a mutable ARGB_8888 copy, so the bitmap handed to the renderer is always
			// mutable and in one known config, whatever the decoded format was.
			bitmap = picked.copy(Bitmap.Config.ARGB_8888, true);
			binding.img.setImageBitmap(bitmap);
			setWater();
		}
	}

	private static String labelForC(final float value) {
		int intValue = (int)value;
		return String.valueOf(intValue);
	}

	private void handleToggleChanged(com.google.android.material.button.MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
		setWater();
	}

	/**
	 * Rebuilds the whole watermark from the controls on every call instead of patching the
	 * previous one, so any control change is reflected no matter which listener fired.
	 */
	private void setWater() {
		if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
			binding.textInputLayout.setError(stringDecrypt("", 58));
			binding.textInputLayout.setErrorEnabled(true);
			// Restores the unmarked image so no watermark remains for the now-empty text.
			binding.img.setImageBitmap(bitmap);
			return;
		}
		// The first button uses the text as typed; the other two append a decoded suffix to it.
		if (binding.toggle.getCheckedButtonId() == 2131230841)
		watermarkContent = String.valueOf(binding.textInputEditText.getText());
		else {
			if (binding.toggle.getCheckedButtonId() == 2131230842)
			watermarkContent = String.valueOf(binding.textInputEditText.getText()).concat(stringDecrypt("", 58));
			else {
				if (binding.toggle.getCheckedButtonId() == 2131230843)
				watermarkContent = String.valueOf(binding.textInputEditText.getText()).concat(stringDecrypt("", 42 ^ 16));
			}
		}
		watermarkText = new WatermarkText(watermarkContent);
		watermarkText.color = selectedColor;
		// Slider values are floats and are truncated to int here, for example 255.0 becomes 255.
		watermarkText.alpha = (int) binding.seekbar3.getValue();
		watermarkText.shadow.radius = (double) binding.seekbar2.getValue();
		watermarkText.textSize = binding.seekbar1.getValue();
		// The preview shows the renderer's result, while the bitmap field keeps the unmarked
		// image, so each call starts from a clean picture.
		binding.img.setImageBitmap(new DataListener(this, PictureWaterActivity.this.bitmap, new ArrayList(), watermarkText, new ArrayList(), true).result);
	}

	/**
	 * The dialog opens on the current color with an alpha slider, so the chosen int carries its
	 * own alpha along with the separate alpha slider value.
	 */
	private void showColorPicker(View view) {
		ColorPickerDialog.Builder colorPickerBuilder = ColorPickerDialog.newBuilder();
		colorPickerBuilder.setDialogType(0);
		colorPickerBuilder.setAllowPresets(false);
		colorPickerBuilder.setColor(selectedColor);
		colorPickerBuilder.setShowAlphaSlider(true);
		ColorPickerDialog colorPickerDialog = colorPickerBuilder.create();
		colorPickerDialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
			@Override
			public void onColorSelected(int dialogId, int _color) {
				PictureWaterActivity.setSelectedColor(PictureWaterActivity.this, _color);
				binding.color.setBackgroundColor(_color);
				PictureWaterActivity.updateWatermark(PictureWaterActivity.this);
			}
			@Override
			public void onDialogDismissed(int arg0) {
			}
		});
		colorPickerDialog.show(getSupportFragmentManager(), stringDecrypt("", 58));
	}

	/**
	 * The loading dialog is shown here on the UI thread; doSaveWatermarkedImage dismisses it on
	 * both its success and failure paths.
	 */
	private void handleSaveClick(View view) {
		if (bitmap == null) {
			Toast.makeText(context, stringDecrypt("", 58), 0).show();
		} else {
			Utils.showLoadingDialog(context);
			new Thread(new java.lang.Runnable() {
				public void run() {
					PictureWaterActivity.saveWatermarkedImage(PictureWaterActivity.this);
				}
			}).start();
		}
	}

	private void doSaveWatermarkedImage() {
		// Saves the bitmap currently shown in the preview, meaning the watermarked render rather
		// than the bitmap field, into a folder named by a string resource, with a decoded prefix
		// plus a yyyyMMdd_HHmmss timestamp and .png as the file name.
		String path = Utils.saveBitmap(((android.graphics.drawable.BitmapDrawable)binding.img.getDrawable()).getBitmap(), "/".concat(getString(2131886135)).concat("/"), stringDecrypt("", 58).concat(new java.text.SimpleDateFormat("yyyyMMdd_HHmmss").format(new java.util.Date())).concat(".png"));
		// A null path means saving failed; only the dialog is dismissed and no message is shown.
		if (path != null) {
			MediaScannerConnection.scanFile(context, new String[]{path}, null, (scannedPath, uri) -> {
				Intent mediaScanIntent = new Intent(stringDecrypt("", 58));
				mediaScanIntent.setData(uri);
				context.sendBroadcast(mediaScanIntent);
				Utils.loadingDialog.dismiss();
				// The toast is posted through runOnUiThread so it is shown from the main thread,
				// whichever thread runs the scan callback.
				runOnUiThread(() -> PictureWaterActivity.showSavePath(PictureWaterActivity.this, path));
			});
		} else {
			Utils.loadingDialog.dismiss();
		}
	}

	private static void showSavedMessage(PictureWaterActivity activity, String path) {
		// Removes the external storage root from the saved path so the toast shows only the part
		// below it.
		String displayPath = Utils.replaceString(path, FileUtils.getExternalStoragePath(), "");
		Toast.makeText(activity.context, stringDecrypt("", 58) + displayPath, 0).show();
	}

	// Decodes a hex-encoded string whose bytes are XOR-chained with the given key
	public static String stringDecrypt(String stringencrypted, int stringkey) {
		try {
			// Every two input characters give one byte, so a trailing odd character is ignored.
			int strlen = stringencrypted.length() / 2;
			char[] stringChars = stringencrypted.toCharArray();
			final String hexDigits = "";
			byte[] encryptedData = new byte[strlen];
			for (int idx = 0; idx < strlen; ++idx) {
				// The position of the first character in the digit table gives the high nibble and
				// the position of the second gives the low nibble.
				int hi = hexDigits.indexOf(stringChars[idx * 2]) << 4;
				int lo = hexDigits.indexOf(stringChars[idx * 2 + 1]);
				encryptedData[idx] = (byte)(hi | lo);
			}
			// Both callers pass 58, since 42 ^ 16 is 58, and 58 (0x3A) ^ 0x6B gives a working key
			// of 0x51.
			byte strkey = (byte) stringkey;
			byte strkeyold = 0x57;
			strkey = (byte)(strkey ^ 0x6b);
			byte decryptData = encryptedData[0];
			byte samemsg = decryptData;
			// The first byte is XORed with a fixed constant; each later byte is XORed with the
			// previous decoded byte and the key, so decoding has to run left to right.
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

	/**
	 * Static bridges that forward each listener to the matching private method without adding
	 * logic, so behavior changes belong in the target methods.
	 */
	public static String formatSeekbarLabelA(float value) { return labelForA(value); }
	public static String formatSeekbarLabelB(float value) { return labelForB(value); }
	public static String formatSeekbarLabelC(float value) { return labelForC(value); }
	public static void onNavigationClick(PictureWaterActivity activity, View view) { activity.navigateBack(view); }
	public static void onImagePicked(PictureWaterActivity activity, Uri uri) { activity.handleImagePicked(uri); }
	public static void launchImagePicker(ActivityResultLauncher<String> launcher, View view) { launchPicker(launcher, view); }
	public static void onSaveClick(PictureWaterActivity activity, View view) { activity.handleSaveClick(view); }
	public static void onToggleChanged(PictureWaterActivity activity, com.google.android.material.button.MaterialButtonToggleGroup group, int checkedId, boolean isChecked) { activity.handleToggleChanged(group, checkedId, isChecked); }
	public static void onSelectColorClick(PictureWaterActivity activity, View view) { activity.showColorPicker(view); }
	public static void updateWatermark(PictureWaterActivity activity) { activity.setWater(); }
	public static void setSelectedColor(PictureWaterActivity activity, int color) { activity.selectedColor = color; }
	public static void showSavePath(PictureWaterActivity activity, String path) { showSavedMessage(activity, path); }
	public static void saveWatermarkedImage(PictureWaterActivity activity) { activity.doSaveWatermarkedImage(); }
}

/*
 * Static helpers for time and size formatting, dp-to-pixel conversion, Material shape backgrounds,
 * dialogs, keyboard and clipboard access, bitmap and video-frame saving, and a history list kept
 * in SharedPreferences. Many literal strings pass through decryptString before use, so keys,
 * prefixes and labels appear only as hex. The static loadingDialog field is shared:
 * showLoadingDialog creates and shows it and dismissLoadingOnError closes it, so the latter must
 * run only after the former. Several methods are thin aliases that forward to one implementation.
 */
package com.ralverel.simple.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.activity.DialogShowListener;
import com.ralverel.simple.activity.DialogShowListener3;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.databinding.DialogEditTaskBinding;
import com.ralverel.simple.databinding.DialogLoadBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import http.HttpRequest2;

import insets.InsetListener;

import shapeutil.CornerTreatments;

import xyz.doikki.videoplayer.player.VideoView;

public final class Utils {
	/**
	 * Null until the first showLoadingDialog call, and replaced on every later call.
	 */
	public static AlertDialog loadingDialog;

	/**
	 * Formats milliseconds as minutes, a decoded separator, then seconds, and pads each part below
	 * 10 with a decoded prefix. For example, 125400 ms gives minutes 2 and seconds round(5.4) = 5.
	 * Minutes are not capped, so a long duration only widens the first part.
	 */
	public static String formatDuration(long duration) {
		long minutes = duration / 60000;
		long seconds = Math.round((duration % 60000) / 1000f);
		String result = "";
		if (minutes < 10) {
			result += decryptString("2c");
		}
		result += minutes;
		result += decryptString("26");
		if (seconds < 10) {
			result += decryptString("2c");
		}
		result += seconds;
		return result;
	}

	/**
	 * Sets a MaterialShapeDrawable filled with backgroundColor as the background of target.
	 * shapeCornerRadiusDp sets the elevation, topCornerRadiusDp the top-left corner and
	 * bottomCornerRadiusDp the top-right corner, and both bottom corners are 0, all converted from
	 * dp.
	 */
	public static void setRoundedBackground(Context context, LinearLayoutCompat target,
			int backgroundColor, int shapeCornerRadiusDp, int topCornerRadiusDp, int bottomCornerRadiusDp) {

		MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable();

		shapeDrawable.setElevation(dpToPx(context, shapeCornerRadiusDp));
		// A transparent shadow colour means the elevation set above draws no visible shadow.
		shapeDrawable.setShadowColor(Color.TRANSPARENT);
		shapeDrawable.setFillColor(ColorStateList.valueOf(backgroundColor));
		shapeDrawable.setShadowCompatRotation(0);
		shapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_DEFAULT);
		// Lets the drawable apply the context theme's elevation overlay to its fill.
		shapeDrawable.initializeElevationOverlay(context);

		ShapeAppearanceModel shapeAppearanceModel = shapeDrawable.getShapeAppearanceModel();
		// The builder starts from the drawable's current model, so only the corners set below
		// change.
		ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);

		float topCornerRadius = dpToPx(context, topCornerRadiusDp);
		builder.setTopLeftCorner(CornerTreatments.create(0));
		builder.setTopLeftCornerSize(topCornerRadius);

		float bottomCornerRadius = dpToPx(context, bottomCornerRadiusDp);
		builder.setTopRightCorner(CornerTreatments.create(0));
		builder.setTopRightCornerSize(bottomCornerRadius);

		float bottomLeftCornerRadius = dpToPx(context, 0);
		builder.setBottomLeftCorner(CornerTreatments.create(0));
		builder.setBottomLeftCornerSize(bottomLeftCornerRadius);

		float bottomRightCornerRadius = dpToPx(context, 0);
		builder.setBottomRightCorner(CornerTreatments.create(0));
		builder.setBottomRightCornerSize(bottomRightCornerRadius);

		ShapeAppearanceModel customShapeAppearanceModel = builder.build();
		shapeDrawable.setShapeAppearanceModel(customShapeAppearanceModel);

		ViewCompat.setBackground(target, shapeDrawable);
	}

	/**
	 * Keeps the card's current shape model but resets its corners to the given dp sizes. The
	 * bottom-left corner is always 0.
	 */
	public static void setCardCorners(Context context, MaterialCardView cardView, int topLeft, int topRight,
			int bottomRight) {
		ShapeAppearanceModel shapeAppearanceModel = cardView.getShapeAppearanceModel();

		ShapeAppearanceModel.Builder cornerBuilder = new ShapeAppearanceModel.Builder(
				shapeAppearanceModel);

		float topLeftCornerSize = dpToPx(context, topLeft);
		cornerBuilder.setTopLeftCorner(CornerTreatments.create(0));
		cornerBuilder.setTopLeftCornerSize(topLeftCornerSize);

		float topRightCornerSize = dpToPx(context, topRight);
		cornerBuilder.setTopRightCorner(CornerTreatments.create(0));
		cornerBuilder.setTopRightCornerSize(topRightCornerSize);

		float bottomLeftCornerSize = dpToPx(context, 0);
		cornerBuilder.setBottomLeftCorner(CornerTreatments.create(0));
		cornerBuilder.setBottomLeftCornerSize(bottomLeftCornerSize);

		float bottomRightCornerSize = dpToPx(context, bottomRight);
		cornerBuilder.setBottomRightCorner(CornerTreatments.create(0));
		cornerBuilder.setBottomRightCornerSize(bottomRightCornerSize);

		ShapeAppearanceModel customShapeAppearanceModel = cornerBuilder.build();

		cardView.setShapeAppearanceModel(customShapeAppearanceModel);
	}

	/**
	 * Builds a request with newLoadingRequest and points it at a decoded prefix followed by url,
	 * sent with the WebView default user agent under a decoded header name. ChoiceDialogCallback
	 * receives the response together with the same context, url and layout.
	 */
	public static void showWebDialog(Context context, String url, CoordinatorLayout layout) {
		HttpRequest2 req = androidx.constraintlayout.core.RequestHelpers.newLoadingRequest(context);
		req.url = decryptString(
				"74485450571d4154164c524e5e47454c03114a564c15195915164c524e5e190a454c12044b19185044435f0b135643495255071948594c0b1b59431a")
				+ url;
		req.addHeader(decryptString("497242430b3872565f4e"), WebSettings.getDefaultUserAgent(context));
		req.build().enqueue(new ChoiceDialogCallback(context, url, layout));
	}

	/**
	 * Picks the divisor by magnitude in steps of 1024: none below 1024, then 1024, 1024² and
	 * 1024³. For example, 1536 falls in the second branch as 1536 / 1024 = 1.5, formatted with the
	 * decoded pattern. Zero returns the decoded default without formatting, and negative sizes
	 * take the first branch.
	 */
	public static String formatFileSize(long size) {
		DecimalFormat df = new DecimalFormat(decryptString("3f594a54"));
		String fileSizeString = decryptString("2c26");
		if (size == 0) {
			return fileSizeString;
		} else if (size < 1024) {
			fileSizeString = df.format((double) size) + decryptString("5e");
		} else if (size < 1048576) {
			fileSizeString = df.format((double) size / 1024) + decryptString("575d");
		} else if (size < 1073741824) {
			fileSizeString = df.format((double) size / 1048576) + decryptString("515b");
		} else {
			fileSizeString = df.format((double) size / 1073741824) + decryptString("5b51");
		}
		return fileSizeString;
	}

	/** A player's error listener: a song that cannot be opened or prepared ends the loading dialog. */
	public static boolean dismissLoadingOnError(MediaPlayer player, int what, int extra) {
		// Relies on showLoadingDialog having run first, otherwise loadingDialog is null and this
		// throws. Returning true tells MediaPlayer the error is handled, so its completion
		// listener is not called.
		loadingDialog.dismiss();
		return true;
	}

	public static void showLoadingDialog(Context lifecycleOwner) {
		// Hides the keyboard first. The cast needs an Activity and requireNonNull throws when
		// nothing has focus; either failure is only logged, so the dialog still appears.
		try {
			InputMethodManager service = (InputMethodManager) lifecycleOwner
					.getSystemService(decryptString("75534a51557f665c4548535f"));
			service.hideSoftInputFromWindow(
					Objects.requireNonNull(((Activity) lifecycleOwner).getCurrentFocus()).getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Replaces the shared field without dismissing any dialog it held before.
		loadingDialog = new MaterialAlertDialogBuilder(lifecycleOwner).create();
		DialogLoadBinding dialogLoadBinding = DialogLoadBinding.inflate(LayoutInflater.from(lifecycleOwner));
		loadingDialog.setView(dialogLoadBinding.getRoot());

		loadingDialog.show();
		WindowManager.LayoutParams layoutParams = Objects.requireNonNull(loadingDialog.getWindow())
				.getAttributes();

		// Three fifths of the screen width, dividing first: 1080 px gives 1080 / 5 = 216, times 3
		// = 648.
		layoutParams.width = (lifecycleOwner.getResources()
				.getDisplayMetrics().widthPixels
				/ 5)
				* 3;
		loadingDialog.getWindow().setAttributes(layoutParams);
	}

	// Decodes a hex string whose bytes are XOR-chained with a fixed key.
	public static String decryptString(String text) {
		// Stays empty when decoding throws, so callers get an empty string rather than an
		// exception.
		String content = "";
		try {
			// Two characters make one byte, so an odd final character is dropped.
			int len = text.length() / 2;
			char[] text1 = text.toCharArray();
			byte[] bytes = new byte[len];
			byte key = (byte) "T".toCharArray()[0];
			for (int i = 0; i < len; i++) {
				int pos = i * 2;
				// indexOf knows only lowercase hex digits; any other character gives -1 and
				// corrupts the byte.
				bytes[i] = (byte) ("0123456789abcdef".indexOf(text1[pos]) << 4 | "0123456789abcdef".indexOf(text1[pos + 1]));
			}
			for (int k = 0; k < bytes.length; k++) {
				if (k == 0) {
					// The first byte has no predecessor, so it uses the constant 28 instead.
					bytes[k] = (byte) (bytes[k] ^ 28);
				} else {
					// bytes[k - 1] already holds the decoded previous byte, so each byte is
					// chained to the plaintext before it, and an error in one byte carries into
					// every later byte.
					bytes[k] = (byte) (bytes[k] ^ bytes[k - 1] ^ key);
				}
			}
			// The bytes are read as UTF-8, so one character may span several decoded bytes.
			content = new String(bytes, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return content;
	}

	public static String decodeString(String text) {
		return decryptString(text);
	}

	/**
	 * Truncates toward zero instead of rounding: 1.5 dp at density 1.5 is 2.25 px and returns 2.
	 */
	public static int dpToPx(Context context, float dp) {
		return (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				dp,
				context.getResources().getDisplayMetrics());
	}

	/**
	 * Reads the JSON list from a decoded preferences file and prepends a one-entry map holding
	 * history under a decoded key. The list is written back whole, and apply() saves to disk
	 * asynchronously.
	 */
	public static void saveHistory(Context activity, String history) {
		SharedPreferences sp;
		SharedPreferences.Editor spe;

		ArrayList<HashMap<String, Object>> historyList = GsonFactory.getSingletonGson()
				.fromJson(activity.getSharedPreferences(decryptString("7f58555c5b5a"), Context.MODE_PRIVATE)
						.getString(decryptString("7f5857545d5243"), decryptString("4752")),
						new TypeToken<ArrayList<HashMap<String, Object>>>() {
						}.getType());
		HashMap<String, Object> activityInfo = new HashMap<>();
		activityInfo.put(decryptString("725b585c"), history);
		// Index 0 keeps the stored list newest-first.
		historyList.add(0, activityInfo);
		sp = activity.getSharedPreferences(decryptString("7f58555c5b5a"), Context.MODE_PRIVATE);
		spe = sp.edit();
		spe.putString(decryptString("7f5857545d5243"), GsonFactory.getSingletonGson().toJson(historyList));
		spe.apply();
	}

	/**
	 * Collects the names of interfaces that are up and reports true when either decoded name is
	 * among them. An exception while listing is ignored, so the check uses whatever names were
	 * gathered before it.
	 */
	public static boolean isVpnActive() {
		List<String> interfaceList = new ArrayList<>();
		try {
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (!networkInterface.isUp()) {
					continue;
				}
				interfaceList.add(networkInterface.getName());
			}
		} catch (Exception e) {
		}
		return interfaceList.contains(decryptString("68554f0a")) || interfaceList.contains(decryptString("6c545414"));
	}

	/**
	 * Writes the bitmap as PNG into folderName under the external storage path and returns the
	 * file's absolute path. It returns null for a null bitmap or any write failure, and overwrites
	 * an existing file of the same name.
	 */
	public static String saveBitmap(Bitmap bitmap, String folderName, String fileName) {
		if (bitmap == null)
			return null;
		// The folder must exist before FileOutputStream opens, because opening a file in a missing
		// directory fails.
		if (!FileUtils.fileExists(FileUtils.getExternalStoragePath().concat(folderName))) {
			FileUtils.ensureDirectory(FileUtils.getExternalStoragePath().concat(folderName));
		}
		File folder = new File(FileUtils.getExternalStoragePath().concat(folderName));
		File imageFile = new File(folder, fileName);
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(imageFile);
			// PNG is lossless, so the quality value 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			fos.flush();
			// The finally block still closes the stream after this return.
			return imageFile.getAbsolutePath();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	/**
	 * Clears focus from v, then hides the keyboard for v's window unless the input method manager
	 * reports itself inactive.
	 */
	public static void hideKeyboard(Context context, View v) {
		v.clearFocus();
		InputMethodManager imm = (InputMethodManager) context.getSystemService(decryptString("75534a51557f665c4548535f"));
		if (!imm.isActive())
			return;
		imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
	}

	/**
	 * Starts a data-only Intent for a decoded prefix followed by friendUrl, which is appended as
	 * given without encoding. Any exception, such as no app handling the Intent, is swallowed.
	 */
	public static void openLink(Context activity, String friendUrl) {
		Intent intent = new Intent();
		intent.setData(Uri.parse(decryptString(
				"7148544a4b415f49435b5e454d074154195f476f72565f4e0f0a48160a57191e534a05014854500142263043203743206348170b540b1958561c432071505a101b5f531f432063481c43206357034221744049561c422371455401435012014223715b5e42495259154350084b4c497b6d4049561c422367465357454d184350091a4223")
				.concat(friendUrl)));
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
		}
	}

	/**
	 * Shows a titled message dialog whose two buttons get no click listeners here.
	 * DialogShowListener3 receives the dialog, context and message when the dialog is shown.
	 */
	public static void showMessageDialog(Context activity, String title, String message) {
		AlertDialog messageDialog = new MaterialAlertDialogBuilder(activity)
				.setPositiveButton(decryptString("f9157d3c396a"), null)
				.setNegativeButton(decryptString("f93e4d24046a"), null)
				.create();
		messageDialog.setTitle(title);
		messageDialog.setMessage(message);
		messageDialog.setOnShowListener(new DialogShowListener3(messageDialog, activity, message));
		messageDialog.show();
		WindowManager.LayoutParams params = messageDialog.getWindow().getAttributes();
		// Nine tenths of the screen width, set after show(): 1080 px gives 108 × 9 = 972.
		params.width = (activity.getResources().getDisplayMetrics().widthPixels / 10) * 9;
		messageDialog.getWindow().setAttributes(params);
	}

	/**
	 * Detaches the view only when its parent is a FrameLayout; any other parent, or none, leaves
	 * it in place.
	 */
	public static void removeVideoView(VideoView videoView) {
		if (videoView == null) {
			return;
		}
		ViewParent parent = videoView.getParent();
		if (parent instanceof FrameLayout) {
			((FrameLayout) parent).removeView(videoView);
		}
	}

	/**
	 * Returns the text after the first startFlag, up to the first endFlag after that. For example,
	 * ("a[b]c", "[", "]") first gives "b]c" and then "b". An empty endFlag returns everything
	 * after startFlag, and a missing endFlag makes substring throw, which is logged and returns
	 * empty.
	 */
	public static String substringBetween(String unAppcContent, String startFlag, String endFlag) {
		String first = unAppcContent.substring(unAppcContent.indexOf(startFlag) + startFlag.length());
		if (endFlag.equals("")) {
			return first;
		}
		try {
			return first.substring(0, first.indexOf(endFlag));
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Returns a frame of the video at path, or null when reading fails. Because release runs in
	 * finally, the retriever is freed on both paths.
	 */
	public static Bitmap extractVideoFrame(String path) {
		MediaMetadataRetriever media = new MediaMetadataRetriever();
		try {
			// The empty header map selects the overload that also accepts network URLs.
			media.setDataSource(path, new HashMap<>());
			Bitmap content = media.getFrameAtTime();
			return content;
		} catch (RuntimeException ignored) {
			ignored.printStackTrace();
		} finally {
			try {
				media.release();
			} catch (RuntimeException | IOException ignored) {
				ignored.printStackTrace();
			}
		}
		return null;
	}

	/** A result shown in a copy card: not edited (no key listener, no movement), so a tap on it reaches the card. */
	public static void showOnly(TextView view) {
		view.setKeyListener(null);
		view.setMovementMethod(null);
	}

	/**
	 * Calls Material's restricted internal ViewInsets helper, hence the lint suppression.
	 * InsetListener receives both insetType and the view.
	 */
	@SuppressLint("RestrictedApi")
	public static void applyInsetListener(View v, int insetType) {
		com.google.android.material.internal.ViewInsets.doOnApplyWindowInsets(v, new InsetListener(insetType, v));
	}

	// The same inset padding under the names the screens call it by.
	public static void decorateLayout(View v, int insetType) {
		applyInsetListener(v, insetType);
	}

	public static void setupLayout(View v, int insetType) {
		applyInsetListener(v, insetType);
	}

	public static void initRecyclerView(View v, int insetType) {
		applyInsetListener(v, insetType);
	}

	/**
	 * Forwards to showLoadingDialog, so it also replaces the shared loadingDialog.
	 */
	public static void showLoading(Context context) {
		showLoadingDialog(context);
	}

	/**
	 * Forwards to showMessageDialog.
	 */
	public static void showMessage(Context context, String title, String message) {
		showMessageDialog(context, title, message);
	}

	/**
	 * String.replace swaps every literal occurrence without regex, and replaceText below does the
	 * same.
	 */
	public static String replaceString(String text, String target, String replacement) {
		return text.replace(target, replacement);
	}

	public static String replaceText(String text, String target, String replacement) {
		return text.replace(target, replacement);
	}

	/**
	 * Builds the task dialog from FirstActivity.config: the title, the HTML message and three
	 * button labels come from decoded keys. String.valueOf turns a missing key into the text null.
	 * The dialog can be cancelled unless its config value equals a decoded marker.
	 */
	public static void showEditTaskDialog(Context activity) {
		DialogEditTaskBinding dialogEditTaskBinding = DialogEditTaskBinding.inflate(LayoutInflater.from(activity));
		AlertDialog myDialog = new MaterialAlertDialogBuilder(activity)
				.setTitle(String.valueOf(FirstActivity.config.get(decryptString("f80b540a3b7f1312733a1f6e"))))
				.setMessage(HtmlCompat.fromHtml(String.valueOf(FirstActivity.config.get(decryptString("f90d510a1969263757341f43"))),
						HtmlCompat.FROM_HTML_MODE_COMPACT))
				.setPositiveButton(String.valueOf(FirstActivity.config.get(decryptString("f90d510a1969253e51342f681e086c"))), null)
				.setNegativeButton(String.valueOf(FirstActivity.config.get(decryptString("f90d510a1969253e51342f681e0a62"))), null)
				.setNeutralButton(String.valueOf(FirstActivity.config.get(decryptString("f90d510a1969253e51342f681e0865"))), null)
				.setCancelable(!String.valueOf(
						FirstActivity.config.get(decryptString("f90d510a1969270b540a3b7f")))
						.equals(decryptString("f90d6831216b")))
				.create();

		myDialog.setView(dialogEditTaskBinding.getRoot());
		dialogEditTaskBinding.textInputLayout.setHint(decryptString("f4134c0b0279223474150b540a3b7f121e6d26137d"));
		dialogEditTaskBinding.textInputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
		dialogEditTaskBinding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public final void onTextChanged(CharSequence s, int start, int before, int count) {
				// Clears any error on the input layout as soon as the text changes.
				dialogEditTaskBinding.textInputLayout.setErrorEnabled(false);
			}

			@Override
			public final void afterTextChanged(Editable s) {
			}
		});
		// The show listener must be attached before show() so it fires for this showing. It
		// receives the context, the dialog and the binding.
		myDialog.setOnShowListener(new DialogShowListener(activity, myDialog, dialogEditTaskBinding));
		myDialog.show();
	}

	/**
	 * Returns the first clip item's text, or empty when there is no manager or clip. A clip item
	 * without text becomes the string null through String.valueOf.
	 */
	public static String getClipboardText(Context activity) {
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(decryptString("7f5b514d46595a4742"));
		if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
			return String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
		}
		return "";
	}
}

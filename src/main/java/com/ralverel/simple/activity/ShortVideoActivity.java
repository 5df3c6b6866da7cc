/*
 * Screen for searching short videos through a list of configured APIs held in
 * FirstActivity.shortvideo_api and playing them in an embedded player. The selected API index
 * lives in position and its base URL in api; both start from the first entry and change together
 * when the toolbar dialog is confirmed. A search reads the text field, builds headers and params
 * from JSON strings in the selected entry, and sends one of two request types, then starts a
 * thread per URL parsed from the response. Lifecycle callbacks pause, resume and release the
 * player, and back first leaves fullscreen before finishing.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityShortVideoBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

import http.HttpRequest;
import http.HttpRequest2;

import app.pkgdata.StringHelper;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.TitleView;

import xyz.doikki.videocontroller.StandardVideoController;

import app.media.events.DispatchRunnable;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class ShortVideoActivity extends BaseActivity<ActivityShortVideoBinding> {
	
	/**
	 * Base URL of the selected API; stays null if the API list is empty when the screen opens.
	 */
	private String api;
	private StandardVideoController controller;
	/**
	 * Index into FirstActivity.shortvideo_api of the selected API, preselected in the chooser
	 * dialog and used by search to read type, headers and params.
	 */
	private int position = 0;
	
	@SuppressLint("RestrictedApi")
	@Override
	public void initActivity(final Bundle _savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// Dark status-bar text and navigation icons are used unless uiMode equals exactly 33, so
		// any other combination of mode bits gets dark icons.
		immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
		immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 41));
		binding.ctl.setSubtitle(stringDecrypt("", 41));
		binding.toolbar.setNavigationOnClickListener(this::navigateUp);
		Utils.applyInsetListener(binding.linear, 10);
		// Insets reach applyInsets, which keeps the button 20dp above the system bottom inset.
		com.google.android.material.internal.ViewInsets.doOnApplyWindowInsets(binding.fab, this::applyInsets);
		binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
			
			controller = new StandardVideoController(this);
			controller.addControlComponent(new TitleView(this));
			controller.addControlComponent(new CompleteView(this));
			controller.addControlComponent(new GestureView(this));
			controller.addControlComponent(new PrepareView(this));
			controller.addControlComponent(new ErrorView(this));
			controller.addControlComponent(new VodControlView(this));
			
			binding.videoview.setVideoController(controller);
		// An empty API list throws here and is only logged, so api stays null until an entry is
		// chosen in the dialog.
		try {
			api = String.valueOf((FirstActivity.shortvideo_api.get(0)).get(stringDecrypt("", 41)));
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
		binding.textInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence _s, int _start, int _count, int _after) {
			}
			@Override
			public void onTextChanged(CharSequence _s, int _start, int _before, int _count) {
				// Clears the empty-query error from search as soon as the user types.
				binding.textInputLayout.setErrorEnabled(false);
			}
			@Override
			public void afterTextChanged(Editable _s) {
			}
		});
		binding.fab.setOnClickListener(this::search);
		binding.textInputLayout.setEndIconOnClickListener(this::pasteFromClipboard);
	}
	
	@SuppressLint("SourceLockedOrientationActivity")
	@Override
	public void onBackPressed() {
		// Back has two stages: in fullscreen it only restores portrait and leaves fullscreen;
		// otherwise it finishes the screen with its exit transition.
		if (!binding.videoview.isFullScreen()) {
			super.onBackPressed();
			supportFinishAfterTransition();
		} else {
			Activity activity = PlayerUtils.scanForActivity(context);
			if(activity != null && binding.videoview.isFullScreen()) {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				binding.videoview.stopFullScreen();
			}
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item id 0 is what onOptionsItemSelected matches to open the API chooser.
		MenuItem item = menu.add(0, 0, 0, "接口");
		item.setIcon(R.drawable.ic_bookmark_white);
		item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the player's resources once the screen is destroyed.
		binding.videoview.release();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		final int _id = item.getItemId();
		switch (_id) {
			case 0: {
				// One display name per configured API; index and the loop counter advance
				// together, so names[i] matches shortvideo_api entry i and a dialog row maps
				// straight back to an entry.
				final String[] names = new String[FirstActivity.shortvideo_api.size()];
				int index = 0;
				for (int _repeat30 = 0; _repeat30 < (FirstActivity.shortvideo_api.size()); _repeat30++) {
					names[index] = String.valueOf((FirstActivity.shortvideo_api.get((index))).get(stringDecrypt("", 41)));
					index++;
				}
				// The choice listener is null, so selecting a row only marks it; chooseApi reads
				// the checked row when the positive button is pressed, and cancel leaves api and
				// position unchanged.
				AlertDialog dialog = new MaterialAlertDialogBuilder(context)
				.setPositiveButton("确定", this::chooseApi)
				.setNegativeButton("取消", null)
				.setSingleChoiceItems(names, position, null)
				.create();
				dialog.setTitle(stringDecrypt("", 41));
				dialog.show();
				break;
			}
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Pauses playback while the screen is in the background; onResume resumes it.
		binding.videoview.pause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		binding.videoview.resume();
	}
	
	
	private void navigateUp(View v){
	onBackPressed();
}
	
	
	/**
	 * Sets 20dp margins on every side and adds the system bottom inset to the bottom one; returns
	 * the insets unconsumed so other views still receive them.
	 */
	private WindowInsetsCompat applyInsets(View v, WindowInsetsCompat w, com.google.android.material.internal.ViewInsets.InitialPadding x) {
	((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams)binding.fab.getLayoutParams()).setMargins(com.google.android.material.internal.ViewInsets.dpToPx(20, context), com.google.android.material.internal.ViewInsets.dpToPx(20, context), com.google.android.material.internal.ViewInsets.dpToPx(20, context), w.getSystemWindowInsetBottom() + com.google.android.material.internal.ViewInsets.dpToPx(20, context));
	return w;
}
	
	
	private void search(View v){
	// A non-empty query sends the selected entry's type, headers parsed from a JSON string, and
	// params whose placeholder is replaced by the encoded query before parsing; an empty query
	// shows an error instead of sending a request.
	if (!((String.valueOf(binding.textInputEditText.getText())).isEmpty())) {
		getVideoUrl(api, String.valueOf((FirstActivity.shortvideo_api.get((position))).get(stringDecrypt("", 41))), GsonFactory.getSingletonGson().fromJson(String.valueOf((FirstActivity.shortvideo_api.get((position))).get(stringDecrypt("", 41))), new TypeToken<HashMap<String, String>>(){}.getType()), GsonFactory.getSingletonGson().fromJson(String.valueOf((FirstActivity.shortvideo_api.get((position))).get(stringDecrypt("", 41))).replace(stringDecrypt("", 41), StringHelper.encode(String.valueOf(binding.textInputEditText.getText()))), new TypeToken<HashMap<String, String>>(){}.getType()), String.valueOf(binding.textInputEditText.getText()));
	}
	else {
		binding.textInputLayout.setErrorEnabled(true);
		binding.textInputLayout.setError(stringDecrypt("", 41));
	}
}
	
	
	private void pasteFromClipboard(View v){
	binding.textInputEditText.setText(Utils.getClipboardText(context));
}
	
	
	private void chooseApi(DialogInterface _dialog, int _which){
	// Reads the row checked in the dialog; INVALID_POSITION means nothing was checked, and then
	// api and position stay as they were.
	int checkedPosition = ((AlertDialog) _dialog).getListView().getCheckedItemPosition();
	if (checkedPosition != AbsListView.INVALID_POSITION) {
		api = String.valueOf((FirstActivity.shortvideo_api.get((checkedPosition))).get(stringDecrypt("", 41)));
		position = checkedPosition;
		Toast.makeText(ShortVideoActivity.this, stringDecrypt("", 41), Toast.LENGTH_SHORT).show();
	}
}
	
	
	private void getVideoUrl(String baseUrl, String type, HashMap<String, String> headers, HashMap<String, String> params, String keyword) {
	// Requests are sent only when Utils.isVpnActive() returns false; otherwise the call does
	// nothing.
	if (!Utils.isVpnActive()) {
		// Releases the current video before the new search so the player is idle while results
		// load.
		binding.videoview.release();
		Utils.showLoadingDialog(context);
		// For this request type the encoded keyword is appended to the base URL; in the other
		// branch the URL is the base URL alone and the keyword reaches the server only through
		// params.
		if (type.equals(stringDecrypt("", 41))) {
			HttpRequest2 r = new HttpRequest2();
			r.headers = headers;
			r.params = params;
			r.url = baseUrl + StringHelper.encode(keyword);
			
			r.build().enqueue(new BodyReader(2) {
				@Override
				public void onSuccess(final int code, Object response) {
					String res = (String) response;
					// The loading dialog is dismissed on every success before parsing, so a parse
					// failure still leaves the screen usable.
					Utils.loadingDialog.dismiss();
					try {
						if (res.contains(decryptString(""))) {
							String body = res;
							// Takes the text after a start marker up to a delimiter, then splits
							// it into separate URLs, each handed to its own background thread.
							String url = Utils.substringBetween(body, decryptString(""), "");
							String[] urls = url.split(decryptString(""));
							 for (String u : urls) {
								 new Thread(new DispatchRunnable(2, new ShortVideoActivity$4(ShortVideoActivity.this), u)).start();
							}
						}
						else {
							 TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
					          // No usable result hides the results area with an animated
					          // transition and shows a short message.
					          binding.linear.setVisibility(View.INVISIBLE);
							Toast.makeText(context, decryptString(""), Toast.LENGTH_SHORT).show();
						}
					}catch (Exception e){
						 e.printStackTrace();
						 TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
				          binding.linear.setVisibility(View.INVISIBLE);
						Toast.makeText(context, decryptString(""), Toast.LENGTH_SHORT).show();
					}
				}
				
				@Override
				public void onError(Exception e) {
					// A network error only dismisses the loading dialog; no message is shown and
					// the results area is left as it was.
					Utils.loadingDialog.dismiss();
				}
				
				// Decodes its argument like stringDecrypt but with fixed keys: the first byte is
				// XORed with 0x5a and every later byte with the previous decoded byte and then
				// with 47.
				public String decryptString(String jm) {
				    try {
				        int n = jm.length() / 2;
				        char[] c = jm.toCharArray();
				        byte[] b = new byte[n];
				        for (int i = 0; i < n; i++) {
				            b[i] = (byte) (("".indexOf(c[2 * i]) << 4) | "".indexOf(c[2 * i + 1]));
				        }
				        byte k = (byte) 47;
				        b[0] = (byte) (0x5a ^ b[0]);
				        for (int i = 1; i < n; ++i) {
				            b[i] = (byte) (b[i] ^ b[i - 1]);
				            b[i] = (byte) (b[i] ^ k);
				        }
				        return new String(b, "");
				    } catch (Exception e) {
				        e.printStackTrace();
				        return "";
				    }
				}
			});
		}
		if (type.equals(stringDecrypt("", 41))) {
			final HttpRequest r = new HttpRequest();
			r.headers = headers;
			r.params = params;
			r.url = baseUrl;
			r.build().enqueue(new BodyReader(2) {
				@Override
				public void onSuccess(final int code, Object response) {
					String res = (String) response;
					Utils.loadingDialog.dismiss();
					try {
						
						if (res.contains(decryptString(""))) {
							String body = res;
							String url = Utils.substringBetween(body, decryptString(""), "");
							String[] urls = url.split(decryptString(""));
							 for (String u : urls) {
								 new Thread(new androidx.profileinstaller.TextTaskDispatcher(3, new ShortVideoActivity$1(ShortVideoActivity.this), u)).start();
							}
						}
						else {
							TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
					          binding.linear.setVisibility(View.INVISIBLE);
							Toast.makeText(context, decryptString(""), Toast.LENGTH_SHORT).show();
						}
					}catch (Exception e){
						e.printStackTrace();
						TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
				          binding.linear.setVisibility(View.INVISIBLE);
						Toast.makeText(context, decryptString(""), Toast.LENGTH_SHORT).show();
					}
				}
				
				@Override
				public void onError(Exception e) {
					Utils.loadingDialog.dismiss();
				}
				
				// Same scheme as the other decryptString, with 0x72 for the first byte and 56 for
				// the chaining key.
				public String decryptString(String jm) {
				    try {
				        int n = jm.length() / 2;
				        char[] c = jm.toCharArray();
				        byte[] b = new byte[n];
				        for (int i = 0; i < n; i++) {
				            b[i] = (byte) (("".indexOf(c[2 * i]) << 4) | "".indexOf(c[2 * i + 1]));
				        }
				        byte k = (byte) 56;
				        b[0] = (byte) (0x72 ^ b[0]);
				        for (int i = 1; i < n; ++i) {
				            b[i] = (byte) (b[i] ^ b[i - 1]);
				            b[i] = (byte) (b[i] ^ k);
				        }
				        return new String(b, "");
				    } catch (Exception e) {
				        e.printStackTrace();
				        return "";
				    }
				}
			});
		}
	}
}
	
	/**
	 * Every two input characters become one byte, the first giving the high nibble and the second
	 * the low nibble from their positions in a lookup alphabet; a trailing odd character is
	 * ignored because n = length / 2. Any exception yields an empty string.
	 */
	public static String stringDecrypt(String jm, int m) {
	    try {
	        int n = jm.length() / 2;
	        char[] c = jm.toCharArray();
	        byte[] b = new byte[n];
	        for (int i = 0; i < n; i++) {
	            b[i] = (byte) (("".indexOf(c[2 * i]) << 4) | "".indexOf(c[2 * i + 1]));
	        }
	        // The chaining key depends on m; for m = 41, 42 ^ 41 is binary 101010 ^ 101001 =
	        // 000011, so k = 3.
	        byte k = (byte) (42 ^ m);
	        // Chained XOR: with raw bytes 0x10, 0x20 and k = 3, b0 = 0x10 ^ 0x36 = 0x26, then b1 =
	        // 0x20 ^ 0x26 ^ 0x03 = 0x05; each byte depends on the already decoded byte before it,
	        // so order matters.
	        b[0] = (byte) (54 ^ b[0]);
	        for (int i = 1; i < n; ++i) {
	            b[i] = (byte) (b[i] ^ b[i - 1]);
	            b[i] = (byte) (b[i] ^ k);
	        }
	        return new String(b, "");
	    } catch (Exception e) {
	        e.printStackTrace();
	        return "";
	    }
	}

	/**
	 * Static entry point that forwards to the private chooseApi of the given activity.
	 */
	public static void onApiChosen(ShortVideoActivity activity, DialogInterface dialog, int which) {
		activity.chooseApi(dialog, which);
	}

	/**
	 * Same margin rule as applyInsets, using ViewUtils for the dp conversion and taking the
	 * activity as an explicit argument.
	 */
	public static WindowInsetsCompat onApplyInsets(ShortVideoActivity activity, View v, WindowInsetsCompat w, com.google.android.material.internal.ViewUtils.RelativePadding padding) {
		((androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) activity.binding.fab.getLayoutParams()).setMargins((int) com.google.android.material.internal.ViewUtils.dpToPx(activity.context, 20), (int) com.google.android.material.internal.ViewUtils.dpToPx(activity.context, 20), (int) com.google.android.material.internal.ViewUtils.dpToPx(activity.context, 20), w.getSystemWindowInsetBottom() + (int) com.google.android.material.internal.ViewUtils.dpToPx(activity.context, 20));
		return w;
	}

	/**
	 * Forwards to navigateUp, which runs the two-stage back handling.
	 */
	public static void onNavigateUpClick(ShortVideoActivity activity, View v) {
		activity.navigateUp(v);
	}

	/**
	 * Forwards to pasteFromClipboard, replacing the search text with the clipboard contents.
	 */
	public static void pasteClipboardText(ShortVideoActivity activity, View v) {
		activity.pasteFromClipboard(v);
	}
}

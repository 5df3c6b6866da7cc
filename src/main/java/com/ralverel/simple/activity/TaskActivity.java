/*
 * Shows one configured task: config values from FirstActivity fill the collapsing title, header
 * image and a list, and the button opens a configured link. Submitting an answer equal to the
 * config "任务答案" while the package named by "任务包名" is installed clears the file named by "任务标题",
 * shows a toast and closes the screen. initActivity styles the bars and sets placeholder titles,
 * then initData replaces them with config values, so initData must run after the binding exists.
 * All displayed text and config keys besides those three come from stringDecrypt.
 */
package com.ralverel.simple.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Priority;
import com.bumptech.glide.Glide;
import com.google.gson.JsonSyntaxException;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.adapter.TaskAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ActivityTaskBinding;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.utils.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class TaskActivity extends BaseActivity<ActivityTaskBinding> {
    private ArrayList<HashMap<String, Object>> taskList = new ArrayList<>();
    private void openLink(final View view) {
        try {
            // Any failure here, such as a missing config value or no activity able to handle the
            // intent, is printed and swallowed, so the tap does nothing.
            final Uri uri = Uri.parse(String.valueOf(FirstActivity.config.get(TaskActivity.stringDecrypt("", 59))));
            final Intent intent = new Intent();
            intent.setAction(TaskActivity.stringDecrypt("", 59));
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    private void initData() {
        try {
            // Serializing the config value and reading it back through TaskListTypeToken turns
            // whatever Gson produced for it into a typed ArrayList of HashMaps for the adapter.
            taskList = ((ArrayList<HashMap<String, Object>>) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(FirstActivity.config.get(TaskActivity.stringDecrypt("", 59))), new TaskListTypeToken().getType()));
            // These config values overwrite the placeholder title and subtitle set in
            // initActivity.
            binding.ctl.setTitle(String.valueOf(FirstActivity.config.get(TaskActivity.stringDecrypt("", 59))));
            binding.ctl.setSubtitle(String.valueOf(FirstActivity.config.get(TaskActivity.stringDecrypt("", 59))));
			// Integer.MIN_VALUE for both sizes is Glide's original-size value, so the image is not
			// downscaled. It fades in over 300 ms.
			Glide.with(context).load(String.valueOf(FirstActivity.config.get(TaskActivity.stringDecrypt("", 59)))).centerInside().override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.img);
            binding.button.setOnClickListener(v -> openLink(v));
            // A cache this large keeps nearly every row view alive instead of recycling it.
            binding.rv.setItemViewCacheSize(9999);
            final BaseAdapter rvAdapter = new TaskAdapter(taskList);
            rvAdapter.setOnItemClickListener((v, position, item) -> {
                    TaskActivity.onItemClick(v, (HashMap) item, position);
                });
            binding.rv.setAdapter(rvAdapter);
            binding.button1.setOnClickListener(v -> checkAndClear(v));
        } catch (final JsonSyntaxException jsonSyntaxException) {
            jsonSyntaxException.printStackTrace();
        } catch (final NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }
    
    private void checkAndClear(final View unused) {
    	if (!TextUtils.isEmpty(binding.searchEdit.getText())) {
	        // The typed text must match the configured answer exactly, with no trimming or case
	        // folding.
	        if (String.valueOf(binding.searchEdit.getText()).equals(String.valueOf(FirstActivity.config.get("任务答案")))) {
	            Context appContext = context;
	            String packageName = String.valueOf(FirstActivity.config.get("任务包名"));
	            PackageManager packageManager = appContext.getPackageManager();
	            // the package counts as installed when its info can be looked up
	            boolean installed = true;
	            try {
	                // Only the lookup's success matters. A NameNotFoundException is the sole
	                // signal that the package is absent.
	                packageManager.getPackageInfo(packageName, 1);
	            } catch (PackageManager.NameNotFoundException e) {
	                installed = false;
	            }
	            if (installed) {
	                // The file sits directly under the app's private files directory.
	                FileUtils.clearFile(getFilesDir() + "/" + FirstActivity.config.get("任务标题"));
	                Toast.makeText(context,TaskActivity.stringDecrypt("", 59), Toast.LENGTH_SHORT).show();
	                finish();
	                // The return keeps the failure toast below from also showing after success.
	                return;
	            }
	        }
		}
		// Reached for empty input, a wrong answer or a missing package.
		Toast.makeText(context,TaskActivity.stringDecrypt("", 59), Toast.LENGTH_SHORT).show();
    }

    private void navigateBack(View v) {
        this.onBackPressed();
    }

    private static void handleItemClick(View view, HashMap item, int position) {
    }

    // Decodes a hex string and undoes the chained XOR applied to its bytes.
    public static String stringDecrypt(String encoded, int keyLength) {
		String decrypted = "";
		try {
			// Two hex characters form one byte. A trailing odd character is ignored.
			int len = encoded.length() / 2;
			char[] chars = encoded.toCharArray();
			byte[] bytes = new byte[len];
			for (int k = 0; k < len; k++) {
				int first = "".indexOf(chars[k * 2]) << 4;
				int second = "".indexOf(chars[k * 2 + 1]);
				bytes[k] = (byte) (first | second);
			}
			// The first byte is unmasked with a fixed constant. Each later byte is XORed with the
			// previously decoded byte and with the key derived from keyLength, so bytes must be
			// decoded in order.
			byte keyByte = (byte) (keyLength ^ 83);
			byte oldIv = (byte) (85 ^ bytes[0]);
			bytes[0] = oldIv;
			for (int l = 1; l < len; l++) {
				int pSize = bytes[l] ^ oldIv;
				byte newIv = (byte) (keyByte ^ pSize);
				bytes[l] = newIv;
				oldIv = newIv;
			}
			String decodedString = new String(bytes, "");
			decrypted = decodedString;
		} catch (Exception error) {
			// On any failure the method returns an empty string instead of throwing.
			error.printStackTrace();
		}
		return decrypted;
    }

    /**
     * These static wrappers let code outside the instance reach the private handlers.
     */
    public static void onBackClick(TaskActivity activity, View view) {
		activity.navigateBack(view);
    }
    public static void onItemClick(View view, HashMap item, int position) {
		handleItemClick(view, item, position);
    }
 	public static void onUninstallClick(TaskActivity activity, View view) {
		activity.checkAndClear(view);
	}
	public static void onOpenLinkClick(TaskActivity activity, View view) {
		activity.openLink(view);
	}
	
    @Override
    public void initActivity(Bundle savedInstanceState) {
        final ImmersionBar with = ImmersionBar.with(this);
        with.transparentStatusBar();
        with.titleBar(binding.toolbar);
        ImmersionBar bar = with;
        // The bars get dark content unless uiMode is exactly night mode with a normal UI type.
        bar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        with.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        with.init();
        this.setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(TaskActivity.stringDecrypt("", 59));
        binding.ctl.setSubtitle(TaskActivity.stringDecrypt("", 59));
        binding.toolbar.setNavigationOnClickListener(v -> navigateBack(v));
		Utils.applyInsetListener(binding.linear, 0x0A);
        this.initData();
    }
}

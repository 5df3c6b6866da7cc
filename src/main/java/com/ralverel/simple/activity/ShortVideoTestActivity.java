/*
 * Lets the user enter a link, pick one of two parse requests from a dialog on the floating button,
 * and list the results in a RecyclerView backed by one shared list of maps. Each request is built
 * as an UpdatePacket from a parameter map and a JSON body, then sent asynchronously with a
 * callback object that holds this activity. Tapping a result opens a three-button dialog that
 * passes its link to BrowserActivity, queues Aria downloads chosen by what the link contains, or
 * copies the link to the clipboard. Nearly every key, label and URL is produced at run time by
 * stringDecrypt. The static helpers forward to private members so other classes can reach them.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.adapter.ParseAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityShortVideoTestBinding;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executors;

import http.HttpUtils;

import network.UpdatePacket;

import app.pkgdata.StringHelper;

public class ShortVideoTestActivity extends BaseActivity<ActivityShortVideoTestBinding> {
    /**
     * Assigned in initActivity, so it is null before that method runs, and getAdapter returns null
     * until then.
     */
    private ParseAdapter adapter;
    /**
     * Final and handed to the adapter in initActivity, so the adapter and getListmap refer to this
     * same list object.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    
    // 解密混淆字符串
public static String stringDecrypt(String audioRes, int expectedLength) {
    // Every two input characters become one byte, and the bytes are then unchained with XOR. An
    // odd trailing character is dropped because the byte count is len / 2. Any exception is
    // printed and an empty string is returned; for example, input shorter than two characters
    // leaves bytes empty, so the bytes[0] access throws.
    try {
        int len = audioRes.length();
        char[] audioResChars = audioRes.toCharArray();
        byte[] bytes = new byte[len / 2];
        
        // 每两个字符还原为一个字节
        for (int i = 0; i < bytes.length; i++) {
            // A character's position in the alphabet string is its nibble value. The high nibble
            // is shifted left 4 and ORed with the low one, so positions 3 and 10 give 0x3A.
            int index = i * 2;
            int high = "".indexOf(audioResChars[index]);
            int low = "".indexOf(audioResChars[index + 1]);
            bytes[i] = (byte) ((high << 4) | low);
        }

        // The chain key comes only from expectedLength, so every caller here that passes 34 shares
        // one key.
        int MuteTrack = expectedLength ^ 0x61;
        // The first byte has no predecessor, so it is XORed with a fixed constant only.
        int OMVPublic = bytes[0] ^ 0x69;
        bytes[0] = (byte) OMVPublic; 
        
        // Runs left to right because bytes[i - 1] has already been decoded when byte i is
        // processed. Each byte is XORed with that decoded neighbour and the key.
        for (int i = 1; i < bytes.length; i++) {
            bytes[i] = (byte)(bytes[i] ^ bytes[i - 1] ^ MuteTrack);
        }

        // The decoded bytes are turned into text with the charset name passed here.
        return new String(bytes, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}

    // 供回调类访问
    public static ParseAdapter getAdapter(ShortVideoTestActivity activity) {
        return activity.adapter;
    }

    /**
     * Raw ArrayList return of the field itself, not a copy.
     */
    public static ArrayList getListmap(ShortVideoTestActivity activity) {
        return activity.listmap;
    }
    
    
    /**
     * Four query parameters are filled, with the input url as one value. The JSON body holds the
     * part of the url between two decoded markers, as computed by Utils.substringBetween, plus a
     * false flag. The only difference from requestVideoInfo is the callback class passed to
     * enqueue.
     */
    private void requestVideoInfoAlt(String url){
        HashMap<String, String>  params = new HashMap<>();
        params.put(stringDecrypt("", 34), stringDecrypt("", 34));
        params.put(stringDecrypt("", 34), stringDecrypt("", 34));
        params.put(stringDecrypt("", 34), url);
        params.put(stringDecrypt("", 34), stringDecrypt("", 34));
        HashMap<String, Object>  body = new HashMap<>();
        body.put(stringDecrypt("", 34), Utils.substringBetween(url, stringDecrypt("", 34), stringDecrypt("", 34)));
        body.put(stringDecrypt("", 34), false);
        try {
            UpdatePacket request = new UpdatePacket();
            request.params = params;
            // The body is serialized with the shared Gson instance from GsonFactory.
            request.body = GsonFactory.getSingletonGson().toJson(body);
            request.url = stringDecrypt("", 34);
            request.client = HttpUtils.createRequest(stringDecrypt("", 34));
            // enqueue returns at once; the reply goes to the callback object, which keeps a
            // reference to this activity.
            request.build().enqueue(new ShortVideoTestActivityClosure2(this));
        }catch(Exception ex){
            // Exceptions while building or enqueuing the request are only printed, and no callback
            // runs.
            ex.printStackTrace();
        }
    }

    /**
     * Same request shape as requestVideoInfoAlt, answered by ShortVideoTestActivityClosure
     * instead.
     */
    private void requestVideoInfo(String url) {
        HashMap<String, String>  params = new HashMap<>();
        params.put(stringDecrypt("", 34), stringDecrypt("", 34));
        params.put(stringDecrypt("", 34), stringDecrypt("", 34));
        params.put(stringDecrypt("", 34), url);
        params.put(stringDecrypt("", 34), stringDecrypt("", 34));
        HashMap<String, Object>  body = new HashMap<>();
        body.put(stringDecrypt("", 34), Utils.substringBetween(url, stringDecrypt("", 34), stringDecrypt("", 34)));
        body.put(stringDecrypt("", 34), false);
        try {
            UpdatePacket request = new UpdatePacket();
            request.params = params;
            request.body = GsonFactory.getSingletonGson().toJson(body);
            request.url = stringDecrypt("", 34);
            request.client = HttpUtils.createRequest(stringDecrypt("", 34));
            request.build().enqueue(new ShortVideoTestActivityClosure(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Wired to the toolbar navigation icon and to the static navigateBack bridge.
     */
    private void navigateBack(View view){
        onBackPressed();
    }

    /**
     * Gives the fab 20 dp margins on every side and adds the system bottom inset to the bottom
     * one, so the button stays above the navigation bar. The insets are returned as received.
     */
    private WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets, com.google.android.material.internal.ViewInsets.InitialPadding padding) {
            ((CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams()).setMargins(
        com.google.android.material.internal.ViewInsets.dpToPx(20, context),
        com.google.android.material.internal.ViewInsets.dpToPx(20, context),
        com.google.android.material.internal.ViewInsets.dpToPx(20, context),
        insets.getSystemWindowInsetBottom() + com.google.android.material.internal.ViewInsets.dpToPx(20, context));
            return insets;
    }

    /**
     * Runs on an executor thread. It reads and trims the input, then posts requestVideoInfoAlt to
     * the UI thread.
     */
    private void runParseFromInput(){
        String urlString = StringHelper.trim(String.valueOf(binding.textInputEditText.getText()));
        runOnUiThread(() -> requestVideoInfoAlt(urlString));
    }

    /**
     * Same flow as runParseFromInput, but it posts requestVideoInfo.
     */
    private void startParseTask(){
            String url = StringHelper.trim(String.valueOf(binding.textInputEditText.getText()));
        runOnUiThread(() -> requestVideoInfo(url));
    }

    private void showDownloadOptions(View view){
        // Checks the raw text, so input made only of spaces passes here and reaches the request
        // empty after trimming.
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            final String[] at = {stringDecrypt("", 34), stringDecrypt("", 34)};
            final AlertDialog d = new MaterialAlertDialogBuilder(context).setPositiveButton("确定", (dialog, which) -> {
                    // -1 means no item is checked. The list starts with item 0 checked, so one
                    // choice is normally set.
                    int pos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                    if (pos != -1) {
                        // Choice 0 uses requestVideoInfoAlt and choice 1 uses requestVideoInfo.
                        // Both show the loading dialog and clear old results before the request
                        // starts.
                        if (pos == 0) {
                            Utils.showLoadingDialog(context);
                            adapter.removeDataAll();
                            // A new cached thread pool is created on each confirm, just to run
                            // this one task.
                            Executors.newCachedThreadPool().execute(() -> runParseFromInput());
                        }
                        if (pos == 1) {
                            Utils.showLoadingDialog(context);
                            adapter.removeDataAll();
                            Executors.newCachedThreadPool().execute(() -> startParseTask());
                        }
                    }
                }
            ).setNegativeButton("取消", null).setSingleChoiceItems(at, 0, null).create();
            d.setTitle(stringDecrypt("", 34)
            );
            d.show();
        } else {
            // The error stays until the text watcher in initActivity clears it on the next edit.
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(stringDecrypt("", 34));
        }
    }

    private void pasteClipboard(View view){
        // Replaces the whole field content with the clipboard text.
        binding.textInputEditText.setText(Utils.getClipboardText(context));
    }

    private void openInBrowser(AlertDialog d, HashMap<String, Object>  m, View view){
            d.dismiss();
        // One map value is passed to BrowserActivity as a string extra under a decoded key.
        startActivity(new Intent(context, BrowserActivity.class).putExtra(stringDecrypt("", 34), String.valueOf(m.get(stringDecrypt("", 34)))));
    }

    private void openDownloads(View view){
        startActivity(new Intent(context, DownloadActivity.class));
    }

    /**
     * Static bridge so code outside this class can reach the private downloadVideo.
     */
    public static void downloadVideo(ShortVideoTestActivity activity, AlertDialog d, HashMap any, View view) {
        activity.downloadVideo(d, any, view);
    }

    /**
     * The three contains checks are independent, so one link can queue several downloads, or none.
     * The snackbar is shown in every case. Files go under the external storage path, in a folder
     * named by a string resource, with a per-type subfolder.
     */
    private void downloadVideo(AlertDialog d, HashMap any, View view){
            d.dismiss();
        if (String.valueOf(any.get(stringDecrypt("", 34))).contains(stringDecrypt("", 34))) {
            // File names carry only hour, minute and second, for example Image-14-05-09.png, with
            // no date.
            Aria.download(context).load(String.valueOf(any.get(stringDecrypt("", 34)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(any.get(stringDecrypt("", 34)))).setFilePath(FileUtils.getExternalStoragePath() + "/" + getString(2131886135) + "/图片/Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png").create();
        }
        if (String.valueOf(any.get(stringDecrypt("", 34))).contains(stringDecrypt("", 34))) {
            Aria.download(context).load(String.valueOf(any.get(stringDecrypt("", 34)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 34)).setFilePath(FileUtils.getExternalStoragePath() + "/" + getString(2131886135) + "/视频/Video-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".mp4").create();
        }
        if (String.valueOf(any.get(stringDecrypt("", 34))).contains(stringDecrypt("", 34))) {
            Aria.download(context).load(String.valueOf(any.get(stringDecrypt("", 34)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 34)).setFilePath(FileUtils.getExternalStoragePath() + "/" + getString(2131886135) + "/音频/" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".mp3").create();
        }
        // Anchored to the fab so the snackbar appears above the button. Its action opens
        // DownloadActivity.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 34
            ), Snackbar.LENGTH_LONG);
        snackbar.setAnchorView(binding.fab);
        snackbar.setAction(stringDecrypt("", 34
                                                                                                                              ), v -> openDownloads(v));
        snackbar.show();
    }

    private void copyLink(AlertDialog d, HashMap<String, Object>  m, View view){
            d.dismiss();
        // The clipboard service is looked up by its string name and cast to ClipboardManager.
        ClipboardManager cmb =(ClipboardManager) context.getSystemService("clipboard");
            ClipData clip = ClipData.newPlainText(stringDecrypt("", 34), String.valueOf(m.get(stringDecrypt("", 34))));
            cmb.setPrimaryClip(clip);
        Toast.makeText(context, stringDecrypt("", 34), Toast.LENGTH_SHORT).show();
    }

    /**
     * Called from the show listener because AlertDialog.getButton returns null until the dialog is
     * shown. Setting these click listeners replaces the dialog's auto-dismiss, so each handler
     * dismisses the dialog itself.
     */
    private void setupDialogButtons(AlertDialog d, HashMap<String, Object>  m, DialogInterface dialog){
        Button p = d.getButton(DialogInterface.BUTTON_POSITIVE);
        Button n = d.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button nutreu = d.getButton(DialogInterface.BUTTON_NEUTRAL);
        p.setOnClickListener(view -> openInBrowser(d, m, view));
        n.setOnClickListener(view -> downloadVideo(d, m, view));
        nutreu.setOnClickListener(view -> copyLink(d, m, view));
    }

    private void showItemDialog(View p, HashMap<String, Object>  m, int t){
        // The buttons get null listeners here; the real ones are attached in setupDialogButtons
        // once the dialog is shown.
        AlertDialog d = new MaterialAlertDialogBuilder(context).setNeutralButton("复制", null).setNegativeButton("下载", null).setPositiveButton("打开", null).create();
            // The title is a file name guessed from a map value by URLUtil, and the message shows
            // another value from the map.
            d.setTitle(URLUtil.guessFileName(String.valueOf(m.get(stringDecrypt("", 34))), null, null));
            d.setMessage(String.valueOf(m.get(stringDecrypt("", 34))));
            d.setOnShowListener(dialog -> setupDialogButtons(d, m, dialog));
            d.show();
    }

    @Override
    @SuppressLint({"RestrictedApi", "SimpleDateFormat"})
    public void initActivity(Bundle savedInstanceState) {
        // Makes the status bar transparent, pads the toolbar below it, and picks dark or light bar
        // icons from uiMode.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.titleBar(binding.toolbar);
        // 33 即夜间模式且为普通设备类型
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 34));
        binding.ctl.setSubtitle(stringDecrypt("", 34));
        binding.toolbar.setNavigationOnClickListener(view -> navigateBack(view));
        Utils.applyInsetListener(binding.rv, 10);
        com.google.android.material.internal.ViewInsets.doOnApplyWindowInsets(binding.fab, (view, insets, padding) -> applyWindowInsets(view, insets, padding));
        // Any edit clears the error set by showDownloadOptions.
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
                    binding.textInputLayout.setErrorEnabled(false);
                }
                @Override
                public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
                }
                @Override
                public void afterTextChanged(Editable p1) {
                }
            });
        // Consumes the search key on the keyboard without starting a parse; other actions return
        // false.
        binding.textInputEditText.setOnEditorActionListener((v, actionId, event) -> actionId == EditorInfo.IME_ACTION_SEARCH);
        binding.textInputLayout.setEndIconOnClickListener(view -> pasteClipboard(view));
            // The adapter wraps listmap, so entries added to or removed from that list go through
            // this adapter.
            adapter = new ParseAdapter(listmap);
            // Each item's map is cast back to HashMap and shown in the per-item dialog.
            adapter.setOnItemClickListener((view, i, map) -> showItemDialog(view, (HashMap<String, Object>) map, i));
            binding.rv.setAdapter(adapter);
            binding.fab.setOnClickListener(view -> showDownloadOptions(view));
    }



    /**
     * Static bridge to the private navigateBack.
     */
    public static void navigateBack(ShortVideoTestActivity activity, View view) {
        activity.navigateBack(view);
    }

    /**
     * Static bridge to the private pasteClipboard.
     */
    public static void pasteClipboard(ShortVideoTestActivity activity, View view) {
        activity.pasteClipboard(view);
    }
}

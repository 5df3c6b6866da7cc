/*
 * Lists sniffed audio entries from listmap through a SniffAudioAdapter; addImages adds entries and
 * removeDataAll clears them. Tapping an entry opens a dialog titled with a file name guessed from
 * the entry's value. Its three buttons copy the link, start an Aria download, or open the entry in
 * BrowserActivity. The buttons get their handlers only after the dialog is shown, and each handler
 * dismisses the dialog itself. Static forwarding methods let outside listener classes reach the
 * private dialog, button and downloads-screen methods.
 */
package com.ralverel.simple.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.slider.Slider;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.R;
import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.adapter.SniffAudioAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentSniffAudioBinding;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class SniffAudioFragment extends BaseFragment<FragmentSniffAudioBinding> {
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    private SniffAudioAdapter adapter;
    private MediaPlayer mediaPlayer;
    private Slider seekBar;
    /**
     * Gate for the poller: it moves seekBar only while this is true.
     */
    private boolean is = true;
    /**
     * Bound to the looper of the thread that creates the fragment, so the poller runs on that
     * thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * Once posted, it reschedules itself every 1000 ms whether or not audio is playing. While
     * audio plays, it copies the position in milliseconds to the slider. It keeps running until it
     * is removed from handler.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                long current = mediaPlayer.getCurrentPosition();
                if(is) {
                    seekBar.setValue((int)current);
                    }
                }
                handler.postDelayed(this, 1000);
            }
        };
    @Override
    public void lazyLoad() {

    }
    @Override
    @SuppressLint("SimpleDateFormat")
    public void onInitView(Bundle savedInstanceState, FragmentSniffAudioBinding binding, FragmentActivity activity) {
        binding.rv.setItemViewCacheSize(9999);
        Utils.applyInsetListener(binding.rv, 10);
        mediaPlayer = new MediaPlayer();
        // The adapter is created here over listmap. addImages and removeDataAll rely on it, so
        // they only work after onInitView has run.
        adapter = new SniffAudioAdapter(listmap);
        adapter.setOnItemClickListener((view, p, item) -> showOptionsDialog(binding, view, (HashMap<String, Object>) item, p));
        binding.rv.setAdapter(adapter);
    }

    
    public void addImages(HashMap<String,Object> item) {
        adapter.addData(item);
    }
    public void removeDataAll(){
        adapter.removeDataAll();
    }
    
// Entry point used by SniffAudioItemClickListener
public static void showOptionsDialog(SniffAudioFragment fragment, FragmentSniffAudioBinding binding, View view, HashMap item, int p) {
    fragment.showOptionsDialog(binding, view, item, p);
}

private void showOptionsDialog(FragmentSniffAudioBinding binding, View view, HashMap<String,Object> item, int p) {
    // The buttons are created with null listeners and wired up in the show listener. Replacing
    // their click listeners stops the dialog from dismissing itself, so each action dismisses it
    // explicitly.
    MaterialAlertDialogBuilder oads = new MaterialAlertDialogBuilder(context)
    .setNeutralButton("复制", null)
    .setNegativeButton("下载", null)
    .setPositiveButton("打开", null) ;
    AlertDialog oa = oads.create();
        // With no Content-Disposition and no MIME type given, guessFileName takes the title from
        // the URL path alone.
        oa.setTitle(URLUtil.guessFileName(String.valueOf(item.get(stringDecrypt("", 78))), null, null));
        oa.setMessage(String.valueOf(item.get(stringDecrypt("", 78))));
    oa.setOnShowListener(v -> setupDialogButtons(oa, item, binding, v));   
    oa.show();
    }

    private void startDownload(AlertDialog oa, HashMap<String,Object> item, FragmentSniffAudioBinding binding, View v) {
        oa.dismiss();
        // Saves to external storage in a folder named from R.string.video plus 音频, with a file
        // name built from HH-mm-ss. Two downloads started in the same second get the same path,
        // and ignoreFilePathOccupy lets Aria go ahead anyway.
        Aria.download(context).load(String.valueOf(item.get(stringDecrypt("", 78)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 78)).setFilePath(FileUtils.getExternalStoragePath() + "/" + getString(R.string.video) + "/音频/" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".mp3").create();
        // A long snackbar confirms the download and offers an action that opens DownloadActivity.
        Snackbar du =  Snackbar.make(binding.getRoot(), stringDecrypt("", 78), Snackbar.LENGTH_LONG);
        du.setAction(stringDecrypt("", 78), v1 -> openDownloads(v1)); du.show(); }
    
   private void openDownloads(View v1) {
            startActivity(new Intent(context ,DownloadActivity.class 
            ));}    

    // Entry points of the dialog and snackbar dispatchers
    public static void onDialogShow(SniffAudioFragment fragment, AlertDialog oa, HashMap item, FragmentSniffAudioBinding binding, DialogInterface v) {
        fragment.setupDialogButtons(oa, item, binding, v);
    }

    public static void onSniffAudioClick(SniffAudioFragment fragment, View v) {
        fragment.openDownloads(v);
    }

    /**
     * getButton returns these views only once the dialog has been shown, which is why this method
     * runs from the show listener.
     */
    private void setupDialogButtons(AlertDialog oa, HashMap<String,Object> item, FragmentSniffAudioBinding binding, DialogInterface v) {
            View positiveBtn = oa.getButton(AlertDialog.BUTTON_POSITIVE);
            View negativeBtn = oa.getButton(AlertDialog.BUTTON_NEGATIVE);
            View neutralBtn = oa.getButton(AlertDialog.BUTTON_NEUTRAL);
            
            positiveBtn.setOnClickListener(v1 -> openInBrowser(oa, item, v1));
            negativeBtn.setOnClickListener(v1 -> startDownload(oa, item, binding, v1));
            neutralBtn.setOnClickListener(v1 -> copyLink(oa, item, v1));
    }
    
   private  void openInBrowser(AlertDialog oa,  HashMap<String,Object> item, View v) {
        oa.dismiss();
        // Passes the entry's value to BrowserActivity as an extra, under the same helper key used
        // to read it from the item.
        Intent i = new Intent(context ,BrowserActivity.class);
        i.putExtra(stringDecrypt("", 78), String.valueOf(item.get(stringDecrypt("", 78))));
        startActivity(i);
        }
    
    private void copyLink(AlertDialog oa,  HashMap<String,Object> item, View v) {
    oa.dismiss();
    // Looks up the clipboard service by its literal name, puts the entry's value on it as plain
    // text, then shows a short toast.
    ClipboardManager clipboard = (ClipboardManager)context.getSystemService("clipboard");
            ClipData clip = ClipData.newPlainText(stringDecrypt("", 78), String.valueOf(item.get(stringDecrypt("", 78))));
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, stringDecrypt("", 78), Toast.LENGTH_SHORT).show();
    }
    
    /**
     * The value is passed to Date as milliseconds since the epoch and formatted in the default
     * time zone with a pattern from stringDecrypt.
     */
    private String formatTime(int totalSeconds) {
        Date date = new Date(totalSeconds);
        SimpleDateFormat formatter = new SimpleDateFormat(stringDecrypt("", 78));
        return formatter.format(date); }
    
    /**
     * Uses the same chain as the other helpers: each character pair becomes a byte, the first byte
     * is XORed with 17, and each later byte with key ^ 2 and the previous result. The 78 used in
     * this class gives 76. Any exception is printed and returns an empty string.
     */
    public static String stringDecrypt(String encrypted, int key) {
    try {
        int length = encrypted.length() / 2;
        char[] chars = encrypted.toCharArray();
        byte[] bytes = new byte[length];
        // 将十六进制字符串转换为字节数组
        for (int i = 0; i < length; i++) {
            int index = i * 2;
            int high = "".indexOf(chars[index]) << 4;
            int low = "".indexOf(chars[index + 1]);
            bytes[i] = (byte) (high | low);
        }
        // 使用密钥解密
        byte keyByte = (byte) (key ^ 2);
        bytes[0] = (byte) (bytes[0] ^ 17);
        for (int i = 1; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ keyByte ^ bytes[i - 1]);
        }
        return new String(bytes, "");
    } catch (Exception e) {
        e.printStackTrace();
        return "";
    }
}

}

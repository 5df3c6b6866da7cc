/*
 * Shows a list of sniffed video entries, each a map holding a link, and offers copy,
 * open-in-browser and download actions for it through a dialog. onInitView creates the adapter
 * over listmap and installs VideoItemClickListener, so addImages and removeDataAll depend on it
 * having run. handleItemClick leads to showOptionsDialog, whose buttons reach copyLink,
 * openInBrowser or an Aria download into a video folder. Keys and texts come from stringDecrypt
 * with key 70.
 */
package com.ralverel.simple.fragment;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.arialyy.aria.core.Aria;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.activity.DownloadActivity;
import com.ralverel.simple.activity.DialogActionListener;
import com.ralverel.simple.activity.MultiActionClickListener;
import com.ralverel.simple.activity.AvatarDialogClickListener;
import com.ralverel.simple.adapter.SniffVideoAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentSniffVideoBinding;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import app.listener.VideoItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class SniffVideoFragment extends BaseFragment<FragmentSniffVideoBinding>  {

    /**
     * Rows handed to the adapter in onInitView; each row maps decoded string keys to values such
     * as the link.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private SniffVideoAdapter adapter;

    /**
     * Hex-style decoding: every two characters form one byte through table lookups, high half
     * first. Byte zero is XORed with a constant, and each later byte with its already decoded
     * predecessor and a value mixed from key, so each byte depends on all the bytes before it.
     * Failures print the stack trace and return an empty string.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            byte[] bytes = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                int charIndex = i * 2;
                bytes[i] = (byte) (("".indexOf(chars[charIndex + 1])) | (("".indexOf(chars[charIndex])) << 4));
            }
            byte b = (byte) (98 ^ key);
            bytes[0] = (byte) (79 ^ bytes[0]);
            for (int j = 1; j < bytes.length; j++) {
                bytes[j] = (byte) (bytes[j] ^ bytes[j - 1] ^ b);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Entry points used by the separate click listener classes
    public static void handleCopyLink(SniffVideoFragment fragment, AlertDialog dialog, HashMap map, View view) {
        // Forwards unchanged; the raw HashMap is passed on as the typed map the private method
        // takes.
        fragment.copyLink(dialog, map, view);
    }

    public static void handleOpenInBrowser(SniffVideoFragment fragment, AlertDialog dialog, HashMap map, View view) {
        fragment.openInBrowser(dialog, map, view);
    }

    public static void handleOpenDownloads(SniffVideoFragment fragment, View view) {
        fragment.openDownloads(view);
    }

    public static void handleItemClick(SniffVideoFragment fragment, FragmentSniffVideoBinding binding, View view,
            HashMap map, int position) {
        fragment.showOptionsDialog(binding, view, map, position);
    }


    /**
     * Adds one row through the adapter; it must run after onInitView, which creates adapter.
     */
    public void addImages(HashMap<String,Object> datamap){
        adapter.addData(datamap);
    }


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffVideoBinding d, FragmentActivity context) {
        // With a cache of 9999 views, scrolled-off rows are kept bound instead of being recycled.
        d.rv.setItemViewCacheSize(9999);
        Utils.applyInsetListener(d.rv, 10);
        adapter = new SniffVideoAdapter(listmap);
        adapter.setOnItemClickListener(new VideoItemClickListener(this, d));
        d.rv.setAdapter(adapter);
    }

    /**
     * Clears the list through the adapter; it needs onInitView to have run first.
     */
    public void removeDataAll(){
        adapter.removeDataAll();
    }

    /**
     * Dismisses the dialog, copies the link as plain text to the system clipboard, and confirms it
     * with a short toast.
     */
    private void copyLink(AlertDialog alertDialog, HashMap<String, Object> dataHash, View view) {
        alertDialog.dismiss();
        ((ClipboardManager) this.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 70), String.valueOf(dataHash.get(stringDecrypt("", 70)))));
        Toast.makeText(this.context, stringDecrypt("", 70), Toast.LENGTH_SHORT).show();

    }

    /**
     * Left empty; this fragment does its setup in onInitView.
     */
    @Override
    public void lazyLoad() {

    }

    @SuppressLint({"SimpleDateFormat"})
    private void showOptionsDialog(FragmentSniffVideoBinding b, View view, HashMap<String, Object> dataHash, int position) {
        // The buttons are wired only after the dialog is shown. Listeners set on the Buttons
        // directly replace the automatic close, so every handler dismisses the dialog itself.
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(this.context).setNeutralButton("复制", (DialogInterface.OnClickListener) null).setNegativeButton("下载", (DialogInterface.OnClickListener) null).setPositiveButton("打开", (DialogInterface.OnClickListener) null).create();
        // The title is the file name guessed from the link; a missing entry becomes the text
        // "null".
        alertDialog.setTitle(URLUtil.guessFileName(String.valueOf(dataHash.get(stringDecrypt("", 70))), (String) null, (String) null));
        alertDialog.setMessage(String.valueOf(dataHash.get(stringDecrypt("", 70))));
        alertDialog.setOnShowListener(dialogInterface -> {
            Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button button2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            Button button3 = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            button.setOnClickListener(

                    new AvatarDialogClickListener(this, alertDialog, dataHash, 5)
            );
            button2.setOnClickListener(view1 -> {
                alertDialog.dismiss();
                // The file goes under external storage, a string-resource folder, then 视频, named
                // by the time of day only. At 09:30:00 the path ends in Video-09-30-00.mp4, so
                // downloads started in the same second, or at the same clock time on different
                // days, get one path.
                Aria.download(this.context).load(String.valueOf(dataHash.get(stringDecrypt("", 70)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 70)).setFilePath(FileUtils.getExternalStoragePath() + "/" + this.getString(2131886135) + "/视频/Video-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".mp4").create();
                // A long snackbar on the fragment root confirms the download, and
                // MultiActionClickListener handles its action.
                Snackbar make = Snackbar.make(b.getRoot(), stringDecrypt("", 70), Snackbar.LENGTH_LONG);
                make.setAction(stringDecrypt("", 70), new MultiActionClickListener(16, this));
                make.show();
            });
            button3.setOnClickListener(
                    new DialogActionListener(
                            this,
                            alertDialog,
                            dataHash,
                            4
                    )
            );
        });
        alertDialog.show();

    }

    /**
     * Closes the dialog and opens BrowserActivity with the link as an extra under a decoded key.
     */
    private void openInBrowser(AlertDialog alertDialog, HashMap<String, Object> dataHash, View view) {
        alertDialog.dismiss();
        startActivity(new Intent(this.context, BrowserActivity.class).putExtra(stringDecrypt("", 70), String.valueOf(dataHash.get(stringDecrypt("", 70)))));

    }

    private void openDownloads(View view) {

        // Starts DownloadActivity with no extras.
        startActivity(new Intent(this.context, DownloadActivity.class));

    }

}

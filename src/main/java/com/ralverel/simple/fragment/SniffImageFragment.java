/*
 * Shows a list of sniffed image entries, each a map holding a link, and lets the user copy, open
 * or download that link from a dialog. onInitView builds the adapter over listmap and sets the row
 * click listener, so addImages and removeDataAll must only run after it. A tapped row reaches
 * showOptionsDialog through handleItemClick, and the dialog's buttons lead to copyLink,
 * openInBrowser or an Aria download. Map keys, labels and messages all come from stringDecrypt.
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
import com.ralverel.simple.activity.DialogActionClickListener2;
import com.ralverel.simple.activity.ImageActionClickListener;
import com.ralverel.simple.adapter.SniffImageAdapter;
import com.ralverel.simple.base.BaseFragment;
import com.ralverel.simple.databinding.FragmentSniffImageBinding;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import action.CloseClickListener;
import app.listener.ImageItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class SniffImageFragment extends BaseFragment<FragmentSniffImageBinding>  {

    /**
     * Rows handed to the adapter in onInitView; each row is a map whose keys are strings produced
     * by stringDecrypt.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private SniffImageAdapter adapter;

    /**
     * Turns each pair of characters into one byte, with the high half from the first character and
     * the low half from the second, using index lookups in a character table. The first byte is
     * XORed with a fixed constant, and each later byte with the already decoded byte before it and
     * a value derived from key. The bytes then become text; any exception is printed and yields an
     * empty string.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            byte[] bytes = new byte[str.length() / 2];
            char[] chars = str.toCharArray();
            for (int i = 0; i < bytes.length; i++) {
                int charIndex = i * 2;
                bytes[i] = (byte) (("".indexOf(chars[charIndex + 1])) | (("".indexOf(chars[charIndex])) << 4));
            }
            byte b = (byte) (key ^ 25);
            bytes[0] = (byte) (104 ^ bytes[0]);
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
    public static void handleCopyLink(SniffImageFragment fragment, AlertDialog dialog, HashMap map, View view) {
        fragment.copyLink(dialog, map, view);
    }

    public static void handleOpenInBrowser(SniffImageFragment fragment, AlertDialog dialog, HashMap map, View view) {
        fragment.openInBrowser(dialog, map, view);
    }

    public static void handleOpenDownloads(SniffImageFragment fragment, View view) {
        fragment.openDownloads(view);
    }

    public static void handleItemClick(SniffImageFragment fragment, FragmentSniffImageBinding binding, View view,
            HashMap map, int position) {
        fragment.showOptionsDialog(binding, view, map, position);
    }


    /**
     * Adds one row through the adapter, which exists only after onInitView has run.
     */
    public void addImages(HashMap<String,Object> datamap){
        adapter.addData(datamap);
    }


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffImageBinding d, FragmentActivity context) {
        // With a cache of 9999 views, scrolled-off rows are kept bound instead of being recycled.
        d.rv.setItemViewCacheSize(9999);
        Utils.applyInsetListener(d.rv, 10);
        adapter = new SniffImageAdapter(listmap);
        // Row taps go to ImageItemClickListener, which is given this fragment and the binding.
        adapter.setOnItemClickListener(new ImageItemClickListener(5, this, d));
        d.rv.setAdapter(adapter);
    }

    /**
     * Clears the list through the adapter; same precondition as addImages.
     */
    public void removeDataAll(){
        adapter.removeDataAll();
    }

    /**
     * Closes the dialog first, then puts the row's link on the clipboard as plain text and
     * confirms it with a toast.
     */
    private void copyLink(AlertDialog alertDialog, HashMap<String, Object> dataHash, View view) {
        alertDialog.dismiss();
        ((ClipboardManager) this.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 55), String.valueOf(dataHash.get(stringDecrypt("", 55)))));
        Toast.makeText(this.context, stringDecrypt("", 55), Toast.LENGTH_SHORT).show();

    }

    /**
     * Left empty; all setup happens in onInitView.
     */
    @Override
    public void lazyLoad() {

    }

    @SuppressLint({"SimpleDateFormat"})
    private void showOptionsDialog(FragmentSniffImageBinding b, View view, HashMap<String, Object> dataHash, int position) {
        // The buttons get null listeners here and real ones in the show listener. A listener set
        // on the Button itself replaces the dialog's default handling that would close it, so each
        // handler dismisses the dialog itself. getButton only returns buttons once the dialog is
        // shown.
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(this.context).setNeutralButton("复制", (DialogInterface.OnClickListener) null).setNegativeButton("下载", (DialogInterface.OnClickListener) null).setPositiveButton("打开", (DialogInterface.OnClickListener) null).create();
        // The title is the file name guessed from the link. String.valueOf turns a missing entry
        // into the text "null" instead of failing.
        alertDialog.setTitle(URLUtil.guessFileName(String.valueOf(dataHash.get(stringDecrypt("", 55))), (String) null, (String) null));
        alertDialog.setMessage(String.valueOf(dataHash.get(stringDecrypt("", 55))));
        alertDialog.setOnShowListener(dialogInterface -> {
            Button button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button button2 = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            Button button3 = alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            button.setOnClickListener(
                    new DialogActionClickListener2(this, alertDialog, dataHash, 4)
            );
            button2.setOnClickListener(view1 -> {
                alertDialog.dismiss();
                // The file goes under external storage, then a folder named by a string resource,
                // then the 图片 subfolder, with a name built only from the time of day. A download
                // at 14:05:09 becomes Image-14-05-09.png, so two downloads in the same second, or
                // at the same clock time on another day, share a path. The link is also stored as
                // the task's extend field.
                Aria.download(this.context).load(String.valueOf(dataHash.get(stringDecrypt("", 55)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(dataHash.get(stringDecrypt("", 55)))).setFilePath(FileUtils.getExternalStoragePath() + "/" + this.getString(2131886135) + "/图片/Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png").create();
                // A long snackbar on the fragment root confirms the download, and
                // CloseClickListener handles its action.
                Snackbar make = Snackbar.make(b.getRoot(), stringDecrypt("", 55), Snackbar.LENGTH_LONG);
                make.setAction(stringDecrypt("", 55), new CloseClickListener(12, this));
                make.show();
            });
            button3.setOnClickListener(
                    new ImageActionClickListener(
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
     * Closes the dialog, then hands the link to BrowserActivity as an extra under a decoded key.
     */
    private void openInBrowser(AlertDialog alertDialog, HashMap<String, Object> dataHash, View view) {
        alertDialog.dismiss();
        startActivity(new Intent(this.context, BrowserActivity.class).putExtra(stringDecrypt("", 55), String.valueOf(dataHash.get(stringDecrypt("", 55)))));

    }

    private void openDownloads(View view) {

        // Starts DownloadActivity with no extras.
        startActivity(new Intent(this.context, DownloadActivity.class));

    }


}

/*
 * Handles the download action of an app search dialog. It closes the dialog and queues an Aria
 * download whose URL comes from urlMap. infoMap supplies the extend field and two parts of the
 * file name under external storage and the app name. It then shows a Snackbar whose action goes
 * back to the owning listener through ClickDispatcher case 2.
 */
package com.ralverel.simple.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.arialyy.aria.core.Aria;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.R;
import com.ralverel.simple.utils.FileUtils;

import java.util.HashMap;

public final class DownloadClickListener implements View.OnClickListener {
    public final AppSearchActivity$1 owner; public final AlertDialog dialog; public final HashMap urlMap; public final HashMap infoMap;
    public DownloadClickListener(AppSearchActivity$1 appSearchActivity, AlertDialog alertDialog, HashMap hashMap, HashMap hashMap2) { this.owner = appSearchActivity; this.dialog = alertDialog; this.urlMap = hashMap; this.infoMap = hashMap2; }
    @Override public final void onClick(View view) { AppSearchActivity$1 listener = owner; dialog.dismiss(); AppSearchActivity activity = listener.outer; // 使用Aria框架下载资源文件，设置文件路径等参数
        // Each infoMap value is passed through fileNamePart before it joins the path, so a value
        // cannot add extra directory levels to it.
        Aria.download(activity.context).load(String.valueOf(urlMap.get(AppSearchActivity$1.decryptString("24756c")))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(infoMap.get(AppSearchActivity$1.decryptString("3063726e717a7a")))).setFilePath(FileUtils.getExternalStoragePath() +
                        AppSearchActivity$1.decryptString("7e") + activity.getString(R.string.app_name) +
                        AppSearchActivity$1.decryptString("7eb52760392d7feb") + fileNamePart(infoMap.get(AppSearchActivity$1.decryptString("306372766f6f6a7b"))) + AppSearchActivity$1.decryptString("7c") + fileNamePart(infoMap.get(AppSearchActivity$1.decryptString("30637274616573687473"))) + AppSearchActivity$1.decryptString("7f3d6369")).create(); Snackbar snackbar = Snackbar.make(activity.binding.getRoot(), AppSearchActivity$1.decryptString("b4207726237e2c1d58371f4a262e411127722a1f6d0d3b7b"), Snackbar.LENGTH_LONG); // 将Snackbar锚定到FloatingActionButton上
        snackbar.setAnchorView(activity.binding.fab); // 设置Snackbar的操作按钮
        snackbar.setAction(AppSearchActivity$1.decryptString("b41e761a294c"), new com.google.android.material.search.ClickDispatcher(2, listener)); // 显示Snackbar
        snackbar.show(); }
    /**
     * Makes a value usable as one path segment: slashes and backslashes become underscores, then
     * each ".." becomes "_". For example "a/../b" gives "a_.._b" and then "a___b". A null value
     * becomes the text "null".
     */
    private static String fileNamePart(Object value) { return String.valueOf(value).replace('/', '_').replace('\\', '_').replace("..", "_"); }
}

/*
 * Routes a click by an index fixed at construction. Index 0 copies a value from a HashMap payload
 * to the system clipboard for a wallpaper listener, and every other index hands the click to
 * SniffWebFragment.copyToClipboard.
 */
package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.fragment.SniffWebFragment;

import java.io.Serializable;
import java.util.HashMap;

public final class ClipboardClickListener implements View.OnClickListener {
    /**
     * The index decides how owner and payload are cast in onClick, so the caller must pass objects
     * of the matching types or the cast throws ClassCastException.
     */
    public final int index; public final Object owner; public final AlertDialog dialog; public final Serializable payload;
    public ClipboardClickListener(Object owner, AlertDialog dialog, Serializable payload, int i) { this.index = i; this.owner = owner; this.dialog = dialog; this.payload = payload; }
    /**
     * Case 0 dismisses the dialog before copying. The clipboard service name and the clip label
     * use the same decryptString key, and String.valueOf turns a missing map entry into the text
     * "null" instead of failing.
     */
    @Override public final void onClick(View view) { switch (index) { default: SniffWebFragment.copyToClipboard((SniffWebFragment) owner, dialog, (String) payload, view); break; case 0: WallpaperTwoActivity$3 listener = (WallpaperTwoActivity$3) owner; HashMap map = (HashMap) payload; dialog.dismiss(); WallpaperTwoActivity activity = listener.outer;
        // 获取ClipboardManager服务，把内容复制到剪贴板并显示Toast提示
        ((ClipboardManager) activity.context.getSystemService(WallpaperTwoActivity$3.decryptString("0e5d574b405f5c4144"))).setPrimaryClip(ClipData.newPlainText(WallpaperTwoActivity$3.decryptString("0e5d574b405f5c4144"), String.valueOf(map.get(WallpaperTwoActivity$3.decryptString("045658"))))); Toast.makeText(activity.context, WallpaperTwoActivity$3.decryptString("88137b3a3f6c023c4a273d47"), Toast.LENGTH_SHORT).show(); break; } }
}

/*
 * Runs one of six dialog button actions picked by the type code given at construction, casting
 * owner and payload to the types that branch needs. Every branch except 3 dismisses the dialog
 * first and then acts. Depending on the branch, that means setting a pen size from a slider,
 * copying a map value to the clipboard, queuing an Aria download with a snackbar, or opening
 * BrowserActivity with a map value. Type 3 dismisses only when its text field is non-empty;
 * otherwise it shows an error and leaves the dialog open.
 */
package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.snackbar.Snackbar;
import com.ralverel.simple.BrowserActivity;
import com.ralverel.simple.click.KeywordRouter;
import com.ralverel.simple.databinding.DialogEditBinding;
import com.ralverel.simple.databinding.DialogSeekbarBinding;
import com.ralverel.simple.fragment.SniffAudioFragment;
import com.ralverel.simple.fragment.WallFragment;
import com.ralverel.simple.fragment.WallFragment$4;
import com.ralverel.simple.utils.FileUtils;
import viewlisteners.ViewListeners;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class MultiActionClickListener2 implements android.view.View.OnClickListener {
    public final int actionType;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final Object owner;
    public final Object payload;

    @Override
    public final void onClick(android.view.View v) {
        switch (actionType) {
            case 0:
                DrawActivity drawActivity = (DrawActivity) owner;
                dialog.dismiss();
                // The slider value is cast to int, dropping any fraction, so 12.7 becomes a pen
                // size of 12.
                drawActivity.binding.paletteView.setPenRawSize((int) ((com.ralverel.simple.databinding.DialogSeekbarBinding) payload).seekbar.getValue());
                break;
            case 1:
                ShortVideoTestActivity testActivity = (ShortVideoTestActivity) owner;
                dialog.dismiss();
                ((ClipboardManager) testActivity.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(ShortVideoTestActivity.stringDecrypt("", 34), String.valueOf(((HashMap) payload).get(ShortVideoTestActivity.stringDecrypt("", 34)))));
                Toast.makeText(testActivity.context, ShortVideoTestActivity.stringDecrypt("", 34), Toast.LENGTH_SHORT).show();
                break;
            case 2: {
                WallpaperSearchActivity$1 callback = (WallpaperSearchActivity$1) owner;
                HashMap map = (HashMap) payload;
                dialog.dismiss();
                WallpaperSearchActivity activity = callback.this$0;
                // Queue the download, then show a snackbar with an action
                HttpBuilderTarget target = Aria.download(activity.context)
                        .load(String.valueOf(map.get(WallpaperSearchActivity$1.decode("0c1f"))))
                        .ignoreCheckPermissions().ignoreFilePathOccupy()
                        .setExtendField(String.valueOf(map.get(WallpaperSearchActivity$1.decode("0f04050017"))));
                // Unlike the URL, the extend field comes from a different map key. The path
                // follows the same layout as the image downloads: root, resource, fixed segment,
                // timestamp and suffix.
                target.setFilePath(FileUtils.getExternalStoragePath() + WallpaperSearchActivity$1.decode("54")
                        + activity.getString(2131886135)
                        + WallpaperSearchActivity$1.decode("54d2663d417616b07e3c141e1a50")
                        + new SimpleDateFormat(WallpaperSearchActivity$1.decode("33187d5818584618")).format(new Date())
                        + WallpaperSearchActivity$1.decode("55460611")).create();
                Snackbar snackbar = Snackbar.make(activity.binding.getRoot(),
                        WallpaperSearchActivity$1.decode("9e4a1d4c49144677325d75204c442b7b4d18407507675111"), Snackbar.LENGTH_LONG);
                // ViewListeners code 14 handles the snackbar action with the same callback.
                snackbar.setAction(WallpaperSearchActivity$1.decode("9e741c704326"), new ViewListeners(14, callback));
                snackbar.show();
                break;
            }
            case 3:
                // In this branch owner is the edit binding and payload the Context;
                // DialogShowListener4 attaches it to the edit dialog's positive button.
                DialogEditBinding editBinding = (DialogEditBinding) owner;
                Context context = (Context) payload;
                // TextUtils.isEmpty is true for null or zero-length text. In that case the error
                // stays on the layout and the dialog is not dismissed, so the user can correct the
                // input.
                if (TextUtils.isEmpty(editBinding.textInputEditText.getText())) {
                    editBinding.textInputLayout.setError(KeywordRouter.decodeHex("d54916515823786e2efa0eba53267b6436"));
                    editBinding.textInputLayout.setErrorEnabled(true);
                } else {
                    dialog.dismiss();
                    Intent intent = new Intent(KeywordRouter.decodeHex("5c010418130803444909141f051454410c1913080f4e7611021c"));
                    // The typed text is placed, as entered, between a fixed prefix and suffix to
                    // form the URI for the intent's data.
                    Uri uri = Uri.parse(
                            KeywordRouter.decodeHex("50120e1e1f175d1b0e420c1d18455215091626210d11010c1d1855420f1f322503071b565a09141f19120103445e1d190f14080f5d02195d12095d")
                            + editBinding.textInputEditText.getText()
                            + KeywordRouter.decodeHex("1b4b0c1d18352503071b56431b190f120f465b1214091f0856420d1f02050f")
                    );
                    intent.setData(uri);
                    // The activity is started from the stored Context, not from the clicked view.
                    context.startActivity(intent);
                }
                break;
            case 4:
                SniffAudioFragment audioFragment = (SniffAudioFragment) owner;
                dialog.dismiss();
                // String.valueOf maps a missing key to "null", so the extra is always a non-null
                // string.
                audioFragment.startActivity(new Intent(audioFragment.context, BrowserActivity.class).putExtra(SniffAudioFragment.stringDecrypt("", 78), String.valueOf(((HashMap) payload).get(SniffAudioFragment.stringDecrypt("", 78)))));
                break;
            // Covers type 5 and any other code not listed above, with owner a WallFragment$4.
            default: {
                WallFragment$4 callback = (WallFragment$4) owner;
                HashMap map = (HashMap) payload;
                dialog.dismiss();
                WallFragment fragment = callback.this$0;
                FragmentActivity activity = fragment.context;
                fragment.startActivity(new Intent(activity, BrowserActivity.class)
                        .putExtra(WallFragment$4.decode("28253c"),
                        String.valueOf(map.get(WallFragment$4.decode("342628")))));
                break;
            }
        }
    }

    /**
     * No type checks happen here; a wrong owner or payload for the code fails only at the cast
     * when the button is clicked.
     */
    public MultiActionClickListener2(Object Item, androidx.appcompat.app.AlertDialog dialog, Object editBinding, int i) {
        this.actionType = i;
        this.owner = Item;
        this.dialog = dialog;
        this.payload = editBinding;
    }
}

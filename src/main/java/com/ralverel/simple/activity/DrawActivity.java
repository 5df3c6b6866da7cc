/*
 * Hosts a drawing screen around a PaletteView. Bottom cards switch between draw and eraser mode,
 * and undo, redo or clear strokes; toolbar actions set pen size and colour and save the canvas as
 * a PNG. Undo and redo move DrawingInfo entries between the view's drawingList and removedList and
 * then ask it to redraw, and canEraser is set false when undo or clear leaves no strokes. penSize
 * and textColor hold the current pen settings, so each dialog opens at them. Saving runs on a
 * background thread and returns to the UI thread to report the result.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityDrawBinding;
import com.ralverel.simple.databinding.DialogSeekbarBinding;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.utils.FileUtils;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.ralverel.simple.widget.PaletteView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import colors.ColorCompat;

public class DrawActivity extends BaseActivity<ActivityDrawBinding> {

    /**
     * Opaque black in ARGB; it also seeds the colour picker.
     */
    private int textColor = 0xFF000000;
    /**
     * Starting pen size shown in the size slider; it changes only when the size dialog is
     * confirmed.
     */
    private int penSize = 6;

    @SuppressLint({"ResourceAsColor", "RestrictedApi"})
    @Override
    public void initActivity(Bundle bundle) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.toolbar)
                .statusBarDarkFont(this.getResources().getConfiguration().uiMode != 33)
                .navigationBarDarkIcon(this.getResources().getConfiguration().uiMode != 33)
                .init();

        binding.toolbar.setTitle(stringDecrypt("", 31));
        binding.toolbar.setSubtitle(stringDecrypt("", 31));

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> handleBackClick(v));
        // Card3 starts highlighted the same way onCard3Click highlights it.
        binding.card3.setCardBackgroundColor(ColorCompat.getColor(this.context, 2130903385, 2131035224));
        binding.card1.setOnClickListener(v -> onUndoClick(v));
        binding.card2.setOnClickListener(v -> onRedoClick(v));
        binding.card3.setOnClickListener(v -> onCard3Click(v));
        binding.card4.setOnClickListener(v -> onCard4Click(v));
        binding.card5.setOnClickListener(v -> onClearClick(v));

        Utils.setRoundedBackground(this.context, binding.bottom, ColorCompat.getColor(this.context, android.R.attr.colorBackground, 2131034826), 3, 0, 0);
        Utils.applyInsetListener(binding.bottom, 0);
        Utils.applyInsetListener(binding.linear, 0);

    }

    /**
     * Static forwarders take the activity as the first argument and call its matching instance
     * method.
     */
    public static void onSeekbarDialogShow(DrawActivity activity, AlertDialog dialog, DialogSeekbarBinding seekBarBinding, DialogInterface dialogInterface) {
        activity.onDialogShown(dialog, seekBarBinding, dialogInterface);
    }

    public static void onUndoClick(DrawActivity activity, View view) {
        activity.onUndoClick(view);
    }

    public static void onRedoClick(DrawActivity activity, View view) {
        activity.onRedoClick(view);
    }

    public static void onCard4Click(DrawActivity activity, View view) {
        activity.onCard4Click(view);
    }

    /**
     * The view argument is ignored; only the dialog is dismissed.
     */
    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    private void showSnackbar(String path) {
        // The message shows the saved path with the external storage prefix cut off by
        // substringBetween.
        Snackbar snackbar = Snackbar.make(binding.getRoot(),
                stringDecrypt("", 31) + Utils.substringBetween(path, FileUtils.getExternalStoragePath(), "")
                , Snackbar.LENGTH_LONG).setAnchorView(binding.bottom);
        snackbar.setAction(stringDecrypt("", 31), view -> {
            // Clicking the action only dismisses the snackbar
        }).show();
    }

    private void showToast() {
        Toast.makeText(context, stringDecrypt("", 31), Toast.LENGTH_SHORT).show();
    }

    private void onUndoClick(View v) {
        PaletteView paletteView = binding.paletteView;
        // A null list counts as zero strokes, so undo does nothing.
        ArrayList list = paletteView.drawingList;
        int size;
        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        if (size > 0) {
            // Undo pops the newest stroke and pushes it onto removedList, so redo restores strokes
            // in reverse undo order. For example, strokes [a, b, c] after two undos leave [a],
            // with removedList holding [c, b].
            PaletteView.DrawingInfo info = paletteView.drawingList.remove(size - 1);
            if (paletteView.removedList == null) {
                // Created lazily, with an initial capacity of 20.
                paletteView.removedList = new ArrayList<>(20);
            }
            // size still holds the count from before removal, so 1 means the canvas has just
            // become empty and the eraser is disabled.
            if (size == 1) {
                paletteView.canEraser = false;
            }
            paletteView.removedList.add(info);
            paletteView.reDraw();
        }
    }

    private void onRedoClick(View v) {
        PaletteView paletteView = binding.paletteView;
        ArrayList list = paletteView.removedList;
        int size;
        if (list == null) {
            size = 0;
        } else {
            size = list.size();
        }
        if (size > 0) {
            PaletteView.DrawingInfo info = paletteView.removedList.remove(size - 1);
            paletteView.drawingList.add(info);
            // At least one stroke is back on the canvas, so the eraser is re-enabled.
            paletteView.canEraser = true;
            paletteView.reDraw();
        }
    }

    private void onClearClick(View v) {
        PaletteView paletteView = binding.paletteView;
        // Nothing is cleared until the view's buffer bitmap exists.
        if (paletteView.bufferBitmap != null) {
            ArrayList drawingList = paletteView.drawingList;
            if (drawingList != null) {
                // Both lists are emptied, so cleared strokes cannot be brought back by redo.
                drawingList.clear();
            }
            ArrayList removedList = paletteView.removedList;
            if (removedList != null) {
                removedList.clear();
            }
            paletteView.canEraser = false;
            // Fills the buffer with fully transparent pixels; invalidate then schedules a repaint.
            paletteView.bufferBitmap.eraseColor(0);
            paletteView.invalidate();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 0, 1 and 2 select the size, colour and save branches in onOptionsItemSelected.
        menu.add(0, 0, 0, "粗细").setIcon(R.drawable.attr_length).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 1, 0, "颜色").setIcon(R.drawable.palette).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, 2, 0, "保存").setIcon(R.drawable.save_alt).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);

    }

    private void saveDrawing() {
        try {
            View v = binding.paletteView;

            // Builds the bitmap from the drawing cache before destroyDrawingCache releases that
            // cache.
            Bitmap b = Bitmap.createBitmap(v.getDrawingCache());
            v.destroyDrawingCache();

            // The name is a prefix plus a yyyyMMdd_HHmmss timestamp; a save at 14:05:09 ends the
            // name with _140509.png. A null result takes the branch that only closes the loading
            // dialog.
            String zip = Utils.saveBitmap(b, "/" + context.getString(R.string.screenshots) + "/", stringDecrypt("", 31) + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
            if (zip != null) {
                String finalZip = zip;
                // After the media scanner indexes the file, a broadcast carries its uri and the
                // loading dialog closes. The snackbar is posted to the UI thread, since the scan
                // callback is not on that thread.
                MediaScannerConnection.scanFile(this.context, new String[]{zip}, null, (path, uri) -> {
                    Intent mediaScanIntent = new Intent(stringDecrypt("", 31));
                    mediaScanIntent.setData(uri);
                    this.context.sendBroadcast(mediaScanIntent);
                    Utils.loadingDialog.dismiss();
                    ((Activity) this.context).runOnUiThread(() -> showSnackbar(finalZip));
                });
            } else {
                Utils.loadingDialog.dismiss();
            }


        } catch (Exception e) {
            e.printStackTrace();
            Utils.loadingDialog.dismiss();
            ((Activity) this.context).runOnUiThread(() -> showToast());

        }
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == 0) {

            DialogSeekbarBinding seekBarBinding = DialogSeekbarBinding.inflate(LayoutInflater.from(context));
            // The positive button gets no listener here; onDialogShown attaches one after show, so
            // confirming goes through onPenSizeConfirmed.
            AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton("确定", null).setNegativeButton("取消", null).setView(seekBarBinding.getRoot()).create();
            dialog.setTitle(stringDecrypt("", 31));
            dialog.setOnShowListener(dialogInterface -> onDialogShown(dialog, seekBarBinding, dialogInterface));
            dialog.show();
            // The slider is set after show, starting at the current penSize.
            seekBarBinding.seekbar.setValue(penSize);

            // The label shows the value as an integer, so 6.0 is shown as "6".
            seekBarBinding.seekbar.setLabelFormatter(value -> String.valueOf((int) value));
        }


        if (id == 1) {
            ColorPickerDialog.Builder cd = ColorPickerDialog.newBuilder();
            cd.setDialogType(0);
            cd.setAllowPresets(false);
            cd.setColor(textColor);
            // The alpha slider is on, so a picked colour may be translucent.
            cd.setShowAlphaSlider(true);

            ColorPickerDialog d = cd.create();
            d.setColorPickerDialogListener(new ColorPickerDialogListener() {
                @Override
                public void onColorSelected(int dialogId, int color) {
                    // The colour is stored so the next picker opens on it, and it is also applied
                    // to the pen.
                    textColor = color;
                    binding.paletteView.setPenColor(textColor);
                }

                @Override
                public void onDialogDismissed(int dialogId) {
                }
            });
            d.show(getSupportFragmentManager(), stringDecrypt("", 31));
        }

        if (id == 2) {
            // The loading dialog opens on the UI thread, and saveDrawing then runs on a new
            // thread. Each branch of saveDrawing dismisses the dialog; the success branch does so
            // only once the scan callback runs.
            Utils.showLoadingDialog(context);

            new Thread(() -> saveDrawing()).start();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Cards 3 and 4 act as a two-way toggle: the chosen card gets the highlight colour, and the
     * other goes transparent.
     */
    private void onCard3Click(View v) {
        binding.card3.setCardBackgroundColor(ColorCompat.getColor(context, 2130903385, 2131035224));
        binding.card4.setCardBackgroundColor(Color.TRANSPARENT);
        binding.paletteView.setMode(PaletteView.Mode.DRAW);
    }

    private void onCard4Click(View v) {
        binding.card4.setCardBackgroundColor(ColorCompat.getColor(context, 2130903385, 2131035224));
        binding.card3.setCardBackgroundColor(Color.TRANSPARENT);
        binding.paletteView.setMode(PaletteView.Mode.ERASER);
    }

    /**
     * Same unchaining as in DownloadActivity, but the first byte is XORed with 4. For number 31,
     * the key is 0x1F ^ 0x60 = 0x7F.
     */
    public static String stringDecrypt(String string, int number) {
        try {
            int strLen = string.length() / 2;
            char[] strChars = string.toCharArray();
            byte[] result = new byte[strLen];

            for (int i = 0; i < strLen; i++) {
                int pos = i * 2;
                result[i] = (byte) ("".indexOf(strChars[pos]) << 4 | "".indexOf(strChars[pos + 1]));
            }

            // Each byte is chained with the previously decoded byte
            byte key = (byte) (number ^ 0x60);
            byte prevByte = (byte) (result[0] ^ 4);
            result[0] = prevByte;

            for (int i = 1; i < strLen; i++) {
                prevByte = (byte) (prevByte ^ result[i] ^ key);
                result[i] = prevByte;
            }

            return new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void onPenSizeConfirmed(AlertDialog dialog, DialogSeekbarBinding seekBarBinding, View view) {
        dialog.dismiss();

        // The slider's float value is truncated to int, so 7.0 gives 7. It is stored so the next
        // dialog opens at it, then applied as the raw pen size.
        int newPenSize = (int) seekBarBinding.seekbar.getValue();
        penSize = newPenSize;
        binding.paletteView.setPenRawSize(newPenSize);
    }

    private void onDialogShown(AlertDialog dialog, DialogSeekbarBinding seekBarBinding, DialogInterface dialogInterface) {
        View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);

        // Buttons exist only after show, so their listeners are attached here. Confirm applies the
        // size and dismisses the dialog itself; cancel just dismisses it.
        positiveButton.setOnClickListener(v -> onPenSizeConfirmed(dialog, seekBarBinding, v));
        negativeButton.setOnClickListener(v -> dialog.dismiss());
    }
}

/*
 * Binds download tasks from the Aria download library into list rows and turns taps on those rows
 * into task commands. handleProgress fills each row: a status label chosen by the task state, a
 * progress bar, an icon, the name, the completion date and a size line. It also attaches a
 * DownloadClickListener that starts, resumes or stops the task, or opens the finished file,
 * depending on the state. A long press opens a dialog whose actions reach the private cancel
 * helpers through the static call* forwarders. setProgress and updateState find a row through
 * mPositions, so indexPositions must rebuild that map after every change to the list and before
 * the next lookup.
 */
package com.ralverel.simple.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.util.CommonUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverel.simple.activity.DialogShowListener3;
import com.ralverel.simple.activity.ActionClickListener;
import com.ralverel.simple.activity.ActionClickListener2;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ItemDownBinding;
import com.ralverel.simple.utils.MimeTypeUtils;
import com.ralverel.simple.utils.ResourceInit;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.R;
import colors.ColorCompat;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownAdapter extends BaseAdapter<AbsEntity> {

    /**
     * Maps each task key to its row in data: the URL for a single download, the group hash for a
     * group. Entries go stale whenever data changes, until indexPositions runs again.
     */
    private final Map<String, Integer> mPositions = new ConcurrentHashMap<>();

    @SuppressLint({"", "NotifyDataSetChanged", "ResourceAsColor"})
    private void handleProgress(ViewBinding holder, AbsEntity entity) {
        ItemDownBinding binding = (ItemDownBinding) holder;
        // 状态判断
        int state = entity.getState();
        String status = "";
        {
            switch (state) {
                case 3 -> {
                    status = stringDecrypt("", 14);
                }
                case -1, 0 -> {
                    status = stringDecrypt("", 14);
                }
                case 2 -> {
                    status = stringDecrypt("", 14);
                }
                case 5, 6, 4 -> {
                    status = stringDecrypt("", 14);
                }
                // State 1 fills the progress bar and hides it, then asks the media scanner to
                // index the file. The callback broadcasts an intent that carries the scanned uri.
                // The cast means context must be an Activity here.
                case 1 -> {
                    status = stringDecrypt("", 14);
                    binding.progressBar.setProgress(100);
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    // 通知媒体库
                    String filePath = isSimpleDownload(entity) ? ((DownloadEntity) entity).getFilePath() : ((DownloadGroupEntity) entity).getAlias();
                    MediaScannerConnection.scanFile((Activity) context, new String[]{filePath}, null, (path, uri) -> {
                        Intent mediaScanIntent = new Intent(stringDecrypt("", 14));
                        mediaScanIntent.setData(uri);
                        context.sendBroadcast(mediaScanIntent);
                    });
                }
                default -> {
                }
            }
        }
        long fileSize = entity.getFileSize();
        long curProgress = entity.getCurrentProgress();
        // Gives a whole percentage, and a file size of 0 is guarded so it cannot divide by zero.
        // For example, 350 of 1000 bytes gives 350*100/1000 = 35.
        int progress = fileSize == 0 ? 0 : (int) (curProgress * 100 / fileSize);
        binding.button.setText(status);
        binding.progressBar.setProgress(progress);
        // A failure while setting up the icon, such as a null getStr(), is only logged, and the
        // rest of the row still binds.
        try {
            RequestBuilder<Drawable> into;
            // Two marker values of getStr() get a padded, tinted folder icon on a primary-coloured
            // card. Any other value is loaded by Glide as the image source. The else branch resets
            // the padding and clears the tint, because recycled rows keep the settings of their
            // last bind.
            if (entity.getStr().equals(stringDecrypt("", 14))) {
                binding.imageview1.setPadding(Utils.dpToPx(context, 14), Utils.dpToPx(context, 14), Utils.dpToPx(context, 14), Utils.dpToPx(context, 14));
                binding.iconCard.setCardBackgroundColor(ColorCompat.resolveThemeColor(context, R.attr.colorPrimary, R.color._718076));
                binding.imageview1.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color._000000)));
                into = Glide.with(context).load(R.drawable.ofc_folder);
            } else {
                if (entity.getStr().equals(stringDecrypt("", 14))) {
                    binding.imageview1.setPadding(Utils.dpToPx(context, 14), Utils.dpToPx(context, 14), Utils.dpToPx(context, 14), Utils.dpToPx(context, 14));
                    binding.iconCard.setCardBackgroundColor(ColorCompat.resolveThemeColor(context, R.attr.colorPrimary, R.color._718076));
                    binding.imageview1.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color._000000)));
                    into = Glide.with(context).load(R.drawable.action_folder);
                } else {
                    binding.imageview1.setPadding(Utils.dpToPx(context, 0), Utils.dpToPx(context, 0), Utils.dpToPx(context, 0), Utils.dpToPx(context, 0));
                    binding.iconCard.setCardBackgroundColor(ContextCompat.getColor(context, R.color._000000));
                    binding.imageview1.setImageTintList(null);
                    into = Glide.with(context).load(entity.getStr());
                }
            }
            into.into(binding.imageview1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener holds the entity from this bind and reads its state only when clicked.
        DownloadClickListener downloadClickListener = new DownloadClickListener(entity);
        binding.button.setOnClickListener(downloadClickListener);
        {
            String fileName = isSimpleDownload(entity) ? ((DownloadEntity) entity).getFileName() : ((DownloadGroupEntity) entity).getAlias();
            binding.name.setText(fileName);
            // 设置日期格式
            long timestamp = entity.getCompleteTime();
            Date date = new Date(timestamp);
            SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("", 14));
            String formattedDate = sdf.format(date);
            binding.speed.setText(formattedDate);
            // For that one status the row shows the total size and the date. Otherwise it shows
            // the current size, a separator and the total size, and hides the date.
            if (status.equals(stringDecrypt("", 14))) {
                binding.fileSize.setText(CommonUtil.formatFileSize(entity.getFileSize()));
                binding.speed.setVisibility(View.VISIBLE);
            } else {
                binding.fileSize.setText(covertCurrentSize(curProgress) + stringDecrypt("", 14) + CommonUtil.formatFileSize(fileSize));
                binding.speed.setVisibility(View.INVISIBLE);
            }
            // Both buttons are built with null listeners, which leaves wiring their clicks to
            // showDialogButtons. getButton returns the buttons only once the dialog is showing.
            // Returning false leaves the long click unconsumed.
            binding.cardview.setOnLongClickListener(view -> {
                final AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton("移除", null).setNegativeButton("删除", null).create();
                dialog.setTitle(stringDecrypt("", 14));
                dialog.setMessage(stringDecrypt("", 14));
                dialog.setOnShowListener(new DialogShowListener3(this, dialog, entity, 3));
                // This must happen before show(), because a window feature can only be requested
                // before content is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.show();
                return false;
            });
        }
    }

    /**
     * Maps the entity's state at click time to one action. States not listed do nothing.
     */
    public final class DownloadClickListener implements View.OnClickListener {

        public final AbsEntity entity;

        public DownloadClickListener(AbsEntity entity) {
            this.entity = entity;
        }

        @Override
        public final void onClick(View view) {
            AbsEntity info = entity;
            int state = info.getState();
            switch (state) {
                case 3, -1, 0, 2, 5, 6 -> {
                    // A negative id marks a task with no stored record, so start creates it from
                    // its key. Otherwise the stored id is resumed.
                    if (info.getId() < 0) {
                        start(info);
                    } else {
                        resume(info);
                    }
                }
                case 4 -> {
                    stop(info);
                }
                // For state 1 the file is shared through FileProvider. The authority is the
                // package name plus a suffix, read permission is granted, and a VIEW intent is
                // sent with the MIME type taken from the path.
                case 1 -> {
                    // 打开已下载的文件
                    String filePath = isSimpleDownload(info) ? ((DownloadEntity) info).getFilePath() : ((DownloadGroupEntity) info).getAlias();
                    try {
                        File file = new File(filePath);
                        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + Utils.decodeString(""), file);
                        context.grantUriPermission(context.getPackageName(), uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(uriForFile, MimeTypeUtils.getMimeType(filePath));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                default -> {
                }
            }
        }
    }

    private boolean isSimpleDownload(AbsEntity entity) {
        return entity instanceof DownloadEntity;
    }

    /**
     * Reads the input as pairs of characters. Each character's position in a lookup string gives
     * one half of a byte, with the first character of a pair as the high half. The first byte is
     * XORed with a constant. Each later byte is XORed with the byte decoded just before it and
     * with the derived key. An odd trailing character is ignored. Any exception is logged and an
     * empty string is returned.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            byte was[] = new byte[str.length() / 2];
            char[] chs = str.toCharArray();
            for (int i = 0; i < was.length; i++) {
                was[i] = (byte) (("".indexOf(chs[i * 2]) << 4) | "".indexOf(chs[i * 2 + 1]));
            }
            byte key1 = (byte) key;
            // Only the low 8 bits of key count. For example, 14 ^ 117 = 123.
            key = key1 ^ 117;
            was[0] = (byte) (was[0] ^ 87);
            for (int i = 1; i < was.length; ++i) {
                // Each byte depends on the one decoded before it, so decoding must run from first
                // to last.
                was[i] = (byte) (was[i - 1] ^ was[i] ^ key);
            }
            return new String(was, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Attaches the positive and negative button handlers, passing codes 2 and 4 along with this
     * adapter, the dialog and the entity.
     */
    private void showDialogButtons(AlertDialog dialog, AbsEntity entity, DialogInterface dialogInterface) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(this, dialog, entity, 2));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new ActionClickListener2(this, dialog, entity, 4));
    }

    /**
     * The row is dropped and reindexed before the refresh, so later setProgress and updateState
     * lookups see the new positions. Only then is the task cancelled with the flag false, where
     * cancelAndDeleteTask passes true.
     */
    private void cancelAndRemoveTask(AlertDialog dialog, AbsEntity entity, View view) {
        dialog.dismiss();
        data.remove(entity);
        indexPositions();
        notifyDataSetChanged();
        cancel(entity, false);
    }

    private void cancelAndDeleteTask(AlertDialog dialog, AbsEntity entity, View view) {
        dialog.dismiss();
        data.remove(entity);
        indexPositions();
        notifyDataSetChanged();
        cancel(entity, true);
    }

    /**
     * Dispatches on the task type: 3 to loadFtp, 4 to loadFtpDir, 1 or 7 to load, and 2 to
     * loadGroup. Any other type does nothing.
     */
    private void resume(AbsEntity entity) {
        int taskType = entity.getTaskType();
        if (taskType == 3) {
            Aria.download(context).loadFtp(entity.getId()).ignoreCheckPermissions().resume(true);
        } else if (taskType == 4) {
            Aria.download(context).loadFtpDir(entity.getId()).ignoreCheckPermissions().resume(true);
        } else if (taskType == 1 || taskType == 7) {
            Aria.download(context).load(entity.getId()).ignoreCheckPermissions().resume(true);
        } else if (taskType == 2) {
            Aria.download(context).loadGroup(entity.getId()).ignoreCheckPermissions().resume(true);
        }
    }

    private void cancel(AbsEntity entity, boolean flag) {
        int unused = ResourceInit.initialized;
        // Returns early for a null entity or an id of -1, so nothing is sent to Aria for those.
        if (entity == null || entity.getId() == -1L) {
            return;
        }
        int taskType = entity.getTaskType();
        if (taskType == 3) {
            Aria.download(context).loadFtp(entity.getId()).ignoreCheckPermissions().cancel(flag);
        } else if (taskType == 4) {
            Aria.download(context).loadFtpDir(entity.getId()).ignoreCheckPermissions().cancel(flag);
        } else if (taskType == 1 || taskType == 7) {
            Aria.download(context).load(entity.getId()).ignoreCheckPermissions().cancel(flag);
        } else if (taskType == 2) {
            Aria.download(context).loadGroup(entity.getId()).ignoreCheckPermissions().cancel(flag);
        }
    }

    /**
     * A negative size shows as a fixed label instead of a formatted size.
     */
    private String covertCurrentSize(long size) {
        if (size < 0) {
            return stringDecrypt("", 14);
        }
        return CommonUtil.formatFileSize(size);
    }

    private void stop(AbsEntity entity) {
        int unused = ResourceInit.initialized;
        if (entity == null || entity.getId() == -1L) {
            return;
        }
        int taskType = entity.getTaskType();
        if (taskType == 3) {
            Aria.download(context).loadFtp(entity.getId()).ignoreCheckPermissions().stop();
        } else if (taskType == 4) {
            // Type 4 returns here without sending a stop.
            return;
        } else if (taskType == 1 || taskType == 7) {
            Aria.download(context).load(entity.getId()).ignoreCheckPermissions().stop();
        } else if (taskType == 2) {
            Aria.download(context).loadGroup(entity.getId()).ignoreCheckPermissions().stop();
        }
    }

    /**
     * Unlike resume, this creates a new task from the entity's key rather than its id. Groups pass
     * their URL list, and type 4 is not started.
     */
    private void start(AbsEntity entity) {
        int taskType = entity.getTaskType();
        if (taskType == 3) {
            Aria.download(context).loadFtp(entity.getKey()).ignoreCheckPermissions().create();
        } else if (taskType == 4) {
            return;
        } else if (taskType == 1 || taskType == 7) {
            Aria.download(context).load(entity.getKey()).ignoreCheckPermissions().create();
        } else if (taskType == 2) {
            Aria.download(context).loadGroup(((DownloadGroupEntity) entity).getUrls()).ignoreCheckPermissions().create();
        }
    }

    /**
     * Returns an empty string for an entity that is neither a single download nor a group.
     */
    private String getKey(AbsEntity entity) {
        String key = "";
        if (entity instanceof DownloadEntity) {
            key = ((DownloadEntity) entity).getUrl();
        } else if (entity instanceof DownloadGroupEntity) {
            return ((DownloadGroupEntity) entity).getGroupHash();
        }
        return key;
    }

    /**
     * Returns -1 when the key is absent, including a null key, since k.equals(null) is false.
     */
    private synchronized int indexItem(String key) {
        int position = -1;
        for (String k : mPositions.keySet()) {
            if (k.equals(key)) {
                return mPositions.get(k);
            }
        }
        return position;
    }

    /**
     * These static forwarders let other classes, such as the dialog listeners, reach this
     * adapter's private methods.
     */
    public static void callShowDialogButtons(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, DialogInterface dialogInterface) {
        adapter.showDialogButtons(dialog, entity, dialogInterface);
    }

    public static void callStart(DownAdapter adapter, AbsEntity entity) {
        adapter.start(entity);
    }

    public static boolean callIsSimpleDownload(DownAdapter adapter, AbsEntity entity) {
        return adapter.isSimpleDownload(entity);
    }

    public static void callCancelAndRemoveTask(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, View view) {
        adapter.cancelAndRemoveTask(dialog, entity, view);
    }

    public static void callStop(DownAdapter adapter, AbsEntity entity) {
        adapter.stop(entity);
    }

    public static void callCancelAndDeleteTask(DownAdapter adapter, AlertDialog dialog, AbsEntity entity, View view) {
        adapter.cancelAndDeleteTask(dialog, entity, view);
    }

    public static void callResume(DownAdapter adapter, AbsEntity entity) {
        adapter.resume(entity);
    }

    public DownAdapter(List<AbsEntity> data) {
        // The cast means the caller must pass an ArrayList, or a ClassCastException is thrown.
        super((ArrayList<AbsEntity>) data);
        indexPositions();
    }

    /** Maps each task's key to its row, after the list has changed. */
    private void indexPositions() {
        mPositions.clear();
        int index = 0;
        for (AbsEntity info : data) {
            // If two tasks share a key, the later row overwrites the earlier one, so lookups find
            // the last.
            mPositions.put(getKey(info), index);
            index++;
        }
    }

    @Override
    public int getItemViewType(int position, AbsEntity entity) {
        // Every row uses the same layout.
        return 0;
    }

    @Override
    public void onBindView(ViewBinding holder, AbsEntity entity, int position, int viewType, ArrayList<AbsEntity> list) {
        handleProgress(holder, entity);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemDownBinding.class;
    }

    /**
     * Looks the row up by info.getKey(), whereas updateState uses getKey(entity). A missing index
     * or one beyond the list is ignored rather than thrown.
     */
    public synchronized void setProgress(AbsEntity info) {
        int p = indexItem(info.getKey());
        if (p == -1) {
            return;
        }
        if (p >= data.size()) {
            return;
        }
        data.set(p, info);
        // Passes info as the change payload for this one row.
        notifyItemChanged(p, info);
    }

    @SuppressLint("NotifyDataSetChanged")
    public synchronized void updateState(AbsEntity entity) {
        // A state of 7 removes the entity from the list by equality, rebuilds the index and
        // redraws the whole list instead of updating one row.
        if (entity.getState() == 7) {
            data.remove(entity);
            indexPositions();
            notifyDataSetChanged();
            return;
        }
        int p = indexItem(getKey(entity));
        if (p == -1) {
            return;
        }
        if (p >= data.size()) {
            return;
        }
        data.set(p, entity);
        notifyItemChanged(p);
    }
}

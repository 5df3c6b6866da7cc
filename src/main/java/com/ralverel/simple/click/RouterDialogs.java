package com.ralverel.simple.click;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ralverel.simple.activity.DialogActionListener;
import com.ralverel.simple.activity.DialogClickListener;
import com.ralverel.simple.activity.MultiActionClickListener2;
import com.ralverel.simple.activity.MultiActionClickListener3;
import com.ralverel.simple.databinding.DialogEditBinding;

/**
 * The router's own dialogs: tools that are a dialog instead of a screen. Their buttons are the
 * app's listeners: QQ chat (DialogActionListener 3), QQ profile card (MultiActionClickListener2 3),
 * QQ group card (MultiActionClickListener3 4), and the sniffer's url entry (DialogClickListener 2).
 */
public final class RouterDialogs {

    private RouterDialogs() {
    }

    /** QQ工具: type a QQ number, then open a chat, a profile card or a group card in QQ. */
    public static void showQqTool(Context context) {
        DialogEditBinding binding = DialogEditBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle("QQ工具")
                .setView(binding.getRoot())
                .setPositiveButton("QQ聊天", null)
                .setNegativeButton("QQ名片", null)
                .setNeutralButton("QQ群名片", null)
                .create();
        binding.textInputLayout.setHint(KeywordRouter.decodeHex("d54916515823786e2efa0eba53267b6436"));
        binding.textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DialogActionListener(binding, dialog, context, 3));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new MultiActionClickListener2(binding, dialog, context, 3));
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new MultiActionClickListener3(binding, dialog, context, 4));
        });
        dialog.show();
    }

    /** 网页嗅探: type a web address, then the sniffer opens it. */
    public static void showSniff(Context context) {
        DialogEditBinding binding = DialogEditBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setTitle("网页嗅探")
                .setView(binding.getRoot())
                .setPositiveButton("打开", null)
                .setNegativeButton("取消", null)
                .create();
        binding.textInputLayout.setHint(KeywordRouter.decodeHex("480910"));
        binding.textInputEditText.setInputType(InputType.TYPE_TEXT_VARIATION_URI);
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new DialogClickListener(binding, dialog, context, 2)));
        dialog.show();
    }
}

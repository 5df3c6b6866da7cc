package com.ralverel.simple.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.databinding.DialogEditBinding;

/** Confirm button of the address dialog: an address typed in opens in the parse browser; an empty one is refused. */
public final class EditDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final DialogEditBinding binding;
    public final AlertDialog dialog;
    public final Context context;

    public EditDialogClickListener(DialogEditBinding binding, AlertDialog dialog, Context context, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        String address = String.valueOf(binding.textInputEditText.getText());
        if (TextUtils.isEmpty(address)) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError("请输入网址");
            return;
        }
        dialog.dismiss();
        context.startActivity(new Intent(context, VideoParseBrowserActivity.class).putExtra("url", address));
    }
}

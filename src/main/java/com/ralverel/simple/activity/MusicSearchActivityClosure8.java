/*
 * Turns off the error state of a text input layout in an edit dialog on every text change, so an
 * earlier error clears as soon as the user types; the other two TextWatcher hooks are empty.
 */
package com.ralverel.simple.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralverel.simple.databinding.DialogEditBinding;

public final class MusicSearchActivityClosure8 implements TextWatcher {
    public final DialogEditBinding db;

    public MusicSearchActivityClosure8(DialogEditBinding dialogEditBinding) {
        this.db = dialogEditBinding;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.db.textInputLayout.setErrorEnabled(false);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}

/*
 * Clears the error state of the text input layout in a music edit dialog as soon as its text
 * changes, so an earlier error disappears while the user types; the other two TextWatcher hooks do
 * nothing.
 */
package com.ralverel.simple.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralverel.simple.databinding.DialogEditMusicBinding;

public final class MusicSearchActivityClosure4 implements TextWatcher {
    public final DialogEditMusicBinding db;

    public MusicSearchActivityClosure4(DialogEditMusicBinding dialogEditMusicBinding) {
        this.db = dialogEditMusicBinding;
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

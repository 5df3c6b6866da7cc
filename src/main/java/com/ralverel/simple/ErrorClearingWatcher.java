/*
 * Hides the edit-task dialog's input error once the user edits the text, so a stale validation
 * message disappears while the entry is being corrected.
 */
package com.ralverel.simple;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralverel.simple.databinding.DialogEditTaskBinding;

public final class ErrorClearingWatcher implements TextWatcher {
public final DialogEditTaskBinding binding;

public ErrorClearingWatcher(DialogEditTaskBinding binding) {
this.binding = binding;
}

@Override // android.text.TextWatcher
public final void afterTextChanged(Editable editable) {
}

@Override // android.text.TextWatcher
public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
}

@Override // android.text.TextWatcher
public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
// Runs on every edit, deletions included; disabling error display also hides any error text set
// earlier.
this.binding.textInputLayout.setErrorEnabled(false);
}
}

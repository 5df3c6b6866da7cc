/*
 * When clicked, fills BrainsActivity's text field with the part of a fixed text that lies between
 * two delimiters returned by decryptString.
 */
package com.ralverel.simple.activity;

import android.view.View;
import android.widget.TextView;

import com.ralverel.simple.utils.Utils;

public final class BrainsClickListener implements View.OnClickListener {
    public final BrainsActivity$1 owner;
    public final String text;

    public BrainsClickListener(BrainsActivity$1 owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        // Reaches the activity through the owner's this$0 field and writes through its binding.
        BrainsActivity brainsActivity2 = owner.this$0;
        TextView textInputEditText2 = brainsActivity2.binding.textInputEditText2;
        String start = BrainsActivity$1.decryptString("1b4902150c1302174c5b0e0e044813");
        String end = BrainsActivity$1.decryptString("051c44021047");
        // Whatever Utils.substringBetween returns when the delimiters are absent is shown as it
        // is.
        textInputEditText2.setText(Utils.substringBetween(text, start, end));
    }

}

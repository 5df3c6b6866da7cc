/*
 * Handles a choice dialog's button by reading which list item is checked and starting one of two
 * asynchronous HTTP queries. Each query shows a loading dialog, builds its URL from a fixed
 * prefix, a value from queryParams and a suffix that differs between the choices, and enqueues the
 * call with its own callback. SgameQueryCallback2 handles item 0 and SgameQueryCallback handles
 * item 1, each given the owner.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.utils.Utils;

import java.util.HashMap;

import http.HttpRequest2;

public final class SgameQueryChoiceListener implements DialogInterface.OnClickListener {
    public final HashMap queryParams;
    public final SgameQueryActivity$1 owner;

    public SgameQueryChoiceListener(SgameQueryActivity$1 owner, HashMap queryParams) {
        this.owner = owner;
        this.queryParams = queryParams;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AlertDialog mAlertDialog = (AlertDialog) dialog;
        ListView lv = mAlertDialog.getListView();
        // The which argument identifies the button, not the list row, so the checked position is
        // read from the dialog's ListView.
        int checkedItemPosition = lv.getCheckedItemPosition();
        // -1 means no row is checked; the method returns before any loading dialog appears.
        if (checkedItemPosition == -1) {
            return;
        }
        HashMap map = queryParams;
        SgameQueryActivity mActivity = owner.this$0;
        // Only positions 0 and 1 start a request; any higher position does nothing.
        if (checkedItemPosition == 0) {
            Utils.showLoadingDialog(mActivity.context);
            HttpRequest2 request = new HttpRequest2();
            // The URL is prefix, then the map value, then a suffix; only the suffix differs
            // between the two branches.
            request.url = SgameQueryActivity$1.decryptString("064d515552184451095151080c434048160d564a10165c464c110d47585857460b0f49491e065c464c03") + map.get(SgameQueryActivity$1.decryptString("0d5c5e5d59")) + SgameQueryActivity$1.decryptString("48035c5844091d51");
            // enqueue runs the request asynchronously and hands the response to the callback, so
            // this method returns at once with the loading dialog still showing.
            request.newCall().enqueue(new com.ralverel.simple.activity.SgameQueryCallback2(owner));
        }
        // A separate if rather than else-if is harmless because the two positions cannot both
        // match.
        if (checkedItemPosition == 1) {
            Utils.showLoadingDialog(mActivity.context);
            HttpRequest2 request2 = new HttpRequest2();
            request2.url = SgameQueryActivity$1.decryptString("064d515552184451095151080c434048160d564a10165c464c110d47585857460b0f49491e065c464c03") +map.get(SgameQueryActivity$1.decryptString("0d5c5e5d59"))+ SgameQueryActivity$1.decryptString("48035c5844091b5e");
            request2.newCall().enqueue(new com.ralverel.simple.activity.SgameQueryCallback(owner));
        }
    }
}

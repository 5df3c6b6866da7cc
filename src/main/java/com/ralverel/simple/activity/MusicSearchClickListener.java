/*
 * Handles the confirm click of a single-choice list dialog on the music search screen. It takes
 * the checked entry, builds a signed request URL from that entry and the search params, and sends
 * a GET request whose result goes to SearchDownloadCallback together with the selected position.
 */
package com.ralverel.simple.activity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.utils.MediaQuery;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import http.HttpRequest2;


public final class MusicSearchClickListener implements DialogInterface.OnClickListener {
    public final MusicSearchActivity$1 outer;
    public final ArrayList items;
    public final HashMap params;
    public final String[] names;

    public MusicSearchClickListener(MusicSearchActivity$1 outer, ArrayList items, HashMap params, String[] names) {
        this.outer = outer;
        this.items = items;
        this.params = params;
        this.names = names;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MusicSearchActivity$1 outer = this.outer;
        AlertDialog alertDialog = (AlertDialog) dialog;
        int selectedPosition = alertDialog.getListView().getCheckedItemPosition(); // 获取选中的选项位置
        // A position of -1 means no row is checked, and then neither the loading dialog nor a
        // request happens.
        if (selectedPosition != -1) {
            // The loading dialog is shown before the request is queued.
            Utils.showLoadingDialog(outer.activity.context);

            HttpRequest2 httpRequest = new HttpRequest2();
            String encodedUrl = MusicSearchActivity$1.decodeString("5b7b67632d726725656a6c202279657f262a6a2625656a6c203a2b3e3c3179657f2e302b");
            Object mediaQuery = MediaQuery.INSTANCE;
            String paramsString = MusicSearchActivity$1.decodeString("46617170286a7120686d717a616a5c516a3e6a7131657a6c3e317b607b6a7f7b707d6b5c59744a0c7d7a7a79797179226b7a652a3179657f2e37787e617470286e7d7a7a79797179327b7d6076613f317b607b6a7f7b707d6b5c59744a0c7d7a7a797971004c7a6f686b6469576c021779497f7c607b2028767c2a3125252a6b702f667c617465613f6a71356a6e723f396b667f7470614c4d60793973237728");
            // The query string is built in this order: a decoded head, the chosen item, a decoded
            // separator, the params value under a decoded key, then a decoded tail.
            // MediaQuery.sign turns the whole string into the part appended to the base URL.
            paramsString += items.get(selectedPosition);
            paramsString += MusicSearchActivity$1.decodeString("15276e7a786b722e3c6d6a6578767a24287a676522337c6a3e");
            paramsString += params.get(MusicSearchActivity$1.decodeString("5a6a"));
            paramsString += MusicSearchActivity$1.decodeString("1531657c617a7c7a6a23386c7a61747276242d646f69605c5b6a3e6a712f6c76647f7a7e310d796868082d646f69605a5d6a3e6a712c656c663f3e6c7f7e");
            String encodedUrl2 = MediaQuery.sign(paramsString);
            encodedUrl = encodedUrl + encodedUrl2;
            httpRequest.url = encodedUrl;
            // The callback receives params, names and the selected position along with the outer
            // listener.
            SearchDownloadCallback callback = new SearchDownloadCallback(outer, params, names, selectedPosition);
            httpRequest.get().enqueue(callback);
        }
    }
}

/*
 * Handles a confirm click on a single-choice AlertDialog: it takes the checked row, builds a
 * request URL from decoded fragments, the chosen name and the stored path, and queues it with a
 * DownloadCallback that receives the uris, context and view captured here.
 */
package com.ralverel.simple.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import http.HttpRequest2;

import java.util.ArrayList;

public final class ItemClickListener implements DialogInterface.OnClickListener {

        public final ChoiceDialogCallback owner;
        public final Context context;
        public final ArrayList names;
        public final String path;
        public final ArrayList uris;
        public final View view;

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // The dialog must be an androidx AlertDialog; -1 means no row is checked, and then
            // nothing is sent.
            int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
            if (position != -1) {
                HttpRequest2 imageTaskHelper = androidx.constraintlayout.core.RequestHelpers.newLoadingRequest(this.context);
                String prefix = ChoiceDialogCallback.decodeHex("563824206e31246626292f63613a263c656929656626292f6379687d7f723a263c6d7368");
                Object config = UrlResolver.config;
                // The URL is a decoded prefix, the value UrlResolver.resolve returns for a decoded
                // argument, the checked entry of names, another decoded fragment, then path; names
                // must hold Strings in the same order as the dialog rows, or the cast or index
                // fails.
                imageTaskHelper.url = prefix + UrlResolver.resolve(ChoiceDialogCallback.decodeHex("4b2232336b722a2d3d2b3b1e1a752d2e2224707c7f707421732476702f2a727d2b70267277247023212271743370372b2e2f262a282f257c78752d2e2224707c7f707421732476702f2a727d2b7026727724702321227174337226392f7d72382338293c3833091a370943323f3f3f3f3a326128392669723a263c6d743b3d2237336b21323f3f3f3f3a3271383e2335227c72382338293c38333e281f1a37094e3f3b3b3a3a3b4a39391d232b2d3a34393f252d1c0d3a626b353f6961263705183e2335227c72382338293c3833352637091a37094d3c3a3a3b3b3a4b1a353f10102a2d3d2b3b6f6b353f697235262c2e22260f0b282c7c7a2964613a263c6561383e3c223e2e242637707235262c2e2226121e2a2d772b2472257025232a7c7123732321757670242c25257c71727472782a737473722d29207021242073307366212f7f7075227274757327742a782426267177747423207276257024242425737126212722233476292d317c7a28253c3733220f0e233a7a3060346b")) + ((String) this.names.get(position)) + ChoiceDialogCallback.decodeHex("18642d393b28316d7824263b35396731713e2a7e2932703f297d") + this.path;
                imageTaskHelper.get().enqueue(new DownloadCallback(this.uris, this.context, this.view));
            }
        }

    /**
     * Only stores its arguments; the lists are kept by reference.
     */
    public ItemClickListener(ChoiceDialogCallback choiceDialogCallback, Context context, ArrayList names, String path, ArrayList uris, View view) {
        this.owner = choiceDialogCallback;
        this.context = context;
        this.names = names;
        this.path = path;
        this.uris = uris;
        this.view = view;
    }
}

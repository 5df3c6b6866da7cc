/*
 * Shows a history list in a staggered grid, loads it over the network and reloads it for a day
 * chosen in a date picker. On creation it sets up transparent system bars, the collapsing title,
 * today's date as the subtitle and window-inset padding, then shows a loading dialog. If no VPN is
 * active, it requests the first list, handled by HistoryActivity$2. The floating button opens a
 * MaterialDatePicker; confirming a day updates the subtitle and sends a date-specific request,
 * handled by HistoryActivity$1, which replaces the list. The map and listmap fields are owned here
 * but filled by those callbacks through the static accessors.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.internal.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityHistoryBinding;
import com.ralverel.simple.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import http.HttpRequest2;

public class HistoryActivity extends BaseActivity<ActivityHistoryBinding> {
    /**
     * Holds the map for the item currently being parsed; the callbacks replace it with setMap for
     * every item before filling it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Backing list handed to each HistoryAdapter. It is final and is only cleared or appended to,
     * so every adapter built from it shares one instance.
     */
    private final ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @SuppressLint({"SimpleDateFormat", "RestrictedApi"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 33 = night mode on a normal-type UI
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // The whole uiMode value is compared, so only night mode combined with the normal UI type
        // gets light icons; night mode with another type bit, for example 0x20 | 0x03 = 35, still
        // gets dark ones.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("", 66));
        binding.ctl.setSubtitle(new SimpleDateFormat(stringDecrypt("", 66)).format(new Date()));
        binding.toolbar.setNavigationOnClickListener(this::goBack);

        Utils.applyInsetListener(binding.rv, 10);
        ViewUtils.doOnApplyWindowInsets(binding.fab, this::applyWindowInsets);

        // Allows up to 999 off-screen item views to be kept without rebinding when they scroll
        // back into view.
        binding.rv.setItemViewCacheSize(999);

        Utils.showLoadingDialog(context);
        if (!Utils.isVpnActive()) {
            HttpRequest2 httpRequest = new HttpRequest2();
            httpRequest.url=stringDecrypt("", 66);
            // The response callback is the one that dismisses the loading dialog.
            httpRequest.getListener().enqueue(new HistoryActivity$2(this));
        }
        binding.fab.setOnClickListener(this::openDatePicker);
    }

    private void goBack(View view) {
        onBackPressed();
    }
    private WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        CoordinatorLayout.LayoutParams mlp = (CoordinatorLayout.LayoutParams) binding.fab.getLayoutParams();
        // Each margin is 20dp, and the bottom margin also adds the system bottom inset to keep the
        // button above the navigation bar; at density 2 with a 48px inset, that is 40 + 48 = 88px.
        mlp.setMargins((int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), (int) ViewUtils.dpToPx(context, 20), insets.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(context, 20));
        // The insets are returned unconsumed, so other views still receive them.
        return insets;
    }

    private void openDatePicker(View view) {
        MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.datePicker()
                .setTitleText(stringDecrypt("", 66))
                .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                .build();
        picker.show(getSupportFragmentManager(), stringDecrypt("", 66));
        picker.addOnPositiveButtonClickListener(  selection -> {
                    // the picker's selection is that day's midnight in UTC
                    Calendar day = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    day.setTimeInMillis(selection);
                    binding.ctl.setSubtitle(DateFormat.format(stringDecrypt("", 66), day));
                    if (!Utils.isVpnActive()) {
                        HttpRequest2 httpRequest = androidx.constraintlayout.core.RequestHelpers.newLoadingRequest(context);
                        // The request URL is a decoded prefix, then the chosen day formatted with
                        // a decoded pattern, then a decoded suffix.
                        httpRequest.url=stringDecrypt("", 66)+ DateFormat.format(stringDecrypt("", 66), day)+stringDecrypt("", 66);
                        // HistoryActivity$1 clears listmap before parsing, so results for this day
                        // replace the earlier ones.
                        httpRequest.getListener().enqueue(new HistoryActivity$1(this));
                    }
                }
        );
    }

    /**
     * Same pair-to-nibble decoding as the callbacks, but the mask comes from key. Every call in
     * this class passes 66, which gives a mask of 0x42 ^ 0x67 = 0x25 (37), and the first byte is
     * XORed with 0x47.
     */
    public static String stringDecrypt(String encrypted, int key) {
        final String MAPPING = "";
        try {
            // Decode character pairs into bytes
            int len = encrypted.length() / 2;
            char[] encryptedChars = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int high  = MAPPING.indexOf(encryptedChars[2 * i]) << 4;
                int low   = MAPPING.indexOf(encryptedChars[2 * i + 1]);
                bytes[i] = (byte)(high | low);
            }
            // Key derived from the second argument
            byte mask = (byte)(key ^ 0x67);
            // Decrypt with rolling XOR
            byte last = (byte)(bytes[0] ^ 0x47);
            bytes[0] = last;
            for(int i = 1; i < bytes.length; i++) {
                last = (byte)(last ^ bytes[i] ^ mask);
                bytes[i] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {e.printStackTrace();}
        return "";
    }

    // Accessors used by the response callbacks
    public static HashMap getMap(HistoryActivity activity) {
        return activity.map;
    }

    public static ArrayList getListmap(HistoryActivity activity) {
        return activity.listmap;
    }

    public static void setMap(HistoryActivity activity, HashMap map) {
        // Replacing the reference leaves maps already added to listmap unchanged.
        activity.map = map;
    }

    /**
     * Has the same effect as the static openDatePicker below; both forward to the private picker
     * method.
     */
    public static void onHistoryClick(HistoryActivity activity, View view) {
        activity.openDatePicker(view);
    }

    public static void openDatePicker(HistoryActivity activity, View view) {
        activity.openDatePicker(view);
    }

    /**
     * Forwards to the private inset handler, which sets the floating button's margins and returns
     * the insets as received.
     */
    public static WindowInsetsCompat applyWindowInsets(HistoryActivity activity, View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
        return activity.applyWindowInsets(view, insets, initialPadding);
    }
}

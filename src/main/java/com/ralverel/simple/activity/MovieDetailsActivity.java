/*
 * Shows one movie's details, passed in as Intent extras, and turns the "playurl" extra into a list
 * of episode buttons. initActivity fills listmap once and hands it to MovieButtonAdapter. A button
 * click opens showOptionsDialog, whose three buttons lead to playFromDialog, openExternal or
 * copyLink. Each of these reads the clicked entry's "url" and "name" keys. stringDecrypt supplies
 * the fixed strings used for titles, the MIME type, the clip label and the toast.
 */
package com.ralverel.simple.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.FadeHelper;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.R;
import com.ralverel.simple.adapter.MovieButtonAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ActivityMovieDetailsBinding;
import com.ralverel.simple.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

@SuppressWarnings("all")
public class MovieDetailsActivity extends BaseActivity<ActivityMovieDetailsBinding> {
    /**
     * One map per episode, with the keys "name" and "url"; filled in initActivity and shared with
     * the adapter by reference.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override public void initActivity(Bundle savedInstanceState) {
        // Status-bar text and navigation icons are drawn dark unless the configuration's uiMode
        // equals exactly 33.
        ImmersionBar.with(this)
        .transparentStatusBar()
        .titleBar(binding.toolbar)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();
        binding.toolbar.setTitle(stringDecrypt("",63));
        /*这里点击action bar的返回图标事件*/
        setSupportActionBar(binding.toolbar);
        // Throws if no action bar was installed, so setSupportActionBar must run first.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> goBack(v));
        Utils.applyInsetListener(binding.rv, 15);
        // Keeps up to 9999 off-screen item views cached, so episode buttons are not rebound while
        // scrolling.
        binding.rv.setItemViewCacheSize(9999);
        binding.appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener)(appBarLayout, verticalOffset) -> {
            /*AppBar 折叠时隐藏顶部布局*/
            TransitionManager.beginDelayedTransition(binding.appbar, new AutoTransition().addTarget(binding.layout));
            // The offset is zero or negative while collapsing, hence abs; at -75 the value 75 is
            // at least 60, so the top layout becomes invisible.
            binding.layout.setVisibility(Math.abs(verticalOffset) >= 60 ? View.INVISIBLE : View.VISIBLE);
        });
        // The image URL comes from the "image" extra; Integer.MIN_VALUE is Glide's original-size
        // marker, so no resize is applied, and the launcher icon shows until loading finishes.
        FadeHelper.crossFade(300, true,Glide.with(context).load(getIntent().getStringExtra("image")).centerCrop().placeholder(R.mipmap.ic_launcher).override(Integer.MIN_VALUE, Integer.MIN_VALUE).priority(Priority.IMMEDIATE)).into(binding.image);
        binding.name.setText(getIntent().getStringExtra("name"));
        // A missing "content" extra throws here; a fixed substring is removed before the text is
        // parsed as compact HTML.
        binding.content.setText(HtmlCompat.fromHtml(Objects.requireNonNull(getIntent().getStringExtra("content")).replace(stringDecrypt("",63),""),HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.remarks.setText(getIntent().getStringExtra("remarks"));
        binding.pubdate.setText(getIntent().getStringExtra("pubdate"));
        /*String[] 转 ArrayList*/
        String[] name_url = Objects.requireNonNull(getIntent().getStringExtra("playurl")).split("#");
        // Each '#'-separated entry is split around '$' into a name and a url, so "a$x#b$y" yields
        // two maps.
        for (int i = 0; i< name_url.length; i++) {
            /*创建HashMap对象*/
            HashMap<String, Object> m = new HashMap<>();
            m.put("name",Utils.substringBetween(name_url[i],"","$"));
            m.put("url",Utils.substringBetween(name_url[i],"$",""));
            listmap.add(m);
        }
        // Animates the list's first layout when the adapter is set.
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        BaseAdapter adapter = new MovieButtonAdapter(listmap);
        // Passes the clicked entry's map and position to the options dialog.
        adapter.setOnItemClickListener((view, position, map) -> showOptionsDialog(view, (HashMap<String, Object>) map, position));
        binding.rv.setAdapter(adapter);
    }

    private void goBack(View _view) {
        onBackPressed();
    }

    /**
     * Closes the dialog before starting PlayerActivity with the entry's url and name; "islive" is
     * false because these are on-demand episodes.
     */
    private void playFromDialog(AlertDialog _dialog, HashMap<String, Object> _Map, View _v) {
        _dialog.dismiss();
        Intent i = new Intent();
        i.putExtra("url",String.valueOf(_Map.get("url")));
        i.putExtra("title",String.valueOf(_Map.get("name")));
        i.putExtra("islive",false);
        i.setClass(context, PlayerActivity.class);
        startActivity(i);
    }

    private void openExternal(HashMap<String, Object> _Map, View _v) {
        // Fails when no app handles the URI and type; the exception is printed, and the dialog
        // stays open because it is not dismissed here.
        try {
            Intent i2 = new Intent();
            i2.setAction(Intent.ACTION_VIEW);
            i2.setDataAndType(Uri.parse(String.valueOf(_Map.get("url"))), stringDecrypt("",63));
            startActivity(i2);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog, then puts the episode URL on the clipboard as plain text and confirms
     * with a toast.
     */
    private void copyLink(AlertDialog _dialog, HashMap<String, Object> _Map, View _v) {
        _dialog.dismiss();
        ClipboardManager copyLinkClickClipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData copyLinkClickClipboardData = ClipData.newPlainText(stringDecrypt("",63),String.valueOf(_Map.get("url")));
        copyLinkClickClipboard.setPrimaryClip(copyLinkClickClipboardData);
        Toast.makeText(context, stringDecrypt("",63), Toast.LENGTH_SHORT).show();
    }

    private void showOptionsDialog(View _v, HashMap<String, Object> _Map, int _position) {
        // Null listeners only create the three buttons; the real handlers are attached once the
        // dialog is shown.
        MaterialAlertDialogBuilder options = new MaterialAlertDialogBuilder(context).setNeutralButton("复制", null).setNegativeButton("外部播放", null).setPositiveButton("播放", null);
        final AlertDialog text = options.create();
        /*设置标题*/
        text.setTitle(stringDecrypt("",63));
        /*设置消息*/
        text.setMessage(String.valueOf(_Map.get("name")));
        // getButton returns the buttons only after show, and replacing their click listeners stops
        // automatic dismissal, so each handler decides whether the dialog closes.
        text.setOnShowListener((DialogInterface di) -> {
            /*请在setPositiveButton之后设置*/
            Button buttonPositive = text.getButton(AlertDialog.BUTTON_POSITIVE);
            Button buttonNegative = text.getButton(AlertDialog.BUTTON_NEGATIVE);
            Button buttonNeutral = text.getButton(AlertDialog.BUTTON_NEUTRAL);
            buttonPositive.setOnClickListener(v -> playFromDialog(text, _Map, v));
            buttonNegative.setOnClickListener(v -> openExternal(_Map, v));
            buttonNeutral.setOnClickListener(v -> copyLink(text, _Map, v));
        });
        text.show();
    }

    /**
     * Each pair of characters yields one byte: the first gives the high four bits and the second
     * the low four, both found by lookup-string index. The first byte is XORed with 113. Each
     * later byte is XORed with the already-decoded previous byte and with key; for seed 63 the key
     * is 63 ^ 12 = 51. Any exception is printed and "" is returned.
     */
    public static String stringDecrypt(String encStr, int seed) {
        byte[] bytes = null;
        try {
            int step = 2;//步幅
            int length = encStr.length() / step;
            char[] encChars = encStr.toCharArray();
            bytes = new byte[length];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) (("".indexOf(encChars[step * i]) << 4) | ("".indexOf(encChars[step * i + 1])));
            }
            byte key = (byte) (seed ^ 0x0c);
            bytes[0] ^= (byte) 113;
            for (int i = 1; i < length; i++) {
                bytes[i] ^= bytes[i-1] ^ key;
            }
            return new String(bytes,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Static forwarder that lets code outside the instance reach the private openExternal.
     */
    public static void lambda$isystar$17$MovieDetailsActivity(MovieDetailsActivity activity, HashMap<String, Object> map, View v) {
        activity.openExternal(map, v);
    }

    /**
     * Static overload that forwards to the private instance copyLink.
     */
    public static void copyLink(MovieDetailsActivity activity, AlertDialog dialog, HashMap<String, Object> map, View v) {
        activity.copyLink(dialog, map, v);
    }
}

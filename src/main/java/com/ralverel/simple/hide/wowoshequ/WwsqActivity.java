/*
 * Shows a pull-to-refresh screen of six item sections, all filled from one HTTP response.
 * initActivity styles the system bars, closes the screen unless a file named by the FirstActivity
 * config entry exists in the app's files directory, sets up the toolbar and six header buttons,
 * and then starts a refresh at once. onRefresh sends a GET request and, on success, parses the
 * body with Gson into nested maps. Two sections come from lists in an inner map and four come from
 * entries 0 to 3 of another list there. The request URL, the toolbar title and every map key come
 * from the two decoding methods.
 */
package com.ralverel.simple.hide.wowoshequ;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ActivityWwsqBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.FileUtils;

import http.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class WwsqActivity extends BaseActivity<ActivityWwsqBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // The toolbar is registered as the title bar so ImmersionBar pads it below the now
        // transparent status bar.
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark bar content unless the UI is in night mode
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        // Nothing set above takes effect until init() applies the whole configuration.
        immersionBar.init();
        // The path is the files directory plus the value the shared config map holds for its key;
        // if no regular file is there, the activity asks to finish.
        if (!FileUtils.isRegularFile(context.getFilesDir() + "/" + FirstActivity.config.get("任务标题"))) {
            finish();
        }
        binding.toolbar.setTitle(stringDecrypt("", 126));
        setSupportActionBar(binding.toolbar);

        // setSupportActionBar must run first, or getSupportActionBar returns null and
        // requireNonNull throws.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        binding.toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
        });

        // All six header buttons open the same category screen and pass no extras.
        binding.ttGo.setOnClickListener(view -> {
            startActivity(new Intent(context,WwCategoryActivity.class));
        });
        binding.zxGo.setOnClickListener(view -> {
            startActivity(new Intent(context,WwCategoryActivity.class));
        });
        binding.xhGo.setOnClickListener(view -> {
            startActivity(new Intent(context,WwCategoryActivity.class));
        });
        binding.tpGo.setOnClickListener(view -> {
            startActivity(new Intent(context,WwCategoryActivity.class));
        });
        binding.crdmGo.setOnClickListener(view -> {
            startActivity(new Intent(context,WwCategoryActivity.class));
        });
        binding.rmGo.setOnClickListener(view -> {
            startActivity(new Intent(context,WwCategoryActivity.class));
        });
        binding.srl.setOnRefreshListener(this::onRefresh);
        // autoRefresh triggers the listener registered just above with no delay, so the first load
        // runs without a pull gesture.
        binding.srl.autoRefresh(0);
    }

    /**
     * Runs on every pull and on the automatic first refresh, and builds a new request and new
     * adapters each time.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = stringDecrypt("", 126);
        httpRequest.getRequest().execute(new BodyReader(2) {
            @Override
            public void onDataLoaded(int what, Object data) {
                String body = (String) data;
                // The refresh indicator stops before parsing, so a parse failure below does not
                // leave it spinning.
                binding.srl.finishRefresh(true);
                // The transition must start before the visibility change so the section container
                // animates in.
                TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                binding.linear.setVisibility(View.VISIBLE);
                HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(body,
                        new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                // Gson stores nested JSON objects as untyped values, so each one is written back
                // to JSON and parsed again with a TypeToken to get a typed map or list.
                HashMap<String, Object> map1 = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptKey(""))),
                        new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                ArrayList<HashMap<String, Object>> ttList = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map1.get(decryptKey("")))
                        , new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                BaseAdapter ttAda = new WwOneListAdapter(ttList);
                // The click handler ignores the position, so every item opens the category screen
                // without data about the item.
                ttAda.setOnItemClickListener((adapter, view, position) -> WwsqActivity.this.startActivity(new Intent(WwsqActivity.this, WwCategoryActivity.class)));
                binding.ttRv.setAdapter(ttAda);
                ArrayList<HashMap<String, Object>> zxList = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map1.get(decryptKey("")))
                        , new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                BaseAdapter zxAda = new WwOneListAdapter(zxList);
                zxAda.setOnItemClickListener((adapter, view, position) -> WwsqActivity.this.startActivity(new Intent(WwsqActivity.this, WwCategoryActivity.class)));
                binding.zxRv.setAdapter(zxAda);
                // The remaining sections each keep their items in a nested list
                ArrayList<HashMap<String, Object>> fiList = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map1.get(decryptKey("")))
                        , new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                // Entries 0 to 3 of this list feed four sections in a fixed order, so the response
                // needs at least four entries or get throws.
                ArrayList<HashMap<String, Object>> xhList = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(fiList.get(0).get(decryptKey("")))
                        , new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                BaseAdapter xhAda = new WwOneListAdapter(xhList);
                xhAda.setOnItemClickListener((adapter, view, position) -> WwsqActivity.this.startActivity(new Intent(WwsqActivity.this, WwCategoryActivity.class)));
                binding.xhRv.setAdapter(xhAda);
                ArrayList<HashMap<String, Object>> tpList = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(fiList.get(1).get(decryptKey("")))
                        , new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                BaseAdapter tpAda = new WwOneListAdapter(tpList);
                tpAda.setOnItemClickListener((adapter, view, position) -> WwsqActivity.this.startActivity(new Intent(WwsqActivity.this, WwCategoryActivity.class)));
                binding.tpRv.setAdapter(tpAda);
                ArrayList<HashMap<String, Object>> crdmList = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(fiList.get(2).get(decryptKey("")))
                        , new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                BaseAdapter crdmAda = new WwOneListAdapter(crdmList);
                crdmAda.setOnItemClickListener((adapter, view, position) -> WwsqActivity.this.startActivity(new Intent(WwsqActivity.this, WwCategoryActivity.class)));
                binding.crdmRv.setAdapter(crdmAda);
                ArrayList<HashMap<String, Object>> rmList = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(fiList.get(3).get(decryptKey("")))
                        , new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                BaseAdapter rmAda = new WwOneListAdapter(rmList);
                rmAda.setOnItemClickListener((adapter, view, position) -> WwsqActivity.this.startActivity(new Intent(WwsqActivity.this, WwCategoryActivity.class)));
                binding.rmRv.setAdapter(rmAda);
            }

            @Override
            public void onError(Exception e) {
                // A failed request only ends the refresh as unsuccessful and keeps whatever the
                // lists showed before.
                binding.srl.finishRefresh(false);
            }

            // Decodes the keys used to read the response maps
            public String decryptKey(String encrypted) {
                try {
                    // Each output byte takes two input characters, so a trailing odd character is
                    // ignored.
                    int len = encrypted.length() / 2;
                    char[] encryptedChars = encrypted.toCharArray();
                    byte[] bytes = new byte[len];
                    for (int i = 0; i < len; i++) {
                        int j = i * 2;
                        // The position of each character in the lookup string supplies four bits:
                        // the first of the pair gives the high half and the second the low half.
                        int high = "".indexOf(encryptedChars[j]) << 4;
                        bytes[i] = (byte) ("".indexOf(encryptedChars[j + 1]) | high);
                    }
                    // The fixed key 105 is 0x69, which is mixed into every byte after the first.
                    byte key = (byte) 105;
                    byte last = (byte) (bytes[0] ^ 0x63);
                    bytes[0] = last;
                    for (int i = 1; i < len; i++) {
                        // Each plain byte is the previous plain byte XOR the current raw byte XOR
                        // the key, so one wrong byte corrupts all the bytes after it.
                        last = (byte) (last ^ bytes[i] ^ key);
                        bytes[i] = last;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }
        });
    }

    /**
     * Static version of the same two-step decode, in which the caller's what value sets the
     * chaining key. This is the only version the toolbar title and URL use.
     */
    public static String stringDecrypt(String encrypted, int what) {
        try {
            // As in decryptKey, two characters form one byte and an odd last character is dropped.
            int len = encrypted.length() / 2;
            char[] encryptedChars = encrypted.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int j = i * 2;
                int high = "".indexOf(encryptedChars[j]) << 4;
                bytes[i] = (byte) ("".indexOf(encryptedChars[j + 1]) | high);
            }
            // With what = 126 the key is 0x7E ^ 0x2A = 0x54.
            byte key = (byte) (what ^ 0x2a);
            byte last = (byte) (bytes[0] ^ 0x21);
            bytes[0] = last;
            for (int i = 1; i < len; i++) {
                // Worked with raw bytes 0x10, 0x20 and key 0x54: the first becomes 0x10 ^ 0x21 =
                // 0x31, and the second becomes 0x31 ^ 0x20 ^ 0x54 = 0x45.
                last = (byte) (last ^ bytes[i] ^ key);
                bytes[i] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Errors are only logged, and the caller gets the empty string.
            e.printStackTrace();
        }
        return "";
    }
}

/*
 * Shows an artist's page: the collapsing toolbar and header image are filled from intent extras,
 * then two HTTP requests go out for the same keyword. The first request puts an HTML summary into
 * the toolbar subtitle. The second parses a track list into a MusicAdapter on the RecyclerView and
 * closes the loading dialog held in Utils. The request URLs, the extra names and the JSON keys are
 * all built at run time by the XOR-chain decoders. Parse errors are printed and leave the screen
 * as it was.
 */
package com.ralverel.music.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.graphics.drawable.RequestFactory;
import androidx.constraintlayout.core.ImageTransitions;
import androidx.core.text.HtmlCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.music.adapter.MusicAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityArtistDetailBinding;
import com.ralverel.simple.utils.ResultCallback;
import com.ralverel.simple.utils.Utils;
import http.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class ArtistDetailActivity extends BaseActivity<ActivityArtistDetailBinding> {


    @SuppressLint("NonConstantResourceId")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // Every ImmersionBar setting below is only collected on this builder and takes effect when
        // init() runs, so init() must stay last.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);

        mImmersionBar.transparentStatusBar();
        mImmersionBar.titleBar(binding.toolbar); //解决状态栏和布局重叠问题，任选其一
        // Dark status-bar text is used whenever the configuration's uiMode is anything other than
        // 33; the next line applies the same test to the navigation-bar icons.
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33); // 状态栏字体是深色，不写默认为亮色
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33); //如果不支持设置深色导航栏字体颜色的情况，需要设置状态栏view的背景色
        mImmersionBar.init();
        setSupportActionBar(binding.toolbar);
        // The title and subtitle start out from intent extras; the summary request later
        // overwrites the subtitle.
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 39)));
        binding.ctl.setSubtitle(getIntent().getStringExtra(stringDecrypt("", 39)));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        Utils.applyInsetListener(binding.rv, 0);
        Utils.setCardCorners(this, binding.sheet.getRoot(), 20, 20, 0);
        // Only the slide events are used; state changes are ignored.
        BottomSheetBehavior.from(binding.sheet.getRoot()).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The sheet content fades as the sheet opens: offset 0 gives alpha 1, offset 0.5
                // gives 0.5, and offset 1 hides it fully.
                binding.sheet.sheetLayout.setAlpha(1 - slideOffset);
            }
        });
        // Glide loads the header image at its full source size with IMMEDIATE priority,
        // centre-cropped into the image view.
        ImageTransitions.crossFade(300, true, Glide.with(context).load(getIntent().getStringExtra(stringDecrypt("", 39))).centerCrop().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE)).into(binding.image);
        // requireNonNull throws at once if the extra is missing; otherwise every occurrence of a
        // decoded substring is removed, and the rest becomes the search keyword.
        getMusicList(Objects.requireNonNull(getIntent().getStringExtra(stringDecrypt("", 39))).replace(stringDecrypt("", 39), ""));
    }

    /**
     * Both requests are enqueued independently, so their responses may arrive in either order;
     * each callback touches different views.
     */
    public void getMusicList(String keyword) {
        RequestBuilder loadingRequest = RequestFactory.withLoading(context);
        // The URL is a decoded base with the keyword appended unencoded.
        loadingRequest.url = stringDecrypt("", 39) + keyword;
        loadingRequest.build().enqueue(new ResultCallback(2) {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onSuccess(Object o) {
                String response = (String) o;
                try {
                    // The whole reply is first read as a map; one entry is then turned back into
                    // JSON and read again as a map to reach the nested object.
                    HashMap<String, Object> map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // If the key is absent, map.get gives null, Gson reads that as null, and the
                    // get below throws a NullPointerException that the catch absorbs.
                    HashMap<String, Object> map2 = new Gson().fromJson(new Gson().toJson(map.get(summaryKey(""))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());

                    // String.valueOf turns a missing value into the text null; HtmlCompat in
                    // compact mode turns any markup into styled text.
                    binding.ctl.setSubtitle(HtmlCompat.fromHtml(String.valueOf(map2.get(summaryKey(""))), HtmlCompat.FROM_HTML_MODE_COMPACT));
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());

                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }

            }

            // Decodes the response keys used by this callback
            public static String summaryKey(String encoded) {
                // Each pair of characters becomes one byte: the first character's position in the
                // lookup alphabet gives the high nibble, the second gives the low nibble. Any
                // failure is printed and an empty string is returned.
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // The first byte is unmasked with 0x60. Each later byte is XORed with the
                    // previous decoded byte and key 26, so one wrong byte corrupts all the bytes
                    // after it.
                    byte key = (byte) 26;
                    byte value = (byte) (bytes[0] ^ 0x60);
                    bytes[0] = value;
                    for (int index = 1; index < length; index++) {
                        value = (byte) (value ^ bytes[index] ^ key);
                        bytes[index] = value;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception error) {

            }
        });
        // This request goes out without the loading wrapper; its callback is the one that closes
        // the loading dialog.
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url = stringDecrypt("", 39) + keyword + stringDecrypt("", 39);
        requestBuilder.build().enqueue(new ResultCallback(2) {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onSuccess(Object o) {
                String response = (String) o;
                // The dialog is dismissed before parsing, so it closes even when the reply cannot
                // be read.
                Utils.loadingDialog.dismiss();
                try {
                    HashMap<String, Object> map = new Gson().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    HashMap<String, Object> map2 = new Gson().fromJson(new Gson().toJson(map.get(artistListKey(""))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // The track array sits one level down, inside the object parsed just above.
                    ArrayList<HashMap<String, Object>> tracks = new Gson().fromJson(new Gson().toJson(map2.get(artistListKey(""))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // The transition starts before the adapter is set, so the list appears with
                    // animation.
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    MusicAdapter adapter = new MusicAdapter(tracks);
                    // The adapter is handed to the click listener along with a fixed 0.
                    adapter.setOnItemClickListener(new ArtistItemClickListener(0, adapter));
                    binding.rv.setAdapter(adapter);
                } catch (JsonSyntaxException | NullPointerException e) {
                    e.printStackTrace();
                }

            }

            // Decodes the response keys used by this callback
            public static String artistListKey(String encoded) {
                try {
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // Same scheme as summaryKey, with key 78 and first-byte mask 0x41.
                    byte key = (byte) 78;
                    byte value = (byte) (bytes[0] ^ 0x41);
                    bytes[0] = value;
                    for (int index = 1; index < length; index++) {
                        value = (byte) (value ^ bytes[index] ^ key);
                        bytes[index] = value;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onFailure(Exception error) {
                // A failed track request still closes the loading dialog.
                Utils.loadingDialog.dismiss();
            }
        });
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    // Decodes hex-encoded, XOR-chained strings
    public static String stringDecrypt(String encoded, int seed) {
        // The decoding key comes from the seed: with seed 39 it is 0x27 ^ 0x5a = 0x7D (125). The
        // first byte is unmasked with 0x21.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (seed ^ 0x5a);
            byte value = (byte) (bytes[0] ^ 0x21);
            bytes[0] = value;
            // Example with key 0x7D: if the previous decoded byte is 0x41 and the raw byte is
            // 0x10, then 0x41 ^ 0x10 = 0x51, and 0x51 ^ 0x7D = 0x2C.
            for (int index = 1; index < length; index++) {
                value = (byte) (value ^ bytes[index] ^ key);
                bytes[index] = value;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Only defers to the framework, so the toolbar arrow (through onBackClick) and system back act
     * alike.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

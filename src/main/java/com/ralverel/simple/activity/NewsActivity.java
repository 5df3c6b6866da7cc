/*
 * Shows one news item fetched over the network, with a toggle between two panels and a toolbar
 * action that downloads an image. At startup it styles the bars and toolbar. Unless a VPN is
 * active, it shows a loading dialog, requests a JSON body and hands it to a BodyReader callback.
 * That callback parses the body, keeps one nested object in the map field, and uses it to fill two
 * images and several text views. The options menu later reads the same map to queue an Aria
 * download. All user-visible text and JSON keys come through stringDecrypt or decryptString.
 */
package com.ralverel.simple.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.LayoutChangeAnimator;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.arialyy.aria.core.Aria;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityNewsBinding;
import com.ralverel.simple.utils.BodyReader;
import com.ralverel.simple.utils.FileUtils;
import com.ralverel.simple.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class NewsActivity extends BaseActivity<ActivityNewsBinding> {
    /**
     * Starts empty and is replaced by onSuccess; onOptionsItemSelected reads it, so a tap before
     * the response arrives looks up keys in an empty map and gets null values.
     */
    private HashMap<String, Object> map = new HashMap<>();

    @Override
    public void initActivity(Bundle _savedInstanceState) {
        var i = ImmersionBar.with(this);
        i.transparentStatusBar();
        i.titleBar(binding.toolbar);
        // Compares the whole uiMode value rather than a masked field, so any configuration whose
        // uiMode is not exactly 0x21 gets dark status-bar text and dark navigation icons.
        i.statusBarDarkFont(getResources().getConfiguration().uiMode != 0x21);
        i.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 0x21);
        i.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 0x6f));
        binding.ctl.setSubtitle(stringDecrypt("", 0x6f));
        binding.toolbar.setNavigationOnClickListener(_v -> onBackPressed());
        Utils.applyInsetListener(binding.linear, 0xa);
        // With a VPN active no request is made, and the views keep their layout defaults.
        if (!Utils.isVpnActive()) {
            var requestConfig = androidx.constraintlayout.core.RequestHelpers.newLoadingRequest(context);
            requestConfig.url = stringDecrypt("", 0x6f);
            // Both callbacks dismiss Utils.loadingDialog, so the dialog shown when the request is
            // built closes on either outcome.
            requestConfig.build().enqueue(new BodyReader(2) {
                @Override
                public final void onSuccess(int i_, Object response) {
                    var _tag = (String) response;
                    Utils.loadingDialog.dismiss();
                    try {
                        // The first parse yields the whole body; the second line keeps only one
                        // nested entry. It round-trips that entry through toJson/fromJson, because
                        // Gson leaves nested objects as its own map type, and the round trip turns
                        // the entry into a HashMap that replaces map.
                        map = GsonFactory.getSingletonGson().fromJson(_tag, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        map = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        Glide.with(context).asDrawable().load(map.get(decryptString(""))).centerCrop().priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.img);
                        Glide.with(context).asDrawable().load(map.get(decryptString(""))).centerCrop().priority(Priority.IMMEDIATE).transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build())).into(binding.image);
                        // Called before the text views change so that the layout changes made
                        // below animate together.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        // The same JSON round trip turns a nested list into an ArrayList of
                        // strings. If the entry is absent, toJson produces JSON null, the parse
                        // returns null and toArray throws the NullPointerException that is caught
                        // below.
                        String[] _jsonArray = ((ArrayList<String>) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new TypeToken<ArrayList<String>>() {
                        }.getType())).toArray(new String[0]);
                        var _newsStr = new StringBuilder();
                        // A separator is appended after every item, including the last, so the
                        // text always ends with one.
                        for (String _item : _jsonArray) {
                            _newsStr.append(_item);
                            _newsStr.append(decryptString(""));
                        }
                        binding.news.setText(_newsStr.toString());
                        binding.name.setText(decryptString(""));
                        binding.date.setText((CharSequence) map.get(decryptString("")));
                        binding.weiyu.setText((CharSequence) map.get(decryptString("")));
                    } catch (JsonSyntaxException ex) {
                        ex.printStackTrace();
                    } catch (NullPointerException exception) {
                        exception.printStackTrace();
                    }
                }

                @Override
                public final void onError(Exception e) {
                    // No view or field changes here; map keeps whatever it held before.
                    Utils.loadingDialog.dismiss();
                }

                // Each pair of characters becomes one byte. The first character's index in the
                // alphabet gives the high nibble and the second's gives the low nibble; a trailing
                // odd character is ignored. The first byte is XORed with a constant. Each later
                // byte is XORed with the already-decoded byte before it and with key, so one bad
                // byte corrupts every byte after it. Any exception, including input too short to
                // yield a byte, is logged and turns into an empty string.
                public static String decryptString(String encrypted) {
                    try {
                        int length = encrypted.length();
                        int i = length / 2;
                        char[] chars = encrypted.toCharArray();
                        char[] alphabet = "".toCharArray();
                        byte[] bytes = new byte[i];
                        for (int i1 = 0; i1 < i; i1++) {
                            bytes[i1] = (byte) ((indexOf_helper(alphabet, chars[i1 * 2]) << (byte) 0x4) | (indexOf_helper(alphabet, chars[(i1 * 2) + 1])));
                        }
                        byte key = 2;
                        bytes[0] = (byte) (bytes[0] ^ (byte) 0x31);
                        for (int i2 = 1; i2 < i; i2++) {
                            bytes[i2] = (byte) (bytes[i2] ^ (bytes[i2 - 1] ^ key));
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                // Linear search returning the first matching index, or -1 when the character is
                // absent.
                public static int indexOf_helper(char[] haystack, char needle) {
                    for (int i = 0; i < haystack.length; i++) {
                        if (haystack[i] == needle) return i;
                    }
                    return -1;
                }
            });
        }
        // Only the checked event matters; the unchecked event for the other button is ignored.
        // This leaves exactly one of linear1 and linear2 visible after each switch.
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (checkedId == R.id.b1 && isChecked) {
                LayoutChangeAnimator.animateNextChange(binding.getRoot());
                binding.linear1.setVisibility(View.VISIBLE);
                binding.linear2.setVisibility(View.GONE);
            }
            if (checkedId == R.id.b2 && isChecked) {
                LayoutChangeAnimator.animateNextChange(binding.getRoot());
                binding.linear1.setVisibility(View.GONE);
                binding.linear2.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reached from the Snackbar action and from onNewsClick.
     */
    private void openDownloadActivity(View view) {
        startActivity(new Intent(context, DownloadActivity.class));
    }

    /**
     * Same pair-to-byte decoding as decryptString, but the chain key depends on k and the first
     * byte uses a different constant; for example, k = 0x6f gives key 0x5f ^ 0x6f = 0x30.
     */
    public static String stringDecrypt(String encrypted, int k) {
        try {
            int length = encrypted.length();
            int i = length / 2;
            char[] chars = encrypted.toCharArray();
            char[] alphabet = "".toCharArray();
            byte[] bytes = new byte[i];
            for (int i1 = 0; i1 < i; i1++) {
                bytes[i1] = (byte) ((indexOf_helper(alphabet, chars[i1 * 2]) << (byte) 0x4) | (indexOf_helper(alphabet, chars[(i1 * 2) + 1])));
            }
            byte key = (byte) (0x5f ^ k);
            bytes[0] = (byte) (bytes[0] ^ (byte) 0x11);
            for (int i2 = 1; i2 < i; i2++) {
                bytes[i2] = (byte) (bytes[i2] ^ (bytes[i2 - 1] ^ key));
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int indexOf_helper(char[] haystack, char needle) {
        for (int i = 0; i < haystack.length; i++) {
            if (haystack[i] == needle) return i;
        }
        return -1;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds a single item with id Menu.NONE (0), which onOptionsItemSelected matches on;
        // SHOW_AS_ACTION_ALWAYS keeps its icon on the toolbar instead of in the overflow menu.
        menu.add(android.view.Menu.NONE, android.view.Menu.NONE, android.view.Menu.NONE, stringDecrypt("", 0x6f)).setIcon(2131165530).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public boolean onOptionsItemSelected(MenuItem item) {
        int _id = item.getItemId();
        if (_id == android.view.Menu.NONE) {
            // Queues a download whose URL and extend field are both read from map. The target file
            // is named from the current time, for example Image-14-05-09.png at 14:05:09, under a
            // folder named by R.string.new_news in external storage; two taps within the same
            // second produce the same path.
            Aria.download(context).load(String.valueOf(map.get(stringDecrypt("", 0x6f)))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(String.valueOf(map.get(stringDecrypt("", 0x6f)))).setFilePath(FileUtils.getExternalStoragePath() + "/" + getString(R.string.new_news) + "/图片/Image-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".png").create();
            // Shown as soon as the download is queued, not when it finishes; its action button
            // opens DownloadActivity.
            Snackbar.make(binding.getRoot(), stringDecrypt("", 0x6f), Snackbar.LENGTH_LONG).setAction(stringDecrypt("", 0x6f), view -> openDownloadActivity(view)).show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static entry point that lets code holding an activity reference reach the private
     * openDownloadActivity.
     */
    public static void onNewsClick(NewsActivity activity, View view) {
        activity.openDownloadActivity(view);
    }
}

/*
 * Lets the user type or paste text, sends it with the chosen api value to a shared VideoSniffer,
 * and plays each address the sniffer reports in an ExoPlayer-backed video view. initActivity wires
 * the toolbar, the player and its controller, the input field, the floating button and a list of
 * movies from FirstActivity. A menu item opens a single-choice dialog that swaps the api value.
 * Two right-hand drawer popups, built anew each time they open, change playback speed and screen
 * scale. They remember the current choice in the activity's speed and proportion fields. onDestroy
 * releases the player and stops and clears the static sniffer instance so the next activity builds
 * its own.
 */
package com.ralverel.simple.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.concurrent.futures.ParseAddress;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.ralverel.simple.R;
import com.ralverel.simple.adapter.VideoParseAdapter;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.base.BaseAdapter;
import com.ralverel.simple.databinding.ActivityVideoParsseBinding;
import com.ralverel.simple.utils.Utils;
import com.ralverel.simple.widget.VodControlView;

import java.util.ArrayList;
import java.util.HashMap;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;

import com.lxj.xpopup.enums.PopupPosition;

import kotlinx.coroutines.internal.VideoAddressMatcher;

import sniffer.DataListener2;
import sniffer.VideoSniffer;

import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class VideoParseActivity extends BaseActivity<ActivityVideoParsseBinding> {
    /**
     * Value sent as the first argument of ParseAddress.of; set from entry 0 of
     * FirstActivity.movies_api in initActivity and replaced by onApiSelected.
     */
    private String api;
    /**
     * Created once in initActivity; it holds the complete, error, prepare, title, gesture and
     * bottom-bar components and is handed to the video view.
     */
    private StandardVideoController controller;
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Index of the api entry in use; starts at 0 to match the entry initActivity reads, and
     * preselects that row when the chooser dialog opens.
     */
    private int position = 0;
    /**
     * Label of the current speed, read and rewritten by the speed drawer; it lives on the activity
     * because each drawer is a new popup and would otherwise forget the choice.
     */
    private String speed = stringDecrypt("", 12);
    /**
     * Label of the current scale, kept for the scale drawer the same way speed is kept for the
     * speed drawer.
     */
    private String proportion = stringDecrypt("", 12);

    // Decodes an obfuscated hex string with a rolling XOR.
    public static String stringDecrypt(String hex, int key) {
        // Turns each pair of input characters into one byte, then undoes a chained XOR over those
        // bytes and builds text from the result; any exception yields an empty string.
        try {
            // Integer division drops a trailing odd character, so a 7-character input gives 3
            // bytes.
            int length = hex.length() / 2;
            char[] chars = hex.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                // The first character of a pair gives the high four bits through its position in
                // the lookup string, and the second gives the low four; a character the lookup
                // string lacks gives -1, and ORing -1 forces the whole byte to 0xFF.
                int high = "".indexOf(chars[pos]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The mask depends only on the key; for key 12 it is 0x0c ^ 0x5e = 0x52.
            byte mask = (byte) (key ^ 0x5e);
            // The first byte is XORed only with the fixed 0x6f, never with the mask, and it seeds
            // the chain below.
            byte last = (byte) (bytes[0] ^ 0x6f);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                // Each output is the previous output XOR the current byte XOR the mask. With mask
                // 0x52, previous output 0x10 and input 0x33, the result is 0x10 ^ 0x33 = 0x23,
                // then 0x23 ^ 0x52 = 0x71. Later bytes depend on earlier ones, so the loop must
                // run front to back.
                last = (byte) (last ^ bytes[j] ^ mask);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Starts one sniff request. It shows the loading dialog, stops current playback, reuses or
     * creates the static sniffer, reconfigures it and starts it. The result comes back later
     * through onSniffed rather than as a return value.
     */
    private void getVideoUrl(String url, String text) {
        Utils.showLoadingDialog(this.context);
        // Releasing first means the old stream is not still playing while the new request runs, or
        // when onSniffed sets a new address.
        binding.videoview.release();
        Toast.makeText(this.context,
                        stringDecrypt("", 12),
                        Toast.LENGTH_SHORT)
                .show();
        Activity activity = (Activity) this.context;
        // VideoSniffer.instance is static and shared. It is built lazily with this activity, and
        // onDestroy stops and nulls it so a later activity does not reuse one tied to a destroyed
        // activity.
        if (VideoSniffer.instance == null) {
            VideoSniffer.instance = new VideoSniffer(activity);
        }
        VideoSniffer sniffer = VideoSniffer.instance;
        // Both timeouts are set on every call, so a reused instance still gets the values 50000
        // and 15000.
        sniffer.totalTimeout = 50000L;
        sniffer.pageTimeout = 15000L;
        // userAgent is a static field taken from the device's default WebView user agent, so it
        // applies to every sniffer instance.
        VideoSniffer.userAgent = WebSettings.getDefaultUserAgent(this.context);
        // The listener is overwritten on each call, so only the latest listener object is kept on
        // the shared sniffer.
        sniffer.listener =
                new DataListener2() {

                    @Override
                    public void onSniffed(String videoUrl, String title, String type) {
                        // Closes the loading dialog shown at the start of getVideoUrl, then loads
                        // the reported address into the view and starts playback.
                        Utils.loadingDialog.dismiss();
                        binding.videoview.setUrl(videoUrl);
                        binding.videoview.start();
                    }
                };
        sniffer.matcher = new VideoAddressMatcher();
        // The target combines the api value with the user's text; parseVideo supplies both.
        sniffer.url = ParseAddress.of(url, text);
        sniffer.start();
    }

    /**
     * Runs the activity's setup: bar styling, toolbar and back arrow, player and controller, the
     * default api, the input field listeners, and the movie list with its click handler.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status-bar text and dark navigation icons are used unless the whole uiMode value
        // equals 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 12));
        binding.ctl.setSubtitle(
                stringDecrypt("", 12));
        binding.toolbar.setNavigationOnClickListener(this::goBack);
        Utils.applyInsetListener(binding.linear, 0);
        // The ExoPlayer factory is set before any setUrl or start, so every stream this view plays
        // goes through it.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
        controller = new StandardVideoController(this);
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
        controller.addControlComponent(new TitleView(this));
        controller.addControlComponent(new GestureView(this));
        // The bottom bar's two buttons, found by numeric resource ids, open the speed and scale
        // drawers.
        VodControlView bottomControler =
                new VodControlView(this);
        bottomControler
                .findViewById(2131231515)
                .setOnClickListener(this::openSpeedDrawer);
        bottomControler
                .findViewById(2131231386)
                .setOnClickListener(this::openScaleDrawer);
        // The bottom bar is added only after its buttons have their click listeners.
        controller.addControlComponent(bottomControler);
        binding.videoview.setVideoController(controller);
        // Picks entry 0 as the starting api, matching the initial value of position.
        api = String.valueOf(FirstActivity.movies_api.get(0).get(stringDecrypt("", 12)));
        // Only onTextChanged does work: any edit hides the error that parseVideo shows for empty
        // input.
        binding
                .textInputEditText
                .addTextChangedListener(
                        new TextWatcher() {
                            @Override
                            public void beforeTextChanged(
                                    CharSequence sequence, int start, int count, int after) {}

                            @Override
                            public void onTextChanged(
                                    CharSequence sequence, int start, int before, int count) {
                                binding.textInputLayout.setErrorEnabled(false);
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {}
                        });
        // The floating button starts parsing, and the field's end icon replaces the text with the
        // clipboard contents.
        binding.fab.setOnClickListener(this::parseVideo);
        binding.textInputLayout.setEndIconOnClickListener(this::pasteFromClipboard);
        // The next layout change in the list, such as attaching the adapter below, is animated
        // with an AutoTransition.
        TransitionManager.beginDelayedTransition(binding.moviesRv, new AutoTransition());
        BaseAdapter adapter = new VideoParseAdapter(FirstActivity.movies);
        // The adapter passes back the clicked view, its index and its map; only the map is used,
        // to find the address opened in the browser screen.
        adapter.setOnItemClickListener(
                (view, index, map) -> openBrowser(view, (HashMap) map, index));
        binding.moviesRv.setAdapter(adapter);
    }

    private void goBack(View _view) {
        onBackPressed();
    }

    /**
     * Empty input shows an error on the layout instead of starting a request; any other text is
     * passed with the current api to getVideoUrl.
     */
    private void parseVideo(View _view) {
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
            getVideoUrl(api, String.valueOf(binding.textInputEditText.getText()));
        } else {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError(
                    stringDecrypt("", 12));
        }
    }

    private void pasteFromClipboard(View _view) {
        // The clipboard text replaces the whole field rather than being inserted at the cursor.
        binding.textInputEditText.setText(Utils.getClipboardText(context));
    }

    /**
     * Opens VideoParseBrowserActivity with one value from the clicked item's map under the extra
     * key "url".
     */
    private void openBrowser(View view, HashMap map, int index) {
        startActivity(new Intent(context, VideoParseBrowserActivity.class)
                .putExtra("url", String.valueOf(map.get(stringDecrypt("", 12)))));
    }

    /**
     * Positive-button handler for the api chooser. The single-choice list has no click listener,
     * so the checked row is read back from the dialog's ListView.
     */
    private void onApiSelected(DialogInterface dialog, int which) {
        int checkedItemPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
        // -1 means no row is checked; in that case api, position and the toast stay as they were.
        if (checkedItemPosition != -1) {
            api = String.valueOf(FirstActivity.movies_api.get(checkedItemPosition)
                    .get(stringDecrypt("", 12)));
            // Saving the index makes the dialog preselect this row the next time it opens.
            position = checkedItemPosition;
            Toast.makeText(context, stringDecrypt("", 12), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu _menu) {
        // Item id 0 is the one onOptionsItemSelected checks for; it is always shown as an icon in
        // the toolbar.
        _menu.add(0, 0, 0, "接口")
                .setIcon(R.drawable.ic_menu_book_black)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(_menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem _item) {
        int _id = _item.getItemId();
        if (_id == 0) {
            // Builds one label per api entry, in list order, so the dialog row index equals the
            // movies_api index that onApiSelected uses.
            String[] strings = new String[FirstActivity.movies_api.size()];
            for (int i = 0; i < FirstActivity.movies_api.size(); i++) {
                strings[i] = String.valueOf(FirstActivity.movies_api.get(i).get(stringDecrypt("", 12)));
            }
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setPositiveButton("确定", this::onApiSelected)
                .setNegativeButton("取消", null)
                .setSingleChoiceItems(strings, position, null)
                .create();
            dialog.setTitle(stringDecrypt("", 12));
            dialog.show();
        }
        // The superclass is called even for item 0, so its default handling still runs.
        return super.onOptionsItemSelected(_item);
    }

    /**
     * In normal mode back closes the activity; in full screen it only leaves full screen and stays
     * on this screen.
     */
    @Override
    public void onBackPressed() {
        if (!binding.videoview.isFullScreen()) {
            super.onBackPressed();
            // Runs after super.onBackPressed so any shared-element exit transition is used when
            // finishing.
            supportFinishAfterTransition();
        } else {
            // If no Activity can be found from the context while in full screen, the press does
            // nothing at all.
            Activity activity = PlayerUtils.scanForActivity(context);
            if ((activity != null) && (binding.videoview.isFullScreen())) {
                // The orientation lock is cleared before stopStopFullScreen so the screen can
                // rotate freely again.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                binding.videoview.stopFullScreen();
                return;
            }
        }
    }

    /**
     * Speed drawer. As an inner class it reads and writes the activity's speed field and its
     * binding's video view.
     */
    public class CustomDrawerPopupView extends DrawerPopupView {

        public CustomDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        // Decodes an obfuscated hex string with a rolling XOR.
        public static String stringDecrypt(String hex, int key) {
            // Same chaining as the activity's method, but with its own constants. Inside this
            // class, unqualified stringDecrypt calls resolve to this version. For key 27 the mask
            // is 0x1b ^ 0x4e = 0x55, and the first byte is XORed with 0x43.
            try {
                int length = hex.length() / 2;
                char[] chars = hex.toCharArray();
                byte[] bytes = new byte[length];
                for (int j = 0; j < length; j++) {
                    int pos = j * 2;
                    int high = "".indexOf(chars[pos]) << 4;
                    bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                }
                byte mask = (byte) (key ^ 0x4e);
                byte last = (byte) (bytes[0] ^ 0x43);
                bytes[0] = last;
                for (int j = 1; j < length; j++) {
                    last = (byte) (last ^ bytes[j] ^ mask);
                    bytes[j] = last;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public int getImplLayoutId() {
            // The drawer's content comes from layout_dialog; the ids looked up in onCreate must
            // exist in it.
            return R.layout.layout_dialog;
        }

        /**
         * Finds the five speed labels and colours whichever one matches the stored speed. Then it
         * gives each of five cards a click handler that calls one setter with the chosen label
         * first and the other four after it.
         */
        @Override
        public void onCreate() {
            super.onCreate();
            TextView _0_75xSpeedText = findViewById(2131231615);
            TextView _1xSpeedText = findViewById(2131231622);
            TextView _1_25xSpeedText = findViewById(2131231623);
            TextView _1_5xSpeedText = findViewById(2131231624);
            TextView _2xSpeedText = findViewById(2131231625);
            // These checks run every time the drawer is built, so the highlight follows whatever
            // the last setter stored in speed.
            if (speed.equals(stringDecrypt("", 27))) _0_75xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            if (speed.equals(stringDecrypt("", 27))) _1xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            if (speed.equals(stringDecrypt("", 27))) _1_25xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            if (speed.equals(stringDecrypt("", 27))) _1_5xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            if (speed.equals(stringDecrypt("", 27))) _2xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            // Each setter colours its first argument differently from the other four, so the order
            // of arguments in each listener decides which label gets highlighted.
            findViewById(2131230887)
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View _view) {
                                    set0_75xSpeed(_0_75xSpeedText, _1xSpeedText, _1_25xSpeedText, _1_5xSpeedText, _2xSpeedText, _view);
                                }
                            });
            findViewById(R.id.cardview2)
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View _view) {
                                    set1xSpeed(_1xSpeedText, _0_75xSpeedText, _1_25xSpeedText, _1_5xSpeedText, _2xSpeedText, _view);
                                }
                            });
            findViewById(2131230889)
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View _view) {
                                    set1_25xSpeed(_1_25xSpeedText, _1xSpeedText, _0_75xSpeedText, _1_5xSpeedText, _2xSpeedText, _view);
                                }
                            });
            findViewById(2131230890)
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View _view) {
                                    set1_5xSpeed(_1_5xSpeedText, _1xSpeedText, _1_25xSpeedText, _0_75xSpeedText, _2xSpeedText, _view);
                                }
                            });
            findViewById(2131230891)
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View _view) {
                                    set2xSpeed(_2xSpeedText, _1xSpeedText, _1_25xSpeedText, _1_5xSpeedText, _0_75xSpeedText, _view);
                                }
                            });
        }

        /**
         * Every speed setter follows the same pattern. It sets the player's speed, stores a label
         * in the activity's speed field for the next opening, colours the chosen label, then
         * colours the remaining four.
         */
        private void set2xSpeed(
                TextView _2xSpeedText,
                TextView _1xSpeedText,
                TextView _1_25xSpeedText,
                TextView _1_5xSpeedText,
                TextView _0_75xSpeedText,
                View _view) {
            // 2.0F plays at double speed; the other setters pass 1.25F, 1.0F, 1.5F and 0.75F.
            binding.videoview.setSpeed(2.0F);
            speed = stringDecrypt("", 27);
            _2xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _1xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _1_25xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _1_5xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _0_75xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
        }

        private void set1_25xSpeed(
                TextView _1_25xSpeedText,
                TextView _1xSpeedText,
                TextView _0_75xSpeedText,
                TextView _1_5xSpeedText,
                TextView _2xSpeedText,
                View _view) {
            binding.videoview.setSpeed(1.25F);
            speed = stringDecrypt("", 27);
            _1_25xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _1xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _0_75xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _1_5xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _2xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
        }

        private void set1xSpeed(
                TextView _1xSpeedText,
                TextView _0_75xSpeedText,
                TextView _1_25xSpeedText,
                TextView _1_5xSpeedText,
                TextView _2xSpeedText,
                View _view) {
            binding.videoview.setSpeed(1.0F);
            speed = stringDecrypt("", 27);
            _1xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _0_75xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _1_25xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _1_5xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _2xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
        }

        private void set1_5xSpeed(
                TextView _1_5xSpeedText,
                TextView _1xSpeedText,
                TextView _1_25xSpeedText,
                TextView _0_75xSpeedText,
                TextView _2xSpeedText,
                View _view) {
            binding.videoview.setSpeed(1.5F);
            speed = stringDecrypt("", 27);
            _1_5xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _1xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _1_25xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _0_75xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _2xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
        }

        private void set0_75xSpeed(
                TextView _0_75xSpeedText,
                TextView _1xSpeedText,
                TextView _1_25xSpeedText,
                TextView _1_5xSpeedText,
                TextView _2xSpeedText,
                View _view) {
            binding.videoview.setSpeed(0.75F);
            speed = stringDecrypt("", 27);
            _0_75xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _1xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _1_25xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _1_5xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
            _2xSpeedText.setTextColor(Color.parseColor(stringDecrypt("", 27)));
        }
    
        /**
         * Static entry point that forwards to the private instance setter on the given popup,
         * passing the arguments unchanged.
         */
        public static void set2xSpeed(CustomDrawerPopupView popup, TextView a, TextView b, TextView c, TextView d, TextView e, View v) {
            popup.set2xSpeed(a, b, c, d, e, v);
        }
    }

    /**
     * Builds a fresh scale drawer on each tap, sliding in from the right with status and
     * navigation bars kept. Its state survives only through the activity's proportion field.
     */
    private void openScaleDrawer(View view) {
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.popupPosition = PopupPosition.Right;
        popupInfo.hasStatusBar = true;
        popupInfo.hasNavigationBar = true;
        BasePopupView popup = new CustomDrawerPopupView1(context);
        popup.popupInfo = popupInfo;
        popup.show();
    }

    /**
     * Same as openScaleDrawer, but shows the speed drawer, whose choice is kept in the speed
     * field.
     */
    private void openSpeedDrawer(View view) {
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.popupPosition = PopupPosition.Right;
        popupInfo.hasStatusBar = true;
        popupInfo.hasNavigationBar = true;
        BasePopupView popup = new CustomDrawerPopupView(context);
        popup.popupInfo = popupInfo;
        popup.show();
    }

    /**
     * Scale drawer. It mirrors the speed drawer but changes the video view's screen scale type and
     * the activity's proportion field.
     */
    public class CustomDrawerPopupView1 extends DrawerPopupView {

        public CustomDrawerPopupView1(@NonNull Context context) {
            super(context);
        }

        // Decodes an obfuscated hex string with a rolling XOR.
        public static String stringDecrypt(String hex, int key) {
            // This class's own copy of the decoder. For key 88 the mask is 0x58 ^ 0x7c = 0x24, and
            // the first byte is XORed with 0x19.
            try {
                int length = hex.length() / 2;
                char[] chars = hex.toCharArray();
                byte[] bytes = new byte[length];
                for (int j = 0; j < length; j++) {
                    int pos = j * 2;
                    int high = "".indexOf(chars[pos]) << 4;
                    bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                }
                byte mask = (byte) (key ^ 0x7c);
                byte last = (byte) (bytes[0] ^ 0x19);
                bytes[0] = last;
                for (int j = 1; j < length; j++) {
                    last = (byte) (last ^ bytes[j] ^ mask);
                    bytes[j] = last;
                }
                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        @Override
        public int getImplLayoutId() {
            // The content comes from layout_dialog_2, which must hold the same view ids that
            // onCreate looks up.
            return R.layout.layout_dialog_2;
        }

        @Override
        public void onCreate() {
            // Uses the same five label ids and card ids as the speed drawer, but in its own
            // layout. Each card calls one scale setter with its own label first.
            super.onCreate();
            TextView _defaultTv = findViewById(2131231615);
            TextView _16_9_Tv = findViewById(2131231622);
            TextView _originalTv = findViewById(2131231623);
            TextView _matchParentTv = findViewById(2131231624);
            TextView _centerCropTv = findViewById(2131231625);
            // The highlight is recomputed on every opening from the stored proportion value.
            if (proportion.equals(stringDecrypt("", 88))) _defaultTv.setTextColor(Color.parseColor(stringDecrypt("", 88)));
            if (proportion.equals(stringDecrypt("", 88))) _16_9_Tv.setTextColor(Color.parseColor(stringDecrypt("", 88)));
            if (proportion.equals(stringDecrypt("", 88))) _originalTv.setTextColor(Color.parseColor(stringDecrypt("", 88)));
            if (proportion.equals(stringDecrypt("", 88))) _matchParentTv.setTextColor(Color.parseColor(stringDecrypt("", 88)));
            if (proportion.equals(stringDecrypt("", 88))) _centerCropTv.setTextColor(Color.parseColor(stringDecrypt("", 88)));
            findViewById(2131230887)
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View _view) {
                                    setDefaultScale(_defaultTv, _16_9_Tv, _originalTv, _matchParentTv, _centerCropTv, _view);
                                }
                            });
            findViewById(R.id.cardview2)
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View _view) {
                                    set16_9Scale(_16_9_Tv, _defaultTv, _originalTv, _matchParentTv, _centerCropTv, _view);
                                }
                            });
            findViewById(2131230889)
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View _view) {
                                    setOriginalScale(_originalTv, _16_9_Tv, _defaultTv, _matchParentTv, _centerCropTv, _view);
                                }
                            });
            findViewById(2131230890)
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View _view) {
                                    setMatchParentScale(_matchParentTv, _16_9_Tv, _originalTv, _defaultTv, _centerCropTv, _view);
                                }
                            });
            findViewById(2131230891)
                    .setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View _view) {
                                    setCenterCropScale(_centerCropTv, _16_9_Tv, _originalTv, _matchParentTv, _defaultTv, _view);
                                }
                            });
        }

        /**
         * Every scale setter follows the same pattern. It passes a type number to
         * setScreenScaleType, records a label in proportion, colours the chosen label, then
         * colours the other four.
         */
        private void set16_9Scale(
                TextView _16_9_Tv,
                TextView _defaultTv,
                TextView _originalTv,
                TextView _matchParentTv,
                TextView _centerCropTv,
                View _view) {
            // The setters pass 1, 4, 5, 3 and 0; type 2 is never chosen from this drawer.
            binding.videoview.setScreenScaleType(1);
            proportion = stringDecrypt("", 88);
            _16_9_Tv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _defaultTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _originalTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _matchParentTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _centerCropTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
        }

        private void setOriginalScale(
                TextView _originalTv,
                TextView _16_9_Tv,
                TextView _defaultTv,
                TextView _matchParentTv,
                TextView _centerCropTv,
                View _view) {
            binding.videoview.setScreenScaleType(4);
            proportion = stringDecrypt("", 88);
            _originalTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _16_9_Tv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _defaultTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _matchParentTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _centerCropTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
        }

        private void setCenterCropScale(
                TextView _centerCropTv,
                TextView _16_9_Tv,
                TextView _originalTv,
                TextView _matchParentTv,
                TextView _defaultTv,
                View _view) {
            binding.videoview.setScreenScaleType(5);
            proportion = stringDecrypt("", 88);
            _centerCropTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _16_9_Tv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _originalTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _matchParentTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _defaultTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
        }

        private void setMatchParentScale(
                TextView _matchParentTv,
                TextView _16_9_Tv,
                TextView _originalTv,
                TextView _defaultTv,
                TextView _centerCropTv,
                View _view) {
            binding.videoview.setScreenScaleType(3);
            proportion = stringDecrypt("", 88);
            _matchParentTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _16_9_Tv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _originalTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _defaultTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _centerCropTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
        }

        private void setDefaultScale(
                TextView _defaultTv,
                TextView _16_9_Tv,
                TextView _originalTv,
                TextView _matchParentTv,
                TextView _centerCropTv,
                View _view) {
            binding.videoview.setScreenScaleType(0);
            proportion = stringDecrypt("", 88);
            _defaultTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _16_9_Tv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _originalTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _matchParentTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
            _centerCropTv.setTextColor(
                    Color.parseColor(stringDecrypt("", 88)));
        }
    
        /**
         * Static forwarders for four of the five private scale setters; each passes its arguments
         * through unchanged.
         */
        public static void set169Scale(CustomDrawerPopupView1 popup, TextView a, TextView b, TextView c, TextView d, TextView e, View v) {
            popup.set16_9Scale(a, b, c, d, e, v);
        }

        public static void setMatchParentScale(CustomDrawerPopupView1 popup, TextView a, TextView b, TextView c, TextView d, TextView e, View v) {
            popup.setMatchParentScale(a, b, c, d, e, v);
        }

        public static void setOriginalScale(CustomDrawerPopupView1 popup, TextView a, TextView b, TextView c, TextView d, TextView e, View v) {
            popup.setOriginalScale(a, b, c, d, e, v);
        }

        public static void setCenterCropScale(CustomDrawerPopupView1 popup, TextView a, TextView b, TextView c, TextView d, TextView e, View v) {
            popup.setCenterCropScale(a, b, c, d, e, v);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the player when the activity comes back to the foreground; it pairs with the
        // pause in onPause.
        binding.videoview.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback whenever the activity leaves the foreground.
        binding.videoview.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released and the shared sniffer is stopped. instance is then nulled even
        // if it was already null, so getVideoUrl always builds a new one next time.
        binding.videoview.release();
        if (VideoSniffer.instance != null) VideoSniffer.instance.stop();
        VideoSniffer.instance = null;
    }

    /**
     * Static forwarder that opens the speed drawer on the given activity.
     */
    public static void showSpeedDrawer(VideoParseActivity activity, View view) {
        activity.openSpeedDrawer(view);
    }

    /**
     * Static forwarder that runs the api chooser's positive-button logic on the given activity and
     * dialog.
     */
    public static void onApiSelected(VideoParseActivity activity, DialogInterface dialog, int which) {
        activity.onApiSelected(dialog, which);
    }
}

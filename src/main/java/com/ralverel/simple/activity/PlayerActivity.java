/*
 * Plays a video full screen from a URL passed in the launching intent, through an ExoPlayer-backed
 * video view, and lets the user change playback speed and picture scale from two drawers that open
 * on the right. initActivity builds the controller from the intent extras: a live stream gets a
 * live control bar, and anything else gets a menu whose two buttons open the drawers. Each drawer
 * is an inner popup that reads and writes a field of the activity, either speed or proportion, so
 * the last choice is highlighted again the next time that drawer opens. Comparison values and
 * colours come from stringDecrypt calls, and the lifecycle callbacks pause, resume and release the
 * player.
 */
package com.ralverel.simple.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPlayerBinding;
import com.ralverel.simple.widget.MenuView;

import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;

import com.lxj.xpopup.enums.PopupPosition;

import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

/**
 * Binding-based activity whose inherited binding field holds videoView, which every method here
 * drives, including those of the inner popups.
 */
public class PlayerActivity extends BaseActivity<ActivityPlayerBinding> {
    private StandardVideoController controller;

    /**
     * Marker for the last chosen speed, starting from a value decoded by the outer stringDecrypt.
     * The speed drawer compares it with decoded values in onCreate to decide which label to
     * recolour, and its handlers overwrite it.
     */
    private String speed = stringDecrypt("", 105);
    /**
     * Marker for the last chosen scale, used by the scale drawer the same way speed is used by the
     * speed drawer.
     */
    private String proportion = stringDecrypt("", 105);

    private void showSpeedDrawer(View v) {
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.popupPosition = PopupPosition.Right;
        popupInfo.hasStatusBar = false;
        popupInfo.hasNavigationBar = false;
        // A new popup is built on every call instead of one being reused, so each opening looks up
        // its views again and rereads the speed field.
        BasePopupView popupView = new CustomDrawerPopupView(this);
        // popupInfo is assigned directly rather than through a builder, and before show(), so the
        // right-edge position and the bar flags are in place when the popup is displayed.
        popupView.popupInfo = popupInfo;
        popupView.show();
    }

    /**
     * Same sequence as showSpeedDrawer, but it opens the scale drawer, which reads the proportion
     * field instead.
     */
    private void showProportionDrawer(View v) {
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.popupPosition = PopupPosition.Right;
        popupInfo.hasStatusBar = false;
        popupInfo.hasNavigationBar = false;
        BasePopupView popupView = new CustomDrawerPopupView1(this);
        popupView.popupInfo = popupInfo;
        popupView.show();
    }


    @Override
    public void initActivity(Bundle savedBinding) {
        // Goes full screen and hides the system bars before any player setup; init() applies the
        // settings made on this builder.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        immersionBar.init();

        // The player engine is chosen before a URL is set or playback starts.
        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());

        binding.videoView.startFullScreen();

        // If the url extra is absent, getStringExtra returns null and that null is what reaches
        // the video view.
        binding.videoView.setUrl(getIntent().getStringExtra("url"));
        controller = new StandardVideoController(this);
        controller.addControlComponent(new ErrorView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new GestureView(this));
        // A missing islive extra counts as false and gives the on-demand layout. Live streams get
        // a fixed scale type and a live control bar instead of the menu, so neither drawer can be
        // opened from them.
        if (getIntent().getBooleanExtra("islive", false)) {
            binding.videoView.setScreenScaleType(1);
            controller.addControlComponent(new LiveControlView(this));
        } else {
            MenuView menuView = new MenuView(this);
            // Click listeners are attached to the menu's child views before the menu is added to
            // the controller.
            menuView.findViewById(R.id.speed).setOnClickListener(v -> showSpeedDrawer(v));
            menuView.findViewById(R.id.image_scale).setOnClickListener(v -> showProportionDrawer(v));
            controller.addControlComponent(menuView);
        }
        controller.addControlComponent(new PrepareView(this));
        // Reads the same flag a second time with the same default, so position changes are enabled
        // in exactly the non-live case chosen above.
        controller.setCanChangePosition(!getIntent().getBooleanExtra("islive", false));
        TitleView titleView = new TitleView(this);
        // The on-screen back button goes through onBackPressed, the same path as the system back
        // key.
        titleView.findViewById(R.id.back).setOnClickListener(this::onBackClick);
        titleView.setTitle(getIntent().getStringExtra("title"));
        controller.addControlComponent(titleView);
        binding.videoView.setVideoController(controller);
        // Playback starts last, once the URL and the fully assembled controller are both attached.
        binding.videoView.start();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Right-edge drawer with five speed options. As a non-static inner class it reaches the
     * activity's binding and speed field directly.
     */
    public class CustomDrawerPopupView extends DrawerPopupView {

        public CustomDrawerPopupView(@NonNull Context context) {
            super(context);
        }

        /**
         * Reads the input two characters at a time, looking each one up in a lookup string; the
         * first gives the high nibble and the second the low nibble of one byte, and an odd
         * trailing character is dropped. The first byte is XORed with 0x5b, and each later byte
         * with the previous decoded byte and a key of keyNumber ^ 0x1b. Every stringDecrypt call
         * inside this class resolves here, not to the outer method with its different constants.
         */
        public static String stringDecrypt(String input, int keyNumber) {
            try {
                int length = input.length() / 2;
                char[] chars = input.toCharArray();
                byte[] data = new byte[length];
                for (int d = 0; d < length; d++) {
                    int i = d * 2;
                    int first = "".indexOf(chars[i]) << 4;
                    data[d] = (byte) ("".indexOf(chars[i + 1]) | first);
                }
                // With keyNumber 48, as used below, key = 0x30 ^ 0x1b = 0x2b.
                byte key = (byte) (keyNumber ^ 0x1b);
                byte old = (byte) (data[0] ^ 0x5b);
                data[0] = old;
                for (int d = 1; d < length; d++) {
                    // Each output depends on the one before it. For raw bytes 0x10 and 0x20 with
                    // key 0x2b: first = 0x10 ^ 0x5b = 0x4b, second = 0x4b ^ 0x20 ^ 0x2b = 0x40.
                    old = (byte) (old ^ data[d] ^ key);
                    data[d] = old;
                }
                return new String(data, "");
            } catch (Exception exc) {
                exc.printStackTrace();
                return "";
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.layout_popu_view;
        }

        @Override
        public void onCreate() {
            super.onCreate();

            // The five labels are fetched by raw resource id; the scale drawer uses the same ids,
            // resolved against its own layout.
            TextView speed075 = findViewById(2131231615);
            TextView speed100 = findViewById(2131231622);
            TextView speed125 = findViewById(2131231623);
            TextView speed150 = findViewById(2131231624);
            TextView speed200 = findViewById(2131231625);

            // Each of the five checks compares the stored speed with a decoded marker and
            // recolours its label on a match, restoring the highlight from the last choice.
            if (speed.equals(stringDecrypt("", 48)))
                speed075.setTextColor(Color.parseColor(stringDecrypt("", 48)));

            if (speed.equals(stringDecrypt("", 48)))
                speed100.setTextColor(Color.parseColor(stringDecrypt("", 48)));

            if (speed.equals(stringDecrypt("", 48)))
                speed125.setTextColor(Color.parseColor(stringDecrypt("", 48)));

            if (speed.equals(stringDecrypt("", 48)))
                speed150.setTextColor(Color.parseColor(stringDecrypt("", 48)));

            if (speed.equals(stringDecrypt("", 48)))
                speed200.setTextColor(Color.parseColor(stringDecrypt("", 48)));

            // The selected option's view is passed first, the others follow
            findViewById(2131230887).setOnClickListener(v -> {

                setSpeed075(speed075, speed100, speed125, speed150, speed200, v);

            } );
            findViewById(R.id.cardview2).setOnClickListener(v -> {

                setSpeed100(speed100, speed075, speed125, speed150, speed200, v);

            });
            findViewById(2131230889).setOnClickListener(v -> {

                setSpeed125(speed125, speed100, speed075, speed150, speed200, v);

            });
            findViewById(2131230890).setOnClickListener(v -> {

                setSpeed150(speed150, speed100, speed125, speed075, speed200, v);

            });
            // The last option is handled inline instead of through a helper, but it keeps the same
            // order: set the player speed, record the marker, then recolour the chosen label first
            // and the other four after it.
            findViewById(2131230891).setOnClickListener(v -> {

                binding.videoView.setSpeed(2.0f);
                speed = stringDecrypt("", 48);

                speed200.setTextColor(Color.parseColor(stringDecrypt("", 48)));
                speed100.setTextColor(Color.parseColor(stringDecrypt("", 48)));
                speed125.setTextColor(Color.parseColor(stringDecrypt("", 48)));
                speed150.setTextColor(Color.parseColor(stringDecrypt("", 48)));
                speed075.setTextColor(Color.parseColor(stringDecrypt("", 48)));

            });
        }



        /**
         * Sets 0.75x speed on the activity's video view and stores a decoded marker in the shared
         * speed field so a later opening can restore the highlight. It then recolours the first
         * TextView argument apart from the four that follow, so the argument order decides which
         * label is highlighted.
         */
        private void setSpeed075(TextView speed075, TextView speed100, TextView speed125, TextView speed150, TextView speed200, View v) {
            binding.videoView.setSpeed(0.75f);
            speed = stringDecrypt("", 48);

            speed075.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed100.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed125.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed150.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed200.setTextColor(Color.parseColor(stringDecrypt("", 48)));
        }
        /**
         * Same steps as setSpeed075 at 1.0x, with the 1.0x label passed first.
         */
        private void setSpeed100(TextView speed100, TextView speed075, TextView speed125, TextView speed150, TextView speed200, View v){
            binding.videoView.setSpeed(1.0f);
            speed = stringDecrypt("", 48);

            speed100.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed075.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed125.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed150.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed200.setTextColor(Color.parseColor(stringDecrypt("", 48)));
        }
        /**
         * Same steps at 1.25x, with the 1.25x label passed first.
         */
        private void setSpeed125(TextView speed125, TextView speed100, TextView speed075, TextView speed150, TextView speed200, View v){
            binding.videoView.setSpeed(1.25f);
            speed = stringDecrypt("", 48);

            speed125.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed100.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed075.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed150.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed200.setTextColor(Color.parseColor(stringDecrypt("", 48)));
        }
        /**
         * Same steps at 1.5x, with the 1.5x label passed first.
         */
        private void setSpeed150(TextView speed150, TextView speed100, TextView speed125, TextView speed075, TextView speed200, View v) {
            binding.videoView.setSpeed(1.5f);
            speed = stringDecrypt("", 48);

            speed150.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed100.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed125.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed075.setTextColor(Color.parseColor(stringDecrypt("", 48)));
            speed200.setTextColor(Color.parseColor(stringDecrypt("", 48)));
        }
    
        /**
         * Static forwarder that passes its arguments unchanged to setSpeed075 of the given popup,
         * so it sets 0.75x speed and a gets the first colour call.
         */
        public static void setScale(CustomDrawerPopupView popup, TextView a, TextView b, TextView c, TextView d, TextView e, View v) {
            popup.setSpeed075(a, b, c, d, e, v);
        }

        /**
         * Forwards unchanged to setSpeed125: 1.25x speed, with a recoloured first.
         */
        public static void set169Scale(CustomDrawerPopupView popup, TextView a, TextView b, TextView c, TextView d, TextView e, View v) {
            popup.setSpeed125(a, b, c, d, e, v);
        }

        /**
         * Forwards unchanged to setSpeed150: 1.5x speed, with a recoloured first.
         */
        public static void onTextOptionClick(CustomDrawerPopupView popup, TextView a, TextView b, TextView c, TextView d, TextView e, View v) {
            popup.setSpeed150(a, b, c, d, e, v);
        }
    }

    /**
     * Same pair-to-byte chained decoding as the inner copies, but with its own constants: the
     * first byte is XORed with 0x72 and the key is keyNumber ^ 0x21. It feeds the field
     * initialisers; for 105, key = 0x69 ^ 0x21 = 0x48.
     */
    public static String stringDecrypt(String input, int keyNumber) {
        try {
            int length = input.length() / 2;
            char[] chars = input.toCharArray();
            byte[] data = new byte[length];
            for (int d = 0; d < length; d++) {
                int i = d * 2;
                int first = "".indexOf(chars[i]) << 4;
                data[d] = (byte) ("".indexOf(chars[i + 1]) | first);
            }
            byte key = (byte) (keyNumber ^ 0x21);
            byte old = (byte) (data[0] ^ 0x72);
            data[0] = old;
            for (int d = 1; d < length; d++) {
                old = (byte) (old ^ data[d] ^ key);
                data[d] = old;
            }
            return new String(data, "");
        } catch (Exception exc) {
            exc.printStackTrace();
            return "";
        }
    }

    /**
     * Right-edge drawer with five picture-scale options. It is built like the speed drawer but
     * writes the activity's proportion field and the video view's screen scale type.
     */
    public class CustomDrawerPopupView1 extends DrawerPopupView {

        public CustomDrawerPopupView1(@NonNull Context context) {
            super(context);
        }

        /**
         * Decoder used by every stringDecrypt call in this class: the first byte is XORed with
         * 0x40, and later bytes are chained with key keyNumber ^ 0x13, which for 120 gives 0x78 ^
         * 0x13 = 0x6b.
         */
        public static String stringDecrypt(String input, int keyNumber) {
            try {
                int length = input.length() / 2;
                char[] chars = input.toCharArray();
                byte[] data = new byte[length];
                for (int d = 0; d < length; d++) {
                    int i = d * 2;
                    int first = "".indexOf(chars[i]) << 4;
                    data[d] = (byte) ("".indexOf(chars[i + 1]) | first);
                }
                byte key = (byte) (keyNumber ^ 0x13);
                byte old = (byte) (data[0] ^ 0x40);
                data[0] = old;
                for (int d = 1; d < length; d++) {
                    old = (byte) (old ^ data[d] ^ key);
                    data[d] = old;
                }
                return new String(data, "");
            } catch (Exception exc) {
                exc.printStackTrace();
                return "";
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.layout_popu_view_proportion;
        }

        @Override
        public void onCreate() {
            super.onCreate();
            // The raw ids shared with the speed drawer resolve inside this popup's own layout, so
            // these five labels are the scale options.
            TextView origin = findViewById(2131231615);
            TextView tv169 = findViewById(2131231622);
            TextView tv43 = findViewById(2131231623);
            TextView fillParent = findViewById(2131231624);
            TextView tvCut = findViewById(2131231625);

            // Restores the highlight from the stored proportion marker each time the drawer opens.
            if (proportion.equals(stringDecrypt("", 120)))
                origin.setTextColor(Color.parseColor(stringDecrypt("", 120)));

            if (proportion.equals(stringDecrypt("", 120)))
                tv169.setTextColor(Color.parseColor(stringDecrypt("", 120)));

            if (proportion.equals(stringDecrypt("", 120)))
                tv43.setTextColor(Color.parseColor(stringDecrypt("", 120)));

            if (proportion.equals(stringDecrypt("", 120)))
                fillParent.setTextColor(Color.parseColor(stringDecrypt("", 120)));

            if (proportion.equals(stringDecrypt("", 120)))
                tvCut.setTextColor(Color.parseColor(stringDecrypt("", 120)));


            // Each handler sets a scale type on the video view (0, 1, 4, 3 and 5 in option order)
            // and records the marker. It then recolours the tapped option's label before the other
            // four.
            findViewById(2131230887).setOnClickListener(v -> {
                binding.videoView.setScreenScaleType(0);
                proportion =  stringDecrypt("", 120);
                origin.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                tv169.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                tv43.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                fillParent.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                tvCut.setTextColor(Color.parseColor(stringDecrypt("", 120)));
            });
            findViewById(R.id.cardview2).setOnClickListener(v -> {
                binding.videoView.setScreenScaleType(1);
                proportion =  stringDecrypt("", 120);
                tv169.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                origin.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                tv43.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                fillParent.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                tvCut.setTextColor(Color.parseColor(stringDecrypt("", 120)));
            });
            findViewById(2131230889).setOnClickListener(v -> {
                binding.videoView.setScreenScaleType(4);
                proportion =  stringDecrypt("", 120);
                tv43.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                tv169.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                origin.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                fillParent.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                tvCut.setTextColor(Color.parseColor(stringDecrypt("", 120)));
            });
            findViewById(2131230890).setOnClickListener(v -> {
                binding.videoView.setScreenScaleType(3);
                proportion =  stringDecrypt("", 120);
                fillParent.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                tv169.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                tv43.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                origin.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                tvCut.setTextColor(Color.parseColor(stringDecrypt("", 120)));
            });
            findViewById(2131230891).setOnClickListener(v -> {
                binding.videoView.setScreenScaleType(5);
                proportion =  stringDecrypt("", 120);
                tvCut.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                tv169.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                tv43.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                fillParent.setTextColor(Color.parseColor(stringDecrypt("", 120)));
                origin.setTextColor(Color.parseColor(stringDecrypt("", 120)));
            });

        }
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default handling; onBackClick calls it for the on-screen back
        // button.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player after the activity's own teardown, so its resources are freed along
        // with the screen.
        binding.videoView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback while the activity is out of the foreground; onResume resumes it.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    /**
     * Static entry point that opens the speed drawer for the given activity.
     */
    public static void handleClick(PlayerActivity activity, View v) {
        activity.showSpeedDrawer(v);
    }

    /**
     * Static entry point that opens the scale drawer for the given activity.
     */
    public static void onPlayerClick(PlayerActivity activity, View v) {
        activity.showProportionDrawer(v);
    }
}

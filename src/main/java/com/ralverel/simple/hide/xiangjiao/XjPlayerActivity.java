/*
 * Plays one video in a player whose control bar depends on whether the stream is live.
 * initActivity builds the controller from intent extras and then requests the play address. That
 * address is a decoded base plus the url extra, and the request carries one parameter taken from
 * FirstActivity.config. The reply is parsed in two steps, and the extracted address is handed to
 * the video view before playback starts. The lifecycle overrides pause, resume and release the
 * player in step with the activity.
 */
package com.ralverel.simple.hide.xiangjiao;

import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.R;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.activity.MultiActionClickListener;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityXjPlayerBinding;
import com.ralverel.simple.utils.BodyReader;

import java.util.HashMap;

import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videocontroller.component.TitleView;

import xyz.doikki.videocontroller.StandardVideoController;

import http.HttpRequest2;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class XjPlayerActivity extends BaseActivity<ActivityXjPlayerBinding> {
    /**
     * Built once in initActivity, and every component is added before it is attached to the video
     * view.
     */
    private StandardVideoController controller;
    /**
     * Decoded during instance creation, before initActivity runs, using seed 104.
     */
    private String speed = stringDecrypt("", 104);
    private String proportion = stringDecrypt("", 104);

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        // The ExoPlayer backend is chosen before any URL is set, and stopFullScreen starts the
        // view in its embedded state.
        binding.videoView.setPlayerFactory(ExoMediaPlayerFactory.create());
        binding.videoView.stopFullScreen();
        controller = new StandardVideoController(this);
        controller.addControlComponent(new GestureView(this));
        controller.addControlComponent(new CompleteView(this));
        controller.addControlComponent(new ErrorView(this));
        // A missing islive extra counts as false, so on-demand video gets VodControlView and live
        // streams get LiveControlView.
        if(!getIntent().getBooleanExtra("islive", false)){
            controller.addControlComponent(new VodControlView(this));
        }else{
            controller.addControlComponent(new LiveControlView(this));
        }
        controller.addControlComponent(new PrepareView(this));
        // Seeking is allowed only for on-demand video, which matches the control bar chosen above.
        controller.setCanChangePosition(!getIntent().getBooleanExtra("islive", false));
        TitleView titleComponent = new TitleView(this);
        titleComponent.findViewById(R.id.back).setOnClickListener(new MultiActionClickListener(19, this));
        titleComponent.setTitle(getIntent().getStringExtra("title"));
        controller.addControlComponent(titleComponent);
        binding.videoView.setVideoController(controller);
        HttpRequest2 request = new HttpRequest2();
        // The request address is the decoded base followed by the url extra as given. A missing
        // extra would append the text null through string concatenation.
        request.url = stringDecrypt("", 104)+getIntent().getStringExtra("url");
        // The parameter value is a decoded prefix joined to one entry of the shared
        // FirstActivity.config map. A missing entry concatenates as the text null.
        request.addParam(stringDecrypt("", 104), stringDecrypt("", 104)+ FirstActivity.config.get(stringDecrypt("", 104)));
        request.getRequest().execute(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object json) {
                String jsonString = (String) json;
                // The body is unwrapped in two passes: the reply map first, then one nested object
                // re-read as a HashMap, and the address is taken from that.
                HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(jsonString, new PlayerMapToken().getType());
                map = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new PlayerDataMapToken().getType());
                // String.valueOf turns a missing value into the text null rather than throwing.
                // The URL is set before start so that the player has a source to open.
                binding.videoView.setUrl(String.valueOf(map.get(decryptString(""))));
                binding.videoView.start();
            }

            // Decodes a hex-encoded string with a fixed XOR chain
            public static String decryptString(String str) {
                // Decodes the same way as the fragment's inner decoder, but the first byte is
                // XORed with 57 and the chain key is the fixed value 120.
                try {
                    byte[] b = new byte[str.length() / 2];
                    char[] c = str.toCharArray();
                    for (int i = 0; i < b.length; i++) {
                        int iHelp = "".indexOf(c[i * 2]) << 4;
                        int iHelp2 = "".indexOf(c[i * 2 + 1]);
                        b[i] = (byte) (iHelp | iHelp2);
                    }
                    byte key = (byte) 120;
                    byte b2 = (byte) (b[0] ^ 57);
                    b[0] = b2;
                    for (int i = 1; i < b.length; i++) {
                        b2 = (byte) (b2 ^ b[i] ^ key);
                        b[i] = b2;
                    }
                    return new String(b, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return "";
            }

            // Errors are ignored, so no URL is set and the player has nothing to play.
            @Override
            public void onError(Exception e) {
            }
        });
    }

    // Decodes a hex-encoded string with an XOR chain derived from x
    public static String stringDecrypt(String str, int x) {
        try {
            byte[] b = new byte[str.length() / 2];
            char[] c = str.toCharArray();
            for (int i = 0; i < b.length; i++) {
                int iHelp = "".indexOf(c[i * 2]) << 4;
                int iHelp2 = "".indexOf(c[i * 2 + 1]);
                b[i] = (byte) (iHelp | iHelp2);
            }
            // Seed 104, used by every call in this class, gives 0x68 ^ 0x52 = 0x3A as the chain
            // key. The first byte is XORed with 11.
            byte key = (byte) (x ^ 0x52);
            byte b2 = (byte) (b[0] ^ 11);
            b[0] = b2;
            for (int i = 1; i < b.length; i++) {
                b2 = (byte) (b2 ^ b[i] ^ key);
                b[i] = b2;
            }
            return new String(b, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Routes to onBackPressed, which only defers to the superclass.
     */
    private void backClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Playback is paused while the activity is in the background, and onResume continues it.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    /**
     * Releases the player after the superclass teardown, so the video view's player does not
     * outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.release();
    }
}

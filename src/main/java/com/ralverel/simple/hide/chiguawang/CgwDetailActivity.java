/*
 * Shows one post handed over by the list screen, with its video and rich-text body. The JSON extra
 * is parsed into a map, and one nested value is parsed again into the map that the rest of setup
 * reads. The toolbar title comes from that map, and an ExoPlayer-backed video view is built with
 * the standard control components. The video card is shown, and playback started, only when the
 * video field is present and non-empty. The rich-text body is rendered with images fetched through
 * ImageLoader, and the lifecycle callbacks pause, resume and release the player.
 */
package com.ralverel.simple.hide.chiguawang;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityCgwDetailBinding;
import com.ralverel.simple.widget.xrichtext.XRichText;

import java.util.HashMap;
import java.util.Objects;

import imageloader.ImageLoader;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;

public class CgwDetailActivity extends BaseActivity<ActivityCgwDetailBinding> {
    /** The extra under which the post list hands over the post. */
    public static final String EXTRA_DATA = "data";
    /**
     * Holds the post fields that every later step reads. It is replaced twice in initActivity,
     * first by the outer object and then by its nested one.
     */
    HashMap<String,Object> data = new HashMap<>();
    HashMap<String,Object> article = new HashMap<>();
    private StandardVideoController controller;
	@Override
	public void initActivity(Bundle savedInstanceState) {
		// 33 = night mode combined with the normal UI type
		ImmersionBar.with(this).transparentStatusBar().titleBar(binding.toolbar)
        .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
        .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33)
        .init();
		// Requires the extra to hold a JSON object. Gson gives back a map whose nested objects are
		// its own map type, not HashMap.
		data = (HashMap<String,Object>) GsonFactory.getSingletonGson().fromJson(getIntent().getStringExtra(EXTRA_DATA),new TypeToken<HashMap<String, Object>>() {}.getType());
		// Serializing the nested value and parsing it again turns it into a real HashMap, so the
		// cast holds and lookups work the same as on the outer map.
		data = (HashMap<String,Object>) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(data.get(stringDecrypt("", 43))),new TypeToken<HashMap<String, Object>>() {}.getType());
		// String.valueOf gives the text "null" when the key is absent, so the title never receives
		// a null.
		binding.toolbar.setTitle(String.valueOf(data.get(stringDecrypt("", 43))));
				setSupportActionBar(binding.toolbar);
				// setSupportActionBar was just called, so the action bar exists and the second
				// lookup on the next line needs no check.
				Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
				getSupportActionBar().setHomeButtonEnabled(true);
				binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
			// Chooses the Exo-backed player before a controller or URL is attached.
			binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
			controller = new StandardVideoController(this);
			controller.addControlComponent(new CompleteView(this));
			controller.addControlComponent(new ErrorView(this));
			controller.addControlComponent(new PrepareView(this));
			controller.addControlComponent(new TitleView(this));
			controller.addControlComponent(new VodControlView(this));
			controller.addControlComponent(new GestureView(this));
			binding.videoview.setVideoController(controller);
			// Both checks are needed. A missing key gives null, while an empty string passes the
			// null check and is caught only by isEmpty.
			if (data.get(stringDecrypt("", 43)) != null && !TextUtils.isEmpty(String.valueOf(data.get(stringDecrypt("", 43))))) {
				binding.cardView.setVisibility(View.VISIBLE);
				// The URL is the field's text with one substring removed before playback starts.
				binding.videoview.setUrl(String.valueOf(data.get(stringDecrypt("", 43))).replace(stringDecrypt("", 43), ""));
				binding.videoview.start();
			}
			else {
				// GONE collapses the card, so the body moves up and no URL is ever set on the
				// player.
				binding.cardView.setVisibility(View.GONE);
			}
			// An empty callback keeps XRichText's default handling. Each image in the body is
			// loaded synchronously by ImageLoader, and the body text has two substitutions applied
			// before it is rendered.
			binding.richTextView.callback(new XRichText.Callback() {
			}).imageDownloader(s -> ImageLoader.getInstance().loadImageSync(s))
			.text(String.valueOf(data.get(stringDecrypt("", 43))).replace(stringDecrypt("", 43),stringDecrypt("", 43)).replace(stringDecrypt("", 43),stringDecrypt("", 43)));
		}
		@Override
		public void onDestroy() {
			super.onDestroy();
			// Releasing after super.onDestroy frees the player once the screen is gone.
			binding.videoview.release();
		}
		@Override
		public void onPause() {
			super.onPause();
			// Pausing and resuming follow the activity's visibility, so audio stops when the
			// screen is left.
			binding.videoview.pause();
		}
		
		@Override
		public void onResume() {
			super.onResume();
			binding.videoview.resume();
		}
    // Decodes a hex-encoded string whose bytes are XOR-chained with a seed-derived key
    public static String stringDecrypt (String sub, int seed) {
        try {
            // Each pair of characters becomes one byte: the first character's index in the lookup
            // string gives the high nibble and the second's gives the low nibble.
            int length = sub.length() / 2;
            char[] dic = sub.toCharArray();
            byte[] key = new byte[length];

            for (int i = 0; i < key.length; i++) {
                int i1 = i * 2;
                key[i] = (byte) (("".indexOf(dic[i1]) << 4) | ("".indexOf(dic[i1 + 1])));
            }

            // The seed is XORed with 79 to give the chaining byte. For seed 43 that is 43 ^ 79 =
            // 100.
            byte s = (byte) (seed ^ 79);
            key[0] = (byte) (key[0] ^ 121);

            // Each byte is XORed with the already decoded byte before it, so one wrong byte
            // corrupts every byte that follows.
            for (int i = 1; i < key.length; i++) {
                key[i] = (byte) (key[i] ^ key[i - 1] ^ s);
            }

            return new String(key, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    
}

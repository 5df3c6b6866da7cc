/*
 * Full-screen landscape piano built on PianoView. The seek bar scrolls the keyboard, the two arrow
 * buttons move the seek bar, and the music button plays a fixed melody on an AutoPlayThread. The
 * activity registers itself for key, auto-play and audio-loading callbacks; most show a toast and
 * the key-click callback does nothing. scrollProgress is filled in lazily on the first click, and
 * onDestroy releases the view's audio. Toast texts come through stringDecrypt.
 */
package com.ralverel.simple.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.chengtao.pianoview.view.PianoView;
import com.gyf.immersionbar.ImmersionBar;
import com.ralverel.simple.R;
import com.ralverel.simple.base.BaseActivity;
import com.ralverel.simple.databinding.ActivityPianoBinding;

import java.util.ArrayList;

import com.chengtao.pianoview.entity.Piano;
import com.chengtao.pianoview.entity.PlayNote;
import com.chengtao.pianoview.listener.AutoPlayListener;
import com.chengtao.pianoview.listener.DataListener;
import com.chengtao.pianoview.listener.PianoListener;
import com.chengtao.pianoview.player.AutoPlayThread;

public class PianoActivity extends BaseActivity<ActivityPianoBinding> implements PianoListener, DataListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener, AutoPlayListener {

    private static final float SEEKBAR_OFFSET_SIZE = -20;//seekBar拇指的滑动偏移量
    /**
     * The share of the full keyboard width that fits on screen, as a percentage; 0 means not yet
     * measured. For example, a 1080 px layout over a 5400 px piano gives 20.
     */
    private int scrollProgress = 0;
    /**
     * The click handler starts auto-play only while this is false; onPianoAutoPlayEnd clears it.
     */
    private boolean isPlay = false;
    /**
     * Built once per activity instance when its fields are initialised.
     */
    private final ArrayList<PlayNote> litterStarList = littleStar();

    /** "Twinkle, twinkle, little star" on the white keys from middle C: 1 = do, 2 = re …; "-" holds the note before it a beat longer. */
    private static ArrayList<PlayNote> littleStar() {
        ArrayList<PlayNote> notes = new ArrayList<>();
        // Each note gets the value accumulated so far, starting at 0. After a note it resets to
        // 500, and each '-' adds 500, so in "5-4" the 5 gets 500 and the 4 gets 1000.
        long delay = 0;
        for (char c : "1155665-4433221-5544332-5544332-1155665-4433221".toCharArray()) {
            if (c == '-') {
                delay += 500;
            } else {
                // c - '1' maps '1' to 0, so digits index white keys in octave 4 counted from 0.
                notes.add(new PlayNote(Piano.KeyType.WHITE, 4, c - '1', delay));
                delay = 500;
            }
        }
        return notes;
    }

    @Override
    public void initActivity(Bundle _savedInstanceState) {
        var i = ImmersionBar.with(this);
        i.hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_BAR);
        i.fullScreen(true);
        i.init();
        // Lets up to 10 sounds play at once in the view's sound pool.
        binding.pv.setSoundPollMaxStream(10);
        // Converts the dp offset to pixels for the current screen density before passing it to the
        // seek bar.
        binding.sb.setThumbOffset((int) convertDpToPixel(SEEKBAR_OFFSET_SIZE));

        binding.pv.setPianoListener(this);
        binding.pv.setAutoPlayListener(this);
        binding.pv.setLoadAudioListener(this);
        binding.sb.setOnSeekBarChangeListener(this);

        binding.ivRightArrow.setOnClickListener(this);
        binding.ivLeftArrow.setOnClickListener(this);
        binding.ivMusic.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Measured on the first click rather than at startup, because widths are known only after
        // layout. Integer division truncates the percentage. If the call throws, the value stays 0
        // and is measured again on the next click.
        if (scrollProgress == 0) {
            try {
                scrollProgress = (binding.pv.getLayoutWidth() * 100 / binding.pv.getPianoWidth());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (v.getId() == R.id.iv_left_arrow) {
            // Before the ratio is known, left jumps straight to 0 and right to 100; afterwards
            // each tap moves one screen's share, clamped to 0..100.
            int progress = scrollProgress == 0 ? 0 : binding.sb.getProgress() - scrollProgress;
            if (progress < 0) {
                progress = 0;
            }
            binding.sb.setProgress(progress);
        } else if (v.getId() == R.id.iv_right_arrow) {
            int progress = scrollProgress == 0 ? 100 : binding.sb.getProgress() + scrollProgress;
            if (progress > 100) {
                progress = 100;
            }
            binding.sb.setProgress(progress);
        } else if (v.getId() == R.id.iv_music && !isPlay) {
            PianoView pv = binding.pv;
            // 未在自动播放时开始自动播放
            if (!pv.isAutoPlaying) {
                pv.isAutoPlaying = true;
                pv.setCanPress(false);
                new AutoPlayThread(pv, litterStarList).start();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放音频资源
        com.chengtao.pianoview.utils.AudioUtils audio = binding.pv.audioUtils;
        if (audio != null) {
            audio.release();
            binding.pv.audioUtils = null;
        }
    }

    @Override
    public void onPianoClick(Piano.KeyType pianoKey, Piano.KeyVoice pressedPianoKey, int clickIndex, int bigIndex) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Fires for user drags and for setProgress calls from the arrow buttons alike, so both
        // scroll the keyboard.
        binding.pv.scroll(progress);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }


    @Override
    public void onResume() {
        // Requests landscape on every resume, and only when the orientation differs, before the
        // superclass resume runs.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        super.onResume();
    }

    @Override
    public void onPianoInitFinish() {

    }

    @Override
    public void onPianoAutoPlayStart() {
        Toast.makeText(this, stringDecrypt("", 48), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPianoAutoPlayEnd() {
        Toast.makeText(this, stringDecrypt("", 48), Toast.LENGTH_SHORT).show();
        // Clears the flag that the click handler checks before starting playback.
        isPlay = false;
    }

    @Override
    public void loadPianoAudioStart() {
        Toast.makeText(context, stringDecrypt("", 48), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void loadPianoAudioError(Exception e) {
        Toast.makeText(context, stringDecrypt("", 48), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadPianoAudioFinish() {
        Toast.makeText(context, stringDecrypt("", 48), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadPianoAudioProgress(int progress) {
    }

    /**
     * Pixels = dp × densityDpi / 160; for example, -20 dp at 480 dpi gives -60 px.
     */
    private float convertDpToPixel(float dp) {
        Resources resources = this.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return dp * (metrics.densityDpi / 160f);
    }

    /**
     * Same pair-to-byte chained-XOR decoding as NewsActivity.stringDecrypt, with key 0x25 ^ k and
     * a different first-byte constant; k = 48 gives 0x25 ^ 0x30 = 0x15. Exceptions are logged and
     * fall through to the empty-string return.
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
            byte key = (byte) (0x25 ^ k);
            bytes[0] = (byte) (bytes[0] ^ (byte) 0x16);
            for (int i2 = 1; i2 < i; i2++) {
                bytes[i2] = (byte) (bytes[i2] ^ (bytes[i2 - 1] ^ key));
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Linear search returning the first matching index, or -1 when the character is absent.
     */
    public static int indexOf_helper(char[] haystack, char needle) {
        for (int i = 0; i < haystack.length; i++) {
            if (haystack[i] == needle) return i;
        }
        return -1;
    }
}

// Stand-in for PianoView (ChengTao, com.chengtao.pianoview): a small replacement written for this app, not the original library.
package com.chengtao.pianoview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.chengtao.pianoview.entity.Piano;
import com.chengtao.pianoview.listener.AutoPlayListener;
import com.chengtao.pianoview.listener.DataListener;
import com.chengtao.pianoview.listener.PianoListener;
import com.chengtao.pianoview.utils.AudioUtils;

/**
 * An 88-key keyboard wider than the screen: scroll(progress 0..100) pans it, touching a key plays its
 * synthesized sound, highlights it and reports it to the PianoListener.
 */
public class PianoView extends View {
    /** True while an AutoPlayThread plays; the app sets it before starting one. */
    public boolean isAutoPlaying;
    /** Key sounds; created when the view is first laid out. */
    public AudioUtils audioUtils;

    private final Paint white = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint black = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pressed = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF tmp = new RectF();
    private final SparseArray<Piano.Key> touches = new SparseArray<>();
    private Piano piano;
    private boolean canPress = true;
    private int maxStreams = 11;
    private int progress;
    private float offsetX;
    private PianoListener pianoListener;
    private AutoPlayListener autoPlayListener;
    private DataListener loadAudioListener;

    public PianoView(Context context) { this(context, null); }

    public PianoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        white.setColor(0xFFFFFFFF);
        black.setColor(0xFF202020);
        line.setColor(0xFF808080);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2);
        pressed.setColor(0xFF90CAF9);
    }

    public void setSoundPollMaxStream(int max) { maxStreams = max; }

    public void setPianoListener(PianoListener l) { pianoListener = l; }

    public void setAutoPlayListener(AutoPlayListener l) { autoPlayListener = l; }

    public void setLoadAudioListener(DataListener l) { loadAudioListener = l; }

    public void setCanPress(boolean canPress) { this.canPress = canPress; }

    /** Visible width in pixels. */
    public int getLayoutWidth() { return getWidth(); }

    /** Width of the whole keyboard in pixels (0 before layout). */
    public int getPianoWidth() { return piano == null ? 0 : (int) piano.width; }

    /** Pans the keyboard: 0 shows the lowest keys, 100 the highest. */
    public void scroll(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        offsetX = piano == null ? 0 : Math.max(0, piano.width - getWidth()) * this.progress / 100f;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h <= 0) return;
        boolean first = piano == null;
        piano = new Piano(h);
        scroll(progress);
        if (first) {
            if (audioUtils == null) {
                audioUtils = new AudioUtils(maxStreams, loadAudioListener);
                audioUtils.load();
            }
            if (pianoListener != null) pianoListener.onPianoInitFinish();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (piano == null) return;
        canvas.save();
        canvas.translate(-offsetX, 0);
        for (Piano.Key k : piano.whiteKeys) {
            canvas.drawRect(k.rect, k.pressed ? pressed : white);
            canvas.drawRect(k.rect, line);
        }
        for (Piano.Key k : piano.blackKeys) {
            tmp.set(k.rect);
            canvas.drawRoundRect(tmp, 4, 4, k.pressed ? pressed : black);
        }
        canvas.restore();
    }

    private Piano.Key keyAt(float x, float y) {
        if (piano == null) return null;
        float px = x + offsetX;
        for (Piano.Key k : piano.blackKeys) if (k.rect.contains(px, y)) return k;
        for (Piano.Key k : piano.whiteKeys) if (k.rect.contains(px, y)) return k;
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked(), idx = e.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                if (!canPress) return true;
                Piano.Key k = keyAt(e.getX(idx), e.getY(idx));
                if (k != null) {
                    touches.put(e.getPointerId(idx), k);
                    press(k);
                    if (pianoListener != null) pianoListener.onPianoClick(k.type, k.voice, k.position, k.group);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                Piano.Key k = touches.get(e.getPointerId(idx));
                touches.remove(e.getPointerId(idx));
                if (k != null) release(k);
                if (action == MotionEvent.ACTION_UP) performClick();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                for (int i = 0; i < touches.size(); i++) release(touches.valueAt(i));
                touches.clear();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() { return super.performClick(); }

    private void press(Piano.Key k) {
        k.pressed = true;
        if (audioUtils != null) audioUtils.play(k.midi);
        invalidate();
    }

    private void release(Piano.Key k) {
        k.pressed = false;
        invalidate();
    }

    /** Plays one key as if pressed briefly (used by AutoPlayThread). */
    public void playKey(Piano.KeyType type, int group, int position) {
        Piano.Key k = piano == null ? null : piano.find(type, group, position);
        if (k == null) return;
        press(k);
        postDelayed(() -> release(k), 200);
    }

    public void notifyAutoPlayStart() { if (autoPlayListener != null) autoPlayListener.onPianoAutoPlayStart(); }

    public void notifyAutoPlayEnd() { if (autoPlayListener != null) autoPlayListener.onPianoAutoPlayEnd(); }
}

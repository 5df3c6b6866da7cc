package com.ralverel.simple.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The drawing board: strokes of the pen (or the eraser) are kept as a list so that they can be undone and redone;
 * they are painted into bufferBitmap, which the view shows.
 */
public class PaletteView extends View {

    public enum Mode {
        DRAW,
        ERASER
    }

    /** One stroke: its path and the paint it was drawn with. */
    public static final class DrawingInfo {
        public final Path path;
        public final Paint paint;

        public DrawingInfo(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }

        void draw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }
    }

    public ArrayList<DrawingInfo> drawingList;
    public ArrayList<DrawingInfo> removedList;
    public boolean canEraser;
    public Bitmap bufferBitmap;

    private Canvas bufferCanvas;
    private final Paint paint;
    private final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    private Path path;
    private float lastX;
    private float lastY;
    private Mode mode = Mode.DRAW;
    private int penColor = Color.BLACK;
    private float penSize;
    private float eraserSize;
    private final float density;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDrawingCacheEnabled(true);
        density = context.getResources().getDisplayMetrics().density;
        penSize = 6 * density;
        eraserSize = 24 * density;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setFilterBitmap(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(penSize);
        paint.setColor(penColor);
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        if (mode != this.mode) {
            this.mode = mode;
            if (mode == Mode.DRAW) {
                paint.setXfermode(null);
                paint.setStrokeWidth(penSize);
            } else {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                paint.setStrokeWidth(eraserSize);
            }
        }
    }

    public void setPenColor(int color) {
        penColor = color;
        paint.setColor(color);
    }

    public int getPenColor() {
        return penColor;
    }

    /** Pen width in dp. */
    public void setPenRawSize(int size) {
        penSize = size * density;
        if (mode == Mode.DRAW) {
            paint.setStrokeWidth(penSize);
        }
    }

    public float getPenSize() {
        return penSize;
    }

    private void initBuffer() {
        bufferBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bufferCanvas = new Canvas(bufferBitmap);
    }

    private void saveDrawingPath() {
        if (drawingList == null) {
            drawingList = new ArrayList<>(20);
        }
        drawingList.add(new DrawingInfo(new Path(path), new Paint(paint)));
        if (removedList != null) {
            removedList.clear();
        }
        canEraser = true;
    }

    /** Paints the kept strokes into the buffer again (after undo or redo). */
    public void reDraw() {
        if (bufferBitmap != null) {
            bufferBitmap.eraseColor(Color.TRANSPARENT);
            if (drawingList != null) {
                for (DrawingInfo info : drawingList) {
                    info.draw(bufferCanvas);
                }
            }
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bufferBitmap != null) {
            canvas.drawBitmap(bufferBitmap, 0, 0, bitmapPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                if (path == null) {
                    path = new Path();
                }
                path.moveTo(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (path == null) {
                    return true;
                }
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                if (bufferBitmap == null) {
                    initBuffer();
                }
                if (mode == Mode.ERASER && !canEraser) {
                    break;
                }
                bufferCanvas.drawPath(path, paint);
                invalidate();
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (path != null && (mode == Mode.DRAW || canEraser)) {
                    saveDrawingPath();
                }
                if (path != null) {
                    path.reset();
                }
                return true;
            default:
                break;
        }
        return true;
    }
}

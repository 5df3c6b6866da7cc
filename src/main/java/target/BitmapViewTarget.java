package target;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

/** Glide target for an ImageView that hands each loaded bitmap to onBitmapReady. */
public class BitmapViewTarget extends BitmapImageViewTarget {
    public BitmapViewTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource != null) {
            onBitmapReady(resource);
        }
    }

    public void onBitmapReady(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }
}

package imagetarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/** A Glide target on an image view that hands over the loaded bitmap, or null when the load failed. */
public abstract class ImageTarget extends CustomViewTarget<ImageView, Bitmap> {

    public ImageTarget(ImageView view) {
        super(view);
    }

    public abstract void onResourceReady(Bitmap bitmap);

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        onResourceReady(resource);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        onResourceReady((Bitmap) null);
    }

    @Override
    protected void onResourceCleared(@Nullable Drawable placeholder) {
    }
}

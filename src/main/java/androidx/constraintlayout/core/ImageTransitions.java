package androidx.constraintlayout.core;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** The app's cross-fade for a cover image: the request with a cross-fade of the given length. */
public final class ImageTransitions {

    private ImageTransitions() {
    }

    public static RequestBuilder<Drawable> crossFade(int duration, boolean crossFadeEnabled, RequestBuilder<Drawable> request) {
        return request.transition(DrawableTransitionOptions.withCrossFade(
                new DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(crossFadeEnabled).build()));
    }
}

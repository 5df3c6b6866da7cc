package android.support.v4.media;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** The app's own helper that the shrinker placed in this package: Glide's cross-fade on a drawable request. */
public final class FadeHelper {

    private FadeHelper() {
    }

    public static RequestBuilder<Drawable> crossFade(int duration, boolean crossFadeEnabled, RequestBuilder<Drawable> builder) {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(crossFadeEnabled).build();
        return builder.transition(DrawableTransitionOptions.with(factory));
    }
}

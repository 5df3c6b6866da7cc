package android.support.v4.media;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** The app's own helper that the shrinker placed in this package: Glide's cross-fade on a request. */
public final class GlideCrossFade {

    private GlideCrossFade() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RequestBuilder crossFade(int duration, boolean crossFadeEnabled, RequestBuilder builder) {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(crossFadeEnabled).build();
        return builder.transition((TransitionOptions) DrawableTransitionOptions.with(factory));
    }
}

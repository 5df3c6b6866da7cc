package crossfade;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Glide's cross-fade of the given duration, with cross-fading on or off. */
public class RequestConfig extends DrawableCrossFadeFactory {

    public RequestConfig(int duration, boolean crossFadeEnabled) {
        super(duration, crossFadeEnabled);
    }
}

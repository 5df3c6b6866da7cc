package androidx.constraintlayout.core;

import android.content.Context;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import com.ralverel.simple.utils.Utils;

import http.HttpRequest2;

/** The app's own dispatcher that the shrinker placed in this package: a new request, and Glide's cross-fade. */
public final class RequestHelpers {

    private RequestHelpers() {
    }

    public static HttpRequest2 newLoadingRequest(Context context) {
        Utils.showLoadingDialog(context);
        return new HttpRequest2(context);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static RequestBuilder crossFade(int duration, boolean crossFadeEnabled, RequestBuilder builder) {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(duration).setCrossFadeEnabled(crossFadeEnabled).build();
        return builder.transition((TransitionOptions) DrawableTransitionOptions.with(factory));
    }
}

package androidx.appcompat.graphics.drawable;

import android.content.Context;

import com.ralverel.simple.utils.Utils;

import http.RequestBuilder;

/** A request that shows the loading dialog while it runs (its callback dismisses it). */
public final class RequestFactory {

    private RequestFactory() {
    }

    public static RequestBuilder withLoading(Context context) {
        Utils.showLoadingDialog(context);
        return new RequestBuilder();
    }
}

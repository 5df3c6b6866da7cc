package com.ralverel.simple;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;
import java.util.function.Function;

import http.HttpUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Shared test helpers: run the main looper until a condition holds; answer the app's HTTP calls. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Idles the main looper (where HTTP callbacks land) until cond holds, for at most 10 s. */
    public static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("condition not met in 10 s");
    }

    /** Makes the app's OkHttp client answer every request with what answer returns (status 200). */
    public static void answerHttp(Function<Request, String> answer) {
        HttpUtils.initClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(answer.apply(request), MediaType.get("application/json; charset=utf-8")))
                    .build();
        }).build());
    }
}

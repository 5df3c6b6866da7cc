package com.ralverel.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Function;

import org.robolectric.RuntimeEnvironment;

import http.HttpUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Shared test helpers: run the main looper until a condition holds; tap a view's centre; answer the app's HTTP calls; two downloads in a row. */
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

    /** A finger's tap in the middle of the view, given to the view as the window would. */
    public static void tapCentre(View view) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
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

    /**
     * Serves two pictures on loopback and has tapDownload(address) queue each, a second apart (the app's file
     * names hold the time to the second): each must land in folder as its own Image-HH-mm-ss.png.
     */
    public static void assertTwoDownloadsLandApart(File folder, Consumer<String> tapDownload) throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("first"));
        server.enqueue(new MockResponse().setBody("second"));
        server.start();
        Context app = RuntimeEnvironment.getApplication();
        try {
            String address = server.url("/picture.png").toString();
            for (int n = 1; n <= 2; n++) {
                Thread.sleep(n == 2 ? 1100 : 0);
                tapDownload.accept(address);
                int files = n;
                await(() -> folder.list() != null && folder.list().length == files
                        && Aria.download(app).getTotalTaskList().stream().allMatch(t -> t.getState() == AbsEntity.STATE_COMPLETE));
            }
            Set<String> bodies = new TreeSet<>();
            for (File file : folder.listFiles()) {
                assertTrue(file.getName(), file.getName().matches("Image-\\d\\d-\\d\\d-\\d\\d\\.png"));
                bodies.add(new String(Files.readAllBytes(file.toPath())));
            }
            assertEquals("[first, second]", bodies.toString());
        } finally {
            Aria.download(app).removeAllTask(true);
            server.shutdown();
        }
    }
}

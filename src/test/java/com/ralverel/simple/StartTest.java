package com.ralverel.simple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralverel.simple.activity.DebugActivity;
import com.ralverel.simple.activity.FirstActivity;
import com.ralverel.simple.utils.BodyReader;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import http.HttpRequest2;
import http.HttpUtils;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** #2: the start of the app, and the HTTP helpers every network job sends its requests through. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        HttpUtils.initClient(new OkHttpClient());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Sends the request and waits on the main looper until the callback has the body or the error. */
    private static AtomicReference<Object> send(HttpRequest2 request) {
        AtomicReference<Object> result = new AtomicReference<>();
        request.build().enqueue(new BodyReader(2) {
            @Override
            public void onSuccess(int code, Object body) {
                result.set(body);
            }

            @Override
            public void onFailure(Exception e) {
                result.set(e);
            }
        });
        TestSupport.await(() -> result.get() != null);
        return result;
    }

    @Test
    @Config(application = android.app.Application.class)
    public void getWithParamsAndHeaderReachesServerAndBodyReachesCallback() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":200}"));
        HttpRequest2 request = new HttpRequest2();
        request.url = server.url("/config").toString();
        request.addParam("q", "天气");
        request.addHeader("User-Agent", "simple-test");

        assertEquals("{\"code\":200}", send(request).get());
        RecordedRequest recorded = server.takeRequest();
        assertEquals("GET", recorded.getMethod());
        assertEquals("天气", recorded.getRequestUrl().queryParameter("q"));
        assertEquals("simple-test", recorded.getHeader("User-Agent"));
    }

    @Test
    @Config(application = android.app.Application.class)
    public void postSendsBodyAndFormParams() throws Exception {
        server.enqueue(new MockResponse().setBody("ok"));
        server.enqueue(new MockResponse().setBody("ok2"));
        HttpRequest2 json = new HttpRequest2();
        json.url = server.url("/json").toString();
        json.body = "{\"a\":1}";
        assertEquals("ok", send(json).get());
        RecordedRequest first = server.takeRequest();
        assertEquals("POST", first.getMethod());
        assertEquals("{\"a\":1}", first.getBody().readUtf8());

        HttpRequest2 form = new HttpRequest2();
        form.url = server.url("/form").toString();
        form.addParam("name", "value");
        form.post();
        assertEquals("ok2", send(form).get());
        RecordedRequest second = server.takeRequest();
        assertEquals("POST", second.getMethod());
        assertEquals("name=value", second.getBody().readUtf8());
    }

    @Test
    @Config(application = android.app.Application.class)
    public void unreachableServerAndEmptyUrlReachOnFailure() throws Exception {
        HttpRequest2 down = new HttpRequest2();
        down.url = server.url("/gone").toString();
        server.shutdown();
        Object result = send(down).get();
        assertTrue(String.valueOf(result), result instanceof Exception);

        HttpRequest2 empty = new HttpRequest2();
        Object emptyResult = send(empty).get();
        assertNotNull(emptyResult);
        assertTrue(String.valueOf(emptyResult), emptyResult instanceof Exception);
    }

    /** The start as a person meets it; with -Dsimple.print=true it prints what each screen shows (README). */
    @Test
    public void launcherShowsLineSwitchThenDebugScreen() {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        print("FirstActivity", first.getWindow().getDecorView());
        AlertDialog[] lineSwitch = new AlertDialog[1];
        for (int failure = 1; failure < 4; failure++) {
            AlertDialog previous = lineSwitch[0];
            TestSupport.await(() -> {
                Dialog latest = ShadowDialog.getLatestDialog();
                if (latest instanceof AlertDialog && latest != previous && latest.isShowing()
                        && ((AlertDialog) latest).getListView() != null) {
                    lineSwitch[0] = (AlertDialog) latest;
                    return true;
                }
                return false;
            });
            print("line-switch dialog after failure " + failure, lineSwitch[0].getWindow().getDecorView());
            assertEquals(4, lineSwitch[0].getListView().getCount());
            lineSwitch[0].getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        TestSupport.await(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), next.getComponent().getClassName());
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, next).setup().get();
        print("DebugActivity (started by " + next.getComponent().getShortClassName() + ")", debug.getWindow().getDecorView());
        assertNotNull(debug.binding);
    }

    private static void print(String screen, View root) {
        if (!Boolean.getBoolean("simple.print")) {
            return;
        }
        StringBuilder out = new StringBuilder("== ").append(screen).append('\n');
        dump(root, out);
        System.out.print(out);
    }

    private static void dump(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append("  [").append(view.getClass().getSimpleName()).append("] ")
                    .append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                dump(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

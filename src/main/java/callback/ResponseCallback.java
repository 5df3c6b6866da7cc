package callback;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Base of the app's HTTP callbacks (BodyReader): reads the body on OkHttp's thread with
 * {@link #readByKind}, then hands the result or the failure to the main thread. Subclasses
 * override the callback under one of the names the app uses for it.
 */
public abstract class ResponseCallback implements Callback {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract Object readByKind(Response source, int tag);

    public void onSuccess(int code, Object body) {
    }

    public void onResult(int code, Object body) {
    }

    public void onResponse(int code, Object body) {
    }

    public void onConfigResult(int code, Object body) {
    }

    public void onDataLoaded(int code, Object body) {
    }

    public void onRead(int code, Object body) {
    }

    public void onFailure(Exception e) {
    }

    public void onError(Exception e) {
    }

    public void onFail(Exception e) {
    }

    public final void deliver(int code, Object body) {
        onSuccess(code, body);
        onResult(code, body);
        onResponse(code, body);
        onConfigResult(code, body);
        onDataLoaded(code, body);
        onRead(code, body);
    }

    public final void fail(Exception e) {
        onFailure(e);
        onError(e);
        onFail(e);
    }

    /** Reports a failure on the main thread (also used when a request cannot be built). */
    public final void postFailure(Exception e) {
        MAIN.post(() -> fail(e));
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        postFailure(e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        try (Response r = response) {
            Object body = readByKind(r, r.code());
            int code = r.code();
            MAIN.post(() -> deliver(code, body));
        } catch (Exception e) {
            postFailure(e);
        }
    }
}

package listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ralverel.simple.activity.DebugActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Crash handler: shows the stack trace on the failure screen, then ends the process. */
public final class DataListener implements Thread.UncaughtExceptionHandler {

    private final Context context;

    public DataListener(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        Log.e("DataListener", trace.toString());
        try {
            Intent intent = new Intent(context, DebugActivity.class)
                    .putExtra("", trace.toString())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }
}

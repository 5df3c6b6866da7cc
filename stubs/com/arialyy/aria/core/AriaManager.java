// Stand-in for Aria (com.arialyy.aria): a small replacement written for this app, not the original library.
package com.arialyy.aria.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.URLUtil;

import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.config.AppConfig;
import com.arialyy.aria.core.download.DownloadEntity;
import com.arialyy.aria.core.download.DownloadGroupEntity;
import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The download engine: keeps the task list (persisted as JSON in files/aria_tasks.json), downloads
 * with OkHttp on background threads (3 at a time, HTTP Range to resume), and reports every event to
 * the registered listener proxies on the main thread and, if enabled, as a broadcast.
 */
public final class AriaManager {
    private static final String TAG = "Aria";
    /** Broadcast sent for each task event when AppConfig.setUseBroadcast(true). */
    public static final String ACTION_TASK_INFO = "ARIA_TASK_INFO_ACTION";
    /** int extra: the event code below. */
    public static final String EXTRA_STATE = "ARIA_TASK_STATE";
    /** Parcelable extra: the task's entity (DownloadEntity or DownloadGroupEntity). */
    public static final String EXTRA_ENTITY = "ARIA_TASK_ENTITY";
    public static final int EVENT_PRE = 0, EVENT_POST_PRE = 1, EVENT_START = 2, EVENT_STOP = 3, EVENT_FAIL = 4,
            EVENT_CANCEL = 5, EVENT_COMPLETE = 6, EVENT_RUNNING = 7, EVENT_RESUME = 8, EVENT_WAIT = 9;
    private static final int MAX_TASKS = 3;
    private static final long RUNNING_INTERVAL_MS = 500;

    private static volatile AriaManager instance;

    private final Context app;
    private final AppConfig appConfig = new AppConfig();
    private final File store;
    private final List<AbsEntity> tasks = new ArrayList<>();
    private final Map<Long, Job> jobs = new ConcurrentHashMap<>();
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService pool = Executors.newFixedThreadPool(MAX_TASKS, r -> {
        Thread t = new Thread(r, "aria-download");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient.Builder().followRedirects(true).build();
    private long nextId = 1;

    private AriaManager(Context context) {
        app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        store = new File(app.getFilesDir(), "aria_tasks.json");
        load();
    }

    public static AriaManager get(Context context) {
        if (instance == null) {
            synchronized (AriaManager.class) {
                if (instance == null) instance = new AriaManager(context);
            }
        }
        return instance;
    }

    static AriaManager peek() { return instance; }

    public Context getContext() { return app; }

    public AppConfig getAppConfig() { return appConfig; }

    // ------------------------------------------------------------------ listeners

    /** Finds "<Class>$$DownloadListenerProxy" for target (or a superclass), binds it and keeps it. */
    public void register(Object target) {
        for (Object[] l : listeners) if (l[0] == target) return;
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Class<?> p = Class.forName(c.getName() + "$$DownloadListenerProxy", true, c.getClassLoader());
                @SuppressWarnings("unchecked")
                AptNormalTaskListener<DownloadTask> proxy =
                        (AptNormalTaskListener<DownloadTask>) p.getDeclaredConstructor().newInstance();
                proxy.setListener(target);
                listeners.add(new Object[]{target, proxy});
                return;
            } catch (ClassNotFoundException ignored) {
                // try the superclass
            } catch (ReflectiveOperationException e) {
                Log.w(TAG, "cannot create listener proxy for " + c.getName(), e);
                return;
            }
        }
        Log.w(TAG, "no $$DownloadListenerProxy for " + target.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private void dispatch(int event, AbsEntity e, Exception ex) {
        main.post(() -> {
            DownloadTask task = new DownloadTask(e);
            for (Object[] l : listeners) {
                if (l[0] instanceof Activity && ((Activity) l[0]).isDestroyed()) {
                    listeners.remove(l);
                    continue;
                }
                AptNormalTaskListener<DownloadTask> p = (AptNormalTaskListener<DownloadTask>) l[1];
                try {
                    switch (event) {
                        case EVENT_WAIT: p.onWait(task); break;
                        case EVENT_PRE: p.onPre(task); break;
                        case EVENT_START: p.onTaskStart(task); break;
                        case EVENT_RESUME: p.onTaskResume(task); break;
                        case EVENT_RUNNING: p.onTaskRunning(task); break;
                        case EVENT_STOP: p.onTaskStop(task); break;
                        case EVENT_CANCEL: p.onTaskCancel(task); break;
                        case EVENT_FAIL: p.onTaskFail(task, ex); break;
                        case EVENT_COMPLETE: p.onTaskComplete(task); break;
                        default: break;
                    }
                } catch (RuntimeException re) {
                    Log.w(TAG, "listener failed", re);
                }
            }
            if (appConfig.isUseBroadcast()) {
                Intent i = new Intent(ACTION_TASK_INFO).setPackage(app.getPackageName());
                i.putExtra(EXTRA_STATE, event);
                i.putExtra(EXTRA_ENTITY, (android.os.Parcelable) e);
                app.sendBroadcast(i);
            }
        });
    }

    // ------------------------------------------------------------------ task list

    public synchronized List<AbsEntity> getTotalTaskList() { return new ArrayList<>(tasks); }

    public synchronized List<DownloadEntity> getAllNotCompleteTask() {
        List<DownloadEntity> out = new ArrayList<>();
        for (AbsEntity e : tasks)
            if (e instanceof DownloadEntity && e.getState() != AbsEntity.STATE_COMPLETE) out.add((DownloadEntity) e);
        return out;
    }

    public synchronized AbsEntity find(long id) {
        for (AbsEntity e : tasks) if (e.getId() == id) return e;
        return null;
    }

    private synchronized AbsEntity findByKey(String key) {
        for (int i = tasks.size() - 1; i >= 0; i--) if (String.valueOf(key).equals(tasks.get(i).getKey())) return tasks.get(i);
        return null;
    }

    private synchronized AbsEntity findByPath(String path) {
        for (AbsEntity e : tasks) if (path.equals(pathOf(e))) return e;
        return null;
    }

    private static String pathOf(AbsEntity e) {
        return e instanceof DownloadEntity ? ((DownloadEntity) e).getFilePath() : ((DownloadGroupEntity) e).getAlias();
    }

    /**
     * Adds a task and queues it. Without a path the existing record with the same key is resumed.
     * A path already used by another record fails (-1) unless ignoreOccupy, which replaces that record.
     */
    public long create(AbsEntity e, boolean ignoreOccupy) {
        String path = pathOf(e);
        if (path == null || path.isEmpty()) {
            AbsEntity old = findByKey(e.getKey());
            if (old == null) {
                Log.w(TAG, "no file path for " + e.getKey());
                return -1;
            }
            resume(old.getId());
            return old.getId();
        }
        AbsEntity occupant = findByPath(path);
        if (occupant != null) {
            if (!ignoreOccupy) {
                Log.w(TAG, "file path is used by task " + occupant.getId() + ": " + path);
                return -1;
            }
            cancel(occupant.getId(), false);
        }
        synchronized (this) {
            e.setId(nextId++);
            e.setState(AbsEntity.STATE_WAIT);
            tasks.add(e);
        }
        save();
        enqueue(e, false);
        return e.getId();
    }

    private void enqueue(AbsEntity e, boolean resumed) {
        Job job = new Job(e, resumed);
        jobs.put(e.getId(), job);
        e.setState(AbsEntity.STATE_WAIT);
        dispatch(EVENT_WAIT, e, null);
        pool.execute(job);
    }

    public void resume(long id) {
        AbsEntity e = find(id);
        if (e == null || e.getState() == AbsEntity.STATE_COMPLETE) return;
        Job running = jobs.get(id);
        if (running != null && !running.stopped) return;
        enqueue(e, true);
        save();
    }

    public void stop(long id) {
        AbsEntity e = find(id);
        if (e == null || e.getState() == AbsEntity.STATE_COMPLETE) return;
        halt(id);
        e.setState(AbsEntity.STATE_STOP);
        e.setSpeed(0);
        save();
        dispatch(EVENT_STOP, e, null);
    }

    public void cancel(long id, boolean removeFile) {
        AbsEntity e = find(id);
        if (e == null) return;
        halt(id);
        synchronized (this) { tasks.remove(e); }
        e.setState(AbsEntity.STATE_CANCEL);
        save();
        if (removeFile) {
            for (File f : filesOf(e)) if (f.exists() && !f.delete()) Log.w(TAG, "cannot delete " + f);
        }
        dispatch(EVENT_CANCEL, e, null);
    }

    public void removeAllTask(boolean removeFile) {
        for (AbsEntity e : getTotalTaskList()) cancel(e.getId(), removeFile);
    }

    private void halt(long id) {
        Job job = jobs.remove(id);
        if (job != null) {
            job.stopped = true;
            Call c = job.call;
            if (c != null) c.cancel();
        }
    }

    private static List<File> filesOf(AbsEntity e) {
        List<File> out = new ArrayList<>();
        if (e instanceof DownloadEntity) {
            out.add(new File(((DownloadEntity) e).getFilePath()));
        } else {
            DownloadGroupEntity g = (DownloadGroupEntity) e;
            for (int i = 0; i < g.getUrls().size(); i++) out.add(groupFile(g, i));
        }
        return out;
    }

    private static File groupFile(DownloadGroupEntity g, int i) {
        String url = g.getUrls().get(i);
        return new File(g.getAlias(), i + "_" + URLUtil.guessFileName(url, null, null));
    }

    // ------------------------------------------------------------------ persistence

    private synchronized void load() {
        if (!store.exists()) return;
        try {
            JSONArray a = new JSONArray(new String(Files.readAllBytes(store.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                AbsEntity e = "group".equals(o.optString("kind")) ? DownloadGroupEntity.fromJson(o) : DownloadEntity.fromJson(o);
                int s = e.getState();
                if (s == AbsEntity.STATE_WAIT || s == AbsEntity.STATE_PRE || s == AbsEntity.STATE_POST_PRE
                        || s == AbsEntity.STATE_RUNNING) e.setState(AbsEntity.STATE_STOP); // the process ended meanwhile
                tasks.add(e);
                nextId = Math.max(nextId, e.getId() + 1);
            }
        } catch (Exception ex) {
            Log.w(TAG, "cannot read task list", ex);
        }
    }

    private synchronized void save() {
        try {
            JSONArray a = new JSONArray();
            for (AbsEntity e : tasks) a.put(e.toJson());
            File tmp = new File(store.getPath() + ".tmp");
            Files.write(tmp.toPath(), a.toString().getBytes(StandardCharsets.UTF_8));
            if (!tmp.renameTo(store)) Log.w(TAG, "cannot write " + store);
        } catch (Exception ex) {
            Log.w(TAG, "cannot save task list", ex);
        }
    }

    // ------------------------------------------------------------------ transfer

    private final class Job implements Runnable {
        final AbsEntity e;
        final boolean resumed;
        volatile boolean stopped;
        volatile Call call;
        boolean announced;
        long lastTick, lastBytes, lastSave;

        Job(AbsEntity e, boolean resumed) {
            this.e = e;
            this.resumed = resumed;
        }

        @Override public void run() {
            if (stopped) return;
            e.setState(AbsEntity.STATE_PRE);
            dispatch(EVENT_PRE, e, null);
            try {
                if (e instanceof DownloadEntity) {
                    DownloadEntity d = (DownloadEntity) e;
                    long total = transfer(d.getUrl(), new File(d.getFilePath()), 0);
                    e.setFileSize(total);
                } else {
                    DownloadGroupEntity g = (DownloadGroupEntity) e;
                    long done = 0;
                    for (int i = 0; i < g.getUrls().size() && !stopped; i++) done += transfer(g.getUrls().get(i), groupFile(g, i), done);
                    e.setFileSize(done);
                }
                if (stopped) return;
                e.setCurrentProgress(e.getFileSize());
                e.setState(AbsEntity.STATE_COMPLETE);
                e.setCompleteTime(System.currentTimeMillis());
                e.setSpeed(0);
                jobs.remove(e.getId(), this);
                save();
                dispatch(EVENT_COMPLETE, e, null);
            } catch (Exception ex) {
                if (stopped) return;
                Log.w(TAG, "download failed: " + e.getKey(), ex);
                e.setState(AbsEntity.STATE_FAIL);
                e.setSpeed(0);
                jobs.remove(e.getId(), this);
                save();
                dispatch(EVENT_FAIL, e, ex);
            }
        }

        /** Downloads url into file (continuing a partial file when resumed); returns the file's length. */
        private long transfer(String url, File file, long base) throws IOException {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            if (!resumed && file.exists() && !file.delete()) throw new IOException("cannot replace " + file);
            long have = file.exists() ? file.length() : 0;
            Request.Builder rb = new Request.Builder().url(url);
            if (have > 0) rb.header("Range", "bytes=" + have + "-");
            Call c = client.newCall(rb.build());
            call = c;
            if (stopped) c.cancel();
            try (Response r = c.execute()) {
                if (r.code() == 416 && have > 0) return have; // the partial file is already whole
                if (!r.isSuccessful()) throw new IOException("HTTP " + r.code() + " for " + url);
                boolean append = have > 0 && r.code() == 206;
                if (!append) have = 0;
                ResponseBody body = r.body();
                long len = body == null ? -1 : body.contentLength();
                e.setFileSize(len < 0 ? -1 : base + have + len);
                e.setCurrentProgress(base + have);
                e.setState(AbsEntity.STATE_RUNNING);
                if (!announced) {
                    announced = true;
                    save();
                    dispatch(resumed ? EVENT_RESUME : EVENT_START, e, null);
                }
                if (body == null) return have;
                lastTick = System.currentTimeMillis();
                lastBytes = base + have;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buf = new byte[16 * 1024];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        if (stopped) throw new InterruptedIOException("stopped");
                        out.write(buf, 0, n);
                        have += n;
                        e.setCurrentProgress(base + have);
                        tick();
                    }
                }
                return have;
            }
        }

        private void tick() {
            long now = System.currentTimeMillis();
            if (now - lastTick < RUNNING_INTERVAL_MS) return;
            long p = e.getCurrentProgress();
            e.setSpeed((p - lastBytes) * 1000 / Math.max(1, now - lastTick));
            lastTick = now;
            lastBytes = p;
            if (now - lastSave > 2000) {
                lastSave = now;
                save();
            }
            dispatch(EVENT_RUNNING, e, null);
        }
    }
}

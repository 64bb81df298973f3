// Stand-in for the networking library's request: runs on OkHttp in the background, answers on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.StringRequestListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ANRequest {
    private static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient();
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(), new ThreadFactory() {
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "request");
                    t.setDaemon(true);
                    return t;
                }
            });
    private static final AtomicLong SEQUENCE = new AtomicLong();

    private final String url;
    private final Map<String, String> bodyParameters;
    private final String dirPath, fileName;
    private final OkHttpClient client;
    private final Object tag;
    private final Priority priority;
    private DownloadProgressListener progressListener;

    private ANRequest(Builder<?> b) {
        url = b.url;
        bodyParameters = b.bodyParameters;
        dirPath = b.dirPath;
        fileName = b.fileName;
        client = b.client != null ? b.client : DEFAULT_CLIENT;
        tag = b.tag;
        priority = b.priority;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public void getAsString(final StringRequestListener listener) {
        submit(new Runnable() {
            public void run() {
                try {
                    Response response = client.newCall(buildRequest()).execute();
                    try {
                        final String body = response.body() != null ? response.body().string() : "";
                        if (!response.isSuccessful()) {
                            // A failed status becomes an ANError whose message holds the code and
                            // the body, while the library's ANError keeps them in separate error
                            // code and error body fields.
                            throw new ANError("HTTP " + response.code() + ": " + body);
                        }
                        post(new Runnable() {
                            public void run() {
                                listener.onResponse(body);
                            }
                        });
                    } finally {
                        response.close();
                    }
                } catch (Exception e) {
                    final ANError error = e instanceof ANError ? (ANError) e : new ANError(e);
                    post(new Runnable() {
                        public void run() {
                            listener.onError(error);
                        }
                    });
                }
            }
        });
    }

    public void startDownload(final DownloadListener listener) {
        submit(new Runnable() {
            public void run() {
                try {
                    Response response = client.newCall(buildRequest()).execute();
                    try {
                        if (!response.isSuccessful() || response.body() == null) {
                            throw new ANError("HTTP " + response.code());
                        }
                        final long total = response.body().contentLength();
                        File dir = new File(dirPath);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        InputStream in = response.body().byteStream();
                        OutputStream out = new FileOutputStream(new File(dir, fileName));
                        try {
                            byte[] buffer = new byte[8192];
                            long done = 0, lastReport = 0;
                            int n;
                            while ((n = in.read(buffer)) != -1) {
                                out.write(buffer, 0, n);
                                done += n;
                                long now = System.currentTimeMillis();
                                if (now - lastReport >= 100) {
                                    lastReport = now;
                                    reportProgress(done, total);
                                }
                            }
                            reportProgress(done, total);
                        } finally {
                            out.close();
                        }
                    } finally {
                        response.close();
                    }
                    post(new Runnable() {
                        public void run() {
                            listener.onDownloadComplete();
                        }
                    });
                } catch (Exception e) {
                    final ANError error = e instanceof ANError ? (ANError) e : new ANError(e);
                    post(new Runnable() {
                        public void run() {
                            listener.onError(error);
                        }
                    });
                }
            }
        });
    }

    private void reportProgress(final long done, final long total) {
        final DownloadProgressListener l = progressListener;
        if (l != null) {
            post(new Runnable() {
                public void run() {
                    l.onProgress(done, total);
                }
            });
        }
    }

    private Request buildRequest() {
        Request.Builder rb = new Request.Builder().url(url);
        if (bodyParameters != null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : bodyParameters.entrySet()) {
                form.add(p.getKey(), p.getValue() == null ? "" : p.getValue());
            }
            rb.post(form.build());
        }
        if (tag != null) {
            rb.tag(tag);
        }
        return rb.build();
    }

    private void submit(Runnable work) {
        EXECUTOR.execute(new Job(work, priority, SEQUENCE.getAndIncrement()));
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static class Job implements Runnable, Comparable<Job> {
        final Runnable work;
        final int rank;
        final long seq;

        Job(Runnable work, Priority priority, long seq) {
            this.work = work;
            this.rank = priority == null ? Priority.MEDIUM.ordinal() : priority.ordinal();
            this.seq = seq;
        }

        public void run() {
            work.run();
        }

        public int compareTo(Job o) {
            if (rank != o.rank) {
                return rank > o.rank ? -1 : 1;
            }
            return seq < o.seq ? -1 : (seq == o.seq ? 0 : 1);
        }
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        final String url;
        Map<String, String> bodyParameters;
        String dirPath, fileName;
        OkHttpClient client;
        Object tag;
        Priority priority = Priority.MEDIUM;

        Builder(String url) {
            this.url = url;
        }

        public B setTag(Object tag) {
            this.tag = tag;
            return (B) this;
        }

        public B setPriority(Priority priority) {
            this.priority = priority;
            return (B) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        public GetRequestBuilder(String url) {
            super(url);
        }
    }

    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        public PostRequestBuilder(String url) {
            super(url);
            bodyParameters = new LinkedHashMap<String, String>();
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }
    }

    public static class DownloadBuilder extends Builder<DownloadBuilder> {
        public DownloadBuilder(String url, String dirPath, String fileName) {
            super(url);
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadBuilder setOkHttpClient(OkHttpClient client) {
            this.client = client;
            return this;
        }
    }
}

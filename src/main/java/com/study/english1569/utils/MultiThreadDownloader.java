/*
 * Fetches one address to a file on a background thread. It first sends a one-byte range request to
 * learn whether the server serves ranges and how long the file is. With a length, the bytes are
 * cut into up to three equal slices fetched in parallel, each writing at its own offset in a
 * shared side file; without one, a single plain request writes it all. Every worker adds into one
 * byte counter, from which a synchronized method posts rising percentages. Once all slices finish,
 * the side file is renamed into place and 100 is posted.
 */
package com.study.english1569.utils;

import android.content.Context;
import android.os.Handler;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an address in several ranged parts at once into audio_segments/NAME.EXT under the app's files dir, the
 * file that PictureBookPlayActivity plays. The handler gets msg.what 0 to 99 while loading, 100 once the file is
 * complete and -1 on failure. A server that takes no ranges is read in one part.
 */
public class MultiThreadDownloader {
    /**
     * Number of slices and pool threads; the slice size is rounded up, so the slices never exceed
     * this count.
     */
    private static final int PARTS = 3;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler handler;
    private final String url;
    private final File file;
    /**
     * Bytes written so far across every slice, shared by the pool threads; it is never reset.
     */
    private final AtomicLong loaded = new AtomicLong();
    /**
     * Highest percent already posted, guarded by the progress lock, so each value goes out at most
     * once and in rising order.
     */
    private int lastProgress = -1;

    public MultiThreadDownloader(Handler handler, Context context, String url) {
        this.handler = handler;
        this.url = url;
        this.file = new File(new File(PathUtils.getInternalAppFilesPath(), "audio_segments"),
                VTBStringUtils.getNameByUrl(url) + VTBStringUtils.getFileExtension(url));
    }

    public void startDownload() {
        new Thread(() -> {
            // Parts land in a side file, so the audio file exists only once it is whole.
            File part = new File(file.getPath() + ".part");
            ExecutorService pool = Executors.newFixedThreadPool(PARTS);
            try {
                // Creates the audio_segments folder if needed. A leftover side file is dropped so
                // that stale bytes past the new length cannot remain, since "rw" mode does not
                // truncate.
                file.getParentFile().mkdirs();
                part.delete();
                long length = rangedLength();
                if (length < 0) {
                    // Offset 0 and end -1 make fetch send no Range header and take the whole body.
                    fetch(part, 0, -1, -1);
                } else {
                    // Ceiling division: a length of 10 gives a slice size of 4, so the loop makes
                    // slices 0-3, 4-7 and 8-9, the last trimmed by Math.min.
                    long size = (length + PARTS - 1) / PARTS;
                    List<Future<?>> parts = new ArrayList<>();
                    for (long start = 0; start < length; start += size) {
                        long from = start;
                        long to = Math.min(length, start + size) - 1;
                        // The Callable form lets fetch's IOException travel out through the
                        // Future.
                        parts.add(pool.submit(() -> {
                            fetch(part, from, to, length);
                            return null;
                        }));
                    }
                    // Waiting on each Future in turn surfaces a slice's failure as an
                    // ExecutionException, which the catch below turns into -1.
                    for (Future<?> future : parts) {
                        future.get();
                    }
                }
                // renameTo reports failure only by returning false, so that is turned into an
                // exception to reach the failure path.
                if (!part.renameTo(file)) {
                    throw new IOException("cannot store " + file);
                }
                handler.sendEmptyMessage(100);
            } catch (Exception e) {
                e.printStackTrace();
                // Partial bytes are removed so the next attempt starts from an empty side file.
                part.delete();
                handler.sendEmptyMessage(-1);
            } finally {
                // shutdownNow interrupts slices still running after a failure and lets the pool
                // threads end on success.
                pool.shutdownNow();
            }
        }).start();
    }

    /** The file's length when the server serves ranges, else -1. */
    private long rangedLength() throws IOException {
        // Asking for byte 0 alone keeps the probe to one byte; a 206 reply carries the full size
        // after the slash of Content-Range.
        Request request = new Request.Builder().url(url).header("Range", "bytes=0-0").build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            String range = response.header("Content-Range");
            if (response.code() != 206 || range == null || !range.contains("/")) {
                return -1;
            }
            // For a header such as bytes 0-0/48213, this returns 48213.
            return Long.parseLong(range.substring(range.indexOf('/') + 1).trim());
        }
    }

    /** Writes bytes start..end of the address (all of it when end is -1) at their place in the file. */
    private void fetch(File part, long start, long end, long total) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        if (end >= 0) {
            request.header("Range", "bytes=" + start + "-" + end);
        }
        try (Response response = CLIENT.newCall(request.build()).execute();
             RandomAccessFile out = new RandomAccessFile(part, "rw")) {
            // In ranged mode, a plain 200 would mean the server ignored the range and sent the
            // whole body at the wrong offset, so only 206 is accepted.
            if (!response.isSuccessful() || (end >= 0 && response.code() != 206)) {
                throw new IOException("HTTP " + response.code());
            }
            // Ranged slices share the probed total. The single call uses the body's own length,
            // which is -1 when unknown; in that case progress posts nothing.
            long whole = total > 0 ? total : response.body().contentLength();
            // Each slice opens its own handle on the side file and writes from its start offset,
            // so slices can finish in any order.
            out.seek(start);
            InputStream in = response.body().byteStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                progress(loaded.addAndGet(read), whole);
            }
        }
    }

    private synchronized void progress(long done, long whole) {
        if (whole > 0) {
            // Capped at 99 so that only the completion path posts 100; with 5000 of 10000 bytes
            // done, this posts 50.
            int percent = (int) Math.min(99, done * 100 / whole);
            if (percent > lastProgress) {
                lastProgress = percent;
                handler.sendEmptyMessage(percent);
            }
        }
    }
}

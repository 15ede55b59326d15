/*
 * Tests the picture-book screens and MultiThreadDownloader against a JDK HttpServer on a free
 * local port. Every path returns the same audio bytes, with Range support except under /plain/ and
 * a 404 under /missing/. Each request's path and Range header goes into requests, so tests can see
 * how a file was split and whether it was fetched again. Progress arrives as Handler messages
 * whose what is a percentage, 100 on success and -1 on failure, and finished files are read from
 * audio_segments under the internal files directory.
 */
package com.study.english1569.ui.book;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;
import com.study.english1569.AppCase;
import com.study.english1569.entitys.ArticleEntity;
import com.study.english1569.ui.mime.main.MainActivity;
import com.study.english1569.ui.mime.main.fra.OneMainFragment;
import com.study.english1569.utils.DialogUtils;
import com.study.english1569.utils.MultiThreadDownloader;
import com.sun.net.httpserver.HttpServer;
import com.ylkt.study.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PictureBookTest extends AppCase {
    /**
     * The static block fills these 100,000 bytes from their positions, so the byte comparisons
     * catch a part stored at the wrong offset.
     */
    private static final byte[] AUDIO = new byte[100_000];
    /**
     * Server threads add entries while the test thread reads them, so the list is synchronized.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    static {
        for (int i = 0; i < AUDIO.length; i++) {
            AUDIO[i] = (byte) (i * 31 + i / 256);
        }
    }

    /** Serves AUDIO at any path, with ranges except under /plain/, and 404 under /missing/. */
    @Before
    public void serveAudio() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String range = exchange.getRequestHeaders().getFirst("Range");
            requests.add(path + " " + range);
            byte[] body = AUDIO;
            // A 404 skips range handling; a plain 200 sends the whole body even when a Range
            // header is present, so the client must accept a full response.
            int status = path.startsWith("/missing/") ? 404 : 200;
            if (status == 200 && range != null && !path.startsWith("/plain/")) {
                // Only "bytes=from-to" is parsed. For "bytes=0-0" the body is one byte and
                // Content-Range reads "bytes 0-0/100000".
                String[] bounds = range.substring("bytes=".length()).split("-");
                int from = Integer.parseInt(bounds[0]);
                int to = Integer.parseInt(bounds[1]);
                // The end bound is inclusive, hence to + 1.
                body = java.util.Arrays.copyOfRange(AUDIO, from, to + 1);
                exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + AUDIO.length);
                status = 206;
            }
            // A length of -1 tells HttpServer that no body follows; otherwise the exact body
            // length is sent.
            exchange.sendResponseHeaders(status, status == 404 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (status != 404) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/" + path;
    }

    /**
     * Where the downloader stores a file, named after the URL's last path segment, so
     * "parts/a.mp3" ends up as a.mp3.
     */
    private static File stored(String name) {
        return new File(PathUtils.getInternalAppFilesPath(), "audio_segments/" + name);
    }

    private static int image(PictureBookPlayActivity play, int id) {
        // Robolectric records the resource a drawable came from, so icon changes are compared by
        // resource id.
        return shadowOf(((ImageView) play.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aBookFromACategoryIsDownloadedOncePlayedRepeatedAndSetUp() throws Exception {
        MainActivity main = startMain();
        // Every book of this kind gets its own local URL, so the play screen downloads from the
        // test server.
        for (ArticleEntity book : db().getArticleEntityDao().queryByKind("有声英语")) {
            book.audioUrl = url("audio/book" + book.getId() + ".mp3");
            db().getArticleEntityDao().update(book);
        }
        click(fragment(main, OneMainFragment.class).getView().findViewById(R.id.tv_04));
        PictureBookActivity books = next(main);
        assertEquals(4, ((RecyclerView) books.findViewById(R.id.recycler)).getAdapter().getItemCount());
        click(books.findViewById(R.id.tv_01));
        PictureBookListActivity list = next(books);
        assertEquals("冒险与神秘", text(list.findViewById(R.id.tv_title)));
        View first = row(list.findViewById(R.id.recycler), 0);
        String title = text(first.findViewById(R.id.tv_title));
        click(first);
        PictureBookDetailsActivity details = next(list);
        assertEquals(title, text(details.findViewById(R.id.tv_name)));
        click(details.findViewById(R.id.tv_start));
        PictureBookPlayActivity play = next(details);

        File file = new File(play.audioPath);
        // The start icon changes to aa_ic58 once the audio is ready, and only then is the file
        // read.
        waitFor(() -> image(play, R.id.iv_start) == R.mipmap.aa_ic58);
        assertArrayEquals(AUDIO, Files.readAllBytes(file.toPath()));
        // The progress dialog is hidden by then; its last text shows 99%, not 100%.
        assertFalse(play.dialogUtils.isShowing());
        assertEquals("下载资源中 99%", text(play.dialogUtils.findViewById(R.id.tv_message)));
        // A loading dialog shown with false stays open when back is pressed; stopLoading then
        // closes it.
        DialogUtils.showLoading(play, "load", false);
        Dialog loading = ShadowDialog.getLatestDialog();
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        loading.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(loading.isShowing());
        DialogUtils.stopLoading();

        // The settings popup sets 2 plays, 1.5x speed and hides the text panel.
        click(play.findViewById(R.id.iv_set));
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(popup, "2次").performClick();
        withText(popup, "1.5x").performClick();
        withText(popup, "显示文字").performClick();
        assertEquals(2, play.playCount);
        assertEquals(1.5f, play.speed, 0);
        assertEquals(View.GONE, play.findViewById(R.id.scrollview).getVisibility());
        // After two loops, playback stops and the icon returns to aa_ic51; pressing start resets
        // the loop count to 0 and plays both loops again.
        waitFor(() -> play.completedLoops == 2);
        assertEquals(R.mipmap.aa_ic51, image(play, R.id.iv_start));
        click(play.findViewById(R.id.iv_start));
        assertEquals(0, play.completedLoops);
        waitFor(() -> play.completedLoops == 2);

        // iv_open hides the start button and swaps its own icon; a second click shows the start
        // button again.
        click(play.findViewById(R.id.iv_open));
        assertEquals(View.INVISIBLE, play.findViewById(R.id.iv_start).getVisibility());
        assertEquals(R.mipmap.aa_wd_ic9, image(play, R.id.iv_open));
        click(play.findViewById(R.id.iv_open));
        assertEquals(View.VISIBLE, play.findViewById(R.id.iv_start).getVisibility());

        // Opening the same book again must not reach the server, so the request count stays the
        // same.
        int served = requests.size();
        PictureBookPlayActivity.start(details, play.entity);
        PictureBookPlayActivity again = next(details);
        waitFor(() -> image(again, R.id.iv_start) == R.mipmap.aa_ic58);
        assertEquals(served, requests.size());

        // A missing URL ends in a failure toast with the progress dialog hidden.
        play.entity.audioUrl = url("missing/book.mp3");
        PictureBookPlayActivity.start(details, play.entity);
        PictureBookPlayActivity failed = next(details);
        waitFor(() -> ShadowToast.getLatestToast() != null && withText(ShadowToast.getLatestToast().getView(), "下载失败") != null);
        assertFalse(failed.dialogUtils.isShowing());
    }

    @Test
    public void theDownloaderCoversTheFileInRangedPartsAndReportsProgressTo100() throws Exception {
        List<Integer> progress = download("parts/a.mp3");
        assertArrayEquals(AUDIO, Files.readAllBytes(stored("a.mp3").toPath()));
        List<int[]> parts = new ArrayList<>();
        // Single-byte "bytes=0-0" requests are skipped; the rest give each part's inclusive
        // bounds.
        for (String request : requests) {
            if (!request.endsWith("bytes=0-0")) {
                String[] bounds = request.substring(request.indexOf('=') + 1).split("-");
                parts.add(new int[]{Integer.parseInt(bounds[0]), Integer.parseInt(bounds[1])});
            }
        }
        // Sorted by start, the parts must tile the file without gap or overlap: for 0-49999 and
        // 50000-99999, next goes 0, 50000, 100000.
        parts.sort((x, y) -> x[0] - y[0]);
        assertTrue(parts.size() > 1);
        int next = 0;
        for (int[] part : parts) {
            assertEquals(next, part[0]);
            next = part[1] + 1;
        }
        assertEquals(AUDIO.length, next);
        // Progress must rise strictly at every step and end at 100.
        for (int i = 1; i < progress.size(); i++) {
            assertTrue(progress.get(i) > progress.get(i - 1));
        }
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    @Test
    public void aServerWithoutRangesIsReadInOnePartAndAFailureIsReported() throws Exception {
        List<Integer> progress = download("plain/b.mp3");
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertArrayEquals(AUDIO, Files.readAllBytes(stored("b.mp3").toPath()));
        // Without range support the server answers each request in full, so only two requests
        // reach it and the file is read in one part.
        assertEquals(2, requests.size());

        // A 404 reports only -1 and leaves neither the file nor its ".part" file behind.
        assertEquals(List.of(-1), download("missing/c.mp3"));
        assertFalse(stored("c.mp3").exists());
        assertFalse(new File(stored("c.mp3") + ".part").exists());
    }

    private List<Integer> download(String path) {
        List<Integer> progress = new ArrayList<>();
        // The handler runs on the main looper, so the list is changed only by main-thread messages
        // while waitFor polls.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                progress.add(msg.what);
            }
        };
        new MultiThreadDownloader(handler, RuntimeEnvironment.getApplication(), url(path)).startDownload();
        // The wait ends on the first success or failure value, and the list is returned with every
        // value seen until then.
        waitFor(() -> progress.contains(100) || progress.contains(-1));
        return progress;
    }
}

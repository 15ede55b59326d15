/*
 * Exercises the drawer of the main screen: the cache size label and its clearing, and the about,
 * privacy and terms pages. It also covers the feedback form against a local HTTP server, and the
 * personalised recommendation switch, which must keep its state across starts.
 */
package com.study.english1569;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.study.english1569.ui.mime.main.MainPresenterImpl;
import com.study.english1569.ui.mime.main.MainActivity;
import com.study.english1569.ui.mime.main.fra.MyMainFragment;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.ylkt.study.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.StandInServer;

public class MyTest extends AppCase {

    @Test
    public void theDrawerShowsAndClearsTheCacheAndOpensItsPages() throws Exception {
        // Three kilobytes in the cache dir make sure the shown size is not 0KB before clearing.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024]);
        }
        MainActivity main = startMain();
        MyMainFragment fragment = fragment(main, MyMainFragment.class);
        View page = fragment.getView();
        assertNotEquals("0KB", text(page.findViewById(R.id.tv_cache)));
        click(page.findViewById(R.id.ll_mine_clear));
        // Clearing waits for the dialog's positive button; afterwards the label reads 0KB and the
        // file is gone.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("0KB", text(page.findViewById(R.id.tv_cache)));
        assertFalse(cached.exists());

        click(page.findViewById(R.id.ll_mine_about_us));
        assertTrue(next(main) instanceof AboutActivity);
        click(page.findViewById(R.id.ll_mine_yinsi));
        // Privacy and terms open the same kind of page, told apart by the type extra.
        assertEquals("privacy", next(main).getIntent().getStringExtra("type"));
        click(page.findViewById(R.id.ll_mine_tiaokuan));
        Intent terms = next(main).getIntent();
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals("https://www.ylkt-study.example/terms.html", terms.getStringExtra("app_terms"));
    }

    @Test
    public void feedbackReachesTheMakersServerAndAFailureIsToldApart() throws Exception {
        MainActivity main = startMain();
        click(fragment(main, MyMainFragment.class).getView().findViewById(R.id.ll_mine_message));
        FeedbackActivity feedback = next(main);
        View page = feedback.getWindow().getDecorView();
        ((EditText) withText(page, "")).setText("多一些听力练习");
        click(withText(page, "提交"));
        // With no server property set, the submit fails, and the failure toast differs from the
        // success one.
        waitFor(() -> "提交失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // Port 0 lets the server take any free port, which getPort reads back for the address.
        StandInServer server = new StandInServer(0, "key", "secret");
        // The system property named by MainPresenterImpl.KEY_SERVER points the retry at this
        // server.
        System.setProperty(MainPresenterImpl.KEY_SERVER, "http://127.0.0.1:" + server.getPort());
        try {
            click(withText(page, "提交"));
            waitFor(feedback::isFinishing);
            assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
            assertEquals(List.of("多一些听力练习"), server.getFeedback());
        } finally {
            // Stopping the server and clearing the property keep later tests from reaching it.
            server.stop();
            System.clearProperty(MainPresenterImpl.KEY_SERVER);
        }
    }

    @Test
    public void thePersonalisedRecommendationSwitchKeepsItsStateAcrossStarts() {
        Switch personal = startMain().findViewById(R.id.st_gxh);
        // The switch starts on.
        assertEquals(true, personal.isChecked());
        personal.performClick();
        // A second start within the same test sees the stored setting, since preferences are
        // cleared only before each test.
        Switch again = startMain().findViewById(R.id.st_gxh);
        assertFalse(again.isChecked());
    }
}

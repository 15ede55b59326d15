package com.study.english1569;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import com.study.english1569.ui.mime.main.MainActivity;
import com.study.english1569.ui.mime.main.fra.MyMainFragment;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.ylkt.study.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

public class MyTest extends AppCase {

    @Test
    public void theDrawerShowsAndClearsTheCacheAndOpensItsPages() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024]);
        }
        MainActivity main = startMain();
        MyMainFragment fragment = fragment(main, MyMainFragment.class);
        View page = fragment.getView();
        assertNotEquals("0KB", text(page.findViewById(R.id.tv_cache)));
        click(page.findViewById(R.id.ll_mine_clear));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("0KB", text(page.findViewById(R.id.tv_cache)));
        assertFalse(cached.exists());

        click(page.findViewById(R.id.ll_mine_about_us));
        assertTrue(next(main) instanceof AboutActivity);
        click(page.findViewById(R.id.ll_mine_yinsi));
        assertEquals("privacy", next(main).getIntent().getStringExtra("type"));
        click(page.findViewById(R.id.ll_mine_tiaokuan));
        Intent terms = next(main).getIntent();
        assertEquals("agreement", terms.getStringExtra("type"));
        assertEquals("https://www.ylkt-study.example/terms.html", terms.getStringExtra("app_terms"));
        click(page.findViewById(R.id.ll_mine_message));
        assertTrue(next(main) instanceof FeedbackActivity);
    }

    @Test
    public void thePersonalisedRecommendationSwitchKeepsItsStateAcrossStarts() {
        Switch personal = startMain().findViewById(R.id.st_gxh);
        assertEquals(true, personal.isChecked());
        personal.performClick();
        Switch again = startMain().findViewById(R.id.st_gxh);
        assertFalse(again.isChecked());
    }
}

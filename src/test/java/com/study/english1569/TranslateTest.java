/*
 * Checks the translation tab against a local StandInServer that both hands out the API key and
 * answers translation requests. Before each test the server starts on a free port, both presenter
 * system properties point at it, MainActivity starts, and the test waits until the fetched secret
 * is stored before switching to the second tab. After each test the server stops and both
 * properties are cleared, so no later test reaches a closed port. translate fills the input, taps
 * start and accepts the confirmation alert that every translation shows first.
 */
package com.study.english1569;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.study.english1569.ui.mime.main.MainActivity;
import com.study.english1569.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.ylkt.study.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

public class TranslateTest extends AppCase {
    private StandInServer server;
    private MainActivity main;
    private View page;

    @Before
    public void startServerAndMain() throws Exception {
        // Port 0 lets the system pick a free port, which getPort then reports.
        server = new StandInServer(0, "test-key", "test-secret");
        String address = "http://127.0.0.1:" + server.getPort();
        // Both addresses are set before startMain because the key is fetched during start, as the
        // wait below shows.
        System.setProperty(com.study.english1569.ui.mime.main.MainPresenterImpl.KEY_SERVER, address);
        System.setProperty(com.study.english1569.ui.mime.main.fra.TranslatePresenterImpl.HOST, address);
        main = startMain();
        // Translating before the secret is saved would fail, so the test waits for it under this
        // preference key.
        waitFor(() -> "test-secret".equals(SharedPreferencesUtil.getString(main, "vtb_baidu_type_translate_secret", null)));
        main.findViewById(R.id.rb_two).performClick();
        page = fragment(main, TwoMainFragment.class).getView();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty(com.study.english1569.ui.mime.main.MainPresenterImpl.KEY_SERVER);
        System.clearProperty(com.study.english1569.ui.mime.main.fra.TranslatePresenterImpl.HOST);
    }

    private void translate(String input) {
        ((EditText) page.findViewById(R.id.et_from)).setText(input);
        click(page.findViewById(R.id.tv_start));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("点击确定开始翻译", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void translatesBothWaysWithTheKeyFromTheKeyServer() {
        // The first translation goes from Chinese; every result line ends in a newline, and the
        // counter shows input length out of 500, here 5.
        assertEquals("中文", text(page.findViewById(R.id.tv_language_01)));
        translate("我喜欢苹果");
        waitFor(() -> text(page.findViewById(R.id.tv_to)).equals("I like apple\n"));
        assertEquals("5/500", text(page.findViewById(R.id.tv_input_length)));

        // The switch swaps both labels; the two-line input gives one result line per input line.
        click(page.findViewById(R.id.iv_switch));
        assertEquals("英语", text(page.findViewById(R.id.tv_language_01)));
        assertEquals("中文", text(page.findViewById(R.id.tv_language_02)));
        translate("hello world\nI like cat");
        waitFor(() -> text(page.findViewById(R.id.tv_to)).equals("你好 世界\n我 喜欢 猫\n"));

        click(page.findViewById(R.id.tv_copy));
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Clearing asks for confirmation first; accepting it also empties the result.
        click(page.findViewById(R.id.iv_clear_from));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("", text(page.findViewById(R.id.tv_to)));
    }

    @Test
    public void emptyInputShowsTheToastAndSendsNothing() {
        ((EditText) page.findViewById(R.id.et_from)).setText("   ");
        click(page.findViewById(R.id.tv_start));
        assertEquals("请先输入需要翻译的内容", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aRefusedTokenOrALostServiceLeavesTheResultAndSaysSo() {
        translate("苹果");
        waitFor(() -> text(page.findViewById(R.id.tv_to)).equals("apple\n"));

        // Handing the fragment a token the server refuses makes the next request fail; the toast
        // carries the server's message and the old result stays.
        fragment(main, TwoMainFragment.class).getTokenSuccess("expired");
        translate("香蕉");
        waitFor(() -> "翻译失败：Access token invalid or no longer valid".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("apple\n", text(page.findViewById(R.id.tv_to)));

        // With the server gone, the request fails outright; the count of 2 includes the earlier
        // token toast, and the result is still kept.
        server.stop();
        translate("香蕉");
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("翻译失败"));
        assertEquals("apple\n", text(page.findViewById(R.id.tv_to)));
    }
}

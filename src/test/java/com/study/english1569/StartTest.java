/*
 * Drives the launcher and main screens through Robolectric to check first-run consent, seed data,
 * the saved default study plan, and tab and drawer navigation. The consent tests build
 * LauncherActivity directly, find its dialog through ShadowDialog and read each activity a click
 * starts from the launcher's shadow. The other tests begin with startMain from AppCase. The first
 * test relies on the consent flag it stores itself, so its two launches must run in that order.
 */
package com.study.english1569;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.study.english1569.entitys.StudyPlanEntity;
import com.study.english1569.ui.mime.launcher.LauncherActivity;
import com.study.english1569.ui.mime.main.MainActivity;
import com.study.english1569.ui.mime.main.fra.MyMainFragment;
import com.study.english1569.ui.mime.main.fra.OneMainFragment;
import com.study.english1569.ui.mime.main.fra.ThreeMainFragment;
import com.study.english1569.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.ylkt.study.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class StartTest extends AppCase {

    @Test
    public void agreeingSavesConsentAndOpensMainAndALaterStartSkipsTheDialog() {
        // setup() takes the activity through create, start and resume, so the consent dialog is
        // already showing when the next line reads it.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog has its own window, so its buttons are looked up in that decor view and not
        // in the activity's views.
        click(withText(dialog.getWindow().getDecorView(), "同意"));
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // This second launch in the same test runs with the consent flag that the click above
        // stored.
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The shown-dialog list still holds only the first launch's dialog, so a count of 1 proves
        // the second launch showed none and went straight to MainActivity.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void linksOpenPrivacyAndTermsAndDecliningExits() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each link leaves the dialog open and starts UserPrivacyOrAgreementActivity; the two
        // pages differ only in the "type" extra.
        click(withText(dialog.getWindow().getDecorView(), "《隐私政策》"));
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        click(withText(dialog.getWindow().getDecorView(), "《用户协议》"));
        assertEquals("agreement", shadowOf(launcher).getNextStartedActivity().getStringExtra("type"));

        // Declining finishes the launcher and, unlike agreeing, leaves the consent flag unset.
        click(withText(dialog.getWindow().getDecorView(), "不同意"));
        assertTrue(launcher.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void firstStartImportsSeedDataAndSavesTheDefaultPlanShownOnTheLearnPage() {
        MainActivity main = startMain();
        assertEquals(6, db().getWordEntityDao().countAll("中考英语"));
        assertEquals(7, db().getArticleEntityDao().getAll().size());
        assertEquals(3, db().getMediaEntityDao().loadAll().size());
        // The plan is stored as JSON under key_study_plan; a fresh start gives the six-word book,
        // nothing learned and 20 words a day.
        StudyPlanEntity plan = GsonUtils.fromJson(SPUtils.getInstance().getString("key_study_plan"), StudyPlanEntity.class);
        assertEquals("四级单词", plan.getName());
        assertEquals(6, plan.getTotalNumber());
        assertEquals(0, plan.getCurrentNumber());
        assertEquals(20, plan.getDailyNumber());
        // The learn page shows progress as current/total, here 0 of the 6 words.
        assertEquals("0/6", text(fragment(main, OneMainFragment.class).getView().findViewById(R.id.tv_progress)));

        // A second start must not import the seed rows again, or the book's count would rise above
        // six.
        startMain();
        assertEquals(6, db().getWordEntityDao().countAll("四级单词"));
    }

    /** The drawer slides on drawing frames, which Robolectric does not draw: one frame's step. */
    private static boolean drawFrame(DrawerLayout drawer) {
        // Stepping the scroll by hand and returning true puts this call first in a waitFor
        // condition joined with &&, so each poll advances the slide once before it reads the
        // drawer state.
        drawer.computeScroll();
        return true;
    }

    @Test
    public void radioButtonsAloneSwitchThePagesAndTheAvatarOpensTheDrawer() {
        MainActivity main = startMain();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // Swiping is off, so the pager moves only through the radio buttons: rb_one, rb_two and
        // rb_three map to pages 0, 1 and 2.
        assertFalse(pager.isUserInputEnabled());
        main.findViewById(R.id.rb_three).performClick();
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.rb_two).performClick();
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.rb_one).performClick();
        assertEquals(0, pager.getCurrentItem());

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Each of the three pages has its own avatar that opens the same end drawer, which holds
        // MyMainFragment; its back arrow must close the drawer, or the next page's open check
        // would prove nothing.
        for (Class<? extends Fragment> page : List.of(OneMainFragment.class, TwoMainFragment.class, ThreeMainFragment.class)) {
            click(fragment(main, page).getView().findViewById(R.id.iv_avatar));
            waitFor(() -> drawFrame(drawer) && drawer.isDrawerOpen(Gravity.END));
            click(fragment(main, MyMainFragment.class).getView().findViewById(R.id.iv_title_back));
            waitFor(() -> drawFrame(drawer) && !drawer.isDrawerOpen(Gravity.END));
        }
    }
}

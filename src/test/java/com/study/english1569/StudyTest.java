/*
 * Exercises the study screens against the default plan's book: learning by plan, the word
 * notebook, the listening quiz, plan settings and changing the book. Static helpers read the plan
 * back from its SPUtils JSON, mark words learned through WordEntityDao, count how many times the
 * shared MediaPlayerManager starts a sound, and accept an alert after checking its message. Most
 * tests change rows or the saved plan first and then check that the screen and the stored values
 * agree. Word positions index the lists returned by queryType1 and queryType2, so the tests depend
 * on those lists keeping a stable order.
 */
package com.study.english1569;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.study.english1569.dao.WordEntityDao;
import com.study.english1569.entitys.StudyPlanEntity;
import com.study.english1569.entitys.WordEntity;
import com.study.english1569.ui.mime.main.MainActivity;
import com.study.english1569.ui.mime.main.fra.OneMainFragment;
import com.study.english1569.ui.study.EnglishWordActivity;
import com.study.english1569.ui.study.EnglishWordListeningActivity;
import com.study.english1569.ui.study.StudyPlanActivity;
import com.study.english1569.ui.study.VocabularyNotebookActivity;
import com.study.english1569.utils.media.IMediaPlayer;
import com.study.english1569.utils.media.MediaPlayerManager;
import com.ylkt.study.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

public class StudyTest extends AppCase {
    /**
     * The default plan's book; it holds six words, so every count below is out of 6.
     */
    private static final String BOOK = "四级单词";

    /**
     * The plan is parsed again on each call, so assertions see what the activity last saved and
     * not an earlier copy.
     */
    static StudyPlanEntity plan() {
        return GsonUtils.fromJson(SPUtils.getInstance().getString("key_study_plan"), StudyPlanEntity.class);
    }

    static WordEntityDao words() {
        return db().getWordEntityDao();
    }

    /**
     * Indexes point into the queryType1 list; each word is written back through update, so the
     * screens read the change from storage. An index of 6 or more throws from List.get.
     */
    static void learn(int... indexes) {
        List<WordEntity> book = words().queryType1(BOOK);
        for (int index : indexes) {
            book.get(index).setLearned(1);
            words().update(book.get(index));
        }
    }

    /** Counts the sounds that the shared player starts. */
    static int[] countPlays() {
        // A one-element array lets the anonymous listener raise a count that the caller still
        // holds after this method returns.
        int[] plays = {0};
        // Only onPlay counts. The listener replaces the singleton's current one, so each call
        // starts a fresh count at 0.
        MediaPlayerManager.getInstance().setIMediaPlayer(new IMediaPlayer() {
            public void loading() {
            }

            public void onPlay() {
                plays[0]++;
            }

            public void onCompletion() {
            }

            public void onStop() {
            }

            public void onError(String message) {
            }
        });
        return plays;
    }

    static void clickLearnPage(MainActivity main, int id) {
        click(fragment(main, OneMainFragment.class).getView().findViewById(id));
    }

    static void confirmLatestDialog(String message) {
        // Only the newest alert is checked; its message must match exactly before the positive
        // button is pressed.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void learningByPlanMarksEachWordLearnedAdvancesThePlanAndEndsWithTheDialog() {
        MainActivity main = startMain();
        clickLearnPage(main, R.id.tv_start);
        EnglishWordActivity activity = next(main);
        List<WordEntity> book = words().queryType1(BOOK);
        TextView word = activity.findViewById(R.id.tv_word);
        // The word screen opens at the first word of the queryType1 list.
        waitFor(() -> text(word).equals(book.get(0).getEnglish()));
        View meaning = activity.findViewById(R.id.tv_paraphrase);
        // The meaning stays hidden until btn_01 reveals it.
        assertEquals(View.GONE, meaning.getVisibility());
        click(activity.findViewById(R.id.btn_01));
        assertEquals(View.VISIBLE, meaning.getVisibility());
        assertEquals(book.get(0).getParaphrase(), text(meaning));

        // btn_02 moves on to the next word, hides the meaning again and records one learned word
        // in the plan and one in the table.
        click(activity.findViewById(R.id.btn_02));
        assertEquals(book.get(1).getEnglish(), text(word));
        assertEquals(View.GONE, meaning.getVisibility());
        assertEquals(1, plan().getCurrentNumber());
        assertEquals(1, words().countByStatus(BOOK, 1));
        // The loop starts at 1 because the first word is already done; five more clicks make six,
        // the whole book.
        for (int i = 1; i < book.size(); i++) {
            click(activity.findViewById(R.id.btn_02));
        }
        assertEquals(6, plan().getCurrentNumber());
        assertEquals(6, words().countByStatus(BOOK, 1));
        // The closing alert appears only after the last word, and accepting it finishes the
        // screen.
        confirmLatestDialog("恭喜您完成当前学习！");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWordByBookAndIndexGoesIntoAndOutOfTheNotebookAndIsPronounced() {
        MainActivity main = startMain();
        // Opens the word screen at position 2 of the book's queryType1 list instead of following
        // the plan.
        EnglishWordActivity.Companion.start(main, 1, BOOK, 2);
        EnglishWordActivity activity = next(main);
        WordEntity expected = words().queryType1(BOOK).get(2);
        waitFor(() -> text(activity.findViewById(R.id.tv_word)).equals(expected.getEnglish()));

        // tv_add toggles the word's Vocabulary field between 1 and 0, and its label follows the
        // stored value.
        click(activity.findViewById(R.id.tv_add));
        assertEquals(1, words().queryType1(BOOK).get(2).Vocabulary);
        assertEquals("已加入生词本", text(activity.findViewById(R.id.tv_add)));
        click(activity.findViewById(R.id.tv_add));
        assertEquals(0, words().queryType1(BOOK).get(2).Vocabulary);
        assertEquals("加入生词本", text(activity.findViewById(R.id.tv_add)));

        int[] plays = countPlays();
        click(activity.findViewById(R.id.tv_soundmark));
        waitFor(() -> plays[0] == 1);
    }

    @Test
    public void theNotebookShowsTheThreeListsOfOneBookAndOpensLearningAtTheTappedWord() {
        MainActivity main = startMain();
        // Two of six learned gives the notebook's counts: 2 learned under tv_01, 6 in all under
        // tv_02, 4 left under tv_03.
        learn(0, 3);
        // tv_02 on the learn page starts an activity with type extra 2; only the extra is checked
        // here.
        clickLearnPage(main, R.id.tv_02);
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        clickLearnPage(main, R.id.tv_01);
        VocabularyNotebookActivity notebook = next(main);
        RecyclerView list = notebook.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        // The notebook opens on the full list (ll_02, 6 rows); picking a tab selects it and
        // deselects the others.
        assertTrue(notebook.findViewById(R.id.ll_02).isSelected());
        assertEquals("2", text(notebook.findViewById(R.id.tv_01)));
        assertEquals("6", text(notebook.findViewById(R.id.tv_02)));
        assertEquals("4", text(notebook.findViewById(R.id.tv_03)));

        click(notebook.findViewById(R.id.ll_01));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(notebook.findViewById(R.id.ll_03));
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(notebook.findViewById(R.id.ll_03).isSelected());
        assertFalse(notebook.findViewById(R.id.ll_02).isSelected());

        int[] plays = countPlays();
        // Row 1 of the third list has its own play icon, which starts one sound without opening
        // the word.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_play));
        waitFor(() -> plays[0] == 1);
        click(list.findViewHolderForAdapterPosition(1).itemView);
        EnglishWordActivity activity = next(notebook);
        // The word expected after the row tap is position 1 of queryType2, the list with the four
        // unlearned words.
        String expected = words().queryType2(BOOK).get(1).getEnglish();
        waitFor(() -> text(activity.findViewById(R.id.tv_word)).equals(expected));
    }

    @Test
    public void listeningMarksWrongAndRightChoicesHintsAndEndsWithTheDialog() {
        MainActivity main = startMain();
        // Every word but position 0 is learned, so the quiz has one word left and ends after it.
        learn(1, 2, 3, 4, 5);
        clickLearnPage(main, R.id.tv_03);
        EnglishWordListeningActivity activity = next(main);
        WordEntity word = words().queryType2(BOOK).get(0);
        waitFor(() -> text(activity.findViewById(R.id.tv_word)).equals(word.getEnglish()));
        // The right option is the paraphrase after its first '.' and up to the first '；'; for
        // "v.run；flee" it is "run". With no '.', indexOf gives -1 and the whole text is kept.
        String right = word.getParaphrase().substring(word.getParaphrase().indexOf('.') + 1).split("；")[0];
        TextView wrong = null;
        TextView correct = null;
        // correct becomes the option matching the expected text, and wrong becomes the last option
        // that does not. If none matches, correct stays null and the test fails at the first use
        // of it.
        for (int id : new int[]{R.id.btn_option_01, R.id.btn_option_02, R.id.btn_option_03, R.id.btn_option_04}) {
            TextView option = activity.findViewById(id);
            if (text(option).equals(right)) {
                correct = option;
            } else {
                wrong = option;
            }
        }
        TextView hint = activity.findViewById(R.id.btn_01);
        // A wrong choice gets the wrong-answer background and a toast, and it disables the
        // options, including the right one.
        click(wrong);
        assertEquals(R.drawable.shape_bg_option_wrong, shadowOf(wrong.getBackground()).getCreatedFromResId());
        assertEquals("抱歉，回答错误", ShadowToast.getTextOfLatestToast());
        assertFalse(correct.isEnabled());
        // Before an answer, btn_01 acts as a hint and toasts the full paraphrase.
        click(hint);
        assertEquals(word.getParaphrase(), ShadowToast.getTextOfLatestToast());

        // Advancing the main looper 2 seconds runs the delayed work that enables the options
        // again.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(correct.isEnabled());
        // The right choice gets the correct background and relabels btn_01 as the "next" button.
        click(correct);
        assertEquals(R.drawable.shape_bg_option_correct, shadowOf(correct.getBackground()).getCreatedFromResId());
        assertEquals("下一个", text(hint));
        int[] plays = countPlays();
        click(activity.findViewById(R.id.iv_play));
        waitFor(() -> plays[0] == 1);
        // With no word left, "next" ends the quiz with the closing alert instead of loading a
        // word.
        click(hint);
        confirmLatestDialog("恭喜您完成学习！");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void thePlanPageSetsTheDailyNumberWithItsTimesResetsAndSaves() throws Exception {
        MainActivity main = startMain();
        clickLearnPage(main, R.id.tv_update);
        StudyPlanActivity activity = next(main);
        // For the default plan, 20 a day covers the 6 words in 1 day, with 5 minutes estimated per
        // day.
        assertEquals(BOOK, text(activity.findViewById(R.id.tv_book_name)));
        assertEquals("每日20词", text(activity.findViewById(R.id.tv_daily_number)));
        assertEquals("剩余1天", text(activity.findViewById(R.id.tv_remaining_days)));
        assertEquals("预计每天5分钟", text(activity.findViewById(R.id.tv_consuming)));

        WheelView wheel = activity.findViewById(R.id.wheelview_01);
        // Item 15 shows 20, so an item is its index plus 5; later, index 1 means 6 words and index
        // 55 means 60.
        assertEquals(15, wheel.getCurrentItem());
        // The wheel's selection listener is private; it is read by reflection so the test can
        // select an item without scrolling. The field name must match the library's.
        Field listener = WheelView.class.getDeclaredField("onItemSelectedListener");
        listener.setAccessible(true);
        ((OnItemSelectedListener) listener.get(wheel)).onItemSelected(1);
        // At 6 a day the book still takes 1 day, and the estimate drops from 5 to 2 minutes.
        assertEquals("剩余1天", text(activity.findViewById(R.id.tv_remaining_days)));
        assertEquals("预计每天2分钟", text(activity.findViewById(R.id.tv_consuming)));

        // Two words are marked learned just before the reset, yet the expected message says 0, so
        // the number in it does not come from the learned flags.
        learn(0, 1);
        click(activity.findViewById(R.id.tv_reset));
        confirmLatestDialog("你已经学习该计划的0个单词\n重置后将无法撤销，是否确定重置？");
        // The reset clears the learned flags, and the saved daily number is still 20 because the
        // choice of 6 was never saved.
        assertEquals(0, words().countByStatus(BOOK, 1));
        assertEquals(20, plan().getDailyNumber());

        ((OnItemSelectedListener) listener.get(wheel)).onItemSelected(55);
        click(activity.findViewById(R.id.tv_save));
        assertEquals(60, plan().getDailyNumber());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void choosingAnotherBookReplacesThePlanAndGoesBackToThePlanTab() {
        MainActivity main = startMain();
        clickLearnPage(main, R.id.tv_update);
        StudyPlanActivity activity = next(main);
        RadioGroup tabs = activity.findViewById(R.id.rg);
        // The second tab lists the 8 books; position 2 is the current book, marked with iv_select
        // and labeled with its 6 words.
        tabs.getChildAt(1).performClick();
        RecyclerView books = activity.findViewById(R.id.rv);
        waitFor(() -> books.isShown() && books.findViewHolderForAdapterPosition(0) != null);
        assertEquals(8, books.getAdapter().getItemCount());
        View selected = books.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.VISIBLE, selected.findViewById(R.id.iv_select).getVisibility());
        assertEquals("共6词", text(selected.findViewById(R.id.tv_number)));

        // Picking another book asks first; after confirming, the plan is replaced by that book's
        // and the page returns to the first tab with the new name.
        click(books.findViewHolderForAdapterPosition(0).itemView);
        confirmLatestDialog("更改词书将会清除当前的学习计划吗，是否确定更改？");
        assertEquals("中考英语", plan().getName());
        assertEquals(6, plan().getTotalNumber());
        assertEquals(R.id.rb_01, tabs.getCheckedRadioButtonId());
        assertEquals("中考英语", text(activity.findViewById(R.id.tv_book_name)));
    }
}

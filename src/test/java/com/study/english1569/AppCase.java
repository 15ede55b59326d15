/*
 * Base for Robolectric tests. Each test starts with empty shared preferences and a media info
 * provider. Each ends by releasing the shared media player and by closing and forgetting the
 * database singleton. Helpers drive the app like a user: next builds the activity a screen
 * started, waitFor pumps the main looper while background threads work, and view finders locate
 * fragments, rows and text in the inflated screens.
 */
package com.study.english1569;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.study.english1569.dao.DatabaseManager;
import com.study.english1569.ui.mime.launcher.LauncherActivity;
import com.study.english1569.ui.mime.main.MainActivity;
import com.study.english1569.utils.media.MediaPlayerManager;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts screens the way the app does and waits for their background work. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    @Before
    public void cleanState() {
        // Clears the default SPUtils store with a commit, so no setting leaks from an earlier
        // test.
        SPUtils.getInstance().clear(true);
        // Every data source gets a 1000 ms duration and no preparation delay, so the shadow player
        // accepts any path or address and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void closeDatabase() throws Exception {
        // Releasing also drops the listener, so a finished test's screen gets no further player
        // callbacks.
        MediaPlayerManager.getInstance().onRelease();
        // Reflection clears the private static instance after closing it, so the next db() opens a
        // new database on the next test's application.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        DatabaseManager db = (DatabaseManager) instance.get(null);
        if (db != null) {
            db.close();
            instance.set(null, null);
        }
    }

    protected static DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds, letting background threads finish their part. */
    protected static void waitFor(BooleanSupplier condition) {
        // Up to 1000 rounds of 20 ms looper time plus a 20 ms real sleep, about 40 s of real time
        // at most; the sleep gives worker threads time to post results.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last check after the loop fails with "timed out" when the condition never held.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The activity that the given one started last, created and resumed. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The class is loaded from the name in the intent's component, so the caller gets the
            // exact activity type built with the same extras.
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, post-create and resume; the extra idle then runs the work
            // those steps posted.
            A activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The launcher after consent, then the main screen once its data start-up is done. */
    protected static MainActivity startMain() {
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        MainActivity main = next(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        // A non-empty study-plan text is what marks start-up as done.
        waitFor(() -> text(main.findViewById(com.ylkt.study.R.id.tv_study_plan)).length() > 0);
        return main;
    }

    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Returns the first added fragment that is an instance of the type, subclasses included;
        // finding none fails the test.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (F) fragment;
            }
        }
        throw new AssertionError("no " + type);
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The first view under root whose text is the given one. */
    protected static TextView withText(View root, String text) {
        // Depth-first search in child order, parent before children. An empty text matches the
        // first view with no text, such as an empty input field.
        if (root instanceof TextView && text.equals(text(root))) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row at the position of a list, once it is laid out. */
    protected static View row(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        // Rows exist only once the list has been laid out and bound, hence the wait.
        waitFor(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void click(View view) {
        // performClick returns true only when a click listener ran, so a view with no listener
        // fails here; idling then runs what the click posted.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * End-to-end checks of the discover page and the collect feature, driven by real clicks on screens
 * built through the base helpers. Each list, title and sound mark on screen is compared with rows
 * read straight from the database. The tests follow rows and "more" links into the article and
 * video screens and toggle collection, reading back the toast, the icon and the stored flag.
 * Finally they confirm that the collection lists reached from the drawer follow those toggles.
 */
package com.study.english1569;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.study.english1569.entitys.ArticleEntity;
import com.study.english1569.entitys.MediaEntity;
import com.study.english1569.entitys.WordEntity;
import com.study.english1569.ui.article.ArticleDetailActivity;
import com.study.english1569.ui.article.ArticleListActivity;
import com.study.english1569.ui.article.CollectActivity;
import com.study.english1569.ui.article.MediaListActivity;
import com.study.english1569.ui.article.VideoPlayActivity;
import com.study.english1569.ui.mime.main.MainActivity;
import com.study.english1569.ui.mime.main.fra.MyMainFragment;
import com.study.english1569.ui.mime.main.fra.ThreeMainFragment;
import com.ylkt.study.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

public class DiscoverTest extends AppCase {

    @Test
    public void theDiscoverPageListsArticlesVideosAndTheWordOfTheDayWithItsSound() {
        MainActivity main = startMain();
        // The third bottom tab shows the discover fragment.
        main.findViewById(R.id.rb_three).performClick();
        View page = fragment(main, ThreeMainFragment.class).getView();
        List<ArticleEntity> articles = db().getArticleEntityDao().queryByKind("英语文章");
        // Both lists hold three items: articles in rv_01 and videos in rv_02.
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rv_01)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rv_02)).getAdapter().getItemCount());
        assertEquals(articles.get(1).getTitle(), text(row(page.findViewById(R.id.rv_01), 1).findViewById(R.id.tv_title)));
        String english = text(page.findViewById(R.id.tv_english));
        WordEntity word = null;
        // The word of the day can come from any of the eight books, so each book is scanned for
        // the shown English; the last match wins.
        for (String book : new String[]{"中考英语", "高考英语", "四级单词", "英语六级", "专四考试", "专八考试", "雅思考试", "托福考试"}) {
            for (WordEntity each : db().getWordEntityDao().queryType1(book)) {
                word = each.getEnglish().equals(english) ? each : word;
            }
        }
        // The shown sound mark belongs to that word.
        assertEquals(word.getSoundmark(), text(page.findViewById(R.id.tv_soundmark)));
        int[] plays = StudyTest.countPlays();
        click(page.findViewById(R.id.tv_soundmark));
        // Tapping the sound mark must bring the first slot of the array from StudyTest.countPlays
        // to 1; the wait covers the player's asynchronous prepare.
        waitFor(() -> plays[0] == 1);

        // Row 1 opens the detail of the second 英语文章 article, matching the list order.
        click(row(page.findViewById(R.id.rv_01), 1));
        ArticleDetailActivity detail = next(main);
        assertEquals(articles.get(1).getTitle(), text(detail.findViewById(R.id.tv_title)));
        click(row(page.findViewById(R.id.rv_02), 0));
        VideoPlayActivity video = next(main);
        // The video screen shows the name of the first 英语视频 media somewhere in its window.
        assertNotNull(withText(video.getWindow().getDecorView(), db().getMediaEntityDao().queryByKind("英语视频").get(0).getName()));
    }

    @Test
    public void moreOpensTheArticleListWhoseDetailIsCollectedAndUncollected() {
        MainActivity main = startMain();
        click(fragment(main, ThreeMainFragment.class).getView().findViewById(R.id.tv_more_01));
        ArticleListActivity list = next(main);
        // The more link opens the list titled 英语外刊, whose rows follow the stored 英语文章 order.
        assertEquals("英语外刊", text(list.findViewById(R.id.tv_title)));
        click(row(list.findViewById(R.id.rv), 2));
        ArticleDetailActivity detail = next(list);
        ArticleEntity article = db().getArticleEntityDao().queryByKind("英语文章").get(2);
        assertEquals(article.getTitle(), text(detail.findViewById(R.id.tv_title)));
        // The detail shows one child per paragraph plus two others.
        assertEquals(article.getContent().size() + 2, ((android.view.ViewGroup) detail.findViewById(R.id.ll_content)).getChildCount());

        // The first tap collects: the toast, the stored flag and the icon all change. The second
        // tap reverses each of them.
        click(detail.findViewById(R.id.iv_title_right));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(db().getArticleEntityDao().get(article.getId()).isCollect());
        assertEquals(R.mipmap.ic_collected, shadowOf(((android.widget.ImageView) detail.findViewById(R.id.iv_title_right)).getDrawable()).getCreatedFromResId());
        click(detail.findViewById(R.id.iv_title_right));
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(db().getArticleEntityDao().get(article.getId()).isCollect());
    }

    @Test
    public void moreOpensTheVideoListWhoseItemPlaysWithRelatedVideos() {
        MainActivity main = startMain();
        click(fragment(main, ThreeMainFragment.class).getView().findViewById(R.id.tv_more_02));
        MediaListActivity list = next(main);
        assertEquals("英语课程", text(list.findViewById(R.id.tv_title)));
        click(row(list.findViewById(R.id.rv), 1));
        VideoPlayActivity video = next(list);
        // The course list follows loadAll order, so row 1 is the second media row.
        MediaEntity media = db().getMediaEntityDao().loadAll().get(1);
        assertNotNull(withText(video.getWindow().getDecorView(), media.getName()));
        // Three related videos are listed under the player.
        assertEquals(3, ((RecyclerView) video.findViewById(R.id.rv)).getAdapter().getItemCount());
        VideoView player = video.findViewById(R.id.player);
        // Playback starts by itself once the screen opens.
        waitFor(player::isPlaying);

        // Picking a related video finishes this screen and starts a new VideoPlayActivity rather
        // than switching in place.
        click(row(video.findViewById(R.id.rv), 0));
        assertTrue(video.isFinishing());
        assertEquals(VideoPlayActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The resource id the title-right icon was created from, which tells the collected picture
     * from the uncollected one.
     */
    private static int collectIcon(Activity page) {
        return shadowOf(((ImageView) page.findViewById(R.id.iv_title_right)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Taps a drawer row and returns the list of the screen it opened.
     */
    private static RecyclerView collected(MainActivity main, int row) {
        click(fragment(main, MyMainFragment.class).getView().findViewById(row));
        return next(main).findViewById(R.id.rv);
    }

    @Test
    public void theDrawerRowsListTheArticlesAndVideosCollectedOnTheirPages() {
        MainActivity main = startMain();
        click(fragment(main, MyMainFragment.class).getView().findViewById(R.id.ll_mine_video));
        CollectActivity empty = next(main);
        // With nothing collected, the video collection shows its empty text; back finishes it.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_data_empty).getVisibility());
        click(empty.findViewById(R.id.iv_title_back));
        assertTrue(empty.isFinishing());

        List<ArticleEntity> articles = db().getArticleEntityDao().getAll();
        // Articles at positions 1 and 4 of getAll are collected by tapping the icon on each one's
        // detail screen.
        for (int i : new int[]{1, 4}) {
            ArticleDetailActivity.Companion.start(main, articles.get(i), "");
            click(next(main).findViewById(R.id.iv_title_right));
        }
        MediaEntity media = db().getMediaEntityDao().loadAll().get(2);
        VideoPlayActivity.start(main, media);
        VideoPlayActivity video = next(main);
        // An uncollected video shows the plain icon; after collecting, a fresh screen for the same
        // media shows the collected one.
        assertEquals(R.mipmap.ic_collect, collectIcon(video));
        click(video.findViewById(R.id.iv_title_right));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        VideoPlayActivity.start(main, media);
        assertEquals(R.mipmap.ic_collected, collectIcon(next(main)));

        RecyclerView list = collected(main, R.id.ll_mine_article);
        // The article collection loads in the background, hence the wait; row 1 is article 4, the
        // later of the two.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(articles.get(4).getTitle(), text(row(list, 1).findViewById(R.id.tv_title)));
        RecyclerView videos = collected(main, R.id.ll_mine_video);
        assertEquals(1, videos.getAdapter().getItemCount());
        // The collected video row shows the media's title.
        assertEquals(media.getTitle(), text(row(videos, 0).findViewById(R.id.tv_title)));

        ArticleDetailActivity.Companion.start(main, articles.get(1), "");
        ArticleDetailActivity detail = next(main);
        assertEquals(R.mipmap.ic_collected, collectIcon(detail));
        // Uncollecting article 1 on its detail page leaves only article 4 in the list.
        click(detail.findViewById(R.id.iv_title_right));
        RecyclerView after = collected(main, R.id.ll_mine_article);
        waitFor(() -> after.getAdapter().getItemCount() == 1);
        assertEquals(articles.get(4).getTitle(), text(row(after, 0).findViewById(R.id.tv_title)));
    }
}

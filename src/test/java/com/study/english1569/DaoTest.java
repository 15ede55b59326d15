/*
 * Checks the word, article and media DAOs against data seeded from the words, articles and medias
 * JSON assets before each test. The word tests cover the full, learned and open lists of a book
 * with their counts, the per-book reset, the study-plan window and random picks. The article and
 * media tests cover kind filters, random and paged queries, and the collect flag round trip.
 */
package com.study.english1569;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.study.english1569.dao.ArticleEntityDao;
import com.study.english1569.dao.MediaEntityDao;
import com.study.english1569.dao.WordEntityDao;
import com.study.english1569.entitys.ArticleEntity;
import com.study.english1569.entitys.MediaEntity;
import com.study.english1569.entitys.WordEntity;

import org.junit.Before;
import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DaoTest extends AppCase {
    private static final String BOOK = "雅思考试";
    private WordEntityDao words;
    private ArticleEntityDao articles;
    private MediaEntityDao medias;

    @Before
    public void seed() {
        words = db().getWordEntityDao();
        articles = db().getArticleEntityDao();
        medias = db().getMediaEntityDao();
        // A null random word proves the database starts empty, which relies on AppCase dropping
        // the previous test's database.
        assertNull(words.queryRandomWord());
        words.insert(GsonUtils.fromJson(ResourceUtils.readAssets2String("words.json"), GsonUtils.getListType(WordEntity.class)));
        articles.insert(GsonUtils.fromJson(ResourceUtils.readAssets2String("articles.json"), GsonUtils.getListType(ArticleEntity.class)));
        medias.insert(GsonUtils.fromJson(ResourceUtils.readAssets2String("medias.json"), GsonUtils.getListType(MediaEntity.class)));
    }

    /**
     * Ids go into a set, so duplicate rows in a list would shrink the count; the random test uses
     * this to prove the rows are distinct.
     */
    private static Set<Long> ids(List<WordEntity> list) {
        Set<Long> ids = new HashSet<>();
        for (WordEntity word : list) {
            ids.add(word.getId());
        }
        return ids;
    }

    @Test
    public void theThreeListsOfABookAgreeWithTheCountsAndResetClearsOnlyThatBook() {
        List<WordEntity> all = words.queryType1(BOOK);
        // Positions 1 and 4 of the book are marked learned. So is the first word of another book,
        // to show that the reset below stays inside its book.
        words.update(learned(all.get(1)));
        words.update(learned(all.get(4)));
        words.update(learned(words.queryType1("托福考试").get(0)));
        List<WordEntity> learned = words.queryType0(BOOK);
        List<WordEntity> open = words.queryType2(BOOK);
        // Learned words come back in book order: position 1 before position 4.
        assertEquals(List.of(all.get(1).getEnglish(), all.get(4).getEnglish()), List.of(learned.get(0).getEnglish(), learned.get(1).getEnglish()));
        // The first open word is position 0, the first one left unmarked.
        assertEquals(all.get(0).getEnglish(), open.get(0).getEnglish());
        assertEquals(words.countAll(BOOK), all.size());
        assertEquals(words.countByStatus(BOOK, 1), learned.size());
        assertEquals(words.countByStatus(BOOK, 0), open.size());
        // The learned and open lists split the book: their sizes add up to the whole.
        assertEquals(ids(all).size(), ids(learned).size() + ids(open).size());

        words.resetBookProgress(BOOK);
        assertEquals(0, words.countByStatus(BOOK, 1));
        // The other book's learned word survives the reset.
        assertEquals(1, words.countByStatus("托福考试", 1));
    }

    private static WordEntity learned(WordEntity word) {
        word.setLearned(1);
        return word;
    }

    @Test
    public void thePlanWindowStartsAtTheCurrentNumberInBookOrder() {
        List<WordEntity> all = words.queryType1(BOOK);
        // Two words starting at position 3 give positions 3 and 4.
        List<WordEntity> window = words.queryNextWords(BOOK, 2, 3);
        assertEquals(2, window.size());
        assertEquals(all.get(3).getEnglish(), window.get(0).getEnglish());
        assertEquals(all.get(4).getEnglish(), window.get(1).getEnglish());
        // Asking for 20 from position 5 yields one word, so the window is cut at the end of the
        // book rather than wrapping.
        assertEquals(1, words.queryNextWords(BOOK, 20, 5).size());
    }

    @Test
    public void randomQueriesGiveDistinctRowsOfTheRightKind() {
        List<WordEntity> options = words.queryRandom(BOOK, 3);
        assertEquals(3, ids(options).size());
        assertTrue(ids(words.queryType1(BOOK)).containsAll(ids(options)));
        List<ArticleEntity> books = articles.queryRandom("有声英语", 15);
        // Asking for 15 returns the 4 rows of that kind: the limit caps the result and does not
        // pad it.
        assertEquals(4, books.size());
        for (ArticleEntity book : books) {
            assertEquals("有声英语", book.kind);
        }
        // The same holds for media: 16 are asked for and 3 come back.
        assertEquals(3, medias.queryRandom(16).size());
        assertEquals(2, articles.queryPage("有声英语", 2, 2).size());
    }

    @Test
    public void collectFlagsRoundTrip() {
        ArticleEntity article = articles.queryByKind("英语文章").get(0);
        assertTrue(articles.getCollect().isEmpty());
        article.setCollect(true);
        articles.update(article);
        assertTrue(articles.get(article.getId()).isCollect());
        assertEquals(article.getTitle(), articles.getCollect().get(0).getTitle());
        // The paragraph list survives the update, not just the flag.
        assertEquals(article.getContent().get(1).getCt(), articles.get(article.getId()).getContent().get(1).getCt());
        article.setCollect(false);
        articles.update(article);
        assertFalse(articles.get(article.getId()).isCollect());

        // A media row holding only a name and the flag is enough to appear among the collected.
        MediaEntity media = new MediaEntity();
        media.collect = true;
        media.name = "收藏的视频";
        medias.insert(List.of(media));
        assertEquals("收藏的视频", medias.getCollected().get(0).getName());
    }
}

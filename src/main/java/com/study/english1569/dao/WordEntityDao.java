package com.study.english1569.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.study.english1569.entitys.WordEntity;

import java.util.List;

/**
 * Words of a book, always in the book's order, so a list and an index into it name the same word everywhere.
 */
@Dao
public interface WordEntityDao {

    @Insert
    void insert(List<WordEntity> words);

    @Update
    void update(WordEntity word);

    /** The book's learned words. */
    @Query("SELECT * FROM WordEntity WHERE book = :book AND learned = 1 ORDER BY id")
    List<WordEntity> queryType0(String book);

    /** All the book's words. */
    @Query("SELECT * FROM WordEntity WHERE book = :book ORDER BY id")
    List<WordEntity> queryType1(String book);

    /** The book's words not learned yet. */
    @Query("SELECT * FROM WordEntity WHERE book = :book AND learned = 0 ORDER BY id")
    List<WordEntity> queryType2(String book);

    @Query("SELECT COUNT(*) FROM WordEntity WHERE book = :book")
    int countAll(String book);

    @Query("SELECT COUNT(*) FROM WordEntity WHERE book = :book AND learned = :learned")
    int countByStatus(String book, int learned);

    /** The plan's next words: dailyNumber of them from position currentNumber of the book. */
    @Query("SELECT * FROM WordEntity WHERE book = :book ORDER BY id LIMIT :dailyNumber OFFSET :currentNumber")
    List<WordEntity> queryNextWords(String book, int dailyNumber, int currentNumber);

    /** n random words of the book. */
    @Query("SELECT * FROM WordEntity WHERE book = :book ORDER BY RANDOM() LIMIT :n")
    List<WordEntity> queryRandom(String book, int n);

    /** One random word. */
    @Query("SELECT * FROM WordEntity ORDER BY RANDOM() LIMIT 1")
    WordEntity queryRandomWord();

    @Query("UPDATE WordEntity SET learned = 0 WHERE book = :book")
    void resetBookProgress(String book);
}

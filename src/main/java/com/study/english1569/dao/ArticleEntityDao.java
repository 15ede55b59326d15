package com.study.english1569.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.study.english1569.entitys.ArticleEntity;

import java.util.List;

/**
 * Articles and picture books.
 */
@Dao
public interface ArticleEntityDao {

    @Insert
    void insert(List<ArticleEntity> articles);

    @Update
    void update(ArticleEntity article);

    /** The articles of a kind. */
    @Query("SELECT * FROM ArticleEntity WHERE kind = :kind ORDER BY id")
    List<ArticleEntity> queryByKind(String kind);

    /** One article by id. */
    @Query("SELECT * FROM ArticleEntity WHERE id = :id")
    ArticleEntity get(long id);

    @Query("SELECT * FROM ArticleEntity ORDER BY id")
    List<ArticleEntity> getAll();

    @Query("SELECT * FROM ArticleEntity WHERE collect = 1 ORDER BY id")
    List<ArticleEntity> getCollect();

    /** A page of the articles of a kind. */
    @Query("SELECT * FROM ArticleEntity WHERE kind = :kind ORDER BY id LIMIT :limit OFFSET :offset")
    List<ArticleEntity> queryPage(String kind, int limit, int offset);

    /** n random articles of a kind. */
    @Query("SELECT * FROM ArticleEntity WHERE kind = :kind ORDER BY RANDOM() LIMIT :n")
    List<ArticleEntity> queryRandom(String kind, int n);
}

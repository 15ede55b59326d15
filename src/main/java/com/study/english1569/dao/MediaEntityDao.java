/*
 * Room queries over the video table: batch insert, single-row update, lookup by id or kind, a
 * random sample, the collected ones and everything. Every list except the random one comes back in
 * id order.
 */
package com.study.english1569.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.study.english1569.entitys.MediaEntity;

import java.util.List;

/**
 * Videos.
 */
@Dao
public interface MediaEntityDao {

    @Insert
    void insert(List<MediaEntity> medias);

    /**
     * Matches the row by its primary key; a video with no matching row changes nothing.
     */
    @Update
    void update(MediaEntity media);

    /** One video by id. */
    @Query("SELECT * FROM MediaEntity WHERE id = :id")
    MediaEntity get(long id);

    /** The videos of a kind. */
    @Query("SELECT * FROM MediaEntity WHERE kind = :kind ORDER BY id")
    List<MediaEntity> queryByKind(String kind);

    /** n random videos. */
    @Query("SELECT * FROM MediaEntity ORDER BY RANDOM() LIMIT :n")
    List<MediaEntity> queryRandom(int n);

    /**
     * Only rows whose collect column is 1.
     */
    @Query("SELECT * FROM MediaEntity WHERE collect = 1 ORDER BY id")
    List<MediaEntity> getCollected();

    @Query("SELECT * FROM MediaEntity ORDER BY id")
    List<MediaEntity> loadAll();
}

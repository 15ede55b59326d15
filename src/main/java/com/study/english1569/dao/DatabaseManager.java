/*
 * Room database holding the word, article and video tables, reached through one process-wide
 * instance from getInstance. Room supplies the abstract DAO getters. Callers fetch the instance,
 * then a DAO, then run its queries against the one file. Version 1 declares no migrations.
 */
package com.study.english1569.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.study.english1569.entitys.ArticleEntity;
import com.study.english1569.entitys.MediaEntity;
import com.study.english1569.entitys.WordEntity;

/**
 * The app's database. Queries may run on the main thread, as several screens make them there.
 */
@Database(entities = {WordEntity.class, ArticleEntity.class, MediaEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    // volatile so that a thread seeing a non-null value also sees the fully built database, which
    // the unlocked first check below relies on.
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        // The first check skips locking once the database exists; the second, inside the lock,
        // stops two threads that both saw null from each building a database.
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // The application context is kept rather than the caller's, so the singleton
                    // does not hold on to an activity passed in.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, "english.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    // Room implements each getter, and every DAO works against this same database file.
    public abstract ArticleEntityDao getArticleEntityDao();

    public abstract MediaEntityDao getMediaEntityDao();

    public abstract WordEntityDao getWordEntityDao();
}

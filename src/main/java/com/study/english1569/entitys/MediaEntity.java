/*
 * A single video row in Room. Seed JSON fills it, and an id of 0 lets Room assign one on insert.
 */
package com.study.english1569.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A video of a kind.
 */
@Entity
public class MediaEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String kind;
    public String name;
    public String title;
    public String videoUrl;
    public boolean collect;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}

/*
 * Stores articles and picture books as Room rows and keeps the content block list in a single
 * column as JSON. Room calls ContentConverter.toJson when it writes a row and fromJson when it
 * reads one, so both depend on the same ContentBean fields. Gson also fills this class directly
 * when the seed JSON is imported.
 */
package com.study.english1569.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.blankj.utilcode.util.GsonUtils;

import java.io.Serializable;
import java.util.List;

/**
 * An article or a picture book, told apart by kind. Its content is a list of text ("0") and image ("1") blocks.
 */
@Entity
@TypeConverters(ArticleEntity.ContentConverter.class)
public class ArticleEntity implements Serializable {
    /**
     * With autoGenerate, an id left at 0 makes Room assign a new one on insert, so seed JSON
     * without ids inserts as new rows.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String kind;
    public String title;
    public String imgUrl;
    public String audioUrl;
    public int watchCount;
    public List<ContentBean> content;
    public boolean collect;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public int getWatchCount() {
        return watchCount;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public static class ContentBean implements Serializable {
        public String type;
        public String ct;

        public String getType() {
            return type;
        }

        public String getCt() {
            return ct;
        }
    }

    public static class ContentConverter {
        @TypeConverter
        public static String toJson(List<ContentBean> content) {
            return GsonUtils.toJson(content);
        }

        @TypeConverter
        public static List<ContentBean> fromJson(String json) {
            // The list type tells Gson which element class to build, so it does not fall back to
            // generic maps.
            return GsonUtils.fromJson(json, GsonUtils.getListType(ContentBean.class));
        }
    }
}

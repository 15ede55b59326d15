package com.study.english1569.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One word of a book. learned is 1 once studied; Vocabulary is 1 while the word is in the vocabulary notebook.
 */
@Entity
public class WordEntity {
    @PrimaryKey(autoGenerate = true)
    public long id;
    public String book;
    public String English;
    public String Soundmark;
    public String Paraphrase;
    public String Audio;
    public int Vocabulary;
    public int learned;

    public long getId() {
        return id;
    }

    public String getEnglish() {
        return English;
    }

    public String getSoundmark() {
        return Soundmark;
    }

    public String getParaphrase() {
        return Paraphrase;
    }

    public String getAudio() {
        return Audio;
    }

    public void setLearned(int learned) {
        this.learned = learned;
    }
}

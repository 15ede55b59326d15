/*
 * Tracks progress through one book: words done out of the book's total, and how many to study each
 * day. The main presenter creates it from a book name and word count and stores it as JSON.
 */
package com.study.english1569.entitys;

import java.io.Serializable;

/**
 * The study plan of one book, kept as JSON under "key_study_plan".
 */
public class StudyPlanEntity implements Serializable {
    private String name;
    private int totalNumber;
    private int currentNumber = 0;
    /**
     * Stays at 20 per day until setDailyNumber changes it.
     */
    private int dailyNumber = 20;

    public StudyPlanEntity(String name, int totalNumber) {
        this.name = name;
        this.totalNumber = totalNumber;
    }

    public String getName() {
        return name;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getCurrentNumber() {
        return currentNumber;
    }

    public void setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
    }

    public int getDailyNumber() {
        return dailyNumber;
    }

    public void setDailyNumber(int dailyNumber) {
        this.dailyNumber = dailyNumber;
    }
}

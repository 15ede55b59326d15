package com.study.english1569.entitys;

/**
 * A book on the plan page's book list, with its number of words.
 */
public class StudyBookEntity {
    private String name;
    private int totalNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}

package com.study.english1569.entitys;

/**
 * One translated line of the translation answer.
 */
public class TransResultDTO {
    private String dst;

    public String getDst() {
        return dst;
    }
}

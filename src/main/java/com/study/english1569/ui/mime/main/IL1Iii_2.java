package com.study.english1569.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface IL1Iii_2 extends BasePresenter {
    /** Asks the maker's key server for the keys of a type. */
    void IL1Iii(String type);

    /** First start: imports the seed data and saves the default study plan. */
    void I丨L(Context context);
}

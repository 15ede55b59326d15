package com.study.english1569.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {
    /** Asks the maker's key server for the keys of a type. */
    void queryBaiduKey(String type);

    /** First start: imports the seed data and saves the default study plan. */
    void initData(Context context);
}

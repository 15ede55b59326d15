package com.study.english1569.ui.mime.main.fra;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface TranslatePresenter extends BasePresenter {
    /** Gets an access token for the key and secret that the main screen saved. */
    void getToken(Context context);

    /** Translates the text between two languages (en, zh, jp, yue). */
    void getTrans(String token, String text, String from, String to);
}

package com.study.english1569.ILil.IL1Iii;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface IL1Iii_2 extends BasePresenter {
    /** Gets an access token for the key and secret that the main screen saved. */
    void I1I(Context context);

    /** Translates the text between two languages (en, zh, jp, yue). */
    void Ilil(String token, String text, String from, String to);
}

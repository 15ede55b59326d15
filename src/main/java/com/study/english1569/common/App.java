package com.study.english1569.common;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    /** The channel the app is published on. */
    public static final String IL1Iii = "official";
    /** The privacy policy's address. */
    public static final String ILil = "https://www.ylkt-study.example/privacy.html";
    /** The user agreement's address. */
    public static final String I1I = "https://www.ylkt-study.example/terms.html";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}

package com.study.english1569.common;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    /** The channel the app is published on. */
    public static final String CHANNEL = "official";
    /** The privacy policy's address. */
    public static final String PRIVACY_URL = "https://www.ylkt-study.example/privacy.html";
    /** The user agreement's address. */
    public static final String TERMS_URL = "https://www.ylkt-study.example/terms.html";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}

package com.study.english1569.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    /** Lets the launcher go on to the main screen. */
    void proceed();
}

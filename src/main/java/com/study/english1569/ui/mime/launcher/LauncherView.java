/*
 * The launcher screen implements this so its presenter can move it on.
 */
package com.study.english1569.ui.mime.launcher;

public interface LauncherView {
    void toMain();

    void hideLoading();
}

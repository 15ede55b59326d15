package com.study.english1569.ui.mime.launcher;

public interface ILil_2 {
    void toMain();

    void hideLoading();
}

/*
 * The main presenter calls these on the main thread to report its results.
 */
package com.study.english1569.ui.mime.main;

import com.study.english1569.entitys.BaiDuKeyEntity;

import java.util.List;

public interface MainView {
    void onInitDataComplete();

    void networkstateChange(boolean isNetwork);

    void queryBaiduKeySuccess(List<BaiDuKeyEntity> list);

    void hideLoading();
}

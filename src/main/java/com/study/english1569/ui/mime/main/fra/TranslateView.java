/*
 * The translate presenter calls these on the main thread; hideLoading ends a failed or finished
 * call.
 */
package com.study.english1569.ui.mime.main.fra;

import com.study.english1569.entitys.TransResultDTO;

import java.util.List;

public interface TranslateView {
    void getTokenSuccess(String token);

    void getTransSuccess(List<TransResultDTO> list);

    void hideLoading();
}

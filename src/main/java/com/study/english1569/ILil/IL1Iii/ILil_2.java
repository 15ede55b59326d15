package com.study.english1569.ILil.IL1Iii;

import com.study.english1569.entitys.TransResultDTO;

import java.util.List;

public interface ILil_2 {
    void getTokenSuccess(String token);

    void getTransSuccess(List<TransResultDTO> list);

    void hideLoading();
}

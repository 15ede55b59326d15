package com.study.english1569.ui.mime.launcher;

public class I1I implements IL1Iii_2 {
    private final ILil_2 view;

    public I1I(ILil_2 view) {
        this.view = view;
    }

    @Override
    public void ILil() {
        view.toMain();
    }
}

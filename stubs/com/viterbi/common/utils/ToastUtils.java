// Stand-in for the maker's base library com.viterbi.common (no registry serves it): short toasts.
package com.viterbi.common.utils;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public class ToastUtils {

    public static void showShort(String message) {
        if (message == null) {
            return;
        }
        Toast.makeText(VTBApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}

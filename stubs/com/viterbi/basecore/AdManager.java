// Stand-in for the maker's ad SDK com.viterbi.basecore (ad services are not rebuilt): shows no banner or interstitial.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showInteraction(Activity activity) {
    }
}

// Stand-in for the maker's ad SDK com.viterbi.basecore (ad services are not rebuilt): it shows no ads. A call that takes
// a callback calls it at once; a call that would show an ad in a container or over a screen does nothing; the
// personalised-recommendation switch is kept in SharedPreferences.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public interface InitCallback {
        void onComplete();
    }

    public interface AdCallback {
        void onFinish();
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Whether a splash ad blocks touches. */
    public boolean isTouchBlocked() {
        return false;
    }

    /** Splash ad setup for the channel. */
    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onComplete();
    }

    /** Splash ad in the container. */
    public void showSplash(Activity activity, ViewGroup container, AdCallback callback) {
        callback.onFinish();
    }

    /** Rewarded ad before an action. */
    public void showReward(Activity activity, AdCallback callback) {
        callback.onFinish();
    }

    /** Ads for the main screen. */
    public void showMain(Activity activity) {
    }

    /** Banner ad in the container. */
    public void showBanner(Activity activity, ViewGroup container) {
    }

    /** Feed ad in the container. */
    public void showFeed(Activity activity, ViewGroup container) {
    }

    /** Interstitial ad over the screen. */
    public void showInteraction(Activity activity) {
    }

    /** Ad for one of the pages in AdPage. */
    public void showPage(Activity activity, String page) {
    }

    /** Whether personalised recommendation is on. */
    public boolean isPersonalRecommend(Activity activity) {
        return preferences(activity).getBoolean("personal_recommend", true);
    }

    public void setPersonalRecommend(Activity activity, boolean on) {
        preferences(activity).edit().putBoolean("personal_recommend", on).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("vtb_ad", Context.MODE_PRIVATE);
    }
}

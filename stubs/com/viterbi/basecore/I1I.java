// Stand-in for the maker's ad SDK com.viterbi.basecore (ad services are not rebuilt): it shows no ads. A call that takes
// a callback calls it at once; a call that would show an ad in a container or over a screen does nothing; the
// personalised-recommendation switch is kept in SharedPreferences.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

public class I1I {
    private static final I1I INSTANCE = new I1I();

    public interface u4e28il {
        void IL1Iii();
    }

    public interface Lu4e281u4e281u4e28I {
        void IL1Iii();
    }

    public static I1I I丨L() {
        return INSTANCE;
    }

    /** Whether a splash ad blocks touches. */
    public boolean I11li1() {
        return false;
    }

    /** Splash ad setup for the channel. */
    public void Ilil(Activity activity, String channel, u4e28il callback) {
        callback.IL1Iii();
    }

    /** Splash ad in the container. */
    public void iIi1(Activity activity, ViewGroup container, Lu4e281u4e281u4e28I callback) {
        callback.IL1Iii();
    }

    /** Rewarded ad before an action. */
    public void lIi丨I(Activity activity, Lu4e281u4e281u4e28I callback) {
        callback.IL1Iii();
    }

    /** Ads for the main screen. */
    public void Lil(Activity activity) {
    }

    /** Banner ad in the container. */
    public void IL丨丨l(Activity activity, ViewGroup container) {
    }

    /** Feed ad in the container. */
    public void Ll丨1(Activity activity, ViewGroup container) {
    }

    /** Interstitial ad over the screen. */
    public void ILL(Activity activity) {
    }

    /** Ad for one of the pages in IL1Iii_2. */
    public void iIlLiL(Activity activity, String page) {
    }

    /** Whether personalised recommendation is on. */
    public boolean lI丨lii(Activity activity) {
        return preferences(activity).getBoolean("personal_recommend", true);
    }

    public void ll丨L1ii(Activity activity, boolean on) {
        preferences(activity).edit().putBoolean("personal_recommend", on).apply();
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("vtb_ad", Context.MODE_PRIVATE);
    }
}

/*
 * Gives the shared show-on-load listener the interstitialAd of one MacBook screen.
 */
package app.ads;

import com.facebook.ads.InterstitialAd;
import com.ixvero.computershortkeysappoffline.MacBook;

/**
 * Interstitial listener for a MacBook screen: shows its interstitial once loaded.
 */
public final class MacBookInterstitialListener extends ShowOnLoadInterstitialListener {
    public final MacBook activity;

    public MacBookInterstitialListener(MacBook macBook) {
        this.activity = macBook;
    }

    @Override
    protected InterstitialAd interstitialAd() {
        // The field is read only when loading completes, so it must be assigned before then.
        return activity.interstitialAd;
    }
}

/*
 * Gives the shared show-on-load listener the interstitialAd of one Lightroom screen.
 */
package app.ads;

import com.facebook.ads.InterstitialAd;
import com.ixvero.computershortkeysappoffline.Lightroom;

/**
 * Interstitial listener for a Lightroom screen: shows its interstitial once loaded.
 */
public final class LightroomInterstitialListener extends ShowOnLoadInterstitialListener {
    public final Lightroom activity;

    public LightroomInterstitialListener(Lightroom lightroom) {
        this.activity = lightroom;
    }

    @Override
    protected InterstitialAd interstitialAd() {
        // The field is read only when loading completes, so it must be assigned before the load
        // ends.
        return activity.interstitialAd;
    }
}

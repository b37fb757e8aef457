/*
 * Gives the shared show-on-load listener the interstitialAd of one PowerPoint screen.
 */
package app.ads;

import com.facebook.ads.InterstitialAd;
import com.ixvero.computershortkeysappoffline.PowerPoint;

/**
 * Interstitial listener for a PowerPoint screen: shows its interstitial once loaded.
 */
public final class PowerPointInterstitialListener extends ShowOnLoadInterstitialListener {
    public final PowerPoint activity;

    public PowerPointInterstitialListener(PowerPoint powerPoint) {
        this.activity = powerPoint;
    }

    @Override
    protected InterstitialAd interstitialAd() {
        // The field is read only when loading completes, so it must be assigned before the load
        // ends.
        return activity.interstitialAd;
    }
}

/*
 * Gives the shared show-on-load listener the interstitialAd of one Photoshop screen.
 */
package app.ads;

import com.facebook.ads.InterstitialAd;
import com.ixvero.computershortkeysappoffline.Photoshop;

/**
 * Interstitial listener for a Photoshop screen: shows its interstitial once loaded.
 */
public final class PhotoshopInterstitialListener extends ShowOnLoadInterstitialListener {
    public final Photoshop activity;

    public PhotoshopInterstitialListener(Photoshop photoshop) {
        this.activity = photoshop;
    }

    @Override
    protected InterstitialAd interstitialAd() {
        // The field is read only when loading completes, so it must be assigned before the load
        // ends.
        return activity.interstitialAd;
    }
}

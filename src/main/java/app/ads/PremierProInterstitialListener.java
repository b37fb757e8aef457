/*
 * Gives the shared show-on-load listener the interstitialAd of one PremierPro screen.
 */
package app.ads;

import com.facebook.ads.InterstitialAd;
import com.ixvero.computershortkeysappoffline.PremierPro;

/**
 * Interstitial listener for a PremierPro screen: shows its interstitial once loaded.
 */
public final class PremierProInterstitialListener extends ShowOnLoadInterstitialListener {
    public final PremierPro activity;

    public PremierProInterstitialListener(PremierPro premierPro) {
        this.activity = premierPro;
    }

    @Override
    protected InterstitialAd interstitialAd() {
        // The field is read only when loading completes, so it must be assigned before the load
        // ends.
        return activity.interstitialAd;
    }
}

/*
 * Gives the shared show-on-load listener the interstitialAd of one Tally screen.
 */
package app.ads;

import com.facebook.ads.InterstitialAd;
import com.ixvero.computershortkeysappoffline.Tally;

/**
 * Interstitial listener for a Tally screen: shows its interstitial once loaded.
 */
public final class TallyInterstitialListener extends ShowOnLoadInterstitialListener {
    public final Tally activity;

    public TallyInterstitialListener(Tally tally) {
        this.activity = tally;
    }

    @Override
    protected InterstitialAd interstitialAd() {
        // The field is read only when loading completes, so it must be set before then.
        return activity.interstitialAd;
    }
}

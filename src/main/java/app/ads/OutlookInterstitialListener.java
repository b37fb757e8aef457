/*
 * Gives the shared show-on-load listener the interstitialAd of one Outlook screen.
 */
package app.ads;

import com.facebook.ads.InterstitialAd;
import com.ixvero.computershortkeysappoffline.Outlook;

/**
 * Interstitial listener for an Outlook screen: shows its interstitial once loaded.
 */
public final class OutlookInterstitialListener extends ShowOnLoadInterstitialListener {
    public final Outlook activity;

    public OutlookInterstitialListener(Outlook outlook) {
        this.activity = outlook;
    }

    @Override
    protected InterstitialAd interstitialAd() {
        // The field is read only when loading completes, so it must be assigned before then.
        return activity.interstitialAd;
    }
}

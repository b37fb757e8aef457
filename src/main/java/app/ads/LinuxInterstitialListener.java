/*
 * Gives the shared show-on-load listener the interstitialAd of one Linux screen.
 */
package app.ads;

import com.facebook.ads.InterstitialAd;
import com.ixvero.computershortkeysappoffline.Linux;

/**
 * Interstitial listener for a Linux screen: shows its interstitial once loaded.
 */
public final class LinuxInterstitialListener extends ShowOnLoadInterstitialListener {
    public final Linux activity;

    public LinuxInterstitialListener(Linux linux) {
        this.activity = linux;
    }

    @Override
    protected InterstitialAd interstitialAd() {
        // The field is read only when loading completes, so it must be set before then.
        return activity.interstitialAd;
    }
}

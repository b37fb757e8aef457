/*
 * Gives the shared show-on-load listener the interstitialAd of one InternetExplorer screen.
 */
package app.ads;

import com.facebook.ads.InterstitialAd;
import com.ixvero.computershortkeysappoffline.InternetExplorer;

/**
 * Interstitial listener for an InternetExplorer screen: shows its interstitial once loaded.
 */
public final class InternetExplorerInterstitialListener extends ShowOnLoadInterstitialListener {
    public final InternetExplorer activity;

    public InternetExplorerInterstitialListener(InternetExplorer internetExplorer) {
        this.activity = internetExplorer;
    }

    @Override
    protected InterstitialAd interstitialAd() {
        // The field is read only when loading completes, so the screen may assign it after
        // creating this listener, as long as it does so before the load ends.
        return activity.interstitialAd;
    }
}

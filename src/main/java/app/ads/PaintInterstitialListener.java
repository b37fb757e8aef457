/*
 * Gives the shared show-on-load listener the interstitialAd of one Paint screen.
 */
package app.ads;

import com.facebook.ads.InterstitialAd;
import com.ixvero.computershortkeysappoffline.Paint;

/**
 * Interstitial listener for a Paint screen: shows its interstitial once loaded.
 */
public final class PaintInterstitialListener extends ShowOnLoadInterstitialListener {
    public final Paint activity;

    public PaintInterstitialListener(Paint paint) {
        this.activity = paint;
    }

    @Override
    protected InterstitialAd interstitialAd() {
        // The field is read only when loading completes, so it must be set before then.
        return activity.interstitialAd;
    }
}

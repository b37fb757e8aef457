/*
 * Relays interstitial ad callbacks for an Indesign screen and shows the ad as soon as it has
 * loaded. Clicks and impressions are logged at debug level, display and dismissal at error level,
 * all under one shared tag. A load failure goes to AdErrorLogger with a fixed prefix and nothing
 * is shown.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.ixvero.computershortkeysappoffline.Indesign;

public final class IndesignAdListener implements InterstitialAdListener {
    public final Indesign activity;

    public IndesignAdListener(Indesign indesign) {
        this.activity = indesign;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d("-- fb ads inters ", "Interstitial ad clicked!");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d("-- fb ads inters ", "Interstitial ad impression logged!");
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        Log.e("-- fb ads inters ", "Interstitial ad dismissed.");
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        Log.e("-- fb ads inters ", "Interstitial ad displayed.");
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d("-- fb ads inters ", "Interstitial ad is loaded and ready to be displayed!");
        // Shows the ad held in the activity's interstitialAd field, so that field must be set
        // before this callback fires.
        this.activity.interstitialAd.show();
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        AdErrorLogger.logAdError(adError, new StringBuilder("Interstitial ad failed to load: "), "-- fb ads inters ");
    }
}

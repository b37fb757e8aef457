/*
 * Ad callback that prints the error to standard output when a load fails, and does nothing for the
 * loaded, clicked and impression events; the activity attaches it to its banner.
 */
package com.ixvero.computershortkeysappoffline;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

// Banner ad listener that only logs load errors
public final class FireFoxAdListener implements AdListener {
    @Override
    public void onError(Ad ad, AdError error) {
        System.out.println("-- error ads load fb " + error);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

}

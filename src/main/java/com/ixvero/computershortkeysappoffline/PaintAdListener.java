/*
 * Receives banner callbacks for the Paint screen. It prints the SDK's error message to standard
 * output when loading fails and does nothing on load, click or impression.
 */
package com.ixvero.computershortkeysappoffline;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class PaintAdListener implements AdListener {
    @Override
    public final void onError(Ad ad, AdError adError) {
        System.out.println("-- error ads load fb " + adError.getErrorMessage());
    }

    @Override
    public final void onAdLoaded(Ad ad) {

    }

    @Override
    public final void onAdClicked(Ad ad) {

    }

    @Override
    public final void onLoggingImpression(Ad ad) {

    }
}

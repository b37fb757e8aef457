/*
 * Ad listener that reacts only to ad errors, printing each one to standard output; the loaded,
 * clicked and impression callbacks do nothing.
 */
package com.ixvero.computershortkeysappoffline;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public final class AdErrorLogListener implements AdListener
{
    @Override
    public final void onError(Ad ad, AdError adError)
    {
        System.out.println("-- error ads load fb " + adError);
    }
    
    @Override
    public final void onAdLoaded(Ad ad)
    {
    
    }
    
    @Override
    public final void onAdClicked(Ad ad)
    {
    
    }
    
    @Override
    public final void onLoggingImpression(Ad ad)
    {
    
    }
}

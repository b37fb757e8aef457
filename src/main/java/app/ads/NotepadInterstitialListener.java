/*
 * Gives the shared show-on-load listener the interstitialAd of one Notepad screen.
 */
package app.ads;

import com.facebook.ads.InterstitialAd;
import com.ixvero.computershortkeysappoffline.Notepad;

/**
 * Interstitial listener for a Notepad screen: shows its interstitial once loaded.
 */
public final class NotepadInterstitialListener extends ShowOnLoadInterstitialListener {
    public final Notepad activity;

    public NotepadInterstitialListener(Notepad notepad) {
        this.activity = notepad;
    }

    @Override
    protected InterstitialAd interstitialAd() {
        // The field is read only when loading completes, so it must be assigned before then.
        return activity.interstitialAd;
    }
}

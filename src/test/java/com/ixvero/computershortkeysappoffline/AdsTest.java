/*
 * Starts real app screens under Robolectric to check their ad wiring. The Linux screen adds its
 * banner and prints the banner's load error, and the shared interstitial listener shows a loaded
 * ad and logs a failed one. Destroying a screen destroys both its ads, and the First screen lists
 * its rows and makes a banner request.
 */
package com.ixvero.computershortkeysappoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import app.ads.LinuxInterstitialListener;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void bannerIsAddedAndItsLoadErrorIsPrinted() {
        // Setup prints the banner's load error to standard output rather than the log. System.out
        // is swapped for a buffer during setup and restored in finally, even if setup throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        Linux linux;
        try {
            linux = Robolectric.buildActivity(Linux.class).setup().get();
        } finally {
            System.setOut(out);
        }
        LinearLayout container = linux.findViewById(R.id.banner_container);
        // The banner view must be the container's first child.
        assertSame(linux.adView, container.getChildAt(0));
        // The printed text is also the failure message, so a failing run shows what was printed.
        assertTrue(printed.toString(), printed.toString().contains("-- error ads load fb No fill"));
    }

    /**
     * Counts show calls and returns true without displaying anything.
     */
    static final class ShownInterstitial extends InterstitialAd {
        int shown;

        ShownInterstitial(Context context) {
            super(context, "test");
        }

        @Override
        public boolean show() {
            shown++;
            return true;
        }
    }

    @Test
    public void interstitialListenerShowsTheLoadedAdAndLogsAFailedLoad() {
        Linux linux = Robolectric.buildActivity(Linux.class).setup().get();
        ShownInterstitial ad = new ShownInterstitial(linux);
        // Assigned before onAdLoaded, which reads this field and would throw if it were null.
        linux.interstitialAd = ad;
        LinuxInterstitialListener listener = new LinuxInterstitialListener(linux);
        listener.onAdLoaded(ad);
        assertEquals(1, ad.shown);

        // Drops the debug line onAdLoaded logged under the same tag, so the error line is entry 0.
        ShadowLog.clear();
        listener.onError(ad, new AdError(1001, "No fill"));
        assertEquals("Interstitial ad failed to load: No fill",
                ShadowLog.getLogsForTag("-- fb ads inters ").get(0).msg);
    }

    @Test
    public void destroyingAScreenDestroysBothAds() {
        ActivityController<Paint> controller = Robolectric.buildActivity(Paint.class).setup();
        Paint paint = controller.get();
        // destroy runs the screen's onDestroy, which must destroy both the banner and the
        // interstitial.
        controller.destroy();
        assertTrue(paint.adView.destroyed);
        assertTrue(paint.interstitialAd.destroyed);
    }

    @Test
    public void firstListsItsRowsAndRequestsItsAdMobBanner() {
        First first = Robolectric.buildActivity(First.class).setup().get();
        assertEquals(12, ((ListView) first.findViewById(R.id.listView)).getAdapter().getCount());
        // A non-null request shows the banner was asked to load.
        assertNotNull(first.adView.request);
    }
}

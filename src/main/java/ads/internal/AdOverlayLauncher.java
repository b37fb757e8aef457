/*
 * Opens an ad overlay and reads MPEG audio frame headers, two separate jobs on one singleton.
 * launchAdOverlay either hands a type-4 overlay to OverlayIntentLauncher or builds an explicit
 * intent for AdActivity that carries the whole AdOverlayInfoParcel inside a Bundle. awaitAdResult
 * blocks the caller for at most five seconds on a result queue and falls back to a default result.
 * getFrameBitrate and getSamplesPerFrame decode the same 32-bit header fields, reject the same
 * headers with -1, and index the static rate tables. handleEvent forwards an event to an
 * AdEventListener.
 */
package ads.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.concurrent.TimeUnit;

import client.LaunchListener;

import helpers.ActivityStarter;

import internal.AdEventListener;
import internal.AdResult;
import internal.AdResultTask;
import internal.EventConsumer;
import internal.EventHandler;
import internal.OverlayLaunchListener;

import overlay.IntentInfo;
import overlay.OverlayIntentLauncher;

import platform.PlatformCheck;

public final class AdOverlayLauncher implements EventHandler, EventConsumer {
    /**
     * Shared instance; the class has no instance fields, so one object serves every handleEvent
     * caller.
     */
    public static final AdOverlayLauncher INSTANCE = new AdOverlayLauncher();
    public static final String[] MPEG_MIME_TYPES = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    /**
     * Indexed by the two-bit sample-rate field (0 to 2); index 3 is rejected before any lookup,
     * and the value is then halved or quartered for the lower version codes.
     */
    public static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    /**
     * Every bitrate table is indexed by bitrateIndex - 1, so its 14 entries cover header indexes 1
     * to 14; indexes 0 and 15 are rejected before lookup.
     */
    public static final int[] BITRATES_LAYER1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] BITRATES_LAYER2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] BITRATES_LAYER2_ALT = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] BITRATES_LAYER3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    /**
     * Used for every header whose version field is 0 or 2 and whose layer field is 1 or 2.
     */
    public static final int[] BITRATES_LOW = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};

    public static final void launchAdOverlay(Context context, AdOverlayInfoParcel overlayInfo, boolean shouldCallOnOverlayOpened) {
        // When the overlay type is 4 and j is null, both launch listeners are notified first. The
        // overlay then goes through OverlayIntentLauncher instead of AdActivity.
        if (overlayInfo.overlayType == 4 && overlayInfo.j == null) {
            LaunchListener launchListener = overlayInfo.launchListener;
            if (launchListener != null) {
                launchListener.onLaunch();
            }
            OverlayLaunchListener overlayLaunchListener = overlayInfo.overlayLaunchListener;
            if (overlayLaunchListener != null) {
                overlayLaunchListener.notifyLaunch();
            }
            Activity activity = overlayInfo.activityHost.getActivity();
            IntentInfo intentInfo = overlayInfo.intentInfo;
            // An activity context is used only when intentInfo asks for one and the host currently
            // has an activity; otherwise the caller's context is used.
            Context launchContext = intentInfo != null && intentInfo.useActivity && activity != null ? activity : context;
            // A null intentInfo is still passed on, with a null payload.
            OverlayIntentLauncher.launch(launchContext, intentInfo, overlayInfo.p, intentInfo != null ? intentInfo.payload : null);
            return;
        }
        Intent intent = new Intent();
        // Explicit component name, resolved against the caller's own package.
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", overlayInfo.clientInfo.useClientJar);
        intent.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpened);
        // The parcel is nested in a one-entry Bundle stored under the same key, so the receiver
        // reads the Bundle first and then the parcelable from inside it.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", overlayInfo);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);
        // NEW_DOCUMENT is added only when PlatformCheck.isSupported() returns false.
        if (!PlatformCheck.isSupported()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ActivityStarter.startActivity(context, intent);
    }

    public static AdResult awaitAdResult(Context context, String key, String value) {
        // Constructing the task is what yields the queue polled below; key and value go only to
        // it.
        AdResultTask task = new AdResultTask(context, key, value);
        AdResult result = null;
        try {
            // Waits up to 5000 ms; on timeout poll returns null.
            result = (AdResult) task.queue.poll(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException unused) {
        }
        // A timeout and an interrupt both leave result null, so the caller always gets an object,
        // the default one when nothing arrived.
        return result == null ? AdResultTask.defaultResult() : result;
    }

    // Frame length in bytes of an MPEG audio frame header, or -1 if the header is invalid.
    public static int getFrameBitrate(int header) {
        if (!isValidFrameHeader(header)) {
            return -1;
        }
        // Bits 19 and 20 hold the version field; value 1 is rejected.
        int version = (header >>> 19) & 3;
        if (version == 1) {
            return -1;
        }
        // Bits 17 and 18 hold the layer field; 0 is rejected, 3 selects the times-12-times-4
        // formula, and 1 or 2 the 144 or 72 multiplier.
        int layer = (header >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (header >>> 12) & 15;
        if (bitrateIndex != 0 && bitrateIndex != 15) {
            int sampleRateIndex = (header >>> 10) & 3;
            if (sampleRateIndex == 3) {
                return -1;
            }
            int sampleRate = SAMPLE_RATES[sampleRateIndex];
            // Version 2 halves and version 0 quarters the rate, so rate index 0 gives 44100, 22050
            // or 11025.
            if (version == 2) {
                sampleRate /= 2;
            } else if (version == 0) {
                sampleRate /= 4;
            }
            int padding = (header >>> 9) & 1;
            if (layer == 3) {
                // Example: version 3, layer 3, bitrate index 1, rate index 0, no padding gives
                // 32000 * 12 / 44100 = 8, then (8 + 0) * 4 = 32 bytes; a padding bit adds 4 bytes
                // here, not 1.
                return ((version == 3 ? BITRATES_LAYER1[bitrateIndex - 1] : BITRATES_LAYER2[bitrateIndex - 1]) * 12 / sampleRate + padding) * 4;
            }
            int bitrate;
            if (version == 3) {
                if (layer == 2) {
                    bitrate = BITRATES_LAYER2_ALT[bitrateIndex - 1];
                } else {
                    bitrate = BITRATES_LAYER3[bitrateIndex - 1];
                }
            } else {
                bitrate = BITRATES_LOW[bitrateIndex - 1];
            }
            if (version == 3) {
                // Example: version 3, layer 1, bitrate index 9, rate index 0 picks
                // BITRATES_LAYER3[8] = 128000, so 128000 * 144 / 44100 = 417 after integer
                // division, plus padding.
                return bitrate * 144 / sampleRate + padding;
            }
            // Example: version 2, layer 1, bitrate index 8, rate index 0 gives 64000 and 22050 Hz,
            // so 72 * 64000 / 22050 = 208 plus padding; the largest product here stays far below
            // int overflow.
            return (layer == 1 ? 72 : 144) * bitrate / sampleRate + padding;
        }
        return -1;
    }

    public static int getSamplesPerFrame(int header) {
        if (!isValidFrameHeader(header)) {
            return -1;
        }
        int version = (header >>> 19) & 3;
        if (version == 1) {
            return -1;
        }
        int layer = (header >>> 17) & 3;
        if (layer == 0) {
            return -1;
        }
        int bitrateIndex = (header >>> 12) & 15;
        // Rejects bitrate index 0 or 15 and rate index 3, the same headers getFrameBitrate
        // rejects, so the two methods agree on which headers are valid.
        if (!(bitrateIndex == 0 || bitrateIndex == 15 || ((header >>> 10) & 3) == 3)) {
            // Layer field 3 gives 384 samples and 2 gives 1152; 1 gives 1152 only for version 3,
            // otherwise 576.
            if (layer == 3) {
                return 384;
            }
            if (layer == 2) {
                return 1152;
            }
            if (version == 3) {
                return 1152;
            }
            return 576;
        }
        return -1;
    }

    // Checks the 11-bit frame sync.
    public static boolean isValidFrameHeader(int header) {
        // -2097152 is 0xFFE00000, so the test passes only when all of bits 21 to 31 are set,
        // whatever the lower bits hold.
        return (header & -2097152) == -2097152;
    }

    /**
     * Throws ClassCastException if obj is not an AdEventListener.
     */
    @Override
    public void handleEvent(Object obj) {
        ((AdEventListener) obj).onAdEvent();
    }
}

/*
 * Exercises AdOverlayLauncher under Robolectric in three areas: reading 32-bit MPEG audio frame
 * headers, starting an ad overlay either from its own intent or through an AdActivity intent, and
 * blocking for a result computed on the main looper. The launch tests use a context that records
 * intents instead of starting them. The wait tests either drive the main looper or leave it
 * blocked to reach each outcome.
 */
package ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import internal.AdResult;
import overlay.IntentInfo;

@RunWith(RobolectricTestRunner.class)
public class AdOverlayLauncherTest {
    /**
     * The test reads both the extra and the parcelable inside it under this exact string, so it
     * must match the launcher's key character for character.
     */
    private static final String KEY = "com.google.android.gms.ads.inernal.overlay.AdOverlayInfo";

    // --- MPEG audio frame headers ---

    @Test
    public void frameLengthAndSamplesOfValidHeaders() {
        // The expected values are frame lengths in bytes. For Layer III, 144 × 128000 / 44100 =
        // 417.96, which is rounded down to 417, and the padding bit on the next line adds one byte
        // to give 418.
        assertEquals(417, AdOverlayLauncher.getFrameBitrate(0xFFFB9000)); // MPEG-1 L3 128k 44.1k
        assertEquals(418, AdOverlayLauncher.getFrameBitrate(0xFFFB9200)); // same, padded
        assertEquals(1152, AdOverlayLauncher.getSamplesPerFrame(0xFFFB9000));
        assertEquals(416, AdOverlayLauncher.getFrameBitrate(0xFFFFC000)); // MPEG-1 L1 384k 44.1k
        assertEquals(384, AdOverlayLauncher.getSamplesPerFrame(0xFFFFC000));
        assertEquals(768, AdOverlayLauncher.getFrameBitrate(0xFFFDC400)); // MPEG-1 L2 256k 48k
        assertEquals(1152, AdOverlayLauncher.getSamplesPerFrame(0xFFFDC400));
        // For MPEG-2 Layer III the factor halves along with the samples: 72 × 64000 / 22050 =
        // 208.98, which gives 208.
        assertEquals(208, AdOverlayLauncher.getFrameBitrate(0xFFF38000)); // MPEG-2 L3 64k 22.05k
        assertEquals(576, AdOverlayLauncher.getSamplesPerFrame(0xFFF38000));
        assertEquals(68, AdOverlayLauncher.getFrameBitrate(0xFFF71000)); // MPEG-2 L1 32k 22.05k
        // Layer II keeps the factor 144 outside MPEG-1: 144 × 64000 / 11025 = 835.9, which gives
        // 835.
        assertEquals(835, AdOverlayLauncher.getFrameBitrate(0xFFE58000)); // MPEG-2.5 L2 64k 11.025k
    }

    @Test
    public void invalidHeadersGiveMinusOne() {
        // Each header breaks one field of an otherwise valid header, and both methods must answer
        // -1 instead of computing from it.
        int[] bad = {
            0x7FFB9000, // bad sync
            0xFFEB9000, // reserved version
            0xFFF99000, // reserved layer
            0xFFFB0000, // free-format bitrate
            0xFFFBF000, // bitrate index 15
            0xFFFB9C00, // reserved sample rate
        };
        for (int header : bad) {
            assertEquals(-1, AdOverlayLauncher.getFrameBitrate(header));
            assertEquals(-1, AdOverlayLauncher.getSamplesPerFrame(header));
        }
    }

    @Test
    public void isValidFrameHeaderTestsTheElevenSyncBits() {
        // Only the top eleven bits decide. 0xFFE00000 has all of them set, 0xFFC00000 clears the
        // eleventh, and 0x7FE00000 clears the first.
        assertTrue(AdOverlayLauncher.isValidFrameHeader(0xFFE00000));
        assertFalse(AdOverlayLauncher.isValidFrameHeader(0xFFC00000));
        assertFalse(AdOverlayLauncher.isValidFrameHeader(0x7FE00000));
    }

    // --- Ad overlay launch ---

    /** Records the intents started from it, as a non-Activity context. */
    private static final class RecordingContext extends ContextWrapper {
        /**
         * Intents are kept in call order, so started.get(0) is the first launch.
         */
        final List<Intent> started = new ArrayList<>();

        RecordingContext() {
            // Wrapping the application makes this a non-Activity context, so a launcher must add
            // FLAG_ACTIVITY_NEW_TASK to start from it.
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void startActivity(Intent intent) {
            // Records without calling super, so nothing is really started and the shadow
            // application sees no intent.
            started.add(intent);
        }
    }

    /**
     * Builds a type-4 overlay whose two launch listeners append their names to calls in the order
     * they fire. Its host returns activity, which is null when there is no activity, and its
     * intent info carries a test.VIEW payload and the given useActivity flag.
     */
    private static AdOverlayInfoParcel typeFourOverlay(Activity activity, boolean useActivity, List<String> calls) {
        AdOverlayInfoParcel overlay = new AdOverlayInfoParcel();
        overlay.overlayType = 4;
        overlay.launchListener = () -> calls.add("onLaunch");
        overlay.overlayLaunchListener = () -> calls.add("notifyLaunch");
        overlay.activityHost = () -> activity;
        overlay.intentInfo = new IntentInfo();
        overlay.intentInfo.useActivity = useActivity;
        overlay.intentInfo.payload = new Intent("test.VIEW");
        return overlay;
    }

    @Test
    public void typeFourNotifiesListenersAndOpensIntentInfoFromContext() {
        List<String> calls = new ArrayList<>();
        RecordingContext context = new RecordingContext();
        // With no host activity, useActivity true has nothing to open on, and the launch falls
        // back to the context.
        AdOverlayInfoParcel overlay = typeFourOverlay(null, true, calls);

        AdOverlayLauncher.launchAdOverlay(context, overlay, false);

        // Order matters: onLaunch must run before notifyLaunch.
        assertEquals(List.of("onLaunch", "notifyLaunch"), calls);
        assertEquals(1, context.started.size());
        assertEquals("test.VIEW", context.started.get(0).getAction());
        assertTrue((context.started.get(0).getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void typeFourOpensOnTheActivityOnlyWhenAsked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordingContext context = new RecordingContext();

        AdOverlayLauncher.launchAdOverlay(context, typeFourOverlay(activity, true, new ArrayList<>()), false);
        // With a host activity and useActivity true, the intent goes to the activity and the
        // context records nothing.
        assertTrue(context.started.isEmpty());
        assertEquals("test.VIEW", shadowOf(activity).getNextStartedActivity().getAction());

        AdOverlayLauncher.launchAdOverlay(context, typeFourOverlay(activity, false, new ArrayList<>()), false);
        // With useActivity false the same activity is ignored and the context starts the intent.
        assertEquals(1, context.started.size());
    }

    @Test
    public void otherOverlaysStartAdActivityWithExtrasAndBundledOverlay() {
        Application app = RuntimeEnvironment.getApplication();
        AdOverlayInfoParcel overlay = new AdOverlayInfoParcel();
        overlay.overlayType = 4;
        overlay.j = new Object(); // type 4 with j set also goes to AdActivity
        overlay.clientInfo = new AdOverlayInfoParcel.ClientInfo();
        overlay.clientInfo.useClientJar = true;

        // The third argument, true, is expected back as the shouldCallOnOverlayOpened extra.
        AdOverlayLauncher.launchAdOverlay(app, overlay, true);

        Intent intent = shadowOf(app).getNextStartedActivity();
        // The component is AdActivity inside the package of the context that started it.
        assertEquals("com.google.android.gms.ads.AdActivity", intent.getComponent().getClassName());
        assertEquals(app.getPackageName(), intent.getComponent().getPackageName());
        assertTrue(intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", false));
        assertTrue(intent.getBooleanExtra("shouldCallOnOverlayOpened", false));
        // assertSame shows the bundle holds the very overlay object, stored under KEY both as the
        // extra name and as the key inside the bundle.
        assertSame(overlay, intent.getBundleExtra(KEY).getParcelable(KEY));
        // The start came from the application, a non-Activity context, so FLAG_ACTIVITY_NEW_TASK
        // is set.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void adActivityFromAnActivityIsNotNewTask() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdOverlayInfoParcel overlay = new AdOverlayInfoParcel();
        // A fresh clientInfo leaves useClientJar false. The extra is read with a default of true,
        // so a missing extra would fail the check.
        overlay.clientInfo = new AdOverlayInfoParcel.ClientInfo();

        AdOverlayLauncher.launchAdOverlay(activity, overlay, false);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertFalse(intent.getBooleanExtra("com.google.android.gms.ads.internal.overlay.useClientJar", true));
        // Started from an Activity, the intent stays in the current task.
        assertEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    // --- Result wait ---

    @Test
    public void awaitAdResultGivesTheTaskResult() throws Exception {
        // A one-slot array lets the lambda hand back its result, since a captured local must be
        // effectively final.
        AdResult[] result = new AdResult[1];
        // awaitAdResult blocks its caller, so it runs on a second thread. Calling it here would
        // block the very looper it waits on, as the next test shows.
        Thread caller = new Thread(() -> result[0] = AdOverlayLauncher.awaitAdResult(RuntimeEnvironment.getApplication(), "k", "v"));
        caller.start();
        // The task runs on the main looper, which the test thread drives.
        while (caller.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            // Joins for at most 10 ms, then idles the looper again, until the caller thread has
            // returned.
            caller.join(10);
        }
        // The result carries back the key and value that were passed in.
        assertEquals("k", result[0].key);
        assertEquals("v", result[0].value);
    }

    @Test
    public void awaitAdResultGivesDefaultOnInterruptAndAfterTimeout() {
        // Setting this thread's interrupt flag first makes the wait end at once, returning the
        // default result with a null key.
        Thread.currentThread().interrupt();
        AdResult interrupted = AdOverlayLauncher.awaitAdResult(RuntimeEnvironment.getApplication(), "k", "v");
        assertNull(interrupted.key);

        // Blocking the main thread keeps the task from running, so the 5000 ms wait runs out.
        long start = System.nanoTime();
        // This call waits the full timeout only if the interrupted call above left the interrupt
        // flag cleared. Otherwise it would return at once and fail the timing check.
        AdResult timedOut = AdOverlayLauncher.awaitAdResult(RuntimeEnvironment.getApplication(), "k", "v");
        assertNull(timedOut.key);
        // 4_900_000_000 ns is 4.9 s, which is 100 ms under the 5000 ms wait.
        assertTrue(System.nanoTime() - start >= 4_900_000_000L);
    }

    @Test
    public void handleEventReachesTheListener() {
        boolean[] called = {false};
        // The cast picks the AdEventListener overload of handleEvent, and the listener must be
        // called before handleEvent returns.
        AdOverlayLauncher.INSTANCE.handleEvent((internal.AdEventListener) () -> called[0] = true);
        assertTrue(called[0]);
    }
}

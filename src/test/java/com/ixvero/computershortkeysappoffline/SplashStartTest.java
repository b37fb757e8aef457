/*
 * Resolves MAIN/LAUNCHER within the app's own package and starts whatever activity the manifest
 * names. It checks that nothing is started before the main looper has run 1000 ms. After that,
 * MainActivity must be started and the launcher activity must be finishing. It then builds
 * MainActivity from that very intent, reads every grid label and expects 27, printing the
 * launcher, the opened screen and the labels along the way.
 */
package com.ixvero.computershortkeysappoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, as the README runs it: the manifest's launcher activity is started, its 1000 ms
 * pass, and the screen it opens is shown with the labels of its home grid.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    @Test
    public void launcherOpensHomeGridAfterOneSecond() throws Exception {
        // setPackage limits resolution to this app, so a launcher of another installed app cannot
        // answer.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0);
        // The class is loaded by the name the manifest declares, so the test follows the manifest
        // rather than a fixed class.
        Class<? extends Activity> launcherClass =
                Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        System.out.println("Started: " + launcherClass.getSimpleName());

        // peek leaves the queue as it is. Null here shows the next screen is started after a
        // delay, not during setup.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        // idleFor moves the main looper's clock 1000 ms on and runs every task due by then. A
        // delay longer than that would leave the next intent null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing is true only after finish() has been called, so the launcher activity must
        // close itself once it starts the next screen.
        assertTrue(splash.isFinishing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        GridView grid = home.findViewById(R.id.gridView);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each cell is built fresh and its R.id.fruits text is read, giving the labels in grid
            // order.
            labels.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.fruits))
                    .getText().toString());
        }
        System.out.println("Opened after 1000 ms: " + next.getComponent().getShortClassName());
        System.out.println("Home grid (" + labels.size() + "): " + String.join(", ", labels));
        // Matches the 27 entries of SCREENS in MainActivityTest.
        assertEquals(27, labels.size());
    }
}

/*
 * Robolectric tests of the home activity. Each of the 27 grid positions is checked against
 * MainActivity's labels and icons arrays. Each cell is then tapped through a GridView item click,
 * and the intent it starts is launched as its own activity to confirm that activity's listView has
 * rows. Position 27 must open First. The rate item (item3) is checked first with only an http
 * viewer registered, then with a market viewer added. The home control must open the drawer at the
 * start edge. Every test builds its own MainActivity through start(), and the tap() helper pops
 * the intent each click starts.
 */
package com.ixvero.computershortkeysappoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Index i is the activity expected when grid cell i is tapped, so this order must match the
     * grid's order. Its length, 27, bounds the loop in the first test, so a new category needs its
     * class added here at its grid position.
     */
    private static final Class<?>[] SCREENS = {General.class, Windows.class, Linux.class,
            Notepad.class, Tally.class, MacBook.class, Excel.class, PowerPoint.class, Word.class,
            Edge.class, Paint.class, Outlook.class, Photoshop.class, Illustrator.class, Flash.class,
            Indesign.class, AfterEffects.class, PremierPro.class, Xd.class, Audition.class,
            Lightroom.class, Chrome.class, FireFox.class, InternetExplorer.class, CorelDraw.class,
            Threedmax.class, Autocad.class};

    /**
     * setup() runs the activity through create, start and resume, so the grid and its adapter
     * exist before any findViewById.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * performItemClick with a null view and id 0 calls the grid's item click listener for that
     * position. getNextStartedActivity removes the intent from the shadow's queue, so each tap
     * sees only its own intent, or null if the listener started nothing.
     */
    private static Intent tap(MainActivity home, int position) {
        GridView grid = home.findViewById(R.id.gridView);
        grid.performItemClick(null, position, 0);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void eachGridCellShowsItsCategoryAndOpensItsScreenWithRows() {
        MainActivity home = start();
        GridView grid = home.findViewById(R.id.gridView);
        for (int i = 0; i < SCREENS.length; i++) {
            // A null convertView makes the adapter build a fresh cell for every position, so no
            // recycled view carries over between checks.
            View cell = grid.getAdapter().getView(i, null, grid);
            assertEquals(home.labels[i], ((TextView) cell.findViewById(R.id.fruits)).getText());
            // getCreatedFromResId gives the resource id the drawable was loaded from, so this
            // holds only when the cell sets its image by resource id.
            assertEquals(home.icons[i], shadowOf(((ImageView) cell.findViewById(R.id.images))
                    .getDrawable()).getCreatedFromResId());
            Intent intent = tap(home, i);
            assertEquals(SCREENS[i].getName(), intent.getComponent().getClassName());
            // The tapped intent is handed to buildActivity, so the screen starts with whatever
            // extras MainActivity put on it. asSubclass narrows the Class<?> from SCREENS.
            Activity screen = Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class), intent)
                    .setup().get();
            ListView list = screen.findViewById(R.id.listView);
            // The simple name is the assertion message, so a failure names the screen whose list
            // came up empty.
            assertTrue(SCREENS[i].getSimpleName(), list.getAdapter().getCount() > 0);
        }
    }

    @Test
    public void positionOutsideTheCategoriesOpensFirst() {
        // 27 is one past the last SCREENS index (0 to 26), and that position is expected to open
        // First.
        Intent intent = tap(start(), 27);
        assertEquals(First.class.getName(), intent.getComponent().getClassName());
    }

    /**
     * Registers a made-up viewer that answers ACTION_VIEW with CATEGORY_DEFAULT for one scheme.
     * For example, "market" gives the component market.app/market.app.Main. With activity checking
     * on, a view intent for a scheme resolves only after this call.
     */
    private static void handle(String scheme) throws Exception {
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        ComponentName viewer = new ComponentName(scheme + ".app", scheme + ".app.Main");
        ShadowPackageManager packageManager =
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(viewer);
        packageManager.addIntentFilterForActivity(viewer, filter);
    }

    @Test
    public void rateItemOpensStoreAppOrElseTheWebStore() throws Exception {
        // With checkActivities(true), a startActivity that no registered activity resolves throws
        // ActivityNotFoundException instead of being recorded. That is what lets the first half
        // reach the web fallback.
        shadowOf(RuntimeEnvironment.getApplication())
                .checkActivities(true);
        // Only http is handled here, and the started intent is expected to carry the web store URL
        // built from the package name.
        handle("http");
        MainActivity home = start();
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(R.id.item3)));
        Uri web = shadowOf(home).getNextStartedActivity().getData();
        assertEquals("http://play.google.com/store/apps/details?id=" + home.getPackageName(),
                web.toString());

        // The http viewer stays registered, so once market is also handled the same item must
        // prefer the market URI. Swapping the two halves would make both expect market.
        handle("market");
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(R.id.item3)));
        assertEquals("market://details?id=" + home.getPackageName(),
                shadowOf(home).getNextStartedActivity().getData().toString());
    }

    @Test
    public void homeControlIsShownAndOpensTheDrawer() {
        MainActivity home = start();
        // The bitwise AND isolates DISPLAY_HOME_AS_UP, and a nonzero result means the home control
        // is shown.
        assertNotEquals(0, home.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        DrawerLayout drawer = home.findViewById(R.id.myDrawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        // The drawer slides open through DrawerLayout's drag helper. Each step idles the main
        // looper 50 ms and calls computeScroll to advance the settle, for at most 20 steps (1 s),
        // before the final assertion.
        for (int i = 0; i < 20 && !drawer.isDrawerOpen(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }
}

/*
 * Tests the bottom app bar's animation listeners on a bar inside a live activity.
 * MenuRevealListener applies a pending menu once and translates the menu view by the given offset,
 * posting the translation when it has just replaced the menu. A cancel makes it do nothing.
 * MenuTranslationTask translates only when run, and the two clear listeners each null their own
 * animator field.
 */
package bottombar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Looper;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.ixvero.computershortkeysappoffline.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class BottomBarListenersTest {
    /**
     * One animator is shared by the tests and never started, because the tests call the listener
     * methods directly.
     */
    private final Animator animator = ValueAnimator.ofFloat(0f, 1f);
    private BottomAppBar bar;
    private ActionMenuView view;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        bar = new BottomAppBar(activity);
        view = new ActionMenuView(activity);
        bar.addView(view);
        activity.setContentView(bar); // attached, so view.post goes to the main looper
    }

    @Test
    public void revealReplacesPendingMenuOnceThenTranslates() {
        bar.pendingMenuResId = R.menu.example_items;
        MenuRevealListener listener = new MenuRevealListener(bar, view, 40, true);
        listener.onAnimationEnd(animator);
        // The pending id is reset to 0, so a later end does not apply it again.
        assertEquals(0, bar.pendingMenuResId);
        assertNotNull(bar.getMenu().findItem(R.id.item3));
        assertEquals(0f, view.getTranslationX(), 0f); // posted after a menu change
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40f, view.getTranslationX(), 0f);

        view.setTranslationX(0f);
        listener.onAnimationEnd(animator); // nothing pending: translated at once
        assertEquals(40f, view.getTranslationX(), 0f);
        // The menu still has one item, so the second end did not inflate it again.
        assertEquals(1, bar.getMenu().size());
    }

    @Test
    public void revealDoesNothingAfterCancel() {
        bar.pendingMenuResId = R.menu.example_items;
        MenuRevealListener listener = new MenuRevealListener(bar, view, 40, true);
        // Because of the cancel first, the end that follows and the later idle must change
        // nothing.
        listener.onAnimationCancel(animator);
        listener.onAnimationEnd(animator);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.menu.example_items, bar.pendingMenuResId);
        assertEquals(0, bar.getMenu().size());
        assertEquals(0f, view.getTranslationX(), 0f);
    }

    @Test
    public void translationTaskAppliesTranslationWhenRun() {
        MenuTranslationTask task = new MenuTranslationTask(bar, view, 40, true);
        // Construction alone does not translate.
        assertEquals(0f, view.getTranslationX(), 0f);
        task.run();
        assertEquals(40f, view.getTranslationX(), 0f);
    }

    @Test
    public void clearListenersClearTheirAnimatorOnEnd() {
        // Putting one animator in both fields shows that each listener clears only its own field.
        bar.modeAnimator = animator;
        bar.menuAnimator = animator;
        new ClearFabListener(bar).onAnimationEnd(animator);
        assertNull(bar.modeAnimator);
        assertNotNull(bar.menuAnimator);
        new ClearMenuListener(bar).onAnimationEnd(animator);
        assertNull(bar.menuAnimator);
    }
}

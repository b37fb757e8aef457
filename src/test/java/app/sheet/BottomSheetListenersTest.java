package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import w4.f_2;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetListenersTest {
    @Test
    public void clickSetsFixedStateAndAnswersTrue() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        assertTrue(new BottomSheetClickListener(behavior, 3).a(new View(RuntimeEnvironment.getApplication())));
        assertEquals(3, behavior.getState());
    }

    @Test
    public void updaterPassesValueToDrawableAndDropsItWithoutOne() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        behavior.i = new f_2();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(null);
        animator.setCurrentFraction(0.25f);
        BottomSheetAnimatorUpdater updater = new BottomSheetAnimatorUpdater(behavior);
        updater.onAnimationUpdate(animator);
        assertEquals(0.25f, behavior.i.getInterpolation(), 0f);

        behavior.i = null;
        updater.onAnimationUpdate(animator); // no drawable: dropped without a throw
    }
}

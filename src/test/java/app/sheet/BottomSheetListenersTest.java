/*
 * Drives two bottom-sheet helpers through recording subclasses of their targets.
 * BottomSheetClickListener sets a fixed state on its behavior. BottomSheetAnimatorUpdater passes
 * an animator's current value to the behavior's shape drawable when one is set.
 */
package app.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BottomSheetListenersTest {
    static final class RecordingBehavior extends BottomSheetBehavior {
        /**
         * -1 means setState was never called.
         */
        int state = -1;

        @Override
        public void setState(int state) {
            this.state = state;
        }
    }

    static final class RecordingDrawable extends MaterialShapeDrawable {
        /**
         * -1 means setInterpolation was never called.
         */
        float interpolation = -1f;

        @Override
        public void setInterpolation(float interpolation) {
            this.interpolation = interpolation;
        }
    }

    @Test
    public void clickSetsFixedStateAndAnswersTrue() {
        RecordingBehavior behavior = new RecordingBehavior();
        // perform must return true and set the state that was given to the constructor.
        assertTrue(new BottomSheetClickListener(behavior, 3).perform(new View(RuntimeEnvironment.getApplication()), null));
        assertEquals(3, behavior.state);
    }

    @Test
    public void updaterPassesValueToDrawableAndDropsItWithoutOne() {
        BottomSheetBehavior behavior = new BottomSheetBehavior();
        RecordingDrawable drawable = new RecordingDrawable();
        behavior.materialShapeDrawable = drawable;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes the animator linear, so the fraction 0.25 gives the value 0.25
        // in the 0 to 1 range.
        animator.setInterpolator(null);
        animator.setCurrentFraction(0.25f);
        BottomSheetAnimatorUpdater updater = new BottomSheetAnimatorUpdater(behavior);
        updater.onAnimationUpdate(animator);
        assertEquals(0.25f, drawable.interpolation, 0f);

        behavior.materialShapeDrawable = null;
        updater.onAnimationUpdate(animator); // no drawable: dropped without a throw
    }
}

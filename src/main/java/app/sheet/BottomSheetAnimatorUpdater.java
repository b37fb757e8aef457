/*
 * Animation update listener that passes each animated float to the bottom sheet's shape drawable
 * as its interpolation. The drawable is read from the behavior on every frame rather than cached,
 * so a drawable set or cleared mid-animation takes effect at once.
 */
package app.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class BottomSheetAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    public BottomSheetAnimatorUpdater(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values; any other type fails this cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        MaterialShapeDrawable target = this.behavior.materialShapeDrawable;
        // behavior.materialShapeDrawable may be null, and then the update is dropped.
        if (target != null) {
            target.setInterpolation(floatValue);
        }
    }
}

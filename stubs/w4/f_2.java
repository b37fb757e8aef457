// Stand-in for Material's sheet shape drawable: a plain colour drawable that keeps its interpolation.
package w4;

import android.graphics.drawable.ColorDrawable;

public class f_2 extends ColorDrawable {
    private float interpolation;

    /** Sets the shape's interpolation and redraws. */
    public void q(float interpolation) {
        this.interpolation = interpolation;
        invalidateSelf();
    }
}

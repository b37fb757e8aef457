// Stand-in for Material's sheet shape drawable: a plain colour drawable that keeps its interpolation.
package com.google.android.material.shape;

import android.graphics.drawable.ColorDrawable;

public class MaterialShapeDrawable extends ColorDrawable {
    private float interpolation;

    /** Sets the shape's interpolation and redraws. */
    public void setInterpolation(float interpolation) {
        this.interpolation = interpolation;
        invalidateSelf();
    }
}

// Stand-in for Material's BottomSheetBehavior: only the members app/sheet uses.
package com.google.android.material.bottomsheet;

import com.google.android.material.shape.MaterialShapeDrawable;

public class BottomSheetBehavior {
    /** The sheet's shape drawable, or null when the sheet has none. */
    public MaterialShapeDrawable materialShapeDrawable;

    private int state;

    /** Sets the sheet's state. */
    public void setState(int state) {
        // Stores any state; Material refuses dragging and settling.
        this.state = state;
    }
}

// Stand-in for Material's BottomSheetBehavior: only the members app/sheet uses.
package com.google.android.material.bottomsheet;

import w4.f_2;

public class BottomSheetBehavior {
    /** The sheet's shape drawable, or null when the sheet has none. */
    public f_2 i;

    private int state;

    /** Sets the sheet's state. */
    public void B(int state) {
        this.state = state;
    }
}

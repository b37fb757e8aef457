/*
 * Pairs a bottom sheet behavior with an expanded flag, both fixed at construction, and implements
 * o.a_2 with no further methods declared here.
 */
package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import q4.o;

public final class BottomSheetSettleListener implements o.a_2 {
    public final BottomSheetBehavior behavior;
    public final boolean expanded;

    public BottomSheetSettleListener(BottomSheetBehavior bottomSheetBehavior, boolean expanded) {
        this.behavior = bottomSheetBehavior;
        this.expanded = expanded;
    }
}

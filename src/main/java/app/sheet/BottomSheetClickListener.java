package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import m0.d_2;

/**
 * Binds one fixed target state to a sheet behavior.
 */
public final class BottomSheetClickListener implements d_2 {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetClickListener(BottomSheetBehavior bottomSheetBehavior, int state) {
        this.behavior = bottomSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean a(View view) {
        // Requests the stored state on every call and always returns true.
        this.behavior.B(this.state);
        return true;
    }
}

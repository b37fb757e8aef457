/*
 * Animator listener tied to one BottomAppBar, which it receives at construction and keeps in a
 * final public field; it overrides only the callback for an animation starting.
 */
package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BarStartListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BarStartListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        throw null;
    }
}

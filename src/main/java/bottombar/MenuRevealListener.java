/*
 * Finishes a menu animation on the bottom app bar. When the animation ends without having been
 * cancelled, it swaps in any pending menu resource and then sets the menu view's horizontal offset
 * through a MenuTranslationTask. Cancellation is recorded in a flag because the animator still
 * calls onAnimationEnd after a cancel, and that flag turns the end step into a no-op.
 */
package bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuRevealListener extends AnimatorListenerAdapter {
    public final BottomAppBar bar;
    public boolean cancelled;
    public final boolean shouldAnimate;
    public final int translationX;
    public final ActionMenuView view;

    public MenuRevealListener(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int translationX, boolean shouldAnimate) {
        this.bar = bottomAppBar;
        this.view = actionMenuView;
        this.translationX = translationX;
        this.shouldAnimate = shouldAnimate;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // After a cancel, pendingMenuResId is left as it was and the view's translation is not
        // touched.
        if (!this.cancelled) {
            BottomAppBar bottomAppBar = this.bar;
            int pendingMenuResId = bottomAppBar.pendingMenuResId;
            // Captured here, before the reset below, because the field is already zero by the time
            // the code chooses between posting the task and running it.
            boolean menuReplaced = pendingMenuResId != 0;
            if (pendingMenuResId != 0) {
                // pendingMenuResId is reset before the menu is rebuilt, so the pending value is applied only
                // once.
                bottomAppBar.pendingMenuResId = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.replaceMenu(pendingMenuResId);
            }
            MenuTranslationTask task = new MenuTranslationTask(bottomAppBar, this.view, this.translationX, this.shouldAnimate);
            // Defer the translation if the menu was just replaced.
            if (menuReplaced) {
                this.view.post(task);
            } else {
                task.run();
            }
        }
    }
}

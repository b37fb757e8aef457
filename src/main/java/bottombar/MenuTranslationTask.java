package bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class MenuTranslationTask implements Runnable {
    public final BottomAppBar bar;
    public final boolean shouldAnimate;
    public final int translationX;
    public final ActionMenuView view;

    public MenuTranslationTask(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int translationX, boolean shouldAnimate) {
        this.bar = bottomAppBar;
        this.view = actionMenuView;
        this.translationX = translationX;
        this.shouldAnimate = shouldAnimate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The translation is asked for when the task runs, not when it is built, so a posted task
        // sees the bar as it is at that later moment.
        this.view.setTranslationX(this.bar.getActionMenuViewTranslationX(this.view, this.translationX, this.shouldAnimate));
    }
}

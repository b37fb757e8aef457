// Stand-in for Material's BottomAppBar: only the members bottombar/ uses; the menu is Toolbar's.
package com.google.android.material.bottomappbar;

import android.animation.Animator;
import android.content.Context;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public class BottomAppBar extends Toolbar {
    /** The running FAB animation, or null. */
    public Animator modeAnimator;
    /** The running menu animation, or null. */
    public Animator menuAnimator;
    /** A menu resource waiting to replace the current menu, or 0 for none. */
    public int pendingMenuResId;

    public BottomAppBar(Context context) {
        super(context);
    }

    /** Inflates the menu resource into the bar's menu. */
    public void replaceMenu(int menuResId) {
        // Adds to the existing items, unlike Material's replaceMenu, which clears the menu first.
        inflateMenu(menuResId);
    }

    /**
     * Gives the menu view's X translation: the given offset when the flag asks for the shift, else 0
     * (the view's laid-out place). The view is taken for the caller's shape and is not consulted.
     */
    public int getActionMenuViewTranslationX(ActionMenuView actionMenuView, int translationX, boolean shift) {
        return shift ? translationX : 0;
    }
}

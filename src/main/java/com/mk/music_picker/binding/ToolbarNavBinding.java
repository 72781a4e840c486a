/*
 * Exposes the main shell of a screen: a coordinator root containing a toolbar whose title sits
 * inside a ConstraintLayout, and a bottom navigation bar. Each is a final field set once by the
 * constructor.
 */
package com.mk.music_picker.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;
import com.mk.baseapp.views.RobotoTextView;

public abstract class ToolbarNavBinding extends ViewDataBinding {

    public final AHBottomNavigation bottomNavigation;

    public final CoordinatorLayout coordinator;

    public final ConstraintLayout container;

    public final RobotoTextView titleText;

    public final Toolbar toolbar;

    /**
     * Arguments are bound by position, so an implementation must pass its casts in this order: app
     * bar, bottom navigation, frame, coordinator, container, title, toolbar.
     */
    protected ToolbarNavBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout appBarLayout, AHBottomNavigation bottomNavigation, FrameLayout fragContainerFrame, CoordinatorLayout coordinator, ConstraintLayout container, RobotoTextView titleText, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.coordinator = coordinator;
        this.container = container;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

}

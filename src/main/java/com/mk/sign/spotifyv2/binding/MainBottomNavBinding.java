/*
 * Holds the views of a layout with a root coordinator, a toolbar and a bottom navigation bar. The
 * app bar and content frame passed to the constructor are not kept. The class has only a
 * constructor, so a subclass must supply all five views.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MainBottomNavBinding extends ViewDataBinding {

  public final AHBottomNavigation bottomNavigation;

  public final CoordinatorLayout coordinator;

  public final Toolbar toolbar;

    protected MainBottomNavBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    AppBarLayout appBar,
    AHBottomNavigation bottomNavigation,
    FrameLayout contentFrame,
    CoordinatorLayout coordinator,
    Toolbar toolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }
  
}

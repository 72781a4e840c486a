/*
 * Holds a layout with a toolbar over a content frame, keeping only the root coordinator and the
 * toolbar. The app bar and content frame passed to its only constructor are dropped, so a subclass
 * must supply all four views.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ToolbarFrameAltBinding extends ViewDataBinding {

  public final CoordinatorLayout coordinator;

  public final Toolbar toolbar;

    protected ToolbarFrameAltBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    AppBarLayout appBar,
    FrameLayout contentFrame,
    CoordinatorLayout coordinator,
    Toolbar toolbar) {
        super(bindingComponent, root_, localFieldCount);
        this.coordinator = coordinator;
        this.toolbar = toolbar;
    }
  
}

/*
 * Holds the views of a track row: a constraint-layout root, an image, title, subtitle and counter
 * text views, and a divider, each kept as a final field. The class has only a constructor, so a
 * subclass must supply the views. root_ goes to the base class, while root is stored as a field.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

public abstract class TrackItemBinding extends ViewDataBinding {

  public final RobotoTextView counter;

  public final View divider;

  public final ImageView image;

  public final ConstraintLayout root;

  public final RobotoTextView subtitle;

  public final RobotoTextView title;

    protected TrackItemBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    RobotoTextView counter,
    View divider,
    ImageView image,
    ConstraintLayout root,
    RobotoTextView subtitle,
    RobotoTextView title) {
        super(bindingComponent, root_, localFieldCount);
        this.counter = counter;
        this.divider = divider;
        this.image = image;
        this.root = root;
        this.subtitle = subtitle;
        this.title = title;
    }
  
}

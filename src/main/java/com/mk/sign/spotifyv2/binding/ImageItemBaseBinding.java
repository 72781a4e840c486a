/*
 * Exposes the views of a content item to the code that fills them; the subclass constructor passes
 * each one in and the fields never change.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

/**
 * Views of one content item: its image, title and subtitle inside the ConstraintLayout root.
 */
public abstract class ImageItemBaseBinding extends ViewDataBinding {

  public final ConstraintLayout constraintLayout;

  public final ImageView image;

  public final RobotoTextView title;

  public final RobotoTextView subtitle;

    /**
     * Parameters come in alphabetical order, subtitle before title, so callers must pass them in
     * that order even though the fields are assigned title first.
     */
    protected ImageItemBaseBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    ConstraintLayout constraintLayout,
    ImageView image,
    RobotoTextView subtitle,
    RobotoTextView title) {
        super(bindingComponent, root_, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

}

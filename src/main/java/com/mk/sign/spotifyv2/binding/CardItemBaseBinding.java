package com.mk.sign.spotifyv2.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the empty container card: the button that adds the first container.
 */
public abstract class CardItemBaseBinding extends ViewDataBinding {

  public final LinearLayout addButton;

    /**
     * Subclasses pass the add button from their mapped views; it is set once here and never
     * reassigned.
     */
    protected CardItemBaseBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    LinearLayout addButton) {
        super(bindingComponent, root_, localFieldCount);
        this.addButton = addButton;
    }

}

/*
 * Holds the views of a card item: an outer container, a widgets container, a nested recycler view,
 * an image, a notification image, the card itself, and title and subtitle text views. The class
 * has only a constructor, so a subclass must supply every view; no inflate helpers are offered.
 */
package com.mk.sign.spotifyv2.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mk.baseapp.views.RobotoTextView;

public abstract class ItemCardBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final LinearLayout widgetsContainer;

  public final EpoxyRecyclerView contentRecyclerView;

  public final ImageView image;

  public final CardView card;

  public final RobotoTextView title;

  public final RobotoTextView subtitle;

  public final ImageView notification;

    /**
     * The arguments do not follow field order. Eight of the eleven views are stored, and icon,
     * thumbnail and divider are discarded.
     */
    protected ItemCardBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    LinearLayout container,
    ImageView icon,
    LinearLayout widgetsContainer,
    ImageView thumbnail,
    EpoxyRecyclerView contentRecyclerView,
    View divider,
    ImageView image,
    ImageView notification,
    CardView card,
    RobotoTextView title,
    RobotoTextView subtitle) {
        // Fields are assigned by parameter name, not by position. A subclass must pass each view
        // in the constructor's argument order, or views of the same type, such as the ImageViews,
        // end up swapped.
        super(bindingComponent, root_, localFieldCount);
        this.container = container;
        this.widgetsContainer = widgetsContainer;
        this.contentRecyclerView = contentRecyclerView;
        this.image = image;
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.notification = notification;
    }
  
}

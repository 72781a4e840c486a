package com.mk.sign.spotifyv2.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

/**
 * Views of a container row that can be selected: a radio button, a title and a subtitle.
 */
public abstract class RadioItemBinding extends ViewDataBinding {

  public final RadioButton radio;

  public final RobotoTextView title;

  public final RobotoTextView subtitle;

    /**
     * Subtitle precedes title among the parameters, so passing the views in layout order would
     * swap the two texts.
     */
    protected RadioItemBinding(
    Object bindingComponent,
    View root_,
    int localFieldCount,
    RadioButton radio,
    RobotoTextView subtitle,
    RobotoTextView title) {
        super(bindingComponent, root_, localFieldCount);
        this.radio = radio;
        this.title = title;
        this.subtitle = subtitle;
    }

}

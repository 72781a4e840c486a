/*
 * Abstract base for header bindings that exposes the root ConstraintLayout and its label as public
 * final fields, each set once by the constructor. The third argument goes to ViewDataBinding as
 * its count of observed local fields.
 */
package com.mk.music_picker.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

public abstract class HeaderBaseBinding extends ViewDataBinding {
 protected HeaderBaseBinding( Object component, View root, int variable0 , 
                                      ImageView headerIcon, ConstraintLayout container, RobotoTextView label)
        {
             super(component, root, variable0);
             this.container = container;
             this.label = label;
             }
  public final ConstraintLayout container;
  public final RobotoTextView label;
  
  
}

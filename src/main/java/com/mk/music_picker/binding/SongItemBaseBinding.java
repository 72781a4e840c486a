/*
 * Abstract base that holds a row's root ConstraintLayout and its label as public final fields, set
 * once by the constructor. The third argument goes to ViewDataBinding as its observed local field
 * count, and EmptyStateBinding builds on this class.
 */
package com.mk.music_picker.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

public abstract class SongItemBaseBinding extends ViewDataBinding {
 protected SongItemBaseBinding( Object component, View root, int variable0 , 
                                      ConstraintLayout container, RobotoTextView label)
        {
             super(component, root, variable0); this.container = container;
             this.label = label;
             }
   public final ConstraintLayout container;
  public final RobotoTextView label;
  
  
}

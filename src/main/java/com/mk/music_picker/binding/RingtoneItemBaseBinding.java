/*
 * Abstract base for the ringtone row binding. It holds the row's views as public final fields,
 * assigned once in the constructor, so callers can reach them directly. The root ConstraintLayout
 * is kept in the field root, which is separate from the View root that is handed to
 * ViewDataBinding. The third argument goes to ViewDataBinding as its count of observed local
 * fields, and RingtoneItemBinding passes 0.
 */
package com.mk.music_picker.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

public abstract class RingtoneItemBaseBinding extends ViewDataBinding {
 protected RingtoneItemBaseBinding( Object component, View root, int variable0 , 
                                      LinearLayout rowLayout, ImageView iconImage, RadioButton radioButton, LinearLayout actionLayout, ImageView actionIcon, View divider, ImageView albumArt, ConstraintLayout rootLayout, RobotoTextView titleText, RobotoTextView subtitleText)
        {
             super(component, root, variable0); this.rowLayout = rowLayout;
             this.iconImage = iconImage;
             this.radioButton = radioButton;
             this.actionLayout = actionLayout;
             this.divider = divider;
             this.albumArt = albumArt;
             // The parameter named root shadows this field, so the layout comes in as rootLayout
             // and is stored here through this.root.
             this.root = rootLayout;
             this.titleText = titleText;
             this.subtitleText = subtitleText;
             }
   public final LinearLayout rowLayout;
  public final ImageView iconImage;
  public final RadioButton radioButton;
  public final LinearLayout actionLayout;
  public final View divider;
  public final ImageView albumArt;
  public final ConstraintLayout root;
  public final RobotoTextView titleText;
  public final RobotoTextView subtitleText;
  
  
}

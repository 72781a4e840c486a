/*
 * Binds one ringtone list row. mapBindings fills a ten-slot array, with the root ConstraintLayout
 * in slot 0 and the views whose ids appear in viewIds in slots 1 to 9. The private constructor
 * casts these entries and passes them by position to RingtoneItemBaseBinding. dirtyBits is the
 * only mutable state: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it,
 * and hasPendingBindings tests it, each under the object's monitor. No variables are bound, so
 * executing bindings touches no view.
 */
package com.mk.music_picker.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

public class RingtoneItemBinding extends RingtoneItemBaseBinding 
 {

 
 
 private static final ViewDataBinding.IncludedLayouts includedLayouts;
 private static final SparseIntArray viewIds;
 static {
 includedLayouts = null;
 viewIds = new SparseIntArray();
 viewIds.put(com.mk.music_picker.R.id.rowLayout, 1);
 viewIds.put(com.mk.music_picker.R.id.radioButton, 2);
 viewIds.put(com.mk.music_picker.R.id.label, 3);
 viewIds.put(com.mk.music_picker.R.id.subtitle, 4);
 viewIds.put(com.mk.music_picker.R.id.actionLayout, 5);
 viewIds.put(com.mk.music_picker.R.id.actionIcon, 6);
 viewIds.put(com.mk.music_picker.R.id.divider, 7);
 viewIds.put(com.mk.music_picker.R.id.albumArt, 8); 
 viewIds.put(com.mk.music_picker.R.id.separator, 9); 
}

 private long dirtyBits;
 
  
  public RingtoneItemBinding(DataBindingComponent bindingComponent, View root)
  {
   // The count 10 is one more than the highest index in viewIds, which gives slot 0 plus nine
   // mapped views.
   this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
   } 
   
   private RingtoneItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
   {
   super(bindingComponent, root, 0, (LinearLayout) bindings[5], (ImageView) bindings[6], (RadioButton) bindings[2], (LinearLayout) bindings[7], (ImageView) bindings[8], (View) bindings[9], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (RobotoTextView) bindings[4], (RobotoTextView) bindings[3]); 
          
         this.dirtyBits = -1L;
         // dirtyBits is set to -1 first and invalidateAll then sets it to 1, so a new binding
         // reports pending work until executeBindings runs.
         this.root.setTag(null); setRootTag(root); invalidateAll();
         } 
        @Override
       protected void executeBindings()
       {
                synchronized(this)
                {
             this.dirtyBits = 0L;
            }
        } 
         
       @Override
       public boolean hasPendingBindings()
       {
                synchronized(this)
                {
            return dirtyBits != 0;
         }
          } 
          
          
       @Override
       public  void invalidateAll()
       {
                synchronized(this) 
                { this.dirtyBits = 1L; } 
          requestRebind();
        }
          
          
       }

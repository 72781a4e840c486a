/*
 * Binds a header layout made of a root ConstraintLayout, an image view and a label. mapBindings
 * collects these views into a three-slot array, and they are passed to HeaderBaseBinding.
 * Construction runs the public constructor, then mapBindings, then the private constructor, then
 * invalidateAll. invalidateAll sets dirtyBits to 1 and requests a rebind, executeBindings later
 * resets it to 0, and hasPendingBindings reports whether that reset is still to come. No data
 * variables exist, so binding never changes a view.
 */
package com.mk.music_picker.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

public class HeaderBinding extends HeaderBaseBinding 
 {

 
 
 private static final ViewDataBinding.IncludedLayouts includedLayouts;
 private static final SparseIntArray viewIds;
 static {
 includedLayouts = null;
 viewIds = new SparseIntArray();
 viewIds.put(com.mk.music_picker.R.id.headerIcon, 1);
 viewIds.put(com.mk.music_picker.R.id.label, 2); 
}

 private long dirtyBits;
 
  
  public HeaderBinding(DataBindingComponent bindingComponent, View root)
  {
   this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
   } 
   
   private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
   {
   // Slot 0 is the root layout, slot 1 the headerIcon view and slot 2 the label, as the viewIds
   // table sets. The arguments follow the order of the base constructor's parameters.
   super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (RobotoTextView) bindings[2]); 
          
         this.dirtyBits = -1L;
         this.container.setTag(null); setRootTag(root); invalidateAll();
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

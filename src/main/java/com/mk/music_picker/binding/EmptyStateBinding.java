/*
 * Binds a layout whose root ConstraintLayout holds one RobotoTextView with the id label, and hands
 * both views to SongItemBaseBinding. The public constructor gathers the views with mapBindings,
 * and the private one casts them and marks the binding dirty. dirtyBits is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under
 * this object's lock. No variables are bound, so a rebind only clears the flag.
 */
package com.mk.music_picker.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

public class EmptyStateBinding extends SongItemBaseBinding   {

 
 
 private static final ViewDataBinding.IncludedLayouts includedLayouts;
 private static final SparseIntArray viewIds;
 static {
 includedLayouts = null;
 viewIds = new SparseIntArray();
 // mapBindings puts the view with this id in slot 1 of its array; slot 0 holds the root layout.
 viewIds.put(com.mk.music_picker.R.id.label, 1); 
}

 private long dirtyBits;
 
  
  public EmptyStateBinding(DataBindingComponent bindingComponent, View root)
  {
   this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIds));
   } 
   
   private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
   {
   super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (RobotoTextView) bindings[1]); 
          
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

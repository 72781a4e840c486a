/*
 * Binds a layout whose root ConstraintLayout holds an icon view, a settings text view and a
 * caption text view. mapBindings collects them into a four-slot array, and they are passed to
 * SpotifyFragErrorViewBinding as caption, root, icon and settings, in that order. dirtyBits
 * records only whether invalidateAll has run since the last executeBindings. No variable values
 * ever reach the views.
 */
package com.mk.music_picker.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.CircleIconView;
import com.mk.baseapp.views.RobotoTextView;

public class SongItemBinding extends SpotifyFragErrorViewBinding 
 {

 
 
 private static final ViewDataBinding.IncludedLayouts includedLayouts;
 private static final SparseIntArray viewIds;
 static {
 includedLayouts = null;
 viewIds = new SparseIntArray();
 viewIds.put(com.mk.music_picker.R.id.iconImage, 1);
 viewIds.put(com.mk.music_picker.R.id.settings, 2);
 viewIds.put(com.mk.music_picker.R.id.caption, 3); 
}

 private long dirtyBits;
 
  
  public SongItemBinding(DataBindingComponent bindingComponent, View root)
  {
   this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
   } 
   
   private SongItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
   {
   super(bindingComponent, root, 0, (RobotoTextView) bindings[3], (ConstraintLayout) bindings[0], (CircleIconView) bindings[1], (RobotoTextView) bindings[2]); 
          
         this.dirtyBits = -1L;
         // container is inherited from SpotifyFragErrorViewBinding and holds slot 0. Clearing its
         // tag and then calling setRootTag lets the framework find this binding from the root view
         // later.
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

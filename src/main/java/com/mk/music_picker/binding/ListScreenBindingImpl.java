/*
 * Builds the list-screen binding and manages one included child binding: mapBindings fills nine
 * slots, one of which holds the error-view binding created for the included layout. Each lifecycle
 * call is passed on to that child: executeBindings runs the child's bindings, hasPendingBindings
 * reports the child's state, and invalidateAll invalidates both.
 */
package com.mk.music_picker.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mk.baseapp.views.RobotoTextView;
import com.mk.music_picker.R;
import com.mk.music_picker.LayoutRes;

public class ListScreenBindingImpl extends ListScreenBinding {
    /**
     * Nine slots match the count passed to mapBindings; setIncludes in the static block records
     * which slot receives the included binding.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags = -1L;
    private final ConstraintLayout contentContainer;

    public ListScreenBindingImpl(DataBindingComponent bindingComponent, View view) { this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includes, viewsWithIds)); }

    private ListScreenBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 1 here, and bindings[2] holds a binding object rather than a View, as
        // set up by the include registration.
        super(bindingComponent, view, 1, (SpotifyFragErrorViewBinding) bindings[2], (ImageView) bindings[5], (LinearLayout) bindings[4], (RobotoTextView) bindings[6], (ConstraintLayout) bindings[3], (ProgressBar) bindings[8], (EpoxyRecyclerView) bindings[7], (CoordinatorLayout) bindings[0]);
        // Links errorView to this binding as a contained child, not a standalone root.
        setContainedBinding(errorView);
        contentContainer = (ConstraintLayout) bindings[1];
        contentContainer.setTag((Object) null);
        coordinator.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // View slot 1, the content container, holds the include; the included layout goes to slot
        // 2 and is inflated from LayoutRes.spotifyFragErrorViewLayout.
        includes.setIncludes(1, new String[]{"spotify_frag_error_view"}, new int[]{2}, new int[]{LayoutRes.spotifyFragErrorViewLayout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.listContainer, 3);
        viewsWithIds.put(R.id.listLinearLayout, 4);
        viewsWithIds.put(R.id.listImage, 5);
        viewsWithIds.put(R.id.listTitleText, 6);
        viewsWithIds.put(R.id.listRecyclerView, 7);
        viewsWithIds.put(R.id.progressBar, 8);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(errorView);
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Reached only when this binding's own flag is clear, so a pending child still makes the
        // whole screen report pending work.
        return errorView.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        // Invalidating the child as well ensures the next executeBindings pass refreshes the error
        // panel too.
        errorView.invalidateAll();
        requestRebind();
    }
}

/*
 * Describes a list screen: a coordinator root holding a header with an image and a title, a
 * recycler view, a progress bar and an included error-view binding, all exposed as final fields.
 * The static helpers inflate LayoutRes.listScreenLayout through the data-binding base class and
 * cast the result, so that layout must produce this binding type or the cast fails.
 */
package com.mk.music_picker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.mk.baseapp.views.RobotoTextView;
import com.mk.music_picker.LayoutRes;

public abstract class ListScreenBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a plain view, because the error panel comes from an included
     * layout; its own views are reached through the fields of that binding.
     */
    public final SpotifyFragErrorViewBinding errorView;

    public final ImageView imageView;

    public final LinearLayout linearLayout;

    public final RobotoTextView titleText;

    public final ConstraintLayout container;

    public final ProgressBar progressBar;

    public final EpoxyRecyclerView recyclerView;

    public final CoordinatorLayout coordinator;


    protected ListScreenBinding(Object bindingComponent, View view, int localFieldCount, SpotifyFragErrorViewBinding errorView,
                                ImageView imageView,
                                LinearLayout linearLayout, RobotoTextView titleText, ConstraintLayout container, ProgressBar progressBar, EpoxyRecyclerView recyclerView, CoordinatorLayout coordinator) {
        super(bindingComponent, view, localFieldCount);
        this.errorView = errorView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.container = container;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
    }

    /**
     * Takes the component as an Object and hands it to inflateInternal unchanged; inflate is the
     * entry point that supplies the default component.
     */
    @Deprecated
    public static ListScreenBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListScreenBinding) inflateInternal(inflater, LayoutRes.listScreenLayout, root, attachToRoot, component);
    }

    public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) { return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent()); }

}

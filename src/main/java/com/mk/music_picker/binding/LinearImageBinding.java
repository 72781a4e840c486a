/*
 * Gives field access to a row under a ConstraintLayout root that holds an image, a title, a
 * divider and a nested linear layout.
 */
package com.mk.music_picker.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

public abstract class LinearImageBinding extends ViewDataBinding {

    public final LinearLayout linearLayout;

    public final View divider;

    public final ImageView imageView;

    public final ConstraintLayout constraintLayout;

    public final RobotoTextView titleText;

    /**
     * Arguments are matched by position, so a caller must pass each view in this parameter order;
     * swapping the two ImageView arguments would still compile but bind the wrong view.
     */
    protected LinearImageBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout linearLayout, ImageView iconImage, View divider, ImageView imageView, ConstraintLayout constraintLayout, RobotoTextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.linearLayout = linearLayout;
        this.divider = divider;
        this.imageView = imageView;
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
    }

}

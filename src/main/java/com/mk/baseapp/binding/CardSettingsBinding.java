package com.mk.baseapp.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.views.RobotoTextView;

/**
 * Base of the theme preview card binding. Only the root is kept; the other views are accepted so
 * the slots line up.
 */
public abstract class CardSettingsBinding extends ViewDataBinding {
    public final LinearLayout root;

    protected CardSettingsBinding(Object obj, View view, int localFieldCount, View cardLine1, View cardLine2,
            View cardItem1, View cardItem10, View cardItem2, View cardItem3, View cardItem4, View cardItem5,
            View cardItem6, View cardItem7, View cardItem8, View cardItem9, ConstraintLayout cardContent,
            View divider, RobotoTextView cardText1, RobotoTextView cardText2, CardView card, LinearLayout root2,
            RobotoTextView cardText3) {
        super(obj, view, localFieldCount);
        // root2, the second-to-last constructor argument, becomes root. Every other view argument
        // is dropped, so callers must keep that slot in place.
        this.root = root2;
    }
}

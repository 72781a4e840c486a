/*
 * Binds a card layout that has no data variables. The static table maps eighteen view IDs to slots
 * 1 to 18 of a 19-slot array, and the public constructor has ViewDataBinding.mapBindings fill that
 * array from the inflated tree. The private constructor then passes the slots to the superclass in
 * that class's parameter order. The only mutable state is mDirtyFlags: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reads it, each while
 * holding the instance lock.
 */
package com.mk.baseapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.baseapp.R;
import com.mk.baseapp.views.RobotoTextView;

public class CardSettingsBindingImpl extends CardSettingsBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no child bindings for
     * this card.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps an R.id to its slot in the bindings array; slot 0 holds the root LinearLayout, which
     * this table does not list.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.cardContent, 2);
        sViewsWithIds.put(R.id.cardText1, 3);
        sViewsWithIds.put(R.id.cardText2, 4);
        sViewsWithIds.put(R.id.cardItem1, 5);
        sViewsWithIds.put(R.id.cardItem2, 6);
        sViewsWithIds.put(R.id.cardItem3, 7);
        sViewsWithIds.put(R.id.cardItem4, 8);
        sViewsWithIds.put(R.id.cardItem5, 9);
        sViewsWithIds.put(R.id.cardItem6, 10);
        sViewsWithIds.put(R.id.cardItem7, 11);
        sViewsWithIds.put(R.id.cardItem8, 12);
        sViewsWithIds.put(R.id.cardItem9, 13);
        sViewsWithIds.put(R.id.cardItem10, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.cardLine1, 16);
        sViewsWithIds.put(R.id.cardLine2, 17);
        sViewsWithIds.put(R.id.cardText3, 18);
    }

    /**
     * Starts at -1L, with all bits set, so hasPendingBindings reports true from construction until
     * the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public CardSettingsBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The count 19 must be larger than the highest slot in sViewsWithIds, which is 18 for
        // cardText3, or that view has no place in the array.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 19, sIncludes, sViewsWithIds));
    }

    private CardSettingsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The 0 means there are no observed local fields. Each slot is cast to the type the
        // superclass parameter expects, so a view of another type in the layout throws
        // ClassCastException here. Slots 16 and 17, for cardLine1 and cardLine2, come first, and
        // slot 0, the root LinearLayout, is second to last.
        super(_bindingComponent, _root, 0
                , (View) _bindings[16]
                , (View) _bindings[17]
                , (View) _bindings[5]
                , (View) _bindings[14]
                , (View) _bindings[6]
                , (View) _bindings[7]
                , (View) _bindings[8]
                , (View) _bindings[9]
                , (View) _bindings[10]
                , (View) _bindings[11]
                , (View) _bindings[12]
                , (View) _bindings[13]
                , (ConstraintLayout) _bindings[2]
                , (View) _bindings[15]
                , (RobotoTextView) _bindings[3]
                , (RobotoTextView) _bindings[4]
                , (CardView) _bindings[1]
                , (LinearLayout) _bindings[0]
                , (RobotoTextView) _bindings[18]
        );
        // Clears the view tag that mapBindings used to locate the root view.
        this.root.setTag(null);
        // Stores this binding as a tag on _root so that DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(_root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions, so a pass only resets the flags to 0, and
        // hasPendingBindings then turns false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 is enough: hasPendingBindings tests only for a non-zero value.
            mDirtyFlags = 1L;
        }
        // Asks the library to run executeBindings on a later frame rather than at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that executeBindings and invalidateAll use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

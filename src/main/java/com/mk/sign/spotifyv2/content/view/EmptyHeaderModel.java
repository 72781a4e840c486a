/*
 * Concrete Epoxy model for the empty-container card: it supplies the holder and layout, and
 * implements ContainerEmptyItemBuilder by forwarding to applyListener. The listener is the only
 * data field, so equals, hashCode and toString depend on it, on the base model and on which hooks
 * are set. applyListener calls onMutation and the bind hooks recheck the state, so the listener
 * must be set before the model is added.
 */
package com.mk.sign.spotifyv2.content.view;

import android.content.Context;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.content.listener.ContentListener;

/**
 * Model for the empty content item.
 */
public class EmptyHeaderModel extends BaseEmptyItemModel implements GeneratedModel<BaseEmptyItemModel.EmptyItemHolder>, ContainerEmptyItemBuilder {
    /**
     * Optional hooks; only whether each one is set affects equality.
     */
    private OnModelBoundListener<EmptyHeaderModel, EmptyItemHolder> boundListener;
    private OnModelUnboundListener<EmptyHeaderModel, EmptyItemHolder> unboundListener;
    private OnModelVisibilityChangedListener<EmptyHeaderModel, EmptyItemHolder> visibilityStateListener;
    private OnModelVisibilityStateChangedListener<EmptyHeaderModel, EmptyItemHolder> visibilityListener;

    public EmptyHeaderModel(Context context) {
        super(context);
    }

    /**
     * Adds the model, then registers it for the debug check that it is not changed after adding.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Layout inflated for the empty card.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_content_empt_item;
    }

    /**
     * Routes numeric ids through setModelId.
     */
    @Override
    public EpoxyModel id(long id) {
        setModelId(id);
        return this;
    }

    @Override
    public ContainerEmptyItemBuilder setId(CharSequence charSequence) {
        setIdText(charSequence);
        return this;
    }

    /**
     * Equal when super.equals agrees, hook presence matches, and the listeners are equal or both
     * null.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmptyHeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        EmptyHeaderModel containerHeaderModel_ = (EmptyHeaderModel) obj;
        if ((this.boundListener == null) != (containerHeaderModel_.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (containerHeaderModel_.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (containerHeaderModel_.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (containerHeaderModel_.visibilityListener == null)) {
            return false;
        }
        ContentListener contentListener = this.listener;
        ContentListener contentListener2 = containerHeaderModel_.listener;
        return contentListener != null ? contentListener.equals(contentListener2) : contentListener2 == null;
    }

    @Override
    public ContainerEmptyItemBuilder setListener(ContentListener contentListener) {
        applyListener(contentListener);
        return this;
    }

    /**
     * Combines the same fields as equals in a 31-multiplier chain, where a set hook adds 1 and an
     * unset one adds 0.
     */
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31;
        ContentListener contentListener = this.listener;
        return hashCode + (contentListener != null ? contentListener.hashCode() : 0);
    }

    /**
     * The holder starts empty; bindView fills its binding when the view is created.
     */
    @Override
    protected EmptyItemHolder createNewHolder(android.view.ViewParent parent) {
        return new EmptyItemHolder();
    }

    /**
     * After bind, calls the bound hook if it is set, then rechecks that bind did not change the
     * model.
     */
    @Override
    public void handlePostBind(EmptyItemHolder emptyItemHolder, int position) {
        OnModelBoundListener<EmptyHeaderModel, EmptyItemHolder> modelBoundListener = this.boundListener;
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, emptyItemHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Before bind, checks that no field changed after the model was added.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, EmptyItemHolder emptyItemHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public String toString() {
        return "ContainerEmptyItemModel_{listener=" + this.listener + "}" + super.toString();
    }

    public EmptyHeaderModel setModelId(long id) {
        super.id(id);
        return this;
    }

    public EmptyHeaderModel setIdText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * onMutation runs before the write so that changes made after adding are caught.
     */
    public EmptyHeaderModel applyListener(ContentListener contentListener) {
        onMutation();
        this.listener = contentListener;
        return this;
    }

    /**
     * The base unbind runs first, then the unbound hook with the same holder.
     */
    @Override
    public void unbind(EmptyItemHolder emptyItemHolder) {
        super.unbind(emptyItemHolder);
        OnModelUnboundListener<EmptyHeaderModel, EmptyItemHolder> modelUnboundListener = this.unboundListener;
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, emptyItemHolder);
        }
    }
}

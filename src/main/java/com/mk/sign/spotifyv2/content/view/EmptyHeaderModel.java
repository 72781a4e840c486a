package com.mk.sign.spotifyv2.content.view;

import android.content.Context;

import com.airbnb.epoxy.l0;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.p0;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.y;
import com.airbnb.epoxy.z;
import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.content.listener.ContentListener;

/**
 * Model for the empty content item.
 */
public class EmptyHeaderModel extends BaseEmptyItemModel implements z<BaseEmptyItemModel.EmptyItemHolder>, ContainerEmptyItemBuilder {
    /**
     * Only whether these four listeners are set takes part in equals and hashCode, not which
     * objects they are.
     */
    private l0<EmptyHeaderModel, EmptyItemHolder> boundListener;
    private n0<EmptyHeaderModel, EmptyItemHolder> unboundListener;
    private p0<EmptyHeaderModel, EmptyItemHolder> visibilityStateListener;
    private o0<EmptyHeaderModel, EmptyItemHolder> visibilityListener;

    public EmptyHeaderModel(Context context) {
        super(context);
    }

    @Override
    public void H(o controller) {
        super.H(controller);
        I(controller);
    }

    @Override
    protected int N() {
        return R.layout.layout_content_empt_item;
    }

    @Override
    public t U(long id) {
        // Returns this so the numeric id form chains like setId.
        setModelId(id);
        return this;
    }

    @Override
    public ContainerEmptyItemBuilder setId(CharSequence charSequence) {
        setIdText(charSequence);
        return this;
    }

    /**
     * Equality covers the set/unset state of the four listeners and the content listener. A
     * different listener object counts as a changed model unless its equals says otherwise.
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

    public int hashCode() {
        // Must stay in step with equals. Each set listener adds 1 before the next multiply by 31,
        // then the content listener hash is added.
        int hashCode = ((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31;
        ContentListener contentListener = this.listener;
        return hashCode + (contentListener != null ? contentListener.hashCode() : 0);
    }

    @Override
    protected EmptyItemHolder k0() {
        return new EmptyItemHolder();
    }

    @Override
    public void q(EmptyItemHolder emptyItemHolder, int position) {
        l0<EmptyHeaderModel, EmptyItemHolder> modelBoundListener = this.boundListener;
        if (modelBoundListener != null) {
            modelBoundListener.a(this, emptyItemHolder, position);
        }
        g0("The model was changed during the bind call.", position);
    }

    @Override
    public void A(y viewHolder, EmptyItemHolder emptyItemHolder, int position) {
        g0("The model was changed between being added to the controller and being bound.", position);
    }

    public String toString() {
        // The label reads ContainerEmptyItemModel_ rather than the class name.
        return "ContainerEmptyItemModel_{listener=" + this.listener + "}" + super.toString();
    }

    public EmptyHeaderModel setModelId(long id) {
        super.U(id);
        return this;
    }

    public EmptyHeaderModel setIdText(CharSequence charSequence) {
        super.V(charSequence);
        return this;
    }

    public EmptyHeaderModel applyListener(ContentListener contentListener) {
        // Every apply method calls a0 before writing its field. Keep that order in new setters.
        a0();
        this.listener = contentListener;
        return this;
    }

    @Override
    public void f0(EmptyItemHolder emptyItemHolder) {
        super.f0(emptyItemHolder);
        n0<EmptyHeaderModel, EmptyItemHolder> modelUnboundListener = this.unboundListener;
        if (modelUnboundListener != null) {
            modelUnboundListener.a(this, emptyItemHolder);
        }
    }
}

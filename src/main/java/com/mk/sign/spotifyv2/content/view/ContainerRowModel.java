/*
 * Concrete Epoxy model for a container row: it supplies the holder and layout, and implements
 * ContainerItemBuilder by forwarding each setter to an apply method. Every apply method calls
 * onMutation before writing a field, and the bind hooks check that the state did not change after
 * the model was added to a controller, so all fields must be set before adding. equals and
 * hashCode cover every data field, the listener and which hooks are set; Epoxy's diffing uses them
 * to decide whether a row must be rebound.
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
import com.mk.sign.spotifyv2.data.container.ContentItem;

import java.util.List;

public class ContainerRowModel extends BaseContainerItemModel implements GeneratedModel<BaseContainerItemModel.ContainerItemHolder>, ContainerItemBuilder {
    /**
     * Optional lifecycle hooks; only their presence, not their identity, takes part in equals and
     * hashCode.
     */
    private OnModelBoundListener<ContainerRowModel, ContainerItemHolder> boundListener;
    private OnModelUnboundListener<ContainerRowModel, ContainerItemHolder> unboundListener;
    private OnModelVisibilityChangedListener<ContainerRowModel, ContainerItemHolder> visibilityStateListener;
    private OnModelVisibilityStateChangedListener<ContainerRowModel, ContainerItemHolder> visibilityListener;


    public ContainerRowModel(Context context) {
        super(context);
    }

    /**
     * Each holder starts empty: bindView fills its binding and the first bind fills its
     * controller.
     */
    @Override
    protected ContainerItemHolder createNewHolder(android.view.ViewParent parent) {
        return new ContainerItemHolder();
    }

    /**
     * Runs after bind: it notifies the bound hook, then rechecks the state, so a model changed
     * inside bind is reported.
     */
    @Override
    public void handlePostBind(ContainerItemHolder containerItemHolder, int position) {
        OnModelBoundListener<ContainerRowModel, ContainerItemHolder> modelBoundListener = this.boundListener;
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, containerItemHolder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Checks before binding that no field changed since the model was added to the controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, ContainerItemHolder containerItemHolder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Sets the numeric Epoxy id through the superclass; the id(long) override below routes here.
     */
    public ContainerRowModel setModelId(long id) {
        super.id(id);
        return this;
    }

    public ContainerRowModel setIdText(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * onMutation runs before the write so that a change to a model already added to a controller
     * is detected; every apply method follows this order.
     */
    public ContainerRowModel applyListener(ContentListener contentListener) {
        onMutation();
        this.listener = contentListener;
        return this;
    }

    public ContainerRowModel applyNotification(boolean z) {
        onMutation();
        super.setNotification(z);
        return this;
    }

    /**
     * Adds the model, then registers it for the debug-mode check that it is not changed
     * afterwards.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public ContainerRowModel applySubtitle(String str) {
        onMutation();
        this.subtitle = str;
        return this;
    }

    public ContainerRowModel applyTitle(String str) {
        onMutation();
        this.title = str;
        return this;
    }

    /**
     * Lets the base unbind run first, then tells the unbound hook with the same holder.
     */
    @Override
    public void unbind(ContainerItemHolder containerItemHolder) {
        super.unbind(containerItemHolder);
        OnModelUnboundListener<ContainerRowModel, ContainerItemHolder> modelUnboundListener = this.unboundListener;
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, containerItemHolder);
        }
    }

    /**
     * Layout inflated for every container row.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_container_item;
    }

    /**
     * Overridden so numeric ids go through setModelId; Epoxy matches rows across builds by this
     * id.
     */
    @Override
    public EpoxyModel id(long id) {
        setModelId(id);
        return this;
    }

    /**
     * Builder setters delegate to the apply methods and return the builder type for chaining.
     */
    public ContainerItemBuilder setId(CharSequence charSequence) {
        setIdText(charSequence);
        return this;
    }

    public ContainerItemBuilder setTitle(String str) {
        applyTitle(str);
        return this;
    }

    public ContainerItemBuilder setSubtitle(String str) {
        applySubtitle(str);
        return this;
    }

    public ContainerItemBuilder setContainerId(String str) {
        applyContainerId(str);
        return this;
    }

    /**
     * Rows are equal only when super.equals agrees and the hook presence, containerId, title,
     * subtitle, contentList, notification flag and listener all match.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContainerRowModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ContainerRowModel containerItemModel_ = (ContainerRowModel) obj;
        if ((this.boundListener == null) != (containerItemModel_.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (containerItemModel_.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (containerItemModel_.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (containerItemModel_.visibilityListener == null)) {
            return false;
        }
        String str = this.containerId;
        if (str == null ? containerItemModel_.containerId != null : !str.equals(containerItemModel_.containerId)) {
            return false;
        }
        String str2 = this.title;
        if (str2 == null ? containerItemModel_.title != null : !str2.equals(containerItemModel_.title)) {
            return false;
        }
        String str3 = this.subtitle;
        if (str3 == null ? containerItemModel_.subtitle != null : !str3.equals(containerItemModel_.subtitle)) {
            return false;
        }
        // The content list is compared with List.equals, so equal items in the same order match.
        if (getContentList() == null ? containerItemModel_.getContentList() != null : !getContentList().equals(containerItemModel_.getContentList())) {
            return false;
        }
        if (getNotification() != containerItemModel_.getNotification()) {
            return false;
        }
        ContentListener contentListener = this.listener;
        ContentListener contentListener2 = containerItemModel_.listener;
        // A null listener matches only another null listener.
        return contentListener != null ? contentListener.equals(contentListener2) : contentListener2 == null;
    }

    public ContainerItemBuilder setListener(ContentListener contentListener) {
        applyListener(contentListener);
        return this;
    }

    /**
     * Combines the same fields as equals in a 31-multiplier chain, counting each hook as 1 if set
     * and 0 if not, so equal models hash alike; the pre-bind and post-bind checks compare this
     * value with the one taken when the model was added.
     */
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.boundListener != null ? 1 : 0)) * 31) + (this.unboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31;
        String str = this.containerId;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.title;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.subtitle;
        int hashCode4 = str3 != null ? str3.hashCode() : 0;
        int hashCode5 = (((((hashCode3 + hashCode4) * 31) + (getContentList() != null ? getContentList().hashCode() : 0)) * 31) + (getNotification() ? 1 : 0)) * 31;
        ContentListener contentListener = this.listener;
        return hashCode5 + (contentListener != null ? contentListener.hashCode() : 0);
    }

    public ContainerItemBuilder notification(boolean z) {
        applyNotification(z);
        return this;
    }

    /**
     * Debug text listing every data field, followed by the base model's text.
     */
    public String toString() {
        return "ContainerItemModel_{containerId=" + this.containerId + ", title=" + this.title + ", subtitle=" + this.subtitle + ", contentList=" + getContentList() + ", notification="+getNotification()+", listener="+listener+"}" + super.toString();
    }

    /**
     * Sets the id that is passed to listener callbacks and compared against the placeholder id in
     * bind.
     */
    public ContainerRowModel applyContainerId(String str) {
        onMutation();
        this.containerId = str;
        return this;
    }

    /**
     * Raw-typed builder entry point; the list goes unchecked to applyContentList, which rejects
     * null.
     */
    public ContainerItemBuilder contentList(List list) {
        applyContentList(list);
        return this;
    }

    public ContainerRowModel applyContentList(List<ContentItem> list) {
        onMutation();
        super.setContentList(list);
        return this;
    }
}

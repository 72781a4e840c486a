/*
 * Concrete Epoxy model for a content row: it supplies the layout and a new ContentItemHolder,
 * exposes chained setters that record each change with onMutation, and defines equals and hashCode
 * over every displayed field so Epoxy's diffing can tell when a row must be rebound. Around each
 * bind, handlePreBind and handlePostBind check that the model's state has not changed since it was
 * added to the controller. Each builder-interface method forwards to the matching with* method.
 */
package com.mk.sign.spotifyv2.content.view;

import android.content.Context;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.content.listener.ContentListener;

/**
 * Epoxy model for {@link ContentItemModel} with its attribute setters.
 */
public class ContentItemModel_ extends ContentItemModel
        implements GeneratedModel<ContentItemModel.ContentItemHolder>,
        ContentItemModelBuilder {
    /**
     * These four listeners are not assigned in this class; equals and hashCode look only at
     * whether each is null, not at which object it is.
     */
    private OnModelBoundListener<ContentItemModel_, ContentItemModel.ContentItemHolder> boundListener;
    private OnModelUnboundListener<ContentItemModel_, ContentItemModel.ContentItemHolder> afterBindListener;
    private OnModelVisibilityChangedListener<ContentItemModel_, ContentItemModel.ContentItemHolder> visibilityChangedListener;
    private OnModelVisibilityStateChangedListener<ContentItemModel_, ContentItemModel.ContentItemHolder> visibilityStateChangedListener;

    public ContentItemModel_(Context ctx) {
        super(ctx);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // Records the model's state at the moment it is added, which the later pre- and post-bind
        // checks compare against.
        addWithDebugValidation(epoxyController);
    }

    public ContentItemModel_ withId(long id) {
        super.id(id);
        return this;
    }

    public ContentItemModel_ withKeyText(CharSequence key) {
        // Epoxy turns the key text into the numeric id, so equal keys give equal ids.
        super.id(key);
        return this;
    }

    public ContentItemModel_ withImgUrl(String imgUrl) {
        // onMutation comes before the write so Epoxy can reject a change to a model that was
        // already added, when its validation is on.
        onMutation();
        super.setImgUrl(imgUrl);
        return this;
    }

    public ContentItemModel_ withContainerId(String containerId) {
        onMutation();
        this.containerId = containerId;
        return this;
    }

    public ContentItemModel_ withContentId(String contentId) {
        onMutation();
        this.contentId = contentId;
        return this;
    }

    public ContentItemModel_ withTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    public ContentItemModel_ withSubtitle(String subtitle) {
        onMutation();
        this.subtitle = subtitle;
        return this;
    }

    public ContentItemModel_ withListener(ContentListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    @Override
    public void unbind(final ContentItemModel.ContentItemHolder object) {
        super.unbind(object);
        if (afterBindListener != null) {
            afterBindListener.onModelUnbound(this, object);
        }
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.layout_content_item;
    }

    @Override
    protected ContentItemModel.ContentItemHolder createNewHolder(android.view.ViewParent parent) {
        return new ContentItemModel.ContentItemHolder();
    }

    @Override
    public EpoxyModel id(long id) {
        return withId(id);
    }

    @Override
    public ContentItemModelBuilder key(CharSequence key) {
        return withKeyText(key);
    }

    @Override
    public ContentItemModelBuilder title(String title) {
        return withTitle(title);
    }

    @Override
    public ContentItemModelBuilder subtitle(String subtitle) {
        return withSubtitle(subtitle);
    }

    @Override
    public ContentItemModelBuilder containerId(String containerId) {
        return withContainerId(containerId);
    }

    @Override
    public ContentItemModelBuilder imgUrl(String imgUrl) {
        return withImgUrl(imgUrl);
    }

    @Override
    public ContentItemModelBuilder listener(ContentListener listener) {
        return withListener(listener);
    }

    @Override
    public ContentItemModelBuilder contentId(String contentId) {
        return withContentId(contentId);
    }

    @Override
    public void handlePostBind(ContentItemModel.ContentItemHolder holder, int i) {
        if (boundListener != null) {
            boundListener.onModelBound(this, holder, i);
        }
        // Runs after the bound listener, so a change made by bind or by that listener is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyController, ContentItemModel.ContentItemHolder holder, int i) {
        // Catches a setter called after addTo but before the row is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ContentItemModel_)) return false;
        if (!super.equals(o)) return false;
        ContentItemModel_ that = (ContentItemModel_) o;
        // Two such listeners count as equal here whenever both are set or both are null.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((afterBindListener == null) != (that.afterBindListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if (containerId != null ? !containerId.equals(that.containerId) : that.containerId != null) {
            return false;
        }
        if (contentId != null ? !contentId.equals(that.contentId) : that.contentId != null) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (subtitle != null ? !subtitle.equals(that.subtitle) : that.subtitle != null) {
            return false;
        }
        if (getImgUrl() != null ? !getImgUrl().equals(that.getImgUrl()) : that.getImgUrl() != null) {
            return false;
        }
        // ContentListener is compared with its own equals, so if it only has identity equality, a
        // new listener object makes otherwise equal models differ and the row rebinds.
        return (listener != null ? listener.equals(that.listener) : that.listener == null);
    }

    @Override
    public int hashCode() {
        // Each field folds in as 31 * result + h; for example, if only title changes from null to
        // "A", its h goes from 0 to 65, which alters the result and trips the state check if it
        // happens after addTo.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (afterBindListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (containerId != null ? containerId.hashCode() : 0);
        result = 31 * result + (contentId != null ? contentId.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (getImgUrl() != null ? getImgUrl().hashCode() : 0);
        result = 31 * result + (listener != null ? listener.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The four Epoxy listeners are left out, while listener appears through its own toString.
        return "ContentItemModel_{"
                + "containerId=" + containerId
                + ", contentId=" + contentId
                + ", title=" + title
                + ", subtitle=" + subtitle
                + ", imgUrl=" + getImgUrl()
                + ", listener=" + listener
                + "}"
                + super.toString();
    }
}

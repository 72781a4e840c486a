/*
 * Concrete Epoxy model for the load-more row: it supplies its layout and holder, offers chained
 * setters that call onMutation before each write, and bases equals and hashCode on the item count,
 * the callback and whether each Epoxy listener is set. handlePreBind and handlePostBind check that
 * none of that state changed between addTo and the end of bind.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ContentMoreItemModel_ extends ContentMoreItemModel
    implements GeneratedModel<ContentMoreItemModel.ContentMoreItemHolder>, ContentMoreItemModelBuilder {
  private OnModelBoundListener<ContentMoreItemModel_, ContentMoreItemModel.ContentMoreItemHolder> boundListener;
  private OnModelUnboundListener<ContentMoreItemModel_, ContentMoreItemModel.ContentMoreItemHolder> afterBindListener;
  private OnModelVisibilityChangedListener<ContentMoreItemModel_, ContentMoreItemModel.ContentMoreItemHolder> visibilityChangedListener;
  private OnModelVisibilityStateChangedListener<ContentMoreItemModel_, ContentMoreItemModel.ContentMoreItemHolder> visibilityStateChangedListener;

  public ContentMoreItemModel_(Context context) {
    super(context);
  }

  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state that the pre- and post-bind checks compare against.
    this.addWithDebugValidation(controller);
  }

  public ContentMoreItemModel_ withId(long id) {
    super.id(id);
    return this;
  }

  public ContentMoreItemModel_ withKeyText(CharSequence key) {
    super.id(key);
    return this;
  }

  public void unbind(final ContentMoreItemModel.ContentMoreItemHolder holder) {
    super.unbind(holder);
    if(this.afterBindListener != null) {
      this.afterBindListener.onModelUnbound(this, holder);
    }
  }

  public ContentMoreItemModel_ withListener(Function0<Unit> listener) {
    this.onMutation();
    this.listener = listener;
    return this;
  }

  protected int getDefaultLayout() {
    return R.layout.layout_content_more_item;
  }

  protected ContentMoreItemModel.ContentMoreItemHolder createNewHolder(android.view.ViewParent parent) {
    return new ContentMoreItemModel.ContentMoreItemHolder();
  }

  public EpoxyModel id(long id) {
    // withId calls super.id, so this override does not call itself again.
    return this.withId(id);
  }

  public ContentMoreItemModelBuilder key(CharSequence key) {
    return this.withKeyText(key);
  }

  public ContentMoreItemModelBuilder listener(Function0<Unit> listener) {
    return this.withListener(listener);
  }

  public ContentMoreItemModelBuilder moreItems(int moreItems) {
    return this.withMoreItems(moreItems);
  }

  public void handlePostBind(ContentMoreItemModel.ContentMoreItemHolder holder, int position) {
    if(this.boundListener != null) {
      this.boundListener.onModelBound(this, holder, position);
    }

    // Runs after the bound listener, so a change made during bind or in that listener is reported.
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void handlePreBind(EpoxyViewHolder viewHolder, ContentMoreItemModel.ContentMoreItemHolder holder, int position) {
    // Reports a setter called after addTo but before binding.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public ContentMoreItemModel_ withMoreItems(int moreItems) {
    this.onMutation();
    // Goes through setMoreItems because the count field is private to the parent class.
    super.setMoreItems(moreItems);
    return this;
  }

  public boolean equals(Object object) {
    if(object == this) {
      return true;
    } else if(!(object instanceof ContentMoreItemModel_)) {
      return false;
    } else if(!super.equals(object)) {
      return false;
    } else {
      ContentMoreItemModel_ that = (ContentMoreItemModel_)object;
      if((this.boundListener == null) != (that.boundListener == null)) {
        return false;
      } else if((this.afterBindListener == null) != (that.afterBindListener == null)) {
        return false;
      } else if((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
        return false;
      } else if((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
        return false;
      } else if(this.getMoreItems() != that.getMoreItems()) {
        return false;
      } else {
        // Function0 is compared with its own equals; if the callback only has identity equality,
        // passing a new callback object on each build makes the models differ.
        if(this.listener != null) {
          if(!this.listener.equals(that.listener)) {
            return false;
          }
        } else if(that.listener != null) {
          return false;
        }

        return true;
      }
    }
  }

  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.boundListener != null?1:0);
    result = 31 * result + (this.afterBindListener != null?1:0);
    result = 31 * result + (this.visibilityChangedListener != null?1:0);
    result = 31 * result + (this.visibilityStateChangedListener != null?1:0);
    // The count is added unchanged, so counts 5 and 6 give results that differ by exactly 31,
    // since the listener term that follows multiplies this sum by 31 once more.
    result = 31 * result + this.getMoreItems();
    result = 31 * result + (this.listener != null?this.listener.hashCode():0);
    return result;
  }

  public String toString() {
    // Only moreItems is printed; the callback and the Epoxy listeners are left out.
    return "ContentMoreItemModel_{moreItems=" + this.getMoreItems() + "}" + super.toString();
  }
}

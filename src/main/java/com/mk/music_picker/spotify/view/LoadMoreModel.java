/*
 * Builds the load-more row model. The listener and moreItems setters pass through onMutation
 * before writing into the base model. addTo records the model so that handlePreBind and
 * handlePostBind can detect changes made after it was added. Epoxy inflates
 * item_spotify_load_more, creates an empty Holder and passes it to the base bind. The bound and
 * unbound listeners run around bind and unbind.
 */
package com.mk.music_picker.spotify.view;

import android.app.Activity;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.mk.music_picker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LoadMoreModel extends SpotifyLoadMoreBaseModel
        implements GeneratedModel<SpotifyLoadMoreBaseModel.Holder>, LoadMoreModelBuilder {
  /**
   * The listener fields count toward equals and hashCode only by whether they are null.
   */
  private OnModelBoundListener<LoadMoreModel, SpotifyLoadMoreBaseModel.Holder> boundListener;

  private OnModelUnboundListener<LoadMoreModel, SpotifyLoadMoreBaseModel.Holder> clickListener;

  private OnModelVisibilityStateChangedListener<LoadMoreModel, SpotifyLoadMoreBaseModel.Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LoadMoreModel, SpotifyLoadMoreBaseModel.Holder> visibilityChangedListener;

  @Override
  public void unbind(SpotifyLoadMoreBaseModel.Holder holder) {
    super.unbind(holder);
    if (clickListener != null) {
      clickListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public LoadMoreModel(Activity act) {
    super(act);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_spotify_load_more;
  }

  @Override
  public EpoxyModel id(long id) {
    setId(id);
    return this;
  }

  public LoadMoreModel setId(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy combines the key and any extra keys into one long id.
   */
  public LoadMoreModel setId(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * Writes the public listener field directly; the base bind reads it through getListener only
   * when the row is clicked.
   */
  public LoadMoreModel setClickListener(Function0<Unit> listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * The builder method moreItems maps to this setter, which stores the count shown in the row's
   * label.
   */
  public LoadMoreModel setMoreItemsCount(int moreItems) {
    onMutation();
    super.setMoreItems(moreItems);
    return this;
  }

  /**
   * Apart from listener null-ness and the base model, only moreItems and the click function are
   * compared, and the function is compared by its own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoadMoreModel)) return false;
    if (!super.equals(o)) return false;
    LoadMoreModel that = (LoadMoreModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) !=
            (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (getMoreItems() != that.getMoreItems()) {
      return false;
    }
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    // The count is added as is. Example: with everything else equal, moreItems 20 and 21 differ by
    // 1 here, and by 31 after the listener slot is folded in.
    result = 31 * result + getMoreItems();
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  public LoadMoreModelBuilder withId(CharSequence key, CharSequence... otherKeys) {
    setId(key, otherKeys);
    return this;
  }

  @Override
  public LoadMoreModelBuilder listener(Function0<Unit> listener) {
    setClickListener(listener);
    return this;
  }

  @Override
  public LoadMoreModelBuilder moreItems(int moreItems) {
    setMoreItemsCount(moreItems);
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * The text shows only moreItems and leaves out the click function.
   */
  @Override
  public String toString() {
    return "SpotifyLoadMoreItemModel_{"
            + "moreItems=" + getMoreItems()
            + "}"
            + super.toString();
  }

  @Override
  public void handlePostBind(SpotifyLoadMoreBaseModel.Holder holder, int position) {
    // The bound listener runs before the check, so any change it makes to moreItems or listener
    // fails validation.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
}

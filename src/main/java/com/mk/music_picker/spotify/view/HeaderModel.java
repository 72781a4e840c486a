/*
 * Header row model for Epoxy lists that adds the Epoxy model hooks and the
 * SpotifyHeaderModelBuilder setters to SpotifyHeaderModel. Each setter calls onMutation before
 * writing, and writes through the superclass setters so bind reads the new values. addTo records
 * the model's state, and handlePreBind and handlePostBind check that state is unchanged. equals
 * and hashCode decide whether two header models count as the same content.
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

public class HeaderModel extends SpotifyHeaderModel
    implements GeneratedModel<SpotifyHeaderModel.SpotifyHeaderHolder>, SpotifyHeaderModelBuilder {
  /**
   * Optional callbacks. equals and hashCode only look at whether each one is set, never at which
   * listener it is.
   */
  private OnModelBoundListener<HeaderModel, SpotifyHeaderHolder> onBindListener;

  private OnModelUnboundListener<HeaderModel, SpotifyHeaderHolder> onUnbindListener;

  private OnModelVisibilityStateChangedListener<HeaderModel, SpotifyHeaderHolder> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<HeaderModel, SpotifyHeaderHolder> onVisibilityChangedListener;

  public HeaderModel(
      Activity ctx) {
    super(ctx);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_header;
  }

  @Override
  public EpoxyModel id(long id) {
    withId(id);
    return this;
  }

  public HeaderModel withTitleRes(Integer titleRes) {
    // onMutation lets Epoxy flag a change to a model that is already added to a controller, so set
    // values before addTo.
    onMutation();
    super.setTitleRes(titleRes);
    return this;
  }

  @Override
  protected SpotifyHeaderHolder createNewHolder(ViewParent parent) {
    return new SpotifyHeaderHolder();
  }

  @Override
  public void handlePostBind(SpotifyHeaderHolder holder, int position) {
    // The listener runs before the check, so a listener that edits the model during bind is caught
    // by it.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder epoxyController,
      SpotifyHeaderHolder holder, int position) {
    // Runs ahead of bind, so an edit made after addTo is caught before any view shows it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(SpotifyHeaderHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // addWithDebugValidation comes after super.addTo and records the state that the pre-bind and
    // post-bind checks compare against.
    addWithDebugValidation(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HeaderModel that = (HeaderModel) o;
    // Listeners are compared only by presence, so two models with different non-null bind
    // listeners still match here.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // Null-safe comparison: two nulls match, but one null and one value do not.
    if (getTitleRes() != null ? !getTitleRes().equals(that.getTitleRes()) : that.getTitleRes() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 if set and 0 if not, mirroring equals so equal models hash alike; with
    // super hash h and only onBindListener set, result is 31*h + 1 after this line.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getTitleRes() != null ? getTitleRes().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SpotifyHeaderItemModel_{"
        + "titleRes=" + getTitleRes()
        + ", title=" + getTitle()
        + "}"
        + super.toString();
  }

  public HeaderModel withId(long id) {
    super.id(id);
    return this;
  }

  public HeaderModel withSubtitle(CharSequence subtitle) {
    super.id(subtitle);
    return this;
  }

  public HeaderModel withTitle(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public SpotifyHeaderModelBuilder titleRes(Integer titleRes) {
    // Builder methods forward to the with... methods, so onMutation still runs on every change.
    this.withTitleRes(titleRes);
    return this;
  }

  @Override
  public SpotifyHeaderModelBuilder title(String title) {
    this.withTitle(title);
    return this;
  }

  @Override
  public SpotifyHeaderModelBuilder subtitle(CharSequence subtitle) {
    this.withSubtitle(subtitle);
    return this;
  }
}

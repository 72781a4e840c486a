/*
 * Concrete Epoxy model for one sound row, built on SoundItemModel and using the item_sound layout.
 * Several builder methods have names that differ from the state they set. lastItem sets
 * hideDivider and showDelete goes through withCustomSound. onSelectListener sets the edit-click
 * callback and onRemoveListener the delete-click callback. Every with* setter calls onMutation
 * first. equals and hashCode cover the title, the three flags and both callbacks, and these feed
 * Epoxy's diffing and the bind-time checks against the hashCode recorded at addTo.
 */
package com.mk.music_picker.sound.view;

import android.app.Activity;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.mk.music_picker.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SoundItemModel2 extends SoundItemModel implements GeneratedModel<SoundItemModel.ViewHolder>, SoundItemBuilder {
  private OnModelBoundListener<SoundItemModel2, SoundItemModel.ViewHolder> bindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SoundItemModel2, SoundItemModel.ViewHolder> unbindListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SoundItemModel2, SoundItemModel.ViewHolder> visibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SoundItemModel2, SoundItemModel.ViewHolder> visibilityStateChangedListener_epoxyGeneratedModel;


  public SoundItemModel2(Activity act) {
    super(act);
  }


  @Override
  protected ViewHolder createNewHolder(ViewParent parent) {
    return new ViewHolder();
  }



  @Override
  public void addTo(@NonNull EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_sound;
  }

  @Override
  public EpoxyModel id(long id) {
    withId(id);
    return this;
  }

  /**
   * Routes to id(CharSequence). SoundController passes the sound's URI here, so the URI becomes
   * the row id.
   */
  @Override
  public SoundItemBuilder text(CharSequence builder) {
    withText(builder);
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SoundItemModel2)) return false;
    if (!super.equals(o)) return false;
    SoundItemModel2 that = (SoundItemModel2) o;
    // Callbacks registered with Epoxy count only as set or unset.
    if ((bindListener_epoxyGeneratedModel== null) != (that.bindListener_epoxyGeneratedModel== null)) {
      return false;
    }
    if ((unbindListener_epoxyGeneratedModel== null) != (that.unbindListener_epoxyGeneratedModel== null)) {
      return false;
    }
    if ((visibilityChangedListener_epoxyGeneratedModel== null) != (that.visibilityChangedListener_epoxyGeneratedModel== null)) {
      return false;
    }
    if ((visibilityStateChangedListener_epoxyGeneratedModel== null) != (that.visibilityStateChangedListener_epoxyGeneratedModel== null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getHideDivider() != that.getHideDivider()) {
      return false;
    }
    if (getShowDelete() != that.getShowDelete()) {
      return false;
    }
    // The click callbacks are compared with equals. SoundController creates new lambdas on every
    // build, and Java lambdas compare by identity, so rows from successive builds are never equal
    // and each build rebinds them.
    if (getOnEditClick() != null ? !getOnEditClick().equals(that.getOnEditClick()) : that.getOnEditClick() != null) {
      return false;
    }
    if (getOnDeleteClick() != null ? !getOnDeleteClick().equals(that.getOnDeleteClick()) : that.getOnDeleteClick() != null) {
      return false;
    }
    return true;
  }
  @Override
  public SoundItemBuilder showDelete(boolean builder) {
    withCustomSound(builder);
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // Each boolean adds 1 or 0. For example, a row that is selected, last and deletable adds 1 in
    // each of the three flag terms.
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getHideDivider() ? 1 : 0);
    result = 31 * result + (getShowDelete() ? 1 : 0);
    result = 31 * result + (getOnEditClick() != null ? getOnEditClick().hashCode() : 0);
    result = 31 * result + (getOnDeleteClick() != null ? getOnDeleteClick().hashCode() : 0);
    return result;
  }

  @Override
  public SoundItemBuilder onSelectListener(Function0<Unit> builder) {
    withOnSelectListener(builder);
    return this;
  }

  @Override
  public SoundItemBuilder onRemoveListener(Function0<Unit> builder) {
    withOnRemoveListener(builder);
    return this;
  }

  /**
   * The labels follow the builder names: lastItem shows hideDivider and customSound shows
   * showDelete.
   */
  @Override
  public String toString() {
    return "SoundItemModel_{"
        + "title=" + title
        + ", selected=" + getSelected()
        + ", lastItem=" + getHideDivider()
        + ", customSound=" + getShowDelete()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(ViewHolder holder, int position) {
    if (bindListener_epoxyGeneratedModel != null) {
      bindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // This runs after the bound callback, so a change made during bind is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder model,
      ViewHolder holder, int position) {
    // Fails when a value in hashCode, such as selected, changed after the model was added;
    // SoundController sets every value before add.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public SoundItemModel2 withId(long id) {
    super.id(id);
    return this;
  }

  public SoundItemModel2 withText(CharSequence builder) {
    super.id(builder);
    return this;
  }


  /**
   * Writes the inherited title field directly, while the other setters go through SoundItemModel
   * setters.
   */
  public SoundItemModel2 withTitle(@NonNull String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public SoundItemModel2 withSelected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  /**
   * Maps lastItem to hideDivider. SoundController passes true only for the last row of each list.
   */
  public SoundItemModel2 withLastItem(boolean lastItem) {
    onMutation();
    super.setHideDivider(lastItem);
    return this;
  }
  public SoundItemModel2 withCustomSound(boolean customSound) {
    onMutation();
    super.setShowDelete(customSound);
    return this;
  }

  /**
   * The select callback is stored as SoundItemModel's edit-click callback.
   */
  public SoundItemModel2 withOnSelectListener(@NonNull Function0<Unit> builder) {
    onMutation();
    super.setOnEditClick(builder);
    return this;
  }
  /**
   * The remove callback is stored as SoundItemModel's delete-click callback. SoundController calls
   * this only for device sounds, never for system rows.
   */
  public SoundItemModel2 withOnRemoveListener(@NonNull Function0<Unit> builder) {
    onMutation();
    super.setOnDeleteClick(builder);
    return this;
  }



  @Override
  public void unbind(ViewHolder holder) {
    // The superclass unbind runs before the unbound callback is notified.
    super.unbind(holder);
    if (unbindListener_epoxyGeneratedModel != null) {
      unbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public SoundItemBuilder selected(boolean builder) {
    withSelected(builder);
    return this;
  }

  @Override
  public SoundItemBuilder lastItem(boolean builder) {
    withLastItem(builder);
    return this;
  }

  @Override
  public SoundItemBuilder title(String builder) {
    withTitle(builder);
    return this;
  }
}

/*
 * Concrete Epoxy model for a section header, supplying the item_sound_header layout and a fresh
 * holder. Its builder methods route into with* methods that call onMutation before changing state.
 * equals and hashCode include the title resource and the title, so a header whose text changes
 * becomes a different model for diffing. The same goes for the checks in handlePreBind and
 * handlePostBind, which compare against the hashCode recorded at addTo.
 */
package com.mk.music_picker.sound.view;

import android.app.Activity;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.mk.music_picker.R;

public class SoundHeaderModel extends SoundHeaderBase implements GeneratedModel<SoundHeaderBase.SoundHeaderHolder>, SoundHeaderBuilder {
  private OnModelBoundListener<SoundHeaderModel, SoundHeaderHolder> bindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SoundHeaderModel, SoundHeaderHolder> unbindListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SoundHeaderModel, SoundHeaderHolder> visibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SoundHeaderModel, SoundHeaderHolder> visibilityStateChangedListener_epoxyGeneratedModel;


  public SoundHeaderModel(Activity ctx) {
    super(ctx);
  }



  /**
   * super.addTo puts the model into the controller, and addWithDebugValidation sets up the state
   * checks made at bind time.
   */
  @Override
  public void addTo(@NonNull EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_sound_header;
  }

  @Override
  public EpoxyModel id(long id) {
    withId(id);
    return this;
  }

  /**
   * The builder's text goes to id(CharSequence). SoundController passes header_custom or
   * header_default here, and these become the header ids, not the shown text.
   */
  @Override
  public SoundHeaderBuilder text(CharSequence builder) {
    withText(builder);
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SoundHeaderModel)) return false;
    if (!super.equals(o)) return false;
    SoundHeaderModel that = (SoundHeaderModel) o;
    // Epoxy callbacks count only as present or absent, not by identity.
    if ((bindListener_epoxyGeneratedModel == null) != (that.bindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unbindListener_epoxyGeneratedModel == null) != (that.unbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityChangedListener_epoxyGeneratedModel== null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // titleRes and title are compared by value, so two headers with the same resource are equal
    // and Epoxy can skip rebinding them.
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
    // Mirrors equals term by term with a multiplier of 31. A null title or resource adds 0, and a
    // set callback adds 1.
    int result = super.hashCode();
    result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitleRes() != null ? getTitleRes().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  /**
   * Delegates to withTitleRes so that the mutation check runs before the resource is stored.
   */
  @Override
  public SoundHeaderBuilder titleRes(Integer builder) {
    return withTitleRes(builder);
  }

  @Override
  protected SoundHeaderHolder createNewHolder(ViewParent parent) {
    return new SoundHeaderHolder();
  }

  @Override
  public String toString() {
    // The label prefix differs from the class name. toString is text only and plays no part in
    // equality.
    return "SoundHeaderItemModel_{"
        + "titleRes=" + getTitleRes()
        + ", title=" + getTitle()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(SoundHeaderHolder holder, int position) {
    if (bindListener_epoxyGeneratedModel != null) {
      bindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Checked after the bound callback, so a change that callback makes during bind is also
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder model,
      SoundHeaderHolder holder, int position) {
    // Before binding, this fails if titleRes or any other value in hashCode changed after the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public SoundHeaderModel withId(long id) {
    super.id(id);
    return this;
  }

  public SoundHeaderModel withText(CharSequence builder) {
    super.id(builder);
    return this;
  }


  /**
   * null is accepted and clears the resource, which makes bind fall back to the plain title.
   */
  public SoundHeaderModel withTitleRes(@Nullable Integer titleRes) {
    onMutation();
    super.setTitleRes(titleRes);
    return this;
  }

  @Override
  public void unbind(SoundHeaderHolder holder) {
    super.unbind(holder);
    if (unbindListener_epoxyGeneratedModel != null) {
      unbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }
}

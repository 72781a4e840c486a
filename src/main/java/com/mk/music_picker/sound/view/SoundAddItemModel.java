/*
 * Concrete Epoxy model for the add-sound row, supplying the item_sound_add layout and a fresh
 * holder. Its builder methods route into with* methods that call onMutation before changing state.
 * equals and hashCode fold in the listener, so Epoxy's diffing sees a listener change.
 * handlePreBind and handlePostBind compare the current hashCode with the one recorded when addTo
 * put the model into the controller. The four Epoxy callback fields count only as set or unset.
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
import com.mk.music_picker.sound.listener.SoundListener;

public class SoundAddItemModel extends BaseSoundAddItem implements GeneratedModel<BaseSoundAddItem.SoundAddHolder>, SoundAddItemBuilder {
  private OnModelBoundListener<SoundAddItemModel, SoundAddHolder> bindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SoundAddItemModel, SoundAddHolder> unbindListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SoundAddItemModel, SoundAddHolder> visibilityChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SoundAddItemModel, SoundAddHolder> visibilityStateChangedListener_epoxyGeneratedModel;


  public SoundAddItemModel(Activity act) {
    super(act);
  }



  /**
   * super.addTo puts the model into the controller, and addWithDebugValidation records its state
   * for the checks made around bind.
   */
  @Override
  public void addTo(@NonNull EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return R.layout.item_sound_add;
  }

  @Override
  public EpoxyModel id(long id) {
    withId(id);
    return this;
  }

  /**
   * This sets no visible text: the string goes to Epoxy's id(CharSequence) and becomes the model
   * id, for example item_add from SoundController.
   */
  @Override
  public SoundAddItemBuilder text(CharSequence builder) {
    withText(builder);
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SoundAddItemModel)) return false;
    if (!super.equals(o)) return false;
    SoundAddItemModel that = (SoundAddItemModel) o;
    // Callback fields are compared only by whether they are set, so two models with different
    // callbacks of the same kind count as equal here.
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
    // The listener is compared with its own equals, so a different listener makes the models
    // unequal and Epoxy rebinds the row.
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term mirrors a check in equals, so equal models hash alike. A listener change alters
    // the hash, which the validate calls then detect.
    int result = super.hashCode();
    result = 31 * result + (bindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? listener.hashCode() : 0);
    return result;
  }

  @Override
  protected SoundAddHolder createNewHolder(ViewParent parent) {
    return new SoundAddHolder();
  }

  @Override
  public void handlePostBind(SoundAddHolder holder, int position) {
    if (bindListener_epoxyGeneratedModel != null) {
      bindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // This runs after the bound callback, so a change made during bind, including one made by that
    // callback, is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder model,
      SoundAddHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public String toString() {
    return "SoundAddItemModel_{"
        + "listener=" + listener
        + "}"
        + super.toString();
  }

  public SoundAddItemModel withId(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SoundAddItemBuilder listener(SoundListener builder) {
    return withListener(builder);
  }

  public SoundAddItemModel withText(CharSequence builder) {
    super.id(builder);
    return this;
  }


  /**
   * onMutation runs before the assignment, so Epoxy reports a listener change made after the model
   * was added to a controller.
   */
  public SoundAddItemModel withListener(@NonNull SoundListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }



  @Override
  public void unbind(SoundAddHolder holder) {
    // The base unbind runs first, and only then is any unbound callback notified.
    super.unbind(holder);
    if (unbindListener_epoxyGeneratedModel != null) {
      unbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

}

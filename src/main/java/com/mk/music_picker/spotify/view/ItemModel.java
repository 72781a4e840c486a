/*
 * Builds one list row model for Epoxy. The builder methods and the Internal setters write the
 * title, subtitle, image URL, flags and click functions into the base model, and each Internal
 * setter passes through onMutation before writing. addTo records the model with debug validation,
 * and handlePreBind and handlePostBind then check that its hash code has not changed since then.
 * So every field that equals and hashCode cover must be set before the model is added. Epoxy
 * creates an empty holder for the item_spotify layout and calls the bound and unbound listeners
 * around bind and unbind.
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

public class ItemModel extends SpotifyItemModel
        implements GeneratedModel<SpotifyItemModel.SpotifyItemHolder>, SpotifyItemModelBuilder {
  /**
   * The four listener fields count toward equals and hashCode only by whether they are null, so
   * swapping one non-null listener for another is not seen as a change.
   */
  private OnModelBoundListener<ItemModel, SpotifyItemHolder> boundListener;

  /**
   * This field holds the unbound listener, which unbind calls after the base unbind has run.
   */
  private OnModelUnboundListener<ItemModel, SpotifyItemHolder> clickListener;

  private OnModelVisibilityStateChangedListener<ItemModel, SpotifyItemHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ItemModel, SpotifyItemHolder> visibilityChangedListener;

  public ItemModel(Activity activity) {
    super(activity);
  }

  /**
   * Each builder method like this one delegates to the matching Internal setter and returns the
   * same instance, so calls can be chained before addTo.
   */
  @Override
  public SpotifyItemModelBuilder categoryItem(boolean categoryItem) {
    setCategoryItemInternal(categoryItem);
    return this;
  }

  @Override
  public SpotifyItemModelBuilder onSettingsClick(Function0<Unit> onSettingsClick) {
    setOnSettingsClickInternal(onSettingsClick);
    return this;
  }

  /**
   * super.addTo puts the model in the controller, and addWithDebugValidation records its hash code
   * at that moment; the later pre-bind and post-bind checks compare against that value.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  public ItemModel setArtistInternal(boolean artist) {
    // onMutation runs before the write so Epoxy can reject a change made after the model was
    // already added to a controller.
    onMutation();
    super.setArtist(artist);
    return this;
  }

  public ItemModel setCategoryItemInternal(boolean categoryItem) {
    onMutation();
    super.setCategoryItem(categoryItem);
    return this;
  }

  public ItemModel setOnItemClickInternal(Function0<Unit> onItemClick) {
    onMutation();
    super.setOnItemClick(onItemClick);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_spotify;
  }

  /**
   * The parent is not used; the holder starts empty and gets its views when Epoxy binds it to the
   * inflated layout.
   */
  @Override
  protected ItemModel.SpotifyItemHolder createNewHolder(ViewParent parent) {
    return new ItemModel.SpotifyItemHolder();
  }

  @Override
  public void handlePostBind(ItemModel.SpotifyItemHolder holder, int position) {
    // The bound listener runs before the check, so a listener that changes any compared field
    // makes the check fail for this position.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before bind and fails if a hashed field changed after addTo, for example a title changed
   * from "A" to "B" once the controller already holds the model.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ItemModel.SpotifyItemHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Both id setters only forward to Epoxy's id and return this typed as ItemModel for chaining.
   */
  public ItemModel setId(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy's id(CharSequence) hashes the key into a 64-bit id, so equal keys give equal ids.
   */
  public ItemModel setId(CharSequence key) {
    super.id(key);
    return this;
  }

  public ItemModel setImgUrlInternal(String imgUrl) {
    onMutation();
    super.setImgUrl(imgUrl);
    return this;
  }

  public ItemModel setLastItemInternal(boolean lastItem) {
    onMutation();
    super.setLastItem(lastItem);
    return this;
  }

  /**
   * This override routes id(long) through setId(long), so the returned value is still this
   * ItemModel.
   */
  @Override
  public EpoxyModel id(long id) {
    setId(id);
    return this;
  }

  public ItemModel setLongClickAllowedInternal(boolean longClickAllowed) {
    onMutation();
    super.setLongClickAllowed(longClickAllowed);
    return this;
  }

  public ItemModel setOnOpenClickInternal(Function0<Unit> onOpenClick) {
    onMutation();
    super.setOnOpenClick(onOpenClick);
    return this;
  }

  public ItemModel setSelectedInternal(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public ItemModel setOnSettingsClickInternal(Function0<Unit> onSettingsClick) {
    onMutation();
    super.setOnSettingsClick(onSettingsClick);
    return this;
  }

  public ItemModel setSubtitleInternal(String subtitle) {
    onMutation();
    super.setSubtitle(subtitle);
    return this;
  }

  public ItemModel setTitleInternal(String title) {
    // Unlike the other setters, this one writes the title field directly rather than through a
    // base-class setter; equals, hashCode and toString also read the field directly.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public void unbind(ItemModel.SpotifyItemHolder holder) {
    super.unbind(holder);
    if (clickListener != null) {
      clickListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Compares the base model, the null-ness of the listeners, then every data field and click
   * function; strings and functions are compared with equals, and null matches only null. Epoxy's
   * diff uses this to decide whether a row with the same id must be rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemModel)) return false;
    if (!super.equals(o)) return false;
    ItemModel that = (ItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) {
      return false;
    }
    if (getImgUrl() != null ? !getImgUrl().equals(that.getImgUrl()) : that.getImgUrl() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getLastItem() != that.getLastItem()) {
      return false;
    }
    if (getCategoryItem() != that.getCategoryItem()) {
      return false;
    }
    if (getArtist() != that.getArtist()) {
      return false;
    }
    if (getLongClickAllowed() != that.getLongClickAllowed()) {
      return false;
    }
    if (getOnItemClick() != null ? !getOnItemClick().equals(that.getOnItemClick()) : that.getOnItemClick() != null) {
      return false;
    }
    if (getOnOpenClick() != null ? !getOnOpenClick().equals(that.getOnOpenClick()) : that.getOnOpenClick() != null) {
      return false;
    }
    if (getOnSettingsClick() != null ? !getOnSettingsClick().equals(that.getOnSettingsClick()) : that.getOnSettingsClick() != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same fields as equals with multiplier 31; a flag adds 1 when true and 0 when false.
   * Example: two models that differ only in artist differ by 1 at that step, and the gap is
   * multiplied by 31 for each of the four later fields, so the final hashes differ by 31^4 =
   * 923521 in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (getImgUrl() != null ? getImgUrl().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getLastItem() ? 1 : 0);
    result = 31 * result + (getCategoryItem() ? 1 : 0);
    result = 31 * result + (getArtist() ? 1 : 0);
    result = 31 * result + (getLongClickAllowed() ? 1 : 0);
    result = 31 * result + (getOnItemClick() != null ? getOnItemClick().hashCode() : 0);
    result = 31 * result + (getOnOpenClick() != null ? getOnOpenClick().hashCode() : 0);
    result = 31 * result + (getOnSettingsClick() != null ? getOnSettingsClick().hashCode() : 0);
    return result;
  }

  @Override
  public SpotifyItemModelBuilder withId(CharSequence key) {
    setId(key);
    return this;
  }

  @Override
  public SpotifyItemModelBuilder imgUrl(String imgUrl) {
    setImgUrlInternal(imgUrl);
    return this;
  }

  @Override
  public SpotifyItemModelBuilder title(String title) {
    setTitleInternal(title);
    return this;
  }

  @Override
  public SpotifyItemModelBuilder subtitle(String subtitle) {
    setSubtitleInternal(subtitle);
    return this;
  }

  @Override
  public SpotifyItemModelBuilder selected(boolean selected) {
    setSelectedInternal(selected);
    return this;
  }

  @Override
  public SpotifyItemModelBuilder artist(boolean artist) {
    setArtistInternal(artist);
    return this;
  }

  @Override
  public SpotifyItemModelBuilder lastItem(boolean lastItem) {
    setLastItemInternal(lastItem);
    return this;
  }

  @Override
  public SpotifyItemModelBuilder longClickAllowed(boolean longClickAllowed) {
    setLongClickAllowedInternal(longClickAllowed);
    return this;
  }

  @Override
  public SpotifyItemModelBuilder onItemClick(Function0<Unit> onItemClick) {
    setOnItemClickInternal(onItemClick);
    return this;
  }

  @Override
  public SpotifyItemModelBuilder onOpenClick(Function0<Unit> onOpenClick) {
    setOnOpenClickInternal(onOpenClick);
    return this;
  }

  /**
   * The text lists the data fields but leaves out the listeners and click functions, then appends
   * the base model's own text.
   */
  @Override
  public String toString() {
    return "SpotifyItemModel_{"
            + "title=" + title
            + ", subtitle=" + getSubtitle()
            + ", imgUrl=" + getImgUrl()
            + ", selected=" + getSelected()
            + ", lastItem=" + getLastItem()
            + ", categoryItem=" + getCategoryItem()
            + ", artist=" + getArtist()
            + ", longClickAllowed=" + getLongClickAllowed()
            + "}"
            + super.toString();
  }
}

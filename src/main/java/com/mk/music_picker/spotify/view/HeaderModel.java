package com.mk.music_picker.spotify.view;

import android.app.Activity;

import com.airbnb.epoxy.l0;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.p0;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.y;
import com.airbnb.epoxy.z;
import com.mk.music_picker.LayoutIds;

/**
 * Equality and hash cover titleRes, title and whether each listener is present. The listener
 * objects themselves are not compared.
 */
public class HeaderModel extends SpotifyHeaderModel
    implements z<SpotifyHeaderModel.SpotifyHeaderHolder>, SpotifyHeaderModelBuilder {
  private l0<HeaderModel, SpotifyHeaderHolder> onBindListener;

  private n0<HeaderModel, SpotifyHeaderHolder> onUnbindListener;

  private p0<HeaderModel, SpotifyHeaderHolder> onVisibilityStateChangedListener;

  private o0<HeaderModel, SpotifyHeaderHolder> onVisibilityChangedListener;

  public HeaderModel(
      Activity ctx) {
    super(ctx);
  }

  @Override
  protected int N() {
    return LayoutIds.item_header;
  }

  @Override
  public t U(long id) {
    withId(id);
    return this;
  }

  public HeaderModel withTitleRes(Integer titleRes) {
    a0();
    super.setTitleRes(titleRes);
    return this;
  }

  @Override
  protected SpotifyHeaderHolder k0() {
    return new SpotifyHeaderHolder();
  }

  @Override
  public void q(SpotifyHeaderHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.a(this, holder, position);
    }
    g0("The model was changed during the bind call.", position);
  }

  @Override
  public void A(y epoxyController,
      SpotifyHeaderHolder holder, int position) {
    g0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void f0(SpotifyHeaderHolder holder) {
    super.f0(holder);
    if (onUnbindListener != null) {
      onUnbindListener.a(this, holder);
    }
  }

  @Override
  public void H(o holder) {
    super.H(holder);
    I(holder);
  }

  /**
   * Listeners count only by presence, so two headers with equal titles but different bind
   * listeners are equal.
   */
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
    if (getTitleRes() != null ? !getTitleRes().equals(that.getTitleRes()) : that.getTitleRes() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  /**
   * This must stay in step with equals: same fields, same order, and each listener as 1 or 0 by
   * presence.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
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
    super.U(id);
    return this;
  }

  public HeaderModel withSubtitle(CharSequence subtitle) {
    super.V(subtitle);
    return this;
  }

  public HeaderModel withTitle(String title) {
    a0();
    super.setTitle(title);
    return this;
  }

  /**
   * These builder methods go through the with- setters, so both routes apply the same steps.
   */
  @Override
  public SpotifyHeaderModelBuilder titleRes(Integer titleRes) {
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

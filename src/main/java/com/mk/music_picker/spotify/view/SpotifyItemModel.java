package com.mk.music_picker.spotify.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.r;
import com.airbnb.epoxy.v;
import com.mk.baseapp.util.AppUtilsKt;
import com.mk.baseapp.util.TextWatcherUtilsKt;
import com.mk.baseapp.util.ThemeUtils;
import com.mk.baseapp.util.ViewAnimationsKt;
import com.mk.music_picker.AttrIds;
import com.mk.music_picker.DrawableIds;
import com.mk.music_picker.binding.RingtoneItemBaseBinding;

import i.t;

/**
 * Implementation of Single Item View
 */
public abstract class SpotifyItemModel extends v<SpotifyItemModel.SpotifyItemHolder> {

    /**
     * A row with a title, an optional subtitle and image, and a radio button that takes the
     * image's place while selected. Without a url, the image slot is hidden but keeps its space.
     */
    private String imageUrl;
    /**
     * Required: binding throws when this is still null.
     */
    public String title;
    private String subtitle;
    private boolean enabled;
    private boolean longClickable;
    private boolean circleImage;
    private boolean selected;
    private boolean hideDivider;
    /**
     * When null, the row gets no click listener at all. The open and settings callbacks decide
     * whether their buttons are visible.
     */
    private i.z.b.a<t> onItemClick;
    private i.z.b.a<t> onOpenClick;
    private i.z.b.a<t> onSettingsClick;

    private final Activity activity;

    public SpotifyItemModel(Activity act) {
        activity = act;
    }

    public final void setCircleImage(boolean circleImage) {
        this.circleImage = circleImage;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setOnItemClick(i.z.b.a<t> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setHideDivider(boolean hideDivider) {
        this.hideDivider = hideDivider;
    }

    public final void setLongClickable(boolean longClickable) {
        this.longClickable = longClickable;
    }

    public final void setOnOpenClick(i.z.b.a<t> onOpenClick) {
        this.onOpenClick = onOpenClick;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setOnSettingsClick(i.z.b.a<t> onSettingsClick) {
        this.onSettingsClick = onSettingsClick;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void J(SpotifyItemHolder holder) {
        super.J(holder);
        RingtoneItemBaseBinding binding = holder.getBinding();
        // Only the look follows enabled; click listeners are still attached when disabled.
        AppUtilsKt.setDimmed(binding, !enabled);
        holder.bindSelected(selected);
        // A missing title stops the bind with an exception, not an empty label.
        String title = this.title;
        if (title == null) {
            i.z.c.h_2.q("title");
            throw null;
        }
        binding.title.setText(title);
        binding.subtitle.setText(subtitle);
        // A null subtitle removes the line (GONE) instead of leaving a blank gap.
        binding.subtitle.setVisibility(subtitle != null ? View.VISIBLE : View.GONE);
        // a selected item shows the radio button instead of its image
        if (!selected) {
            // A selected row skips the image load, since animateChecked fades the image out
            // anyway.
            String imageUrl = this.imageUrl;
            if (imageUrl != null) {
                holder.loadImage(imageUrl, circleImage);
            } else {
                // INVISIBLE rather than GONE, so rows without artwork stay aligned with the
                // others.
                binding.image.setVisibility(View.INVISIBLE);
            }
        }
        // The callback is read again at click time. Afterwards the radio animates to the opposite
        // of the bound selected value, so a row bound as selected animates to unchecked.
        binding.container.setOnClickListener(onItemClick == null ? null : view -> {
            i.z.b.a<t> callback = getOnItemClick();
            if (callback != null) {
                callback.d();
            }
            holder.bindSelected(!getSelected());
        });
        // A long press does the same as a tap and consumes the event by returning true. The
        // listener exists only when longClickable is set.
        binding.container.setOnLongClickListener(longClickable ? view -> {
            i.z.b.a<t> callback = getOnItemClick();
            if (callback != null) {
                callback.d();
            }
            holder.bindSelected(!getSelected());
            return true;
        } : null);
        // The button shows only when there is a callback, but its listener is always attached and
        // checks for null itself.
        binding.btnOpen.setVisibility(onOpenClick != null ? View.VISIBLE : View.GONE);
        // The open icon follows circleImage, so the icon shape matches the image shape.
        l.a.a.c.a(binding.btnOpenIcon,
                ThemeUtils.getTintedDrawable(activity, circleImage ? DrawableIds.ic_open_circle : DrawableIds.ic_open,
                        ThemeUtils.getThemeColor(activity, AttrIds.iconColor), false, 8, null));
        binding.btnOpen.setOnClickListener(view -> {
            i.z.b.a<t> callback = getOnOpenClick();
            if (callback != null) {
                callback.d();
            }
        });
        binding.btnSettings.setVisibility(onSettingsClick != null ? View.VISIBLE : View.GONE);
        binding.btnSettings.setOnClickListener(view -> {
            i.z.b.a<t> callback = getOnSettingsClick();
            if (callback != null) {
                callback.d();
            }
        });
        // The divider is shown unless hideDivider is set.
        binding.divider.setVisibility(!hideDivider ? View.VISIBLE : View.GONE);
    }

    public final boolean getCircleImage() {
        return circleImage;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final i.z.b.a<t> getOnItemClick() {
        return onItemClick;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final boolean getHideDivider() {
        return hideDivider;
    }

    public final boolean getLongClickable() {
        return longClickable;
    }

    public final i.z.b.a<t> getOnOpenClick() {
        return onOpenClick;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final i.z.b.a<t> getOnSettingsClick() {
        return onSettingsClick;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public static final class SpotifyItemHolder extends r {

        public RingtoneItemBaseBinding binding;

        /**
         * The radio fades out first. Only after that is it unchecked and the image faded back in,
         * so the unchecked state is never seen on a visible radio.
         */
        private final void animateUnchecked() {
            RingtoneItemBaseBinding binding = this.binding;
            if (binding == null) {
                i.z.c.h_2.q("binding");
                throw null;
            }
            RadioButton radioButton = binding.btnRadio;
            ViewAnimationsKt.fadeOut(radioButton, 0.0F, 0L, new i.z.b.a<t>() {
                @Override
                public t d() {
                    RadioButton radioButton = SpotifyItemHolder.this.getBinding().btnRadio;
                    radioButton.setChecked(false);
                    ImageView imageView = SpotifyItemHolder.this.getBinding().image;
                    ViewAnimationsKt.fadeIn(imageView, 0.0F, 0L, null, 7, null);
                    return t.a;
                }
            }, 3, null);
        }

        /**
         * The image fade-out and the radio fade-in start together, and the radio is checked only
         * when its fade-in ends.
         */
        private final void animateChecked() {
            RingtoneItemBaseBinding binding = this.binding;
            if (binding == null) {
                i.z.c.h_2.q("binding");
                throw null;
            }
            ImageView imageView = binding.image;
            ViewAnimationsKt.fadeOut(imageView, 0.0F, 0L, null, 7, null);
            RingtoneItemBaseBinding binding2 = this.binding;
            if (binding2 == null) {
                i.z.c.h_2.q("binding");
                throw null;
            }
            RadioButton radioButton = binding2.btnRadio;
            ViewAnimationsKt.fadeIn(radioButton, 0.0F, 0L, new i.z.b.a<t>() {
                @Override
                public t d() {
                    RadioButton radioButton = SpotifyItemHolder.this.getBinding().btnRadio;
                    radioButton.setChecked(true);
                    return t.a;
                }
            }, 3, null);
        }


        @Override
        protected void a(View itemView) {
            ViewDataBinding binding = androidx.databinding.e_2.a(itemView);
            if (binding == null) {
                i.z.c.h_2.m();
                throw null;
            }
            this.binding = (RingtoneItemBaseBinding) binding;
        }

        public final RingtoneItemBaseBinding getBinding() {
            RingtoneItemBaseBinding ringtoneItemBaseBinding = this.binding;
            if (ringtoneItemBaseBinding != null) {
                return ringtoneItemBaseBinding;
            }
            i.z.c.h_2.q("binding");
            throw null;
        }

        /**
         * Loads the url into the row image. Circle images get one transformation with no size, and
         * all others get one built from dpToPx(8).
         */
        public final void loadImage(String url, boolean circleImage) {
            RingtoneItemBaseBinding binding = this.binding;
            if (binding == null) {
                i.z.c.h_2.q("binding");
                throw null;
            }
            ImageView imageVew = binding.image;
            // Made visible first because a holder reused from a row without a url is left
            // INVISIBLE.
            imageVew.setVisibility(View.VISIBLE);
            RingtoneItemBaseBinding binding2 = this.binding;
            if (binding2 == null) {
                i.z.c.h_2.q("binding");
                throw null;
            }
            ImageView imageView = binding2.image;
            Context context = imageView.getContext();
            coil.e_2 imageLoader = coil.a.a(context);
            Context builderContext = imageView.getContext();
            coil.r.h_2.a builder = new coil.r.h_2.a(builderContext);
            builder.e(url);
            builder.t(imageView);
            builder.d(true);
            coil.t.c[] transformations = new coil.t.c[1];
            if (circleImage) {
                transformations[0] = new coil.t.a();
                builder.w(transformations);
            } else {
                float dp = TextWatcherUtilsKt.dpToPx(8);
                transformations[0] = new coil.t.b(dp);
                builder.w(transformations);
            }
            imageLoader.b(builder.b());
        }

        /**
         * This always animates, even when the state is unchanged, because it runs on every bind
         * and on every click.
         */
        public final void bindSelected(boolean selected) {
            if (selected) {
                animateChecked();
            } else {
                animateUnchecked();
            }
        }
    }
}

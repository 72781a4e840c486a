/*
 * Base Epoxy model for a selectable list row with a title, an optional subtitle, an image, an open
 * button, a settings button and a divider. The setters only store values. bind applies them to the
 * RingtoneItemBaseBinding that the holder creates in bindView, and wires the click handlers. The
 * holder shows selection by fading the image out in favour of a checked radio button. loadImage
 * fetches the picture through Coil and crops it to a circle or rounds its corners.
 */
package com.mk.music_picker.spotify.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mk.baseapp.util.AppUtilsKt;
import com.mk.baseapp.util.TextWatcherUtilsKt;
import com.mk.baseapp.util.ThemeUtils;
import com.mk.baseapp.util.ViewAnimationsKt;
import com.mk.music_picker.R;
import com.mk.music_picker.binding.RingtoneItemBaseBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;
import coil.transform.RoundedCornersTransformation;
import coil.transform.Transformation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of Single Item View
 */
public abstract class SpotifyItemModel extends EpoxyModelWithHolder<SpotifyItemModel.SpotifyItemHolder> {

    private String imageUrl;
    public String title;
    private String subtitle;
    /**
     * Written by setCategoryItem; bind uses it for the row's alpha, 1 when true and 0.5 when
     * false.
     */
    private boolean enabled;
    private boolean longClickable;
    /**
     * Written by setArtist; when true it picks the circle crop over rounded corners and the circle
     * variant of the open icon.
     */
    private boolean circleImage;
    private boolean selected;
    /**
     * Written by setLastItem; true hides the divider.
     */
    private boolean hideDivider;
    /**
     * These callbacks stay null when not set; bind then hides the matching open or settings
     * control, or leaves the row without a tap handler.
     */
    private Function0<Unit> onItemClick;
    private Function0<Unit> onOpenClick;
    private Function0<Unit> onSettingsClick;

    private final Activity activity;

    public SpotifyItemModel(Activity act) {
        activity = act;
    }

    public final void setArtist(boolean circleImage) {
        this.circleImage = circleImage;
    }

    public final void setCategoryItem(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setOnItemClick(Function0<Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public final void setImgUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setLastItem(boolean hideDivider) {
        this.hideDivider = hideDivider;
    }

    public final void setLongClickAllowed(boolean longClickable) {
        this.longClickable = longClickable;
    }

    public final void setOnOpenClick(Function0<Unit> onOpenClick) {
        this.onOpenClick = onOpenClick;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final void setOnSettingsClick(Function0<Unit> onSettingsClick) {
        this.onSettingsClick = onSettingsClick;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void bind(SpotifyItemHolder holder) {
        super.bind(holder);
        RingtoneItemBaseBinding binding = holder.getBinding();
        binding.getRoot().setAlpha(enabled ? 1f : 0.5f);
        // Runs the select or unselect animation on every bind, so a recycled view is brought to
        // this model's state even when it already shows it.
        holder.bindSelected(selected);
        String title = this.title;
        // title is required: a null title throws here, after alpha and selection are already
        // applied.
        if (title == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }
        binding.titleText.setText(title);
        binding.subtitleText.setText(subtitle);
        // GONE rather than INVISIBLE, so a row without a subtitle drops that line from the layout.
        binding.subtitleText.setVisibility(subtitle != null ? View.VISIBLE : View.GONE);
        // a selected item shows the radio button instead of its image
        if (!selected) {
            String imageUrl = this.imageUrl;
            if (imageUrl != null) {
                holder.loadImage(imageUrl, circleImage);
            } else {
                // INVISIBLE keeps the image's space in the layout. loadImage sets it back to
                // VISIBLE when a recycled view later gets a URL.
                binding.albumArt.setVisibility(View.INVISIBLE);
            }
        }
        // With no onItemClick the row gets no tap handler. Otherwise a tap runs the callback, then
        // animates toward the opposite of the bound selected value; the selected field itself is
        // not changed here.
        binding.root.setOnClickListener(onItemClick == null ? null : view -> {
            Function0<Unit> callback = getOnItemClick();
            if (callback != null) {
                callback.invoke();
            }
            holder.bindSelected(!getSelected());
        });
        // When allowed, a long press does the same as a tap, including calling onItemClick. It
        // returns true, so the press is consumed and no tap follows it.
        binding.root.setOnLongClickListener(longClickable ? view -> {
            Function0<Unit> callback = getOnItemClick();
            if (callback != null) {
                callback.invoke();
            }
            holder.bindSelected(!getSelected());
            return true;
        } : null);
        // The open control shows only when onOpenClick is set. Its listener is attached either
        // way, but does nothing while the callback is null.
        binding.rowLayout.setVisibility(onOpenClick != null ? View.VISIBLE : View.GONE);
        // The open icon is tinted with the theme's iconColor attribute, and circleImage rows get
        // the circle variant.
        org.jetbrains.anko.CustomViewPropertiesKt.setImage(binding.iconImage,
                ThemeUtils.getTintedDrawable(activity, circleImage ? R.drawable.ic_open_circle : R.drawable.ic_open,
                        ThemeUtils.resolveThemeColor(activity, R.attr.iconColor), false, 8, null));
        binding.rowLayout.setOnClickListener(view -> {
            Function0<Unit> callback = getOnOpenClick();
            if (callback != null) {
                callback.invoke();
            }
        });
        // Same pattern as the open control: shown only with a callback, and the listener checks
        // for null at click time.
        binding.actionLayout.setVisibility(onSettingsClick != null ? View.VISIBLE : View.GONE);
        binding.actionLayout.setOnClickListener(view -> {
            Function0<Unit> callback = getOnSettingsClick();
            if (callback != null) {
                callback.invoke();
            }
        });
        binding.divider.setVisibility(!hideDivider ? View.VISIBLE : View.GONE);
    }

    public final boolean getArtist() {
        return circleImage;
    }

    public final boolean getCategoryItem() {
        return enabled;
    }

    public final Function0<Unit> getOnItemClick() {
        return onItemClick;
    }

    public final String getImgUrl() {
        return imageUrl;
    }

    public final boolean getLastItem() {
        return hideDivider;
    }

    public final boolean getLongClickAllowed() {
        return longClickable;
    }

    public final Function0<Unit> getOnOpenClick() {
        return onOpenClick;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final Function0<Unit> getOnSettingsClick() {
        return onSettingsClick;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    /**
     * Keeps the row binding and runs the selection animations and the image loading on it. binding
     * is set in bindView, and the methods here throw if they are used before that.
     */
    public static final class SpotifyItemHolder extends EpoxyHolder {

        public RingtoneItemBaseBinding binding;

        private final void animateUnchecked() {
            RingtoneItemBaseBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RadioButton radioButton = binding.radioButton;
            // The radio button fades out first. Only when that fade ends is it unchecked and the
            // album art faded back in, so the two are never shown together.
            ViewAnimationsKt.fadeOut$default(radioButton, 0.0F, 0L, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    RadioButton radioButton = SpotifyItemHolder.this.getBinding().radioButton;
                    radioButton.setChecked(false);
                    ImageView imageView = SpotifyItemHolder.this.getBinding().albumArt;
                    ViewAnimationsKt.fadeIn$default(imageView, 0.0F, 0L, null, 7, null);
                    return Unit.INSTANCE;
                }
            }, 3, null);
        }

        private final void animateChecked() {
            RingtoneItemBaseBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = binding.albumArt;
            // The album art fade-out and the radio fade-in start together; the radio is checked
            // only once its fade-in ends.
            ViewAnimationsKt.fadeOut$default(imageView, 0.0F, 0L, null, 7, null);
            RingtoneItemBaseBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RadioButton radioButton = binding2.radioButton;
            ViewAnimationsKt.fadeIn$default(radioButton, 0.0F, 0L, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    RadioButton radioButton = SpotifyItemHolder.this.getBinding().radioButton;
                    radioButton.setChecked(true);
                    return Unit.INSTANCE;
                }
            }, 3, null);
        }


        @Override
        protected void bindView(View itemView) {
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(itemView);
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.binding = (RingtoneItemBaseBinding) binding;
        }

        public final RingtoneItemBaseBinding getBinding() {
            RingtoneItemBaseBinding ringtoneItemBaseBinding = this.binding;
            if (ringtoneItemBaseBinding != null) {
                return ringtoneItemBaseBinding;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        public final void loadImage(String url, boolean circleImage) {
            RingtoneItemBaseBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageVew = binding.albumArt;
            // Made visible first, undoing an INVISIBLE that bind may have left on a recycled view
            // with no URL.
            imageVew.setVisibility(View.VISIBLE);
            RingtoneItemBaseBinding binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = binding2.albumArt;
            Context context = imageView.getContext();
            ImageLoader imageLoader = Coil.imageLoader(context);
            Context builderContext = imageView.getContext();
            ImageRequest.Builder builder = new ImageRequest.Builder(builderContext);
            builder.data(url);
            // target makes Coil put the result straight into albumArt, and crossfade blends it
            // over what was shown before.
            builder.target(imageView);
            builder.crossfade(true);
            // Exactly one transformation: a circle crop for circleImage rows, otherwise rounded
            // corners with radius dpToPx(8).
            Transformation[] transformations = new Transformation[1];
            if (circleImage) {
                transformations[0] = new CircleCropTransformation();
                builder.transformations(transformations);
            } else {
                float dp = TextWatcherUtilsKt.dpToPx(8);
                transformations[0] = new RoundedCornersTransformation(dp);
                builder.transformations(transformations);
            }
            // enqueue returns at once; the image appears when the request finishes.
            imageLoader.enqueue(builder.build());
        }

        public final void bindSelected(boolean selected) {
            // true fades to the checked radio button; false fades back to the image.
            if (selected) {
                animateChecked();
            } else {
                animateUnchecked();
            }
        }
    }
}

/*
 * Base Epoxy model for a header row whose label comes from a string resource or a plain title. In
 * bindView the holder binds the item view to SongItemBaseBinding. bind later reads that binding,
 * calls setFullSpan on it and writes the label. The Activity given at construction resolves the
 * resource.
 */
package com.mk.music_picker.spotify.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mk.baseapp.util.AppUtilsKt;
import com.mk.music_picker.binding.SongItemBaseBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of Header View
 */
public abstract class SpotifyHeaderModel extends EpoxyModelWithHolder<SpotifyHeaderModel.SpotifyHeaderHolder> {

    private Integer titleRes;

    private String title;

    private final Activity activity;

    public SpotifyHeaderModel(Activity ctx) {
        activity = ctx;
    }

    @Override
    public void bind(SpotifyHeaderHolder holder) {
        super.bind(holder);
        SongItemBaseBinding binding = holder.getBinding();
        AppUtilsKt.setFullSpan(binding, true);

        TextView labelView = binding.label;
        // falls back to the plain title when there is no resource or it resolves to nothing
        String text = titleRes != null ? activity.getString(titleRes) : null;
        labelView.setText(text != null ? text : title);
    }

    public final String getTitle() {
        return title;
    }

    public final Integer getTitleRes() {
        return titleRes;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTitleRes(Integer titleRes) {
        this.titleRes = titleRes;
    }

    public static final class SpotifyHeaderHolder extends EpoxyHolder {
        public SongItemBaseBinding binding;

        @Override
        protected void bindView(View itemView) {
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(itemView);
            // A null binding ends in a NullPointerException, so the item layout must yield a data
            // binding.
            if (binding == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.binding = (SongItemBaseBinding) binding;
        }

        public final SongItemBaseBinding getBinding() {
            SongItemBaseBinding binding = this.binding;
            // Throws if read before bindView has run on this holder.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            return binding;
        }
    }
}

/*
 * Epoxy model base for the row that adds a sound from the device. Its holder attaches a data
 * binding to the row view, and bind wires a click on the row's container to the listener's
 * onAddClick.
 */
package com.mk.music_picker.sound.view;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mk.music_picker.binding.TextRowBinding;
import com.mk.music_picker.sound.listener.SoundListener;

public abstract class BaseSoundAddItem extends EpoxyModelWithHolder<BaseSoundAddItem.SoundAddHolder> {

    public SoundListener listener;

    public BaseSoundAddItem(Activity act) {
        super();
    }

    public static final class SoundAddHolder extends EpoxyHolder {
        public TextRowBinding binding;

        @Override
        protected void bindView(View itemView) {
            // The bind call returns null for a layout without data binding, and the code then
            // throws NullPointerException rather than keeping a null binding.
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(itemView);
            if (binding == null) {
                throw new NullPointerException();
            }
            this.binding = (TextRowBinding) binding;
        }

        public final TextRowBinding getBinding() {
            return binding;
        }
    }

    public final SoundListener getListener() {
        return listener;
    }

    @Override
    public void bind(SoundAddHolder holder) {
        super.bind(holder);
        // The listener is read when the click happens, so the listener set at that moment receives
        // onAddClick.
        holder.getBinding().container.setOnClickListener(view -> getListener().onAddClick());
    }
}

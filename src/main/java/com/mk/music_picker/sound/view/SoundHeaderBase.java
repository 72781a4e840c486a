/*
 * Epoxy model base for a section header, whose holder attaches a data binding to the row view.
 * bind writes the title into the header's text view. When titleRes is set it resolves the string
 * through the activity, and otherwise it uses the plain title.
 */
package com.mk.music_picker.sound.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mk.music_picker.binding.ConstraintTextBinding;

public abstract class SoundHeaderBase extends EpoxyModelWithHolder<SoundHeaderBase.SoundHeaderHolder> {

    private final Activity ctx;

    public SoundHeaderBase(Activity ctx) {
        super();
        this.ctx = ctx;
    }

    public static final class SoundHeaderHolder extends EpoxyHolder {
        public ConstraintTextBinding binding;

        @Override
        protected void bindView(View itemView) {
            // The bind call returns null for a layout without data binding, and the code then
            // throws NullPointerException rather than leaving the binding null.
            ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(itemView);
            if (binding == null) {
                throw new NullPointerException();
            }
            this.binding = (ConstraintTextBinding) binding;
        }

        public final ConstraintTextBinding getBinding() {
            return binding;
        }
    }

    private String title;

    /**
     * Boxed so that null can mean no resource. SoundController sets it, for example to
     * StringRes.my_sounds.
     */
    @StringRes
    private Integer titleRes;

    public final String getTitle() {
        return title;
    }

    public final Integer getTitleRes() {
        return titleRes;
    }

    public final void setTitleRes(Integer titleRes) {
        this.titleRes = titleRes;
    }

    @Override
    public void bind(SoundHeaderHolder holder) {
        super.bind(holder);
        TextView titleView = holder.getBinding().textView;
        // the string resource wins over the plain title
        Integer titleRes = this.titleRes;
        String text;
        if (titleRes != null) {
            text = ctx.getString(titleRes);
            // If the resource lookup yields null, the plain title is used instead.
            if (text == null) {
                text = title;
            }
        } else {
            text = title;
        }
        titleView.setText(text);
    }
}

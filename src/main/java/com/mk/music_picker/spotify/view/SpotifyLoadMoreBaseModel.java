/*
 * Base for the load-more row. bind attaches a click handler to the row's root view and fills the
 * label from moreItems using the activity's strings. The nested Holder wraps the row view in a
 * HeaderBaseBinding. Subclasses supply the layout and create the holder.
 */
package com.mk.music_picker.spotify.view;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mk.baseapp.util.AppUtilsKt;
import com.mk.music_picker.StringRes;
import com.mk.music_picker.binding.HeaderBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SpotifyLoadMoreBaseModel extends EpoxyModelWithHolder<SpotifyLoadMoreBaseModel.Holder> {

    private final Activity activity;


    public Function0<Unit> listener;


    private int moreItems;

    public SpotifyLoadMoreBaseModel(Activity act) {
        this.activity = act;
    }

    @Override
    public void bind(final Holder holder) {
        super.bind(holder);
        HeaderBaseBinding binding = holder.getBinding();
        AppUtilsKt.setFullSpan(binding, true);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The listener is read at click time, not at bind time, so it must be non-null by
                // then or invoke throws.
                getListener().invoke();
            }
        });

        TextView title = binding.label;
        // moreItems is the format argument, so a count of 20 is the number inserted into the
        // load_more_items text.
        title.setText(activity.getString(StringRes.load_more_items, moreItems));
    }


    public static final class Holder extends EpoxyHolder {
        public final HeaderBaseBinding getBinding() {
            return binding;
        }

        public HeaderBaseBinding binding;

        @Override
        protected void bindView(View itemView) {
            // DataBindingUtil.bind attaches a binding to the already inflated view, and the cast
            // needs the layout's binding class to be HeaderBaseBinding.
            ViewDataBinding binding1 = DataBindingUtil.bind(itemView);
            binding = (HeaderBaseBinding) binding1;
        }
    }

    public final int getMoreItems() {
        return moreItems;
    }

    public final void setMoreItems(int value) {
        moreItems = value;
    }

    public final Function0<Unit> getListener() {
        return listener;
    }


}

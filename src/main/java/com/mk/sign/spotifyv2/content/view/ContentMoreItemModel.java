/*
 * Renders a load-more row whose title is a string resource formatted with the count of further
 * items, and whose tap runs a no-argument Kotlin callback. The Context given to the constructor is
 * kept only to format that string in bind().
 */
package com.mk.sign.spotifyv2.content.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mk.baseapp.util.AppUtilsKt;
import com.mk.sign.spotifyv2.R;
import com.mk.sign.spotifyv2.binding.TitleBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentMoreItemModel extends EpoxyModelWithHolder<ContentMoreItemModel.ContentMoreItemHolder> {

	private int moreItems;

	/**
	 * Must be set before the row is tapped; getListener() throws while it is null.
	 */
	public Function0<Unit> listener;

	private final Context context;

	public ContentMoreItemModel(Context ctx) {
		this.context = ctx;
	}

	public static final class ContentMoreItemHolder extends EpoxyHolder {

		public TitleBindingBase binding;

		@Override
		protected void bindView(View itemView) {
			ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(itemView);
			Intrinsics.checkNotNull(binding);
			this.binding = (TitleBindingBase) binding;
		}

		public final TitleBindingBase getBinding() {
			TitleBindingBase binding = this.binding;
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			}

			return binding;
		}
	}

	@Override
	public void bind(ContentMoreItemHolder holder) {
		super.bind(holder);
		TitleBindingBase binding = holder.getBinding();
		// Uses the default value of setFullSpan's flag.
		AppUtilsKt.setFullSpan(binding, true);
		// The listener is looked up at tap time, so replacing it on the model changes what a later
		// tap runs.
		binding.container.setOnClickListener((view) -> ContentMoreItemModel.this.getListener().invoke());
		TextView title = binding.title;
		// moreItems is the format argument of load_more_text, so a count of 12 puts 12 into the
		// shown text.
		title.setText(this.context.getString(R.string.load_more_text, moreItems));
	}

	public final Function0<Unit> getListener() {
		Function0<Unit> listener = this.listener;
		if (listener == null) {
			Intrinsics.throwUninitializedPropertyAccessException("listener");
		}

		return listener;
	}

	public final int getMoreItems() {
		return this.moreItems;
	}

	public final void setMoreItems(int moreItems) {
		this.moreItems = moreItems;
	}
}

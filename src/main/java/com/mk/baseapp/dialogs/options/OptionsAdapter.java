/*
 * RecyclerView adapter that shows a fixed list of OptionItem entries, each as either a grid cell
 * or a list row. gridMode, fixed at construction, picks which binding onCreateViewHolder inflates.
 * onBindViewHolder then dispatches on the holder's class. Both branches fill an optional tinted
 * icon and a label, then wire a click that reports the position and label to the listener. The
 * options list is read on every bind and count, not copied, so it should not change while the
 * adapter is attached.
 */
package com.mk.baseapp.dialogs.options;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mk.baseapp.R;
import com.mk.baseapp.binding.LayoutSheetOptionsGridItemBinding;
import com.mk.baseapp.binding.LayoutSheetOptionsListItemBinding;
import com.mk.baseapp.util.ThemeUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final Context context;
	private final List<OptionItem> options;
	/**
	 * Read only in onCreateViewHolder, so every row gets the same layout and the viewType argument
	 * is ignored.
	 */
	private final boolean gridMode;
	/**
	 * Checked only in the grid branch of binding; list rows ignore it.
	 */
	private boolean fullWidth;
	/**
	 * May be null, in which case taps are silently ignored.
	 */
	private final OptionSelectListener listener;

	public OptionsAdapter(Context ctx, List<OptionItem> options, boolean gridMode, boolean fullWidth, OptionSelectListener optionSelectListener) {
		Intrinsics.checkNotNullParameter(ctx, "ctx");
		Intrinsics.checkNotNullParameter(options, "options");
		this.context = ctx;
		this.options = options;
		this.gridMode = gridMode;
		this.fullWidth = fullWidth;
		this.listener = optionSelectListener;
	}

	@Override
	public int getItemCount() {
		return this.options.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// position indexes the options list directly, so it must stay below getItemCount.
		OptionItem optionItem = this.options.get(position);
		if (holder instanceof GridViewHolder) {
			// Width -1 (MATCH_PARENT) and height -2 (WRAP_CONTENT) let a grid cell stretch across
			// its column instead of keeping its layout width.
			if (this.fullWidth) {
				ViewGroup viewGroup = ((GridViewHolder) holder).getBinding().option;
				Intrinsics.checkNotNullExpressionValue(viewGroup, "holder.binding.option");
				viewGroup.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
			}
			// When iconRes is null the icon view's visibility is left as it is, so it is made
			// visible only here.
			if (optionItem.getIconRes() != null) {
				optionItem.getIconRes().intValue();
				// Kotlin default-argument call: mask 8 leaves the fourth parameter at its default
				((GridViewHolder) holder).getBinding().icon.setImageDrawable(ThemeUtils.getTintedDrawable(this.context, optionItem.getIconRes(), ThemeUtils.resolveThemeColor(this.context, androidx.appcompat.R.attr.iconTint), false, 8, null));
				ImageView imageView = ((GridViewHolder) holder).getBinding().icon;
				Intrinsics.checkNotNullExpressionValue(imageView, "holder.binding.icon");
				imageView.setVisibility(View.VISIBLE);
			}
			TextView textView = ((GridViewHolder) holder).getBinding().label;
			Intrinsics.checkNotNullExpressionValue(textView, "holder.binding.label");
			textView.setText(optionItem.getText());
			((GridViewHolder) holder).getBinding().option.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					OptionSelectListener optionSelectListener = OptionsAdapter.this.listener;
					if (optionSelectListener != null) {
						optionSelectListener.onOptionSelected(position, optionItem.getText());
					}
				}
			});
			// Returning here keeps a grid holder out of the list branch below.
			return;
		}
		// Same steps as the grid branch, except list rows never get the full-width layout params.
		if (holder instanceof ListViewHolder) {
			if (optionItem.getIconRes() != null) {
				optionItem.getIconRes().intValue();
				// Kotlin default-argument call: mask 8 leaves the fourth parameter at its default
				((ListViewHolder) holder).getBinding().icon.setImageDrawable(ThemeUtils.getTintedDrawable(this.context, optionItem.getIconRes(), ThemeUtils.resolveThemeColor(this.context, androidx.appcompat.R.attr.iconTint), false, 8, null));
				ImageView imageView2 = ((ListViewHolder) holder).getBinding().icon;
				Intrinsics.checkNotNullExpressionValue(imageView2, "holder.binding.icon");
				imageView2.setVisibility(View.VISIBLE);
			}
			TextView textView2 = ((ListViewHolder) holder).getBinding().label;
			Intrinsics.checkNotNullExpressionValue(textView2, "holder.binding.label");
			textView2.setText(optionItem.getText());
			((ListViewHolder) holder).getBinding().option.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					OptionSelectListener optionSelectListener = OptionsAdapter.this.listener;
					if (optionSelectListener != null) {
						optionSelectListener.onOptionSelected(position, optionItem.getText());
					}
				}
			});
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Children are inflated with attachToParent false because RecyclerView attaches item views
		// itself.
		if (this.gridMode) {
			LayoutSheetOptionsGridItemBinding gridItemBinding = LayoutSheetOptionsGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
			Intrinsics.checkNotNullExpressionValue(gridItemBinding, "LayoutSheetOptionsGridIt…rent, false\n            )");
			return new GridViewHolder(gridItemBinding);
		}
		LayoutSheetOptionsListItemBinding listItemBinding = LayoutSheetOptionsListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		Intrinsics.checkNotNullExpressionValue(listItemBinding, "LayoutSheetOptionsListIt…      false\n            )");
		return new ListViewHolder(listItemBinding);
	}

	/**
	 * Holds the grid-item binding so binding code reaches option, icon and label without lookups.
	 */
	public final class GridViewHolder extends RecyclerView.ViewHolder {
		private LayoutSheetOptionsGridItemBinding binding;

		public GridViewHolder(LayoutSheetOptionsGridItemBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		public final LayoutSheetOptionsGridItemBinding getBinding() {
			return this.binding;
		}
	}

	/**
	 * List-row counterpart of GridViewHolder, holding the list-item binding.
	 */
	public final class ListViewHolder extends RecyclerView.ViewHolder {
		private LayoutSheetOptionsListItemBinding binding;

		public ListViewHolder(LayoutSheetOptionsListItemBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");
			this.binding = binding;
		}

		public final LayoutSheetOptionsListItemBinding getBinding() {
			return this.binding;
		}
	}
}

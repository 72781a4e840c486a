/*
 * Bottom sheet that shows a title and a set of tappable options, configured through chained
 * setters before its view is created. onCreateView reads the title, options, gridMode and listener
 * fields and builds an OptionsAdapter from them, so setters called after that have no effect on
 * the shown view. The layout is chosen from the option count: a grid of up to four columns, a
 * horizontal strip for nine or more grid options, or a custom linear manager in list mode. A tap
 * is forwarded to the caller's listener and then the sheet dismisses itself.
 */
package com.mk.baseapp.dialogs.options;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.baseapp.R;
import com.mk.baseapp.binding.LayoutSheetOptionsBinding;
import com.mk.baseapp.bases.BaseBottomSheet;
import com.mk.baseapp.layoutmanagers.CustomGridLayoutManager;
import com.mk.baseapp.layoutmanagers.CustomLinearLayoutManager;
import com.mk.baseapp.util.TextWatcherUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OptionsSheet extends BaseBottomSheet {

	@Override
	public String getLogTag() {
		return sheetName;
	}

	private final Context ctx;
	private HashMap viewCache;

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		clearViewCache();
	}

	@Override
	public void clearViewCache() {
		HashMap hashMap = this.viewCache;
		if (hashMap != null) {
			hashMap.clear();
		}
	}

	/**
	 * Starts with an empty, growable option list and grid mode on.
	 */
	public OptionsSheet(Context ctx) {
		super(ctx);
		Intrinsics.checkNotNullParameter(ctx, "ctx");
		this.ctx = ctx;
		this.sheetName = "OptionsSheet";
		this.options = new ArrayList();
		this.gridMode = true;
	}

	public final OptionsSheet asGrid() {
		this.gridMode = true;
		return this;
	}

	public final OptionsSheet asList() {
		this.gridMode = false;
		return this;
	}

	/**
	 * The label is resolved from the string resource immediately and appended to the current list.
	 */
	public final OptionsSheet addOption(Integer iconRes, int textRes) {
		List<OptionItem> list = this.options;
		String string = this.ctx.getString(textRes);
		Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(textRes)");
		list.add(new OptionItem(iconRes, string));
		return this;
	}

	/**
	 * Replaces the list with a new ArrayList copy of the array, so later addOption calls append to
	 * that copy and not to the caller's array.
	 */
	public final OptionsSheet setOptions(OptionItem... options) {
		Intrinsics.checkNotNullParameter(options, "options");
		this.options = new ArrayList<OptionItem>(kotlin.collections.ArraysKt.toList(options));
		return this;
	}

	/**
	 * showDialog runs before func receives the sheet, and the sheet is returned for further
	 * chaining.
	 */
	public final OptionsSheet configure(Function1<? super OptionsSheet, Unit> func) {
		Intrinsics.checkNotNullParameter(func, "func");
		showDialog();
		func.invoke(this);
		return this;
	}

	/**
	 * The resource is resolved to text at once and stored in title, replacing any earlier setTitle
	 * value.
	 */
	public final OptionsSheet setTitleRes(int titleResId) {
		this.title = this.ctx.getString(titleResId);
		return this;
	}

	public final OptionsSheet setTitle(String title) {
		Intrinsics.checkNotNullParameter(title, "title");
		this.title = title;
		return this;
	}

	public final OptionsSheet setListener(OptionSelectListener listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		this.listener = listener;
		return this;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		LayoutSheetOptionsBinding recyclerBindingInflate = LayoutSheetOptionsBinding.inflate(LayoutInflater.from(this.ctx), null, false);
		Intrinsics.checkNotNullExpressionValue(recyclerBindingInflate, "LayoutSheetOptionsBindin…r.from(ctx), null, false)");
		this.binding = recyclerBindingInflate;
		Integer num = this.titleRes;
		// With neither a resource nor text set, the title view is hidden.
		if (num == null && this.title == null) {
			if (recyclerBindingInflate == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			} else {
				TextView textView = recyclerBindingInflate.title;
				Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
				textView.setVisibility(View.GONE);
			}
		} else {
			if (num != null) {
				int resId = num.intValue();
				LayoutSheetOptionsBinding recyclerBinding = this.binding;
				if (recyclerBinding == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
				} else {
					TextView textView2 = recyclerBinding.title;
					Intrinsics.checkNotNullExpressionValue(textView2, "binding.title");
					textView2.setText(getString(resId));
				}
			}
			// Applied after the resource title, so when both are set the plain text wins.
			String titleText = this.title;
			if (titleText != null) {
				LayoutSheetOptionsBinding recyclerBinding2 = this.binding;
				if (recyclerBinding2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
				} else {
					TextView textView3 = recyclerBinding2.title;
					Intrinsics.checkNotNullExpressionValue(textView3, "binding.title");
					textView3.setText(titleText);
				}
			}
			LayoutSheetOptionsBinding recyclerBinding3 = this.binding;
			if (recyclerBinding3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			} else {
				TextView textView4 = recyclerBinding3.title;
				Intrinsics.checkNotNullExpressionValue(textView4, "binding.title");
				textView4.setVisibility(View.VISIBLE);
			}
		}
		// With no options the RecyclerView gets no adapter or layout manager and shows nothing.
		if (!this.options.isEmpty()) {
			LayoutSheetOptionsBinding recyclerBinding4 = this.binding;
			if (recyclerBinding4 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
			} else {
				RecyclerView recyclerView = recyclerBinding4.recyclerView;
				// Cells fill their width when there are fewer than 4 options, so up to three
				// options spread across the sheet.
				recyclerView.setAdapter(new OptionsAdapter(this.ctx, this.options, this.gridMode, this.options.size() < 4, new OptionSelectListener() {
					@Override
					public void onOptionSelected(int index, String text) {
						Intrinsics.checkNotNullParameter(text, "text");
						OptionSelectListener optionSelectListener = OptionsSheet.this.listener;
						if (optionSelectListener != null) {
							optionSelectListener.onOptionSelected(index, text);
						}
						// Dismisses after every tap, even when no listener was set.
						OptionsSheet.this.dismiss();
					}
				}));
				if (this.gridMode) {
					// Fewer than 9 options use a grid of min(count, 4) columns: 3 options give 3
					// columns, and 6 options give 4 columns over two rows (4 + 2).
					if (this.options.size() < 9) {
						recyclerView.setLayoutManager(new CustomGridLayoutManager(this.ctx, this.options.size() < 4 ? this.options.size() : 4, false, true));
						recyclerView.getLayoutParams();
						recyclerView.setPadding(TextWatcherUtilsKt.dpToPx(24), 0, TextWatcherUtilsKt.dpToPx(24), 0);
					} else {
						// Nine or more grid options scroll sideways, and the view cache is sized
						// to the option count so every cell can be kept without rebinding.
						recyclerView.setItemViewCacheSize(this.options.size());
						recyclerView.setHasFixedSize(true);
						recyclerView.getLayoutParams();
						recyclerView.setPadding(TextWatcherUtilsKt.dpToPx(24), 0, TextWatcherUtilsKt.dpToPx(24), 0);
						// Orientation 0 is horizontal, so the cells form a single scrolling row
						// with 24 dp side padding.
						recyclerView.setLayoutManager(new LinearLayoutManager(this.ctx, 0, false));
					}
				} else {
					// Kotlin default-argument constructor: mask 10 leaves the second and fourth parameters at their defaults
					recyclerView.setLayoutManager(new CustomLinearLayoutManager(this.ctx, 0, false, false, 10, null));
				}
			}
		}
		LayoutSheetOptionsBinding recyclerBinding5 = this.binding;
		if (recyclerBinding5 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
		}
		// After the checks above, binding holds the inflated layout, whose root becomes the
		// sheet's view.
		return recyclerBinding5.getRoot();
	}

	private final String sheetName;
	private LayoutSheetOptionsBinding binding;
	private Integer titleRes;
	private String title;
	/**
	 * Read once in onCreateView, both for the adapter and to choose the column count.
	 */
	private List<OptionItem> options;
	/**
	 * Optional; when null, taps only dismiss the sheet.
	 */
	private OptionSelectListener listener;
	private boolean gridMode;
}

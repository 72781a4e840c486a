/*
 * Shows a grid or list of color swatches in a RecyclerView and reports the tapped color to a
 * callback. Each list entry is a color resource id that onBindViewHolder resolves against the
 * stored Context. It then tints the left icon with that color and shows a white right icon only
 * over light colors. The click listener passes the resolved ARGB int, not the resource id, to the
 * callback.
 */
package com.mk.baseapp.dialogs.color_picker;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.baseapp.binding.ItemImagePairBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder>{
    /**
     * The list supplied to the constructor is kept as the same object, so changing it outside
     * needs an adapter notify call before the grid reflects it.
     */
    private final List<Integer> colors;
    private final Context context;
    /**
     * May be null, in which case taps do nothing.
     */
    private final Function1<Integer, Unit> callback;
    /**
     * Keeps the inflated binding so onBindViewHolder can reach both icons and the root without
     * repeated lookups.
     */
    public final class ColorViewHolder extends RecyclerView.ViewHolder {
        private ItemImagePairBinding binding;
        public final ItemImagePairBinding getBinding() {
            return this.binding;
        }

        public ColorViewHolder(ItemImagePairBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
    @Override
    public void onBindViewHolder(ColorPickerAdapter.ColorViewHolder holder, int position) {
        // Entries are resource ids; ContextCompat.getColor turns them into an ARGB int using the
        // stored context.
        final int colorValue = colors.get(position);
        final int color = ContextCompat.getColor(this.context, colorValue);
        ItemImagePairBinding binding = holder.getBinding();
        // calculateLuminance returns 0 to 1, so 0.5 splits the colors into light and dark halves;
        // 0 is VISIBLE and 4 is INVISIBLE, which hides the icon but keeps its layout space.
        double luminance = ColorUtils.calculateLuminance(color);
        ImageView outline = binding.rightIcon;
        // the outline is only shown on light colors
        outline.setVisibility(((luminance > 0.5) ? 0 : 4));
        // -1 is opaque white; SRC_ATOP paints it only where the drawable and its background are
        // already opaque, keeping their shapes.
        binding.rightIcon.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
        ImageView outline3 = binding.rightIcon;
        outline3.getBackground().setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
        ImageView fill = binding.leftIcon;
        fill.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        ImageView fill2 = binding.leftIcon;
        fill2.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        // A new listener is set on every bind, so a recycled holder reports the color of its
        // current position, captured as the final local.
        binding.rootLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public final void onClick(View it) {
                Function1<Integer, Unit> callback = ColorPickerAdapter.this.callback;
                if (callback != null) {
                    callback.invoke(color);
                }
            }
        });
    }

    @Override
    public ColorPickerAdapter.ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        ItemImagePairBinding binding = ItemImagePairBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ColorViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
    
    public ColorPickerAdapter(Context ctx, List<Integer> colorsRes, final Function1<? super Integer, Unit> callback) {
        super();
        this.colors = colorsRes;
        // Unchecked cast: a callback accepting a supertype of Integer can still be called with an
        // Integer.
        this.callback = (Function1<Integer, Unit>) callback;
        this.context = ctx;
    }
}

/*
 * Binds the empty-container card: it makes the card full-span and routes taps on its add button to
 * ContentListener.onEmptyClicked. The listener must be set before a tap, because getListener
 * throws while it is null.
 */
package com.mk.sign.spotifyv2.content.view;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.mk.baseapp.util.AppUtilsKt;
import com.mk.sign.spotifyv2.binding.CardItemBaseBinding;
import com.mk.sign.spotifyv2.content.listener.ContentListener;

/**
 * Empty item for container
 */
public abstract class BaseEmptyItemModel extends EpoxyModelWithHolder<BaseEmptyItemModel.EmptyItemHolder> {

    /**
     * Read at click time, not at bind time, so a null value only fails when the button is tapped.
     */
    public ContentListener listener;

    public BaseEmptyItemModel(Context ctx) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ctx, "ctx");
    }

    /**
     * Replaces the add-button click listener on every bind of a recycled holder.
     */
    @Override
    public void bind(EmptyItemHolder holder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        super.bind(holder);
        CardItemBaseBinding binding = holder.getBinding();
        AppUtilsKt.setFullSpan(binding, true);
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BaseEmptyItemModel.this.getListener().onEmptyClicked();
            }
        });
    }

    /**
     * Throws UninitializedPropertyAccessException while listener is null.
     */
    public final ContentListener getListener() {
        ContentListener contentListener = this.listener;
        if (contentListener != null) {
            return contentListener;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
        throw null;
    }


    /**
     * Wraps the item view's CardItemBaseBinding, which bindView creates once per holder;
     * getBinding throws if it is read before that.
     */
    public static final class EmptyItemHolder extends EpoxyHolder {
        public CardItemBaseBinding binding;

        @Override
        protected void bindView(View view) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "itemView");
            ViewDataBinding dataBinding = androidx.databinding.DataBindingUtil.bind(view);
            kotlin.jvm.internal.Intrinsics.checkNotNull(dataBinding);
            this.binding = (CardItemBaseBinding) dataBinding;
        }

        public final CardItemBaseBinding getBinding() {
            CardItemBaseBinding cardItemBaseBinding = this.binding;
            if (cardItemBaseBinding != null) {
                return cardItemBaseBinding;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}

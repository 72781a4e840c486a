package com.mk.sign.spotifyv2.content.view;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.r;
import com.airbnb.epoxy.v;
import com.mk.baseapp.util.AppUtilsKt;
import com.mk.sign.spotifyv2.binding.CardItemBaseBinding;
import com.mk.sign.spotifyv2.content.listener.ContentListener;

/**
 * Empty item for container
 */
public abstract class BaseEmptyItemModel extends v<BaseEmptyItemModel.EmptyItemHolder> {

    /**
     * Must be set before a click. getListener ends in a throw while it is still null.
     */
    public ContentListener listener;

    /**
     * The context is not kept.
     */
    public BaseEmptyItemModel(Context ctx) {
        i.z.c.h_2.e(ctx, "ctx");
    }

    @Override
    public void J(EmptyItemHolder holder) {
        i.z.c.h_2.e(holder, "holder");
        super.J(holder);
        CardItemBaseBinding binding = holder.getBinding();
        AppUtilsKt.setFullSpan(binding, true);
        binding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The listener is read at click time, not bind time, so a listener set after
                // binding is the one called.
                BaseEmptyItemModel.this.getListener().onEmptyClicked();
            }
        });
    }

    public final ContentListener getListener() {
        ContentListener contentListener = this.listener;
        if (contentListener != null) {
            return contentListener;
        }
        i.z.c.h_2.q("listener");
        throw null;
    }


    /**
     * Holds the data binding of the empty card view. getBinding throws until a has stored it.
     */
    public static final class EmptyItemHolder extends r {
        public CardItemBaseBinding binding;

        @Override
        protected void a(View view) {
            i.z.c.h_2.e(view, "itemView");
            ViewDataBinding dataBinding = androidx.databinding.e_2.a(view);
            i.z.c.h_2.c(dataBinding);
            // The cast assumes the layout is bound to CardItemBaseBinding.
            this.binding = (CardItemBaseBinding) dataBinding;
        }

        public final CardItemBaseBinding getBinding() {
            CardItemBaseBinding cardItemBaseBinding = this.binding;
            if (cardItemBaseBinding != null) {
                return cardItemBaseBinding;
            }
            i.z.c.h_2.q("binding");
            throw null;
        }
    }
}

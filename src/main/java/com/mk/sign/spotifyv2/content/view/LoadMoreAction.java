/*
 * Zero-argument callback stored on the load-more item; invoking it asks the controller's listener
 * to open the whole container by its id.
 */
package com.mk.sign.spotifyv2.content.view;

import com.mk.sign.spotifyv2.data.container.ContentContainer;

import kotlin.Unit;

import java.util.List;

/**
 * Click action of the "load more" item: opens the whole container.
 */
final class LoadMoreAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    final ContentContainer container;
    final List items;
    final ContentController controller;

    LoadMoreAction(ContentContainer container, List items, ContentController controller) {
        super(0);
        this.container = container;
        this.items = items;
        this.controller = controller;
    }

    public final void openContainer() {
        controller.listener.onContentClicked(container.getId());
    }

    /**
     * Returns Unit to fit Function0; opening the container is a side effect.
     */
    @Override
    public Object invoke() {
        openContainer();
        return Unit.INSTANCE;
    }
}

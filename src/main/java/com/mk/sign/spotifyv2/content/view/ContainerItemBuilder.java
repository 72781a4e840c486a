/*
 * Fluent setters for a container row model, implemented by ContainerRowModel; each returns the
 * builder for chaining.
 */
package com.mk.sign.spotifyv2.content.view;

import com.mk.sign.spotifyv2.content.listener.ContentListener;
import com.mk.sign.spotifyv2.data.container.ContentItem;

import java.util.List;

public interface ContainerItemBuilder {

    public ContainerItemBuilder setId(CharSequence charSequence);

    public ContainerItemBuilder setTitle(String str);

    public ContainerItemBuilder setSubtitle(String str);

    public ContainerItemBuilder setContainerId(String str);

    public ContainerItemBuilder setListener(ContentListener contentListener);

    /**
     * Sets whether the row shows its notification icon.
     */
    public ContainerItemBuilder notification(boolean z);

    /**
     * Supplies the items for the row's nested list; null is rejected once it reaches the model.
     */
    public ContainerItemBuilder contentList(List<ContentItem> list);
}

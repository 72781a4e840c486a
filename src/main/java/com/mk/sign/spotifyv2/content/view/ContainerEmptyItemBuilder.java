/*
 * Fluent setters for the empty-container model; each returns the builder so calls can be chained.
 */
package com.mk.sign.spotifyv2.content.view;

import com.mk.sign.spotifyv2.content.listener.ContentListener;

public interface ContainerEmptyItemBuilder {

    public ContainerEmptyItemBuilder setId(CharSequence charSequence);

    public ContainerEmptyItemBuilder setListener(ContentListener contentListener);
}

/*
 * Chainable setters that an Epoxy controller uses to fill a content item model; each returns the
 * builder so calls can be chained, and key sets the model's id.
 */
package com.mk.sign.spotifyv2.content.view;

import com.mk.sign.spotifyv2.content.listener.ContentListener;

public interface ContentItemModelBuilder {

    ContentItemModelBuilder key(CharSequence key);

    ContentItemModelBuilder title(String title);

    ContentItemModelBuilder subtitle(String subtitle);

    ContentItemModelBuilder containerId(String containerId);

    ContentItemModelBuilder imgUrl(String imgUrl);

    ContentItemModelBuilder contentId(String contentId);

    ContentItemModelBuilder listener(ContentListener listener);

}
